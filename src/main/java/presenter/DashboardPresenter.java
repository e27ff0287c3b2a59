/*
 * Dashboard screen presenter that turns save mode off on bind and builds its dispatcher and model
 * from the app graph.
 */
package presenter;

import app.account.AccountLinker;
import app.account.AccountRepository;

import app.base.ScreenPresenter;

import app.di.AppComponent;

import app.dashboard.DashboardModel;

import app.dispatch4.Dispatcher;

import app.form.SaveFormState;

import app.graph.AppGraph;

import app.mvp.Dependencies;

import app.session.ProcessorRegistry;

import app.checks.Checks;

import app.order.OrderState;
import app.order.WalletAction;

public final class DashboardPresenter extends ScreenPresenter<OrderState, WalletAction, DashboardModel> {
    public DashboardPresenter(ProcessorRegistry<OrderState, WalletAction> processorRegistry) {
        super(processorRegistry);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Runs after super.onBind, so the false value is set once base binding is done.
        setViewState(SaveFormState.Key.SET_SAVE_MODE, Boolean.FALSE);
    }

    @Override
    public final void setupComponents() {
        // The dependencies, account source and account linker all come from component.DI and each
        // passes Checks.checkNotNull before use. The dispatcher is built before the
        // DashboardModel.
        AppComponent component = ((OrderState) getState()).component;
        Dependencies dependencies = component.DI.getDependencies();
        Checks.checkNotNull(dependencies);
        this.dispatcher = new Dispatcher(dependencies);
        AppGraph graph = component.DI;
        AccountRepository accountRepository = graph.getAccountSource();
        Checks.checkNotNull(accountRepository);
        AccountLinker accountLinker = graph.getAccountLinker();
        Checks.checkNotNull(accountLinker);
        this.model = new DashboardModel(accountRepository, accountLinker);
    }
}
