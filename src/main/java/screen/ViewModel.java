package screen;

import android.view.View;
import app.presenter.core.PresenterHost;
import focus.ViewHolderBase;

/**
 * A screen model whose view is also its root (the cards and promo-code screens): the element kinds
 * of screens.ViewModel, declared by the subclasses and found in the one view their host binds.
 * Both screens have a toolbar (a navigation button that leaves the screen and an action button)
 * and a progress indicator, which a view hands out as a Host.
 */
public abstract class ViewModel<TView> extends screens.ViewModel<TView, TView> {

    /** A view with these screens' toolbar and progress: the widgets of its two buttons and its indicator. */
    public interface Host {
        Object getNavigationButton();

        Object getActionButton();

        Object getProgress();
    }

    /** The toolbar's navigation button: its icon (setValue) and the description read out for it. */
    public final NavigationButton navigationButton = new NavigationButton(view -> view instanceof Host ? ((Host) view).getNavigationButton() : null);
    /** The toolbar's action button: its label; its clicks come out of clicks. */
    public final Property toolbarButton = new Property(view -> view instanceof Host ? ((Host) view).getActionButton() : null);
    /** The progress indicator, shown while the screen waits for an answer. */
    public final Text progress = new Text(view -> view instanceof Host ? ((Host) view).getProgress() : null);

    public ViewModel(PresenterHost<TView> host) {
        super(host);
    }

    /** A toolbar button that also has a description (content description) for its icon. */
    public class NavigationButton extends Property {
        public final app.presenter.core.BasePresenter<TView, Object>.Property<String> description = property(ViewModel::showDescription);

        public NavigationButton(java.util.function.Function<? super TView, ?> lookup) {
            super(lookup);
        }

        public void setContentDescription(String description) {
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
