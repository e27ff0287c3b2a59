package data.repository;

import io.reactivex.rxjava3.core.s_2;

import org.jetbrains.annotations.NotNull;

import app.api.FeedbackTopic;

public interface PermissionRepository {

    s_2<Boolean> checkPermission(@NotNull FeedbackTopic dialog, @NotNull String permission);

    /**
     * Returns a raw d_2 with no type argument, so callers get Object-typed values.
     */
    io.reactivex.rxjava3.subjects.d_2 getPermissionSubject();

}
