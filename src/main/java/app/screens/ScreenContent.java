package app.screens;

import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import io.reactivex.rxjava3.core.Completable;

/**
 * A content page that a payment method's section opens (app.presenter4.ContentSupplier): it shows
 * a title and a subtitle, comes in with the given transition, and while it is entered runs its
 * request (the account's message to the server); the page closes itself once the request has
 * failed, as there is nothing to show then.
 */
public final class ScreenContent<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    public final String title;
    public final String subtitle;
    public final Completable request;
    /** Set once the request has completed. */
    public boolean sent;

    public ScreenContent(ProcessorRegistry<TActor, TChildManager> registry, String title, String subtitle,
            Transition.Direction direction, Completable request) {
        super(registry);
        this.title = title;
        this.subtitle = subtitle;
        this.request = request;
        this.transition = direction;
    }

    @Override
    public void onStart() {
        disposables.add(request.subscribe(() -> sent = true, error -> {
            logger.warn("The content page's request failed", error);
            finish();
        }));
    }
}
