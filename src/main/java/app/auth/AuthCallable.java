package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * A call made for the sign-in on a Rx thread; kind picks it. Kind 2 (app.callbacks2.
 * CallbackDispatcher 2) reads the installation's Firebase token; its failure is the call's.
 */
public final class AuthCallable implements Callable<Object> {
    public final int kind;
    public final Object target;

    public AuthCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        Task<String> task = ((FirebaseMessaging) target).getToken();
        try {
            Tasks.await(task);
        } catch (ExecutionException e) {
            // the task's own exception is thrown below
        }
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}
