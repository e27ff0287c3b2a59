package presentation;

import android.view.View;

import app.presenter.core.PresenterHost;
import app.presenter2.BaseView;
import app.presenter3.BaseModel;
import app.presenter3.ToolbarModel;
import focus.ViewHolderBase;

/**
 * The model of a screen that has a toolbar and also the text input, event and command channels
 * of BaseModel (the coupon screen): its navigation button (an icon, with a description, that
 * leaves the screen) and its action button (a label). A view with a toolbar hands the two
 * buttons' widgets out as a ToolbarModel.Host.
 */
public abstract class StatefulModel<TView extends BaseView> extends BaseModel<TView> {
    public final ToolbarButton navigationButton;
    public final ToolbarButton actionButton;

    public StatefulModel(PresenterHost<TView> owner) {
        super(owner);
        navigationButton = new ToolbarButton(view -> view instanceof ToolbarModel.Host ? ((ToolbarModel.Host) view).getNavigationButton() : null);
        actionButton = new ToolbarButton(view -> view instanceof ToolbarModel.Host ? ((ToolbarModel.Host) view).getActionButton() : null);
    }

    /** A toolbar button: it shows an icon or a label (its content) and has a description. */
    public class ToolbarButton extends ButtonBinding {
        public final Property<String> description = property(StatefulModel::showDescription);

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

    private static void showDescription(Object widget, String description) {
        if (widget instanceof View) {
            ((View) widget).setContentDescription(description);
        } else if (widget instanceof ViewHolderBase) {
            ((ViewHolderBase<?>) widget).view.setContentDescription(description);
        }
    }
}
