package app.navigation;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Loads the values of places: a place that a cache already answered is taken from there, and only
 * the others are asked of the remote source (TaggedDispatcher kind 5).
 */
public final class CachedLoader {
    /** Loads the values of the places the caches did not answer. */
    public interface Remote {
        Observable<Object> load(List<Object> places);
    }

    public final Remote remote;

    public CachedLoader(Remote remote) {
        this.remote = remote;
    }

    /** The first answer of a place's caches (each null when it holds nothing), or null when none has one. */
    public static Object firstValid(List<?> answers) {
        for (Object answer : answers) {
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }
}
