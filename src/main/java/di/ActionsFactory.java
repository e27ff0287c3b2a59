/*
 * Runs a flag reset and a session reset through the session processor, both built on the
 * processor's connection manager, and returns the processor's result from runActions as a
 * Completable.
 */
package di;

import app.dispatch3.ConnectionManager;

import flow.ActionRunner;

import io.reactivex.rxjava3.core.Completable;

import java.util.Objects;

import app.session.FlagResetAction;
import app.session.SessionProcessor;
import app.session.SessionResetAction;

/**
 * Runs the two connection-manager actions through the session processor.
 */
public final class ActionsFactory implements ActionRunner {
    public final SessionProcessor client;

    @Override
    public final Completable run() {
        final SessionProcessor client = this.client;
        final ConnectionManager connectionManager = client.connectionManager;
        // Throws NullPointerException when the processor has no connection manager, so no action
        // is built with a null manager.
        Objects.requireNonNull(connectionManager);
        // Both actions take the same manager and the argument 0, and are passed to runActions in a
        // single call.
        return client.runActions(
                        new FlagResetAction(connectionManager, 0),
                        new SessionResetAction(connectionManager, 0));
    }

    public ActionsFactory(final SessionProcessor client) { this.client = client;
    }
}
