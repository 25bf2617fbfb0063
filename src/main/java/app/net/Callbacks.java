/*
 * Groups four listener interfaces through which a network request reports progress, each extending
 * NetworkListener. One receives the response stream, one the final status, one the status code
 * with headers, and one the finished data. Every callback method also receives an opaque context
 * object.
 */
package app.net;

import java.util.List;
import java.util.Map;

public class Callbacks {
    public static interface ResponseCallback extends anetwork.channel.NetworkListener {
        /**
         * 请求返回
         */
        public void onResponse(anetwork.channel.aidl.ParcelableInputStream response, Object context);
    }


    public static interface FinishCallback extends anetwork.channel.NetworkListener {
        /**
         * 请求结束
         */
        public void onFinish(ResultTypes.StatusInfo info, Object context);
    }

    public static interface HeaderCallback extends anetwork.channel.NetworkListener {
        /**
         * 收到请求Header
         *
         * @param response   header
         */
        boolean onResponseHeader(int statusCode, Map<String, List<String>> response, Object context);
    }


    public static interface DataCallback extends anetwork.channel.NetworkListener {
        void onDataFinish(ResultTypes.ResponseData data, Object context);
    }
}
