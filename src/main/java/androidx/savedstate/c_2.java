/*
 * Owner contract: a j_2 that also hands out its SavedStateRegistry through w2.
 */
package androidx.savedstate;

import androidx.annotation.NonNull;
import androidx.lifecycle.j_2;

public interface c_2 extends j_2 {
    @NonNull
    SavedStateRegistry w2();
}
