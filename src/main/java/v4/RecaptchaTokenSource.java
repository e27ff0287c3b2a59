package v4;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;

import app.api.NearbyPlace;
import app.dispatch5.SwitchingSource;
import app.rxcache.CompletableContainer;
import app.wiring.RequestManager;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOperator;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import login.CaptchaPresenter;
import profile.ProfileDocumentWrapper;

/**
 * Small bodies behind a kind, each with its owner and one argument:
 * - 9 (RequestManager.sendRequest, a flatMapCompletable function): the account was found and
 *   passed the checks, so the wrapper's request is submitted;
 * - 10 (SwitchingSource.fetchOne, a resume function): the primary places source failed; the
 *   failure is logged and the same place is asked of the secondary;
 * - 11 (CompletableContainer.subscribeItem, a lift operator): while the completable runs, its
 *   observer stands in the container's pending items with its label supplier;
 * - 12 (CaptchaPresenter.verify, a Single's source): asks the reCAPTCHA client for a token with
 *   the site key and emits the token's text, or the client's failure.
 * Other kinds have no body here (ResultSubmitter's 14 and PassengerPromosPresenter's 20 pass
 * values that no branch shows the use of).
 */
public final class RecaptchaTokenSource implements Function<Object, Object>, CompletableOperator, SingleOnSubscribe<Object> {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public RecaptchaTokenSource(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 9:
                return ((RequestManager) owner).submitRequest((ProfileDocumentWrapper) arg);
            case 10: {
                SwitchingSource source = (SwitchingSource) owner;
                source.log.warn("Primary places source failed, using the secondary.", (Throwable) value);
                return source.resolveSecondary().fetchOne((NearbyPlace) arg);
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    @Override
    public CompletableObserver apply(CompletableObserver downstream) {
        if (kind != 11) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        CompletableContainer container = (CompletableContainer) owner;
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                container.pendingItems.put(downstream, arg);
                downstream.onSubscribe(d);
            }

            @Override
            public void onComplete() {
                container.pendingItems.remove(downstream);
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                container.pendingItems.remove(downstream);
                downstream.onError(e);
            }
        };
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        if (kind != 12) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        CaptchaPresenter presenter = (CaptchaPresenter) owner;
        Task<SafetyNetApi.RecaptchaTokenResponse> task = presenter.apiClient.verifyWithRecaptcha((String) arg);
        task.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                emitter.onSuccess(done.getResult().getTokenResult());
            } else {
                emitter.tryOnError(done.getException());
            }
        });
    }
}
