package encryption;

/**
 * Reply from the gateway: {"code": 200, "data": cipher of the real JSON reply}.
 */
public class BaseEncryptionResponse {
    public int code;
    public String data;
}
