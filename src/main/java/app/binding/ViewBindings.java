package app.binding;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.widget.ValueReceiver;

import binding.TextTarget;

import field.FieldContract;

import java.util.function.Function;

/**
 * A screen model with the main screen's element kinds: a button with a title (its label) and a
 * value line under it, and an amount button whose three lines are shown by three texts. Each
 * click of their widgets comes out of their subject (see ViewModel.Clickable).
 */
public abstract class ViewBindings<TView, TRoot> extends ViewBinder<TView, TRoot> {

    public ViewBindings(PresenterHost<TView> owner) {
        super(owner);
    }

    /**
     * A button with a label (its title) and a value (the line under it, null for none): a widget
     * that takes a label shows the label and gets the value, any other shows the value as text.
     */
    public class Button extends Clickable {
        public final BasePresenter<TView, Object>.Property<String> label = property(ViewBindings::showLabel);

        public Button(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setLabel(String label) {
            this.label.set(label);
        }

        public void setValue(String value) {
            setText(value);
        }
    }

    /**
     * A button of three lines (the main text, the secondary hint and the amount), each a text of
     * the same widget's parts found by the widget itself; clicks come out of the button's subject.
     */
    public class AmountButton extends Clickable {
        public final Text mainStream;
        public final Text secondaryStream;
        public final Text amountStream;

        public AmountButton(Function<? super TView, ?> lookup) {
            super(lookup);
            this.mainStream = new Text(view -> part(lookup.apply(view), 0));
            this.secondaryStream = new Text(view -> part(lookup.apply(view), 1));
            this.amountStream = new Text(view -> part(lookup.apply(view), 2));
        }
    }

    /** The n-th line of a widget made of lines (an array or list of widgets), else the widget. */
    static Object part(Object widget, int index) {
        if (widget instanceof Object[]) {
            Object[] parts = (Object[]) widget;
            return index < parts.length ? parts[index] : null;
        }
        if (widget instanceof java.util.List) {
            java.util.List<?> parts = (java.util.List<?>) widget;
            return index < parts.size() ? parts.get(index) : null;
        }
        return index == 0 ? widget : null;
    }

    private static void showLabel(Object widget, String label) {
        if (widget instanceof FieldContract) {
            ((FieldContract) widget).setLabel(label);
        } else if (widget instanceof ValueReceiver && !(widget instanceof TextTarget)) {
            ((ValueReceiver<Object>) widget).setValue(label);
        }
    }
}
