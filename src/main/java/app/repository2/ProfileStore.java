/*
 * Declares saving profiles keyed by ConfigType and loading them back for a set of ids, which may
 * complete empty.
 */
package app.repository2;

import java.util.HashSet;
import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import app.callback.Callback;
import app.api2.ConfigType;

public interface ProfileStore {

    Completable saveProfiles(Map<ConfigType, Callback> profiles);

    Maybe loadProfiles(HashSet ids);
}
