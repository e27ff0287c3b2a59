package scope;

import io.reactivex.rxjava3.core.Observable;

/**
 * The signed-in user's scope, as the repositories see it: changes() emits each time the scope
 * changes (another account, sign-out), and each repository then clears its cache.
 */
public interface Scope {

    Observable<?> changes();
}
