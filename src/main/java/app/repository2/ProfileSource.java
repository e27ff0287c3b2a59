package app.repository2;

import java.util.HashSet;

import io.reactivex.rxjava3.core.s_2;

public interface ProfileSource {

    /**
     * The id set is a raw HashSet, so its element type is not checked when compiling.
     */
    s_2 loadProfileSet(HashSet ids);
}
