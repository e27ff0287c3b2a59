package zc;

import android.view.View;
import android.widget.Checkable;

import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;

import app.presenter.FormField;
import app.presenter.InputField;
import app.presenter.core.PresenterHost;
import app.presenter2.BaseView;
import app.presenter3.BaseModel;

import focus.ViewHolderBase;

/**
 * A form's screen model (gm.AddressEditModel): besides the elements of a BaseModel it has
 * clickable text fields that the presenter fills (GetterField), text inputs whose edits reach the
 * presenter only while they match the field's pattern (ValueField, createField), and toggles
 * that show whether they are checked (ToggleField).
 */
public abstract class ModelFields<TView extends BaseView, TRoot> extends BaseModel<TView> {

    public ModelFields(PresenterHost<TView> owner) {
        super(owner);
    }

    /** A text input of the view, looked up by the function. */
    public final ValueField createField(Function<? super TView, ?> lookup) {
        return new ValueField(lookup);
    }

    /** A clickable text of the view: the presenter sets its text; each click comes out of its subject. */
    public class GetterField extends Clickable implements FormField {
        public GetterField(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        @Override
        public void setValue(String value) {
            setText(value);
        }
    }

    /**
     * A text input: setValue sets its hint, setText writes a text into it. Each text the user
     * enters comes out of events (empty when cleared) when it matches the pattern set with
     * setPattern; a text that doesn't is not handed on.
     */
    public class ValueField extends InputField {
        public final Signal field;
        public Pattern pattern;

        public ValueField(Function<? super TView, ?> lookup) {
            this.field = new Signal(lookup);
            field.changes.subscribe(this::onChange);
        }

        public void setValue(String hint) {
            field.setValue(hint);
        }

        public void setText(String text) {
            field.setInput(text);
        }

        public void setPattern(String regex) {
            this.pattern = regex == null ? null : Pattern.compile(regex);
        }

        /** Whether a text may be handed on: with no pattern any text may; an empty field counts as "". */
        public boolean matches(String text) {
            return pattern == null || pattern.matcher(text == null ? "" : text).matches();
        }

        void onChange(Optional<String> text) {
            if (matches(text.orElse(null))) {
                events.onNext(text);
            }
        }
    }

    /** A button that is checked or not (setChecked), besides its value and clicks. */
    public class ToggleField extends Property {
        public final app.presenter.core.BasePresenter<TView, Object>.Property<Boolean> checked = property(ModelFields::check);

        public ToggleField(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setChecked(Boolean checked) {
            this.checked.set(checked);
        }
    }

    private static void check(Object widget, Boolean checked) {
        Object target = widget instanceof ViewHolderBase ? ((ViewHolderBase<?>) widget).view : widget;
        if (target instanceof Checkable && checked != null) {
            ((Checkable) target).setChecked(checked);
        } else if (target instanceof View && checked != null) {
            ((View) target).setActivated(checked);
        }
    }
}
