// Stand-in for androidx.activity's ActivityResultLauncher (an AAR-only library): starts the
// request it was registered for; the activity that made it hands the result to its callback.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
