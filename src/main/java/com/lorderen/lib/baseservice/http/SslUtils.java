/*
 * Supplies TLS parts for the OkHttp client built only from platform defaults. These are a hostname
 * verifier that delegates to HttpsURLConnection's default, a socket factory from an SSLContext
 * using default trust material, and the single default X509TrustManager.
 */
package com.lorderen.lib.baseservice.http;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    /**
     * 获取校验主机名的 HostnameVerifier 实例
     *
     * @return An instance of HostnameVerifier that checks the host name.
     */
    public static HostnameVerifier getHostnameVerifier() {
        return (hostname, session) -> verifyHostname(hostname, session);
    }

    /**
     * 创建一个使用系统默认证书校验的SSLSocketFactory
     *
     * @return An SSLSocketFactory that uses the default trust managers.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            // Passing null key and trust managers to init makes the context use the installed
            // defaults. Any checked failure is rethrown unchecked.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 使用系统默认的主机名验证
    private static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    // 获取默认的X509TrustManager
    public static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the system's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Only a single X509TrustManager is accepted. Any other result throws here, and, like
            // every exception in this block, it is printed, after which null is returned.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
