/*
 * Holds one request for UploadThread, which reads url, method, params and callback directly. The
 * request is passed back in onSuccess, so the caller can read its timestamp and log number.
 */
package com.zendarel.uem.crash;

import com.zendarel.uem.crash.b.HttpMethod;
import com.zendarel.uem.crash.b.UploadCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/** One upload: where, how, the form fields, and what onSuccess deletes. */
public class HttpRequest {

    final String url;
    final UploadCallback callback;
    final HttpMethod method;
    /**
     * Keeps insertion order, so form fields are sent in the order they were added; adding a name
     * again replaces its value in place.
     */
    final Map<String, String> params = new LinkedHashMap<>();
    private long timestamp;
    private String logNo;

    public HttpRequest(String url, UploadCallback callback, HttpMethod method) {
        this.url = url;
        this.callback = callback;
        this.method = method;
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLogNo() {
        return logNo;
    }

    public void setLogNo(String logNo) {
        this.logNo = logNo;
    }
}
