package app.ui;

import app.localization.LocalizationManager;
import app.model.AbstractModel;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;

/**
 * Base of a form screen's presenter (the feedback detail screen, app.detail.DetailPresenter): an
 * AbstractPresenter that takes the view's actions in dispatch and reads its labels from the texts of
 * the session's language.
 */
public abstract class ScreenPresenter<TView extends PresenterContract, TModel extends AbstractModel, TAction extends Action, TIntent extends Intent2>
        extends AbstractPresenter<TView, TModel, TAction, TIntent, LocalizationManager> {

    public ScreenPresenter(Dependencies dependencies) {
        super(dependencies);
    }

    /** The texts of the session's language: the screen's labels, hints and notices. */
    public final app.core.Session session() {
        return getCommonStrings();
    }
}
