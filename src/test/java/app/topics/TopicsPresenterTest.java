package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.api.FeedbackTopic;
import app.model.ViewListenerList;
import app.presenter2.BaseView;
import focus.FocusState;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import models.ListModel;
import org.junit.Test;

public class TopicsPresenterTest {

    static final class FakeView implements TopicsView, ListModel, FocusState {
        List<?> items;
        Consumer<Object> clickListener;
        Object title;

        @Override public FocusState getState() { return this; }
        @Override public ListModel getTopicsModel() { return this; }
        @Override public void setRouter(BaseView.Router router) { }
        @Override public void setItems(List<?> items) { this.items = items; }
        @Override public void setOnItemClickListener(Consumer<Object> listener) { clickListener = listener; }
        @Override public void setRowBinder(BiConsumer<Object, Object> binder) { }
        @Override public void setValue(Object value) { title = value; }
        @Override public void setLabel(String label) { }
        @Override public void setEnabled(boolean enabled) { }
        @Override public void setVisible(boolean visible) { }
    }

    @Test
    public void topicsSetBeforeTheViewAreShownAndAClickSelectsOne() {
        ViewListenerList<TopicsView> views = new ViewListenerList<>();
        TopicsPresenter model = new TopicsPresenter(views::addListener);
        model.topicList.setValue("Topics");
        model.topicAdapter.setItems(Arrays.asList(FeedbackTopic.BUG, FeedbackTopic.GENERAL));
        TestObserver<FeedbackTopic> clicks = model.topicAdapter.clicks.test();

        FakeView view = new FakeView();
        views.onViewAttached(view);
        assertEquals("Topics", view.title);
        assertEquals(Arrays.asList(FeedbackTopic.BUG, FeedbackTopic.GENERAL), view.items);

        view.clickListener.accept(FeedbackTopic.GENERAL);
        clicks.assertValues(FeedbackTopic.GENERAL);

        views.onViewDetached(view);
        assertNull(view.clickListener);
        model.topicAdapter.setItems(Arrays.asList(FeedbackTopic.SUGGESTION));
        assertEquals(2, view.items.size());
    }
}
