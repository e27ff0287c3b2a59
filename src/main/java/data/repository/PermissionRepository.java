/*
 * Checks a named permission for a FeedbackTopic as a Single of Boolean, and exposes a raw
 * PublishSubject.
 */
package data.repository;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

import app.api.FeedbackTopic;

public interface PermissionRepository {

    Single<Boolean> checkPermission(@NotNull FeedbackTopic dialog, @NotNull String permission);

    /**
     * Raw type, so the values this subject emits are unchecked.
     */
    io.reactivex.rxjava3.subjects.PublishSubject getPermissionSubject();

}
