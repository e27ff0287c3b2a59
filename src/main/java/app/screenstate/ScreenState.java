package app.screenstate;

import java.util.LinkedHashMap;
import java.util.Map;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.wallet.WalletIntent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The wallet screen's view presenter (WalletPresenter2): it keeps what the presenter last showed
 * under each WalletState event (back as a cross, the merchant request ...), and sends the user's
 * actions (back, a wallet picked, a new transfer, a tab opened ...) to the presenter as intents.
 * A view that is a Display is shown each of these as it comes, and all that was shown before
 * once it attaches.
 */
public final class ScreenState extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, WalletIntent, LocalizationManager> {
    public final Map<Enum, Object> shown = new LinkedHashMap<>();
    /** Made when the view presenter's constructor asks for its intents (createIntentStream). */
    public PublishSubject<WalletIntent> actions;

    /** A view that shows what the presenter sends, by its type. */
    public interface Display extends PresenterContract {
        void show(Enum<?> type, Object payload);
    }

    public ScreenState(Dependencies dependencies) {
        super(dependencies);
        viewCallback.addListener(new app.model.ViewAttachListener<PresenterContract>() {
            @Override
            public void onAttach(Object view) {
                if (view instanceof Display) {
                    for (Map.Entry<Enum, Object> entry : shown.entrySet()) {
                        ((Display) view).show(entry.getKey(), entry.getValue());
                    }
                }
            }

            @Override
            public void onDetach(Object view) {
            }
        });
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<WalletIntent> createIntentStream() {
        actions = PublishSubject.create();
        return actions;
    }

    /** The user's action on the screen, sent to the presenter. */
    public void send(WalletIntent.Type type, Object payload) {
        actions.onNext(new WalletIntent(type, payload));
    }

    /** What the presenter last showed under the event type; null when it never did. */
    public Object shown(Enum type) {
        return shown.get(type);
    }

    @Override
    public void dispatch(Action action) {
        shown.put(action.type, action.payload);
        if (getView() instanceof Display) {
            ((Display) getView()).show(action.type, action.payload);
        }
    }
}
