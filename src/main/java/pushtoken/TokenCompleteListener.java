package pushtoken;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Hands the messaging token's request to a Single: a successful request emits the token, a failed
 * one (or one without a token) the error.
 */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final SingleEmitter<Object> emitter;

    public TokenCompleteListener(SingleEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            emitter.onSuccess(task.getResult());
        } else {
            Exception error = task.getException();
            emitter.onError(error != null ? error : new IllegalStateException("No messaging token"));
        }
    }
}
