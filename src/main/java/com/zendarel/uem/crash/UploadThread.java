/*
 * Runs one upload off the main thread. The request's params become a URL-encoded form body, sent
 * with the request's method. The whole reply body goes to onSuccess; a non-200 status or any
 * exception goes to onFailure. Both callbacks run on this thread.
 */
package com.zendarel.uem.crash;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Posts the uploader's request as a form and answers through its callback. */
public class UploadThread extends Thread {

    private final HttpRequest request;

    public UploadThread(CrashUploader uploader) {
        // Taken from the uploader at construction, so a later change to the uploader's request
        // field does not affect this thread.
        this.request = uploader.request;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> p : request.params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
            }
            byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
            conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setRequestMethod(request.method.name());
            // Connecting or reading for longer than 15 seconds throws, and the exception is
            // reported through onFailure.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            // Any other status, including other 2xx codes, fails without reading the body.
            if (status != HttpURLConnection.HTTP_OK) {
                request.callback.onFailure("http " + status);
                return;
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    reply.write(buf, 0, n);
                }
            }
            request.callback.onSuccess(reply.toByteArray(), request);
        } catch (Exception e) {
            request.callback.onFailure(String.valueOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
