/*
 * Holds the detail screen's fields: a state field, a details value field and a send toggle.
 * DetailPresenter binds labels to them and enables or disables the toggle from actions.
 */
package app.detail;

import app.comms.ValueMapper;
import app.dispatch.MappingFunction;
import app.presenter3.ScreenViewModel;
import app.viewmodel.BaseViewModel;
import app.presenter.core.PresenterHost;

public final class DetailViewModel extends ScreenViewModel<DetailView> {
    /**
     * The state field maps through MappingFunction 12, and details through app.session.MappingFunction 13.
     */
    public final BaseViewModel<DetailView, DetailView>.StateField stateHandler = new StateField(new MappingFunction(12));
    public final BaseViewModel<DetailView, DetailView>.ValueField detailsHandler = valueField(new app.session.MappingFunction(13));
    public final BaseViewModel<DetailView, DetailView>.ToggleField sendHandler;

    public DetailViewModel(PresenterHost<DetailView> owner) {
        super(owner);
        // The send toggle is created in the constructor after the owner has been passed to the
        // base, and it maps its values through ValueMapper(10).
        this.sendHandler = new ToggleField(new ValueMapper(10));
    }
}
