package app.dispatch3;

import app.api.Bounds;
import app.di2.ScreenDependencies;
import app.tilecache.AnalyticsInfoReset;
import app.wiring.ConfigHolder;

import domain.Preferences;

/**
 * A step of a chain picked by kind. Kind 20 (InstallationIdFetcher): an installation id that is
 * not the stored one is new to the server, so the stored analytics-info flag is cleared and the
 * info is sent again for it; the id is passed on.
 */
public final class DispatchFunction implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 20) {
            throw new IllegalStateException("DispatchFunction kind " + kind + " is not known");
        }
        ScreenDependencies dependencies = (ScreenDependencies) target;
        Bounds installationId = (Bounds) value;
        Preferences storage = ((AnalyticsInfoReset) ((ConfigHolder) dependencies.resources).network).storage;
        if (!installationId.toKey().equals(storage.getString("INSTALLATION_ID_TAG", null))) {
            storage.remove("ANALYTICS_INFO_UPDATED_TAG");
        }
        return installationId;
    }
}
