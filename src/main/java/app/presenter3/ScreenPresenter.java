/*
 * Presenter base for ScreenView screens. On construction it prepares and resets the navigator and
 * registers a listener that copies each attached view into the view field. Close requests go to
 * the given listener, and closed dialogs are removed from the dialog controller.
 */
package app.presenter3;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.Navigator;
import app.presenter2.BaseView;
import app.presenter2.ScreenView;

public abstract class ScreenPresenter<TView extends ScreenView, TModel extends BaseModel<?>, TAction extends Action, TIntent extends Intent2, TLocalizationManager extends LocalizationManager> extends AbstractPresenter<TView, TModel, TAction, TIntent, TLocalizationManager> implements BaseView.Callbacks<TView> {
    public final BaseView.Callbacks listener;
    public io.reactivex.rxjava3.subjects.PublishSubject subject;
    public TView view;

    public ScreenPresenter(Dependencies dependencies, BaseView.Callbacks listener) {
        super(dependencies);
        this.listener = listener;
        Navigator navigator = getNavigator();
        // Runs after AbstractPresenter's constructor, so the dialog controller has already been
        // built with this navigator.
        navigator.prepare();
        navigator.reset();
        // The callback keeps the attached view in this presenter's view field.
        addViewListener(new PresenterViewCallback(this));
    }

    @Override
    public final void onDialogClosed(BaseView.DialogListener action) {
        removeDialog(action);
    }

    @Override
    public final boolean isActive() {
        // Always reports active, unlike the base presenter.
        return true;
    }

    @Override
    public final void close() {
        listener.close();
    }
}
