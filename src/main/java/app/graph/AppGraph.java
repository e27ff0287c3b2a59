package app.graph;

import app.account.AccountLinker;
import app.account.AccountRepository;
import app.mvp.Dependencies;

/**
 * The graph of the app's data sources (app.di.AppComponent.DI) that the settings and dashboard
 * screens read: the screens' dependencies, the account source and the account linker.
 */
public interface AppGraph {
    Dependencies getDependencies();

    AccountRepository getAccountSource();

    AccountLinker getAccountLinker();
}
