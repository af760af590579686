// Plain stand-in for the Play services OnCompleteListener (not served for this support-28 app).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
