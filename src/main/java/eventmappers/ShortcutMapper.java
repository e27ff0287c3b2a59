package eventmappers;

import io.reactivex.rxjava3.core.Completable;
import results.Either;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the app's shortcuts: a loaded list (a right) replaces them, a failed load (a left) clears
 * them.
 */
public final class ShortcutMapper {
    private volatile List<Object> shortcuts = Collections.emptyList();

    public List<Object> getShortcuts() {
        return shortcuts;
    }

    public Completable mapAppShortcuts(Either result) {
        return Completable.fromAction(() -> shortcuts = result.isRight && result.right != null
                ? Collections.unmodifiableList(new ArrayList<>((List<?>) result.right))
                : Collections.emptyList());
    }
}
