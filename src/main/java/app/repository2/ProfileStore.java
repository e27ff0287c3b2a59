package app.repository2;

import java.util.HashSet;
import java.util.Map;

import io.reactivex.rxjava3.core.a_2;
import io.reactivex.rxjava3.core.i_2;

import app.callback.Callback;
import app.api2.ConfigType;

public interface ProfileStore {

    /**
     * Profiles are saved keyed by ConfigType but loaded by a raw HashSet of ids.
     */
    a_2 saveProfiles(Map<ConfigType, Callback> profiles);

    i_2 loadProfiles(HashSet ids);
}
