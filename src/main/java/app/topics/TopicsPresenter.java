/*
 * Screen model with two view bindings: topicList targets the view's FocusState, topicAdapter its
 * ListModel of topic rows.
 */
package app.topics;

import app.api.FeedbackTopic;
import app.presenter3.ToolbarModel;

import app.presenter.core.PresenterHost;
import screens.ViewModel;

public final class TopicsPresenter extends ToolbarModel<TopicsView> {
    public final ViewModel<TopicsView, TopicsView>.ListBinding<FeedbackTopic, TopicsView.ViewState> topicAdapter;
    public final ViewModel<TopicsView, TopicsView>.Property topicList;

    public TopicsPresenter(PresenterHost<TopicsView> view) {
        super(view);

        // The controller's start writes the navigator's topics text into this property.
        this.topicList = new Property(
                TopicsView::getState
        );

        // The topics list of the view; each FeedbackTopic becomes one row.
        this.topicAdapter = new ListBinding<>(
                TopicsView::getTopicsModel
        );
    }
}
