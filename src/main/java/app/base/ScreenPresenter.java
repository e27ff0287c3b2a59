package app.base;

import app.items.WalletItem;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A screen of the registry family that lists the account's wallet items (the dashboard and the
 * settings screens): once it holds the session it builds its components (its dispatcher and its
 * model, setupComponents) and binds, its intents reach onIntent, and each new list of items
 * reaches onItemsUpdated, where it is kept before the subclass looks at it.
 */
public abstract class ScreenPresenter<TActor extends Actor, TChildManager extends ChildManager, TModel> extends PaymentScreen<TActor, TChildManager, MvpPresenter> {
    /** The screen's dispatcher (an app.dispatch4.Dispatcher), built by setupComponents. */
    public Object dispatcher;
    /** The screen's model: given to the constructor, or built by setupComponents. */
    public TModel model;
    /** The wallet items shown now. */
    public final List<WalletItem> items = new ArrayList<>();

    public ScreenPresenter(ProcessorRegistry<TActor, TChildManager> registry) {
        super(registry);
    }

    /** Builds the screen's dispatcher and model from the session's component. */
    public abstract void setupComponents();

    @Override
    public void onStart() {
        setupComponents();
        onBind();
    }

    /** The screen is bound: the subclasses send their first states. */
    public void onBind() {
        logger.debug("{} bound", getClass().getSimpleName());
    }

    @Override
    public void onEvent(Intent2 intent) {
        onIntent(intent);
    }

    /** An intent of the screen's view; one that the subclass doesn't take is logged and dropped. */
    public void onIntent(Intent2 intent) {
        logger.debug("{} took {}", getClass().getSimpleName(), intent);
    }

    /** A new list of the account's wallet items: it replaces the items shown. */
    public void onItemsUpdated(Collection<WalletItem> collection) {
        items.clear();
        if (collection != null) {
            items.addAll(collection);
        }
    }
}
