package app.binding;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.widget.ValueReceiver;

import java.util.function.Function;

import kotlin.Unit;

import screens.ViewModel;

/**
 * A screen model whose elements are the kinds below (the image viewer's close button and image,
 * the order card's fields and buttons): each is one of ViewModel's element kinds, found in the
 * model's view by the getter it is given.
 */
public abstract class ViewBinder<TView, TRoot> extends ViewModel<TView, TRoot> {

    public ViewBinder(PresenterHost<TView> owner) {
        super(owner);
    }

    /** A text field of the view: its label, whether it is shown, and the events fired from it. */
    public final TextField createTextField(Function<? super TView, ?> lookup) {
        return new TextField(lookup);
    }

    /** A button showing an icon beside its text; each click comes out of its subject. */
    public class ButtonBinding extends Clickable {
        public final BasePresenter<TView, Object>.Property<Object> icon = property(ViewBinder::showIcon);

        public ButtonBinding(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setIcon(Object icon) {
            this.icon.set(icon);
        }
    }

    /** An image of the view (the image to show, or the loader that fills it). */
    public class ImageBinding extends Element {
        public ImageBinding(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setImage(Object image) {
            setValue(image);
        }
    }

    /**
     * A clickable text (a button or a loader line): setValue sets its text, an inactive field is
     * hidden, and fire sends an event from it as a click of its widget would.
     */
    public class TextField extends Clickable {
        /** The text a screen typed into the field; a clear, then the new text, go out of the signals. */
        public String text;
        public final app.presenter.WidgetSignal<Object> clearSignal = new app.presenter.WidgetSignal<>();
        public final app.presenter.WidgetSignal<String> textSignal = new app.presenter.WidgetSignal<>();

        public TextField(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setValue(String text) {
            setText(text);
        }

        public void setActive(boolean active) {
            setVisible(active);
        }

        /** A null value goes out as Unit, as a click does. */
        public void fire(Object value) {
            clicks.onNext(value == null ? Unit.INSTANCE : value);
        }
    }

    /** A text label of the view. */
    public class TextLabel extends Text {
        public TextLabel(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** A clickable part of the view (a photo, a timer). */
    public class ClickField extends Clickable {
        public ClickField(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** An image of the view; a placeholder shows until its value is set. */
    public class ImageField extends ImageBinding {
        /** Carries the placeholder shown until the image's value is set. */
        public final app.presenter.WidgetSignal<Object> placeholder = new app.presenter.WidgetSignal<>();

        public ImageField(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** The map of the view: its value (the points to show) goes to a widget that takes values. */
    public class MapField extends Element {
        public MapField(Function<? super TView, ?> lookup) {
            super(lookup);
        }
    }

    /** A list of the view; an inactive list is hidden. */
    public class ListField extends ListElement<Object, Object, Object> {
        public ListField(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setActive(boolean active) {
            setVisible(active);
        }
    }

    /** A toolbar of the view: setValue sets its icon (the navigation arrow), setTitle its text. */
    public class ToolbarField extends ButtonBinding {
        public ToolbarField(Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setValue(Object icon) {
            setIcon(icon);
        }

        public void setTitle(String title) {
            setText(title);
        }
    }

    private static void showIcon(Object widget, Object icon) {
        if (widget instanceof focus.ButtonComponent && icon instanceof Integer) {
            ((focus.ButtonComponent) widget).setIcon((Integer) icon);
        } else if (widget instanceof ValueReceiver) {
            ((ValueReceiver<Object>) widget).setValue(icon);
        }
    }
}
