/*
 * Describes an outgoing HTTP request as a sender reads and changes it: method, charset, target URL
 * or URI, host, timeouts, query parameters, headers, body, retry count, business id, content type
 * and whether it must run synchronously. Parameters are exposed both as a Param list and as a
 * string map. Headers can be read by key, as a list, or as an array for one name. Several members
 * are deprecated next to newer ones that cover the same setting, such as setRetryCount beside
 * setRetryTimes, or an HttpConfig object beside the separate setters.
 */
package app.net;

import anet.channel.request.BodyEntry;
import anetwork.channel.Header;
import anetwork.channel.Param;
import com.lorderen.lib.baseservice.http.HttpConfig;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface HttpRequest {

    String getCharset();

    String getMethod();

    @Deprecated
    URL getUrl();

    @Deprecated
    URI getUri();

    int getConnectTimeout();

    int getReadTimeout();

    List<Param> getParamList();

    Map<String, String> getParams();

    String getHeader(String key);

    List<Header> getHeaders();

    Header[] getHeaderArray(String key);

    BodyEntry getBodyEntry();

    @Deprecated
    boolean isFollowRedirects();

    int getRetryTimes();

    void putHeader(String name, String value);

    void addHeader(Header header);

    void addHeaderObject(Header header);

    @Deprecated
    void setUri(URI uri);

    void setHeaders(List<Header> headers);

    String getHost();

    String getBizId();

    void setBizId(String bizId);

    void setBodyEntry(BodyEntry bodyEntry);

    void setParams(List<Param> params);

    void putParam(String key, String value);

    String getContentType();

    void setContentType(String contentType);

    @Deprecated
    void setHttpConfig(HttpConfig config);

    @Deprecated
    HttpConfig getHttpConfig();

    @Deprecated
    void setRetryCount(int retryCount);

    void setRetryTimes(int retryTimes);

    void setConnectTimeout(int connectTimeout);

    void setMethod(String method);

    void setCharset(String charset);

    void setTimeout(int timeout);

    @Deprecated
    void setCookieEnabled(boolean cookieEnabled);

    /**
     * 是否为同步请求
     */
    public boolean isSyncRequest();

    /**
     * 是否强制同步请求
     */
    public void setSyncRequest(boolean isSyncRequest);
}
