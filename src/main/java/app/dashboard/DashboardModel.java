package app.dashboard;

import app.account.AccountLinker;
import app.account.AccountRepository;

/** The dashboard screen's model (presenter.DashboardPresenter): the account source and its linker. */
public final class DashboardModel {
    public final AccountRepository accounts;
    public final AccountLinker linker;

    public DashboardModel(AccountRepository accounts, AccountLinker linker) {
        this.accounts = accounts;
        this.linker = linker;
    }
}
