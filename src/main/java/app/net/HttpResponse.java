/*
 * The result of a sent request: its body as text or bytes, the status code, headers, request
 * statistics and any error.
 */
package app.net;

import java.util.List;
import java.util.Map;

import anet.channel.statist.RequestStatistic;

public interface HttpResponse {

    String getDataText();

    byte[] getDataBytes();

    RequestStatistic getStatus();

    int getResponseCode();

    Map<String, List<String>> getResponseHeaders();

    Throwable getError();
}
