package app.presenter3;

import android.view.View;
import app.presenter.core.PresenterHost;
import app.presenter2.PresenterContract;

import app.state.StateHolder;
import focus.ViewHolderBase;

/**
 * The model of one screen, owned by its presenter: the screen's elements are declared by its
 * subclasses with the element kinds of ViewModel. Every screen may have a back button (its icon,
 * the description read out for it, its clicks) and a progress indicator, which a view hands out
 * as a Host (the places, transactions and account list screens set them).
 */
public abstract class ScreenModel<TView extends PresenterContract> extends StateHolder<TView, TView> {

    /** A view with a back button and a progress indicator: their widgets. */
    public interface Host {
        Object getBackButton();

        Object getProgress();
    }

    /** The screen's back button. */
    public final BackButton backButton = new BackButton(view -> view instanceof Host ? ((Host) view).getBackButton() : null);
    /** The screen's progress indicator, shown while it waits. */
    public final Text progress = new Text(view -> view instanceof Host ? ((Host) view).getProgress() : null);

    public ScreenModel(PresenterHost<TView> owner) {
        super(owner);
    }

    /** A button with an icon or label (setValue) and a description read out for it. */
    public class BackButton extends Property {
        public final app.presenter.core.BasePresenter<TView, Object>.Property<String> description = property(ScreenModel::showDescription);

        public BackButton(java.util.function.Function<? super TView, ?> lookup) {
            super(lookup);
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
