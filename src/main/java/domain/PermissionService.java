package domain;

import app.api.FeedbackTopic;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.Subject;

/** Checks the account's permissions and publishes their changes. */
public interface PermissionService {
    Single<Boolean> checkAccess(FeedbackTopic permissionName, String group);

    Subject getOutputSubject();

    Subject getStateSubject();
}
