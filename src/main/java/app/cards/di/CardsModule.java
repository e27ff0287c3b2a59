package app.cards.di;

import app.signals.SignalSource;

import data.SessionState;

import inject.Provider;

/**
 * The cards' part of the dependency graph: the providers that hand the card repository
 * (app.callbacks2.RepositoryProvider) the server's signals and the session's state, each taken
 * from where the graph keeps it.
 */
public final class CardsModule {
    private CardsModule() {
    }

    /** Hands out the server's signal source. */
    public static final class SignalSourceProvider implements Provider<SignalSource> {
        private final Provider<? extends SignalSource> source;

        public SignalSourceProvider(Provider<? extends SignalSource> source) {
            this.source = source;
        }

        @Override
        public SignalSource get() {
            return source.get();
        }
    }

    /** Hands out the session's state. */
    public static final class SessionStateProvider implements Provider<SessionState> {
        private final Provider<? extends SessionState> session;

        public SessionStateProvider(Provider<? extends SessionState> session) {
            this.session = session;
        }

        @Override
        public SessionState get() {
            return session.get();
        }
    }
}
