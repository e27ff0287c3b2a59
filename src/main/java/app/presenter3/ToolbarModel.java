package app.presenter3;

import android.view.View;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.presenter2.PresenterContract;
import focus.ViewHolderBase;

/**
 * The model of a screen with a toolbar (the promos screen): its navigation button (an icon, with
 * a description, that leaves the screen) and its action button (a label), each a clickable
 * element whose clicks the presenter binds to its intents. A view with a toolbar hands the two
 * buttons' widgets out as a Host.
 */
public abstract class ToolbarModel<TView extends PresenterContract> extends ScreenModel<TView> {

    /** A view with a toolbar: the widgets of its two buttons. */
    public interface Host {
        Object getNavigationButton();

        Object getActionButton();
    }

    public final ToolbarButton navigationButton;
    public final ToolbarButton actionButton;
    /** Whether the screen's header (the widget a ViewStateBase.Host hands out) shows. */
    public final HeaderVisibility headerVisible = new HeaderVisibility();

    public ToolbarModel(PresenterHost<TView> owner) {
        super(owner);
        navigationButton = new ToolbarButton(view -> view instanceof Host ? ((Host) view).getNavigationButton() : null);
        actionButton = new ToolbarButton(view -> view instanceof Host ? ((Host) view).getActionButton() : null);
    }

    /** The header's visibility: set shows or hides the header widget of the bound view. */
    public class HeaderVisibility extends BasePresenter<TView, Object> {
        public final Property<Boolean> shown = property(ToolbarModel::showHeader);

        public HeaderVisibility() {
            super(ToolbarModel.this, view -> view instanceof ViewStateBase.Host ? ((ViewStateBase.Host) view).getHeader() : null);
        }

        public void set(boolean visible) {
            shown.set(visible);
        }
    }

    /** A toolbar button: it shows an icon or a label (its content) and has a description. */
    public class ToolbarButton extends ButtonBinding {
        public final Property<String> description = property(ToolbarModel::showDescription);

        public ToolbarButton(java.util.function.Function<? super TView, ?> lookup) {
            super(lookup);
        }

        /** A text is shown as the button's label, anything else as its icon. */
        public void setContent(Object content) {
            if (content instanceof String) {
                setText((String) content);
            } else {
                setIcon(content);
            }
        }

        public void setDescription(String description) {
            this.description.set(description);
        }
    }

    private static void showHeader(Object header, Boolean visible) {
        View widget = header instanceof ViewHolderBase ? ((ViewHolderBase<?>) header).view : header instanceof View ? (View) header : null;
        if (widget != null) {
            widget.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
    }

    private static void showDescription(Object widget, String description) {
        if (widget instanceof View) {
            ((View) widget).setContentDescription(description);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).view.setContentDescription(description);
        }
    }
}
