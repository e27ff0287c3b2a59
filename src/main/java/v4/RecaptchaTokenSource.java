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
import app.geo.util.Strings;
import app.localization.LocalizedStatusStrings;
import app.promos.ApplyPromoConsumer;
import app.promos.PassengerPromosPresenter;
import app.promos.PassengerPromosView;
import app.promos.format.PromoFormatter;
import java.util.function.BiConsumer;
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
 * - 20 (PassengerPromosPresenter's promo list, a row binder): fills a promo row (see accept).
 * Other kinds have no body here (ResultSubmitter's 14 passes values that no branch shows the use
 * of).
 */
public final class RecaptchaTokenSource implements Function<Object, Object>, CompletableOperator, SingleOnSubscribe<Object>, BiConsumer<Object, Object> {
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
                downstream.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        container.pendingItems.remove(downstream);
                        d.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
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

    /**
     * Kind 20: a promo row shows the promo's name, its place, its bonus (an amount, or a percentage),
     * how many uses are left of a limited promo and its code; the last row, which has no promo,
     * shows only the link. A tap on the link shows the share message on the screen (with the
     * promo's code when it has one; the owner's texts are arg).
     */
    @Override
    public void accept(Object item, Object row) {
        if (kind != 20) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        PassengerPromosPresenter presenter = (PassengerPromosPresenter) owner;
        LocalizedStatusStrings strings = (LocalizedStatusStrings) arg;
        PassengerPromosPresenter.PromoInfo info = (PassengerPromosPresenter.PromoInfo) item;
        PassengerPromosView.PromoDetailsView view = (PassengerPromosView.PromoDetailsView) row;
        String bonus = info.bonus != null ? PromoFormatter.formatValue(presenter.getTimeFormatter(), presenter.getResourceProvider(), info.bonus.amount, info.bonus.percentage) : null;
        String usesLeft = info.remainingUses != null ? strings.invitationsLeft(String.valueOf(info.remainingUses)) : null;
        view.getPromoTitle().setValue(info.name);
        view.getPromoTitle().setVisible(info.hasPromo);
        view.getPromoDescription().setValue(info.description);
        view.getPromoDescription().setVisible(Strings.hasText(info.description));
        view.getPromoAmount().setValue(bonus);
        view.getPromoAmount().setVisible(Strings.hasText(bonus));
        view.getPromoDate().setValue(usesLeft);
        view.getPromoDate().setVisible(Strings.hasText(usesLeft));
        view.getPromoButton().setValue(info.code);
        view.getPromoButton().setVisible(Strings.hasText(info.code));
        view.getPromoLink().setValue(strings.shareLabel());
        view.getPromoLink().setOnClick(() -> presenter.getOptionalView().ifPresent(new ApplyPromoConsumer(presenter, info.code != null, info, strings)));
    }
}
