package app.presenter3;

import android.view.View;

import app.presenter.core.PresenterHost;
import app.presenter2.PresenterContract;
import focus.ViewHolderBase;

/**
 * The model of a form screen (the personal data form): its header button (an icon that closes the
 * form, with a hint) beside the fields its subclass declares. A view with such a header hands the
 * button's widget out as a Host.
 */
public abstract class ViewStateBase<TView extends PresenterContract> extends ScreenModel<TView> {

    /** A view with a header: the widget of its button. */
    public interface Host {
        Object getHeader();
    }

    public final HeaderButton headerField = new HeaderButton(view -> view instanceof Host ? ((Host) view).getHeader() : null);

    public ViewStateBase(PresenterHost<TView> owner) {
        super(owner);
    }

    /** The header's button: it shows an icon (its value) and a hint. */
    public class HeaderButton extends ButtonBinding {
        public final Property<String> hint = property(ViewStateBase::showHint);

        public HeaderButton(java.util.function.Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setValue(Object icon) {
            setIcon(icon);
        }

        public void setHint(String hint) {
            this.hint.set(hint);
        }
    }

    private static void showHint(Object widget, String hint) {
        if (widget instanceof View) {
            ((View) widget).setContentDescription(hint);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).view.setContentDescription(hint);
        }
    }
}
