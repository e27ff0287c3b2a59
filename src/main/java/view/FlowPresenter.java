package view;

import app.contract.LauncherContract;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The launch flow's view presenter (app.startup.LaunchFlow.createPresenter): it keeps what the
 * flow tells its view (LaunchFlow.postEvent), the pre-permission dialog to show before a
 * permission is asked for. The flow's pages are its steps' own screens, so the flow's view has no
 * controls of its own and sends no intents.
 */
public final class FlowPresenter extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, Intent2, LocalizationManager> {
    /** The pre-permission dialog's arguments (app.dialog.PrePermissionDialog.Args) last asked for; null until then. */
    public Object prePermissionDialog;

    public FlowPresenter(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<Intent2> createIntentStream() {
        return Observable.never();
    }

    @Override
    public void dispatch(Action action) {
        // Other events are ignored.
        if (action.type == LauncherContract.Event.SHOW_PRE_PERMISSION_DIALOG) {
            prePermissionDialog = action.payload;
        }
    }
}
