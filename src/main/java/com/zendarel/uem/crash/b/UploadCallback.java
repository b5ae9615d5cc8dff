/*
 * UploadThread calls these from its own thread, not the main one.
 */
package com.zendarel.uem.crash.b;

import com.zendarel.uem.crash.HttpRequest;

/** Answer of an upload. */
public interface UploadCallback {
    void onFailure(String msg);

    void onSuccess(byte[] data, HttpRequest request);
}
