// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): builds a multipart/form-data request with text fields and files.
package com.pgyersdk.http;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The fields go first, then the image as part "image" and each file as part "file0", "file1"...
 */
public class MultipartRequestBuilder {

    private final String url;
    private final String boundary = "----StandInBoundary" + System.currentTimeMillis();
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private String method = "POST";

    public MultipartRequestBuilder(String url) {
        this.url = url;
    }

    public MultipartRequestBuilder setMethod(String method) {
        this.method = method;
        return this;
    }

    public MultipartRequestBuilder setMultipartBody(Map<String, String> params, Context context, File imageFile, List<Uri> files) throws IOException {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            write("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                    + entry.getValue() + "\r\n");
        }
        if (imageFile != null && imageFile.exists()) {
            part(context, "image", Uri.fromFile(imageFile));
        }
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                part(context, "file" + i, files.get(i));
            }
        }
        write("--" + boundary + "--\r\n");
        return this;
    }

    private void part(Context context, String name, Uri uri) throws IOException {
        String fileName = uri.getLastPathSegment() == null ? name : uri.getLastPathSegment();
        write("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
        }
        write("\r\n");
    }

    private void write(String text) throws IOException {
        body.write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** An unconnected request with the body already written. */
    public HttpURLConnection build() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setFixedLengthStreamingMode(body.size());
        try (OutputStream out = connection.getOutputStream()) {
            body.writeTo(out);
        }
        return connection;
    }
}
