/*
 * Holds strings keyed by Bounds in a plain HashMap. get wraps the stored value in a Maybe that is
 * empty for an absent key, while put only builds a Completable whose DeferredCall action runs on
 * subscription.
 */
package app.cache;

import java.util.HashMap;

import app.api.Bounds;
import app.session2.DeferredCall;
import app.rxcache.ObservableUtils;
import app.storage.BoundsStringStore;

public final class KeyedStringCache implements flow.SettingsLoader
{
	public final HashMap entries = new HashMap();

	@Override
	public final io.reactivex.rxjava3.core.Completable put(final Bounds key, final String value) {
		return io.reactivex.rxjava3.core.Completable.fromAction(new DeferredCall(1, value, this, key));
	}

	@Override
	public final io.reactivex.rxjava3.core.Maybe<String> get(final Bounds key) {
		return ObservableUtils.justOrEmpty((String)this.entries.get(key));
	}
}
