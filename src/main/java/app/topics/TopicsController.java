/*
 * Presenter of the feedback topics screen, paired with the TopicsPresenter that createModel
 * supplies. start fills the back button and topic text from the ScreenNavigator and attaches a row
 * click handler. dispatch loads the list when a SHOW_TOPICS action arrives. createIntentStream
 * turns back presses and row clicks into TopicsIntents. Each of these three methods casts model to
 * TopicsPresenter.
 */
package app.topics;

import actions.ScreenAction;

import app.api.FeedbackTopic;
import java.util.function.Function;
import app.dispatch3.MultiTaskDispatcher;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter3.AbstractPresenter;

import controllers.IntentFactory;

import intents.TopicsIntent;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.navigation.ScreenNavigator;

import app.presenter3.ScreenModel;

public final class TopicsController extends AbstractPresenter {
    public TopicsController(Dependencies navigator) {
        super(navigator);
    }

    @Override
    public final ScreenModel createModel() {
        return new TopicsPresenter(this);
    }

    @Override
    public final void start() {
        super.start();

        ScreenNavigator navigator = this.getNavigator();
        // The cast holds only while model is the TopicsPresenter from createModel.
        TopicsPresenter presenter = (TopicsPresenter) model;

        // Close Button Logic
        presenter.navigationButton.setIcon(
                icons.get("ARROW_LEFT")
        );

        presenter.navigationButton.setText(
                navigator.getBackText()
        );

        // Bind Topics List
        presenter.topicList.setValue(
                navigator.getTopicsText()
        );

        // Bind Adapter Output (Click)
        presenter.topicAdapter.setOnItemClick(
                new MultiTaskDispatcher(27, this)
        );
    }

    @Override
    public final void dispatch(Action action) {
        ScreenAction t = (ScreenAction) action;
        // Every other action type is ignored.
        if (t.type == ScreenAction.Type.SHOW_TOPICS) {
            TopicsPresenter presenter = (TopicsPresenter) model;
            // Unchecked cast: the payload must be a List of FeedbackTopic, or setItems receives
            // the wrong element type.
            List<FeedbackTopic> topics = (List<FeedbackTopic>) t.payload;

            presenter.topicAdapter.setItems(topics);
        }
    }

    @Override
    public final Observable<TopicsIntent> createIntentStream() {
        // The binder collects the bindings below; buildIntents then produces the returned stream.
        AbstractPresenter.IntentBinder builder = new IntentBinder(
                new IntentFactory(5)
        );

        TopicsPresenter presenter = (TopicsPresenter) model;

        // Bind Close Action
        builder.bindDelayed(presenter.navigationButton, TopicsIntent.Type.EXIT);

        // Bind Topic Selection
        builder.bindWithFunction(
                presenter.topicAdapter.clicks,
                TopicsIntent.Type.SELECT_TOPIC,
                Function.identity()
        );

        return builder.buildIntents();
    }
}
