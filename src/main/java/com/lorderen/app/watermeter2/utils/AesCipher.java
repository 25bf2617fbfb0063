package com.lorderen.app.watermeter2.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the login fields (user name, password). The same text always gives the same
 * result, so the server can check it by encrypting its own copy.
 */
public class AesCipher {
    private static final String KEY = "LdrWaterMeter2Ky";

    /**
     * AES/ECB/PKCS5Padding over the UTF-8 bytes, Base64 (no line breaks).
     */
    public static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
