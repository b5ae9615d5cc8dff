/*
 * Stand-in for Huawei tasks: complete when returned; listeners run at once, or, for a posted task,
 * on the main looper, as an answer that arrives after the caller has gone on.
 */
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<T> {
    private final T result;
    private final Exception exception;
    private boolean posted;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> succeeded(T result) { return new Task<T>(result, null); }

    public static <T> Task<T> failed(Exception e) { return new Task<T>(null, e); }

    public static <T> Task<T> posted(T result) {
        Task<T> task = new Task<T>(result, null);
        task.posted = true;
        return task;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null && posted) new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        else if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
