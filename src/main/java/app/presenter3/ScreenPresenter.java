package app.presenter3;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.navigation.Navigator;
import app.presenter2.BaseView;
import app.presenter2.ScreenView;
import app.screens.ScreenPresenterImpl;
import app.ui.BasePresenter;
import app.ui.ScreenListener;

public abstract class ScreenPresenter<TView extends ScreenView, TModel extends BaseModel<?>, TAction extends Action, TIntent extends Intent2, TLocalizationManager extends LocalizationManager> extends BasePresenter<TView, TModel, TAction, TIntent, TLocalizationManager> implements BaseView.Callbacks<TView> {
    public final BaseView.Callbacks listener;
    public io.reactivex.rxjava3.subjects.PublishSubject subject;
    public TView view;

    public ScreenPresenter(Dependencies dependencies, ScreenListener listener) {
        super(dependencies);
        this.listener = listener;
        // The navigator is prepared and then reset before the view listener is registered, so
        // every new screen presenter starts from a reset navigator.
        Navigator navigator = getNavigator();
        navigator.prepare();
        navigator.reset();
        // This cast requires every subclass to be a ScreenPresenterImpl. Otherwise construction
        // throws ClassCastException.
        addViewListener(new PresenterViewCallback((ScreenPresenterImpl) this));
    }

    @Override
    public final void onDialogClosed(BaseView.DialogListener action) {
        removeDialog(action);
    }

    @Override
    public final boolean isActive() {
        // Overrides the base default of false.
        return true;
    }

    @Override
    public final void close() {
        listener.close();
    }
}
