package app.presenter4;

import app.mvp.MvpPresenter;
import app.payment2.PaymentMethodFlags;
import app.presenter2.Actor;
import app.presenter2.ChildManager;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment methods screen: its sections load their items (CompletionRunnable ends a load and
 * shows the section's items), and the payment flags that come in (ViewUpdateConsumer) decide the
 * header, options, list and footer it shows. Each part goes to the view as a state of its own.
 */
public class PaymentMethodsScreen<TActor extends Actor, TChildManager extends ChildManager>
        extends PaymentScreen<TActor, TChildManager, MvpPresenter> {

    /** The states the screen sends its view. */
    public enum Command {
        SET_LOADING, SHOW_ITEMS, SHOW_HEADER, SHOW_OPTIONS, SHOW_LIST, SHOW_FOOTER
    }

    /** The payment flags last received; null until the first. */
    public PaymentMethodFlags paymentFlags;
    /** The items shown last. */
    public List items = new ArrayList();

    public PaymentMethodsScreen(ProcessorRegistry<TActor, TChildManager> registry) {
        super(registry);
    }

    public void setLoading(boolean loading) {
        emit(Command.SET_LOADING, loading);
    }

    public void updateItems(List items) {
        this.items = items;
        emit(Command.SHOW_ITEMS, items);
    }

    public void updateHeader() {
        emit(Command.SHOW_HEADER, paymentFlags);
    }

    public void updateOptions() {
        emit(Command.SHOW_OPTIONS, paymentFlags);
    }

    public void updateList() {
        emit(Command.SHOW_LIST, items);
    }

    public void updateFooter() {
        emit(Command.SHOW_FOOTER, paymentFlags);
    }

    /**
     * One section of the screen: the entries it offers, the items it shows once loaded and the
     * load in flight (its subscription and request).
     */
    public static final class Section {
        public final PaymentMethodsScreen screen;
        public final List entries;
        public List items = new ArrayList();
        public Disposable subscription;
        public Object request;

        public Section(PaymentMethodsScreen screen, List entries) {
            this.screen = screen;
            this.entries = entries;
        }
    }
}
