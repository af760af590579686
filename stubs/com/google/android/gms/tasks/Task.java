// Plain stand-in for the Play services Task (not served for this support-28 app): a task that
// is already complete when it is made, either with a result or with an exception.
package com.google.android.gms.tasks;

import android.app.Activity;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    /** A successful task when exception is null, otherwise a failed one. */
    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        // A failed task gives null here, whereas Play services throws a RuntimeExecutionException.
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The task is already complete, so the listener is called right away. */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
