// Stand-in for androidx.activity's ActivityResultCallback (an AAR-only library): receives the
// result of a launched request.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
