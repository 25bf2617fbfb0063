/*
 * Offers three ways to send an HttpRequest with a context object. send returns a Connection,
 * sendSync returns an HttpResponse, and asyncSend returns a Future and reports to a listener
 * through the given Handler.
 */
package app.net;

import android.os.Handler;

import java.util.concurrent.Future;

public interface RequestSender {

    anetwork.channel.aidl.Connection send(HttpRequest httpRequest, Object context);

    /**
     * 同步发送请求
     */
    HttpResponse sendSync(HttpRequest httpRequest, Object context);

    /**
     * 异步发送请求
     *
     * @param callback    async callback
     */
    Future<HttpResponse> asyncSend(HttpRequest httpRequest, Object context, Handler callbackHandler, anetwork.channel.NetworkListener callback);
}
