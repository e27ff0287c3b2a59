package app.detail;

import app.actions.DetailAction;
import app.api.ClientAddAppFeedbackRequest;
import app.api.FeedbackTopic;
import app.comms.MultiFunction;
import app.intents.DetailIntent;
import app.mvp.Intent2;
import app.order.OrderState;
import app.order.WalletAction;
import app.schedulers.AppSchedulers;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * A feedback topic's detail comment, opened from the topics screen (app.topics.TopicsScreen): its
 * view presenter (DetailPresenter) takes the comment the user types; send is enabled while the
 * comment has text and sends it with the topic to the server (ClientAddAppFeedbackRequest; the
 * answer's success, app.comms.MultiFunction 21). Feedback the server took shows the confirmation
 * and leaves the screen; the back button leaves without sending.
 */
public final class DetailScreen extends PaymentScreen<OrderState, WalletAction, DetailPresenter> {
    public final FeedbackTopic topic;
    /** The comment typed so far. */
    public String comment = "";

    public DetailScreen(ProcessorRegistry<OrderState, WalletAction> registry, FeedbackTopic topic) {
        super(registry);
        this.topic = topic;
        view = new DetailPresenter(((OrderState) getState()).components.screens.dependencies());
    }

    @Override
    public void onStart() {
        emit(DetailAction.Type.SEND_ENABLED, Boolean.FALSE);
    }

    @Override
    public void handleAction(Intent2 action) {
        if (action.type == DetailIntent.Type.EXIT) {
            finish();
        } else if (action.type == DetailIntent.Type.DETAILS_CHANGED) {
            comment = java.util.Objects.toString(action.payload, "");
            emit(DetailAction.Type.SEND_ENABLED, !comment.trim().isEmpty());
        } else if (action.type == DetailIntent.Type.SEND) {
            disposables.add(((OrderState) getState()).component.walletApiProvider.get()
                    .send(new ClientAddAppFeedbackRequest(topic, comment))
                    .map(new MultiFunction(21))
                    .observeOn(AppSchedulers.main)
                    .subscribe(taken -> {
                        if ((Boolean) taken) {
                            emit(DetailAction.Type.SHOW_CONFIRMATION);
                            finish();
                        }
                    }, error -> logger.error("The feedback was not sent", error)));
        }
    }
}
