/*
 * Handles events for one connection manager, with the integer kind choosing the branch: kind 0
 * takes an installation response and the other kinds take a Throwable. The kind 0 branch stores
 * the identity and session on the manager, passes the tracing flag to the current loop's listener,
 * and saves a received theme only when it differs from the saved copy. The error branches log,
 * move the manager to NoConnection, or do both, depending on the kind.
 */
package app.dispatch3;

import app.api.BrandTheme;
import app.api.InstallationResponse;
import domain.Preferences;
import app.session2.ConnectionLoop;
import app.theme.ThemeCodec;
import app.trace.TraceListener;

import java.util.Objects;

public final class ConnectionEventConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ConnectionManager connection;

    @Override
    public final void accept(Object paramObject)
    {
        // Only kinds 1 and 3 use this reason, through changeState.
        ConnectionManager.Reason reason = ConnectionManager.Reason.NoConnection;
        int kind = this.kind;
        ConnectionManager connectionManager = this.connection;

        switch (kind)
        {
            case 0:
            {
                InstallationResponse installResp = (InstallationResponse) paramObject;

                // Acts as a null check, so a consumer built with a null manager fails here before
                // any field is written.
                connectionManager.getClass();
                connectionManager.lastIdentity = installResp.identity;
                connectionManager.lastSession = installResp.session;

                boolean flag = installResp.tracingEnabled;
                // The loop and its listener are both read through references that may be empty, so
                // tracing is changed only when both are present; otherwise the flag is dropped.
                ConnectionLoop looped = connectionManager.connectionLoop.get();

                if (looped != null) {
                    TraceListener traceListener = looped.connectionRef.get();

                    if (traceListener != null) {
                        traceListener.setTracing(flag);
                    }
                }

                BrandTheme theme = installResp.theme;
                if (theme != null)
                {
                    Preferences preferences = connectionManager.preferences;

                    // store and apply the theme only when it changed
                    if (!Objects.equals(ThemeCodec.decode(preferences.getString("themeConfig", null)), theme))
                    {
                        // The repository is updated before the encoded copy is written, and that
                        // copy is what the comparison above decodes next time, so sending the same
                        // theme again does not update the store again.
                        connectionManager.themeRepository.store.update(theme);
                        preferences.putString("themeConfig", ThemeCodec.encode(theme));
                    }
                }
                return;
            }
            case 1:
            {
                Throwable error = (Throwable) paramObject;
                // Kind 1 both logs and drops the connection state; kind 3 below changes state
                // without logging.
                connectionManager.logger.error("Error on connection.", error);
                connectionManager.changeState(reason);
                return;
            }
            case 2:
            {
                Throwable error = (Throwable) paramObject;
                // Kind 2 only warns and leaves the connection state as it is.
                // InstallationIdFetcher attaches this kind to its analytics-id chain.
                connectionManager.logger.warn("Error on update analytics ids info.", error);
                return;
            }
            case 3:
            {
                Throwable error = (Throwable) paramObject;
                connectionManager.changeState(reason);
                return;
            }
            default:
            {
                // Every kind above 3 falls here and only warns.
                Throwable error = (Throwable) paramObject;
                connectionManager.logger.warn("Error on authentication in AuthenticationActor.", error);
                return;
            }
        }
    }

    public ConnectionEventConsumer(ConnectionManager connection, int kind)
    {
        this.kind = kind;
        this.connection = connection;
    }
}
