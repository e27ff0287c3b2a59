/*
 * Shows text on a label widget through one property whose values carry the string, its hash, a
 * flag and a time value; binding and dispatch are handled by DispatchedPresenter with a queue
 * holder.
 */
package app.presenter;

import java.util.function.Supplier;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.queue.QueueHolder;
import app.session.MappingFunction;
import widgets.LabelWidget;

import org.jetbrains.annotations.NotNull;

public final class TextPresenter<TBaseView> extends DispatchedPresenter<TBaseView, LabelWidget> {

    public final BasePresenter<TBaseView, LabelWidget>.Property<TimedText> labelState;


    public TextPresenter(@NotNull PresenterHost owner, @NotNull MappingFunction mapping, QueueHolder dispatcher) {
        super(owner, mapping, dispatcher);

        labelState = property(new TextBinder(2, this));
    }

    /**
     * Reads the supplier once and stores the string with its hashCode, uiThread as animated and
     * duration as timestamp; a null string throws at hashCode.
     */
    public void setLabel(@NotNull Supplier<String> text, boolean uiThread, long duration) {
        String content = text.get();
        labelState.set(new TimedText(content, content.hashCode(), uiThread, duration));
    }

    public final static class TimedText {
        public final String text;
        public final Integer hash;
        public final boolean animated;
        public final long timestamp;

        public TimedText(String text, Integer hash, boolean animated, long timestamp) {
            this.text = text;
            this.hash = hash;
            this.animated = animated;
            this.timestamp = timestamp;
        }
    }
}
