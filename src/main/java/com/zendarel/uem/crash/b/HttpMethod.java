/*
 * Request methods that UploadThread passes by name to HttpURLConnection.setRequestMethod.
 */
package com.zendarel.uem.crash.b;

public enum HttpMethod {
    POST
}
