/*
 * An OkHttp interceptor that passes each request on unchanged, then buffers the whole response
 * body and decodes a copy of it as text before returning the response as received.
 */
package net.landevex;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor
{
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public LoggingInterceptor()
    {
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();

        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Asks the source to buffer the entire body, so the buffer holds all of it.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();

        Charset charset = UTF8_CHARSET;
        MediaType contentType = responseBody.contentType();
        if (contentType != null)
        {
            // Uses the charset in the content type, falling back to UTF-8 when it names none.
            charset = contentType.charset(UTF8_CHARSET);
        }

        buffer = buffer.clone();

        // reads a copy, so the response body itself stays unconsumed
        buffer.readString(charset);

        return response;
    }
}
