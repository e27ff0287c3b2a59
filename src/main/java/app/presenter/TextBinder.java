package app.presenter;

import app.widget.TextInputWidget;

import java.util.function.BiConsumer;

import widgets.LabelWidget;

/**
 * Pushes a text presenter's value to its widget; the kind picks the pair: 2 a TextPresenter's
 * TimedText to its label, 3 a TextInputPresenter's TextValue to its text field (animated as the
 * value says).
 */
public final class TextBinder implements BiConsumer<Object, Object> {
    public final int kind;
    public final Object presenter;

    public TextBinder(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object widget, Object value) {
        switch (kind) {
            case 2:
                ((LabelWidget<?>) widget).setText(((TextPresenter.TimedText) value).text);
                return;
            case 3: {
                TextInputPresenter.TextValue text = (TextInputPresenter.TextValue) value;
                ((TextInputWidget) widget).setText(text.text, text.animated);
                return;
            }
            default:
                throw new IllegalArgumentException("No text binder for kind " + kind);
        }
    }
}
