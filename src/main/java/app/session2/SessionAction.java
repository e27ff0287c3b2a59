/*
 * One unit of work run against a ConnectionSession and returned as a Completable.
 */
package app.session2;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public interface SessionAction {

    Completable execute(@NotNull ConnectionSession session);

}
