package app.topics;

import actions.ScreenAction;
import app.api.FeedbackTopic;
import app.detail.DetailScreen;
import app.mvp.Intent2;
import app.order.OrderState;
import app.order.WalletAction;
import app.screen.RegionPresenter;
import app.ui.PaymentScreen;
import intents.TopicsIntent;

import java.util.Arrays;

/**
 * The feedback topics screen that the side menu's FEEDBACK row opens (app.screen.IntScreenSupplier
 * 1): its view presenter (TopicsController) lists the feedback topics; a topic picked opens its
 * detail comment (app.detail.DetailScreen) through the navigator's feedback details; the back
 * button leaves.
 */
public final class TopicsScreen extends PaymentScreen<OrderState, WalletAction, TopicsController> {
    /** The region that opened the screen: it opens the topic's detail. */
    public final RegionPresenter region;

    public TopicsScreen(RegionPresenter region) {
        super(region.registry);
        this.region = region;
        view = new TopicsController(((OrderState) getState()).components.screens.dependencies());
    }

    @Override
    public void onStart() {
        emit(ScreenAction.Type.SHOW_TOPICS, Arrays.asList(FeedbackTopic.values()));
    }

    @Override
    public void handleAction(Intent2 action) {
        if (action.type == TopicsIntent.Type.EXIT) {
            finish();
            return;
        }
        FeedbackTopic topic = (FeedbackTopic) action.payload;
        disposables.add(region.navigate(this, () -> new DetailScreen(navigator, topic),
                number -> view.getNavigator().openFeedbackDetails((Integer) number)).subscribe());
    }
}
