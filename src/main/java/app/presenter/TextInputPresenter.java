package app.presenter;

import java.util.function.Supplier;

import app.dispatch.MappingFunction;
import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.queue.QueueHolder;
import app.widget.TextInputWidget;

import org.jetbrains.annotations.NotNull;

public final class TextInputPresenter<TBaseView> extends DispatchedPresenter<TBaseView, TextInputWidget> {

    public final BasePresenter<TBaseView, TextInputWidget>.Property<TextInputPresenter.TextValue> textState;


    public TextInputPresenter(@NotNull PresenterHost owner, @NotNull MappingFunction mapping, QueueHolder dispatcher) {
        super(owner, mapping, dispatcher);

        textState = property(new TextBinder(3, this));
    }

    /** A text field that lookup finds in the owner's view (a form screen's input, see InputViewModel). */
    public TextInputPresenter(@NotNull PresenterHost owner, @NotNull java.util.function.Function lookup, QueueHolder dispatcher) {
        super(owner, lookup, dispatcher);

        textState = property(new TextBinder(3, this));
    }

    /** The text the user types into the bound field, one value per change. */
    public final io.reactivex.rxjava3.subjects.PublishSubject<String> textChanges = io.reactivex.rxjava3.subjects.PublishSubject.create();

    @Override
    public void onBind(@NotNull TextInputWidget panel) {
        super.onBind(panel);
        panel.setTextListener(textChanges::onNext);
    }

    @Override
    public void onUnbind(@NotNull TextInputWidget panel) {
        panel.setTextListener(null);
        super.onUnbind(panel);

        // On unbind, a value left text-less by clearText is dropped entirely, so the next bind
        // does not push an empty entry.
        if (textState.value != null && textState.value.text == null) {
            textState.set(null);
        }
    }

    /**
     * Keeps hash and animated and clears only the text. Does nothing when no value is set.
     */
    public void clearText() {
        TextValue text = textState.value;
        if (text != null) {
            textState.set(new TextValue(null, text.hash, text.animated));
        }
    }

    /**
     * A null hash falls back to the text's hashCode, which then requires non-null text. Values set
     * here are always marked animated.
     */
    public void setText(@NotNull Supplier<String> text, Integer hash) {
        final String value = text.get();

        textState.set(new TextValue(value, hash != null ? hash : value.hashCode(), true));
    }

    /**
     * Puts a suggested text into the field (the detail screen's comment hint): the supplier is read
     * now, and the value is set as setText sets it.
     */
    public void setSuggestion(@NotNull Supplier<String> text, Integer hash) {
        setText(text, hash);
    }

    /** Takes the suggestion back: the field keeps its value's hash but shows no text. */
    public void clear() {
        clearText();
    }

    public final static class TextValue {
        public final String text;
        public final Integer hash;
        public final boolean animated;

        public TextValue(String text, Integer hash, boolean animated) {
            this.text = text;
            this.hash = hash;
            this.animated = animated;
        }
    }

}
