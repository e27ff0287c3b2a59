package feedbackui;

import app.mvp.MvpPresenter;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;

/**
 * The feedback form's screen: its option rows are labelled from its strings
 * (app.dispatch4.DispatchingCallback kind 1 binds feedback.FeedbackOptions' eight options).
 */
public class FeedbackPresenter extends BasePresenter<MvpPresenter> {
    /** The labels of the form's eight options, in the options' order. */
    public interface Strings {
        String firstOptionLabel();
        String secondOptionLabel();
        String thirdOptionLabel();
        String fourthOptionLabel();
        String fifthOptionLabel();
        String sixthOptionLabel();
        String seventhOptionLabel();
        String eighthOptionLabel();
    }

    private final Strings strings;

    public FeedbackPresenter(ProcessorRegistry<OrderState, WalletAction> registry, Strings strings) {
        super(registry);
        this.strings = strings;
    }

    public Strings strings() {
        return strings;
    }
}
