package encryption;

/**
 * Request body sent through the gateway: {"data": cipher of the real JSON body}.
 */
public class BaseEncryptionRequest {
    public String data;
}
