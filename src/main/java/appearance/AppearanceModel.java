package appearance;

import app.presenter.core.PresenterHost;
import app.presenter3.ScreenModel;

/** The appearance screen's model: the modes' list (each an AppearanceScreen.AppearanceResult). */
public final class AppearanceModel extends ScreenModel<AppearanceView> {
    public final ListBinding<AppearanceScreen.AppearanceResult, Object> modes;

    public AppearanceModel(PresenterHost<AppearanceView> owner) {
        super(owner);
        this.modes = new ListBinding<>(AppearanceView::getModesModel);
    }
}
