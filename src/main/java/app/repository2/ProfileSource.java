/*
 * Declares a one-shot, untyped profile load for a HashSet of ids.
 */
package app.repository2;

import java.util.HashSet;

import io.reactivex.rxjava3.core.Single;

public interface ProfileSource {

    Single loadProfileSet(HashSet ids);
}
