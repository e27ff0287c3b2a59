// Stand-in for Play services' OnCanceledListener (no registry serves Play services here): told
// when a Task is cancelled.
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
