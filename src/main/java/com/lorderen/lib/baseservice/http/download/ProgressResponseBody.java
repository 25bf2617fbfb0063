/*
 * Wraps an OkHttp response body so that reading it publishes progress. Each read through its
 * source posts a DownLoadStateBean to RxBus with the content length, the running byte count and
 * the optional file name, on whatever thread is reading.
 */
package com.lorderen.lib.baseservice.http.download;

import com.lorderen.lib.baseservice.http.rx.RxBus;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private String fileName;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    public ProgressResponseBody(ResponseBody responseBody, String fileName) {
        this.responseBody = responseBody;
        this.fileName = fileName;
    }

    // Posts the running byte count on the RxBus after every read.
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            public long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // End of stream returns -1, which adds nothing but still posts one more event. For
                // example, reads of 3000 and 2000 bytes on a 5000-byte body post 3000, 5000, then
                // 5000 again.
                bytesRead += read == -1 ? 0 : read;
                RxBus.getInstance().post(new DownLoadStateBean(contentLength(), bytesRead, fileName));
                return read;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built once and cached, so the byte count carries on across calls
        // to source().
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
