package domain;

import io.reactivex.rxjava3.core.Observable;

/**
 * Tells when the signed-in session changes (another profile or a new sign-in): the request
 * manager re-reads its accounts on each emission.
 */
public interface SessionChangeManager {
    Observable observeChanges();
}
