/*
 * Helpers for device details. One wraps a Maybe into a Single of Optional, one adds normalized
 * Android properties to a list, and one reads the app standby bucket once and caches it in a
 * static field.
 */
package app.usage;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import java.util.Objects;
import java.util.Optional;

import java.util.List;

import app.api.StringEntry;

import app.geo.util.Strings;

import logging.Logger;

public class DeviceInfoUtils {
    public static final Logger LOG = Logger.forClass(DeviceInfoUtils.class);
    /**
     * Integer.MIN_VALUE means not yet read, null means unavailable, and any other value is the
     * cached bucket.
     */
    public static Integer cachedStandbyBucket = Integer.MIN_VALUE;

    // Maps the source; an error or an empty source both end in an empty Optional.
    public static <T> Single<Optional<T>> firstOrEmptyOptional(io.reactivex.rxjava3.core.Maybe<T> observable) {
        MaybeMap mapped = new MaybeMap<>(observable, Optional::of); // as DispatchFunction kind 0
        Optional empty = Optional.empty();
        Objects.requireNonNull(empty, "item is null");
        return new MaybeOnErrorReturn<>(mapped, io.reactivex.rxjava3.internal.functions.Functions.justFunction(empty)).switchIfEmpty(Single.just(Optional.empty()));
    }

    /**
     * Adds nothing when the normalized value has no text. Otherwise the key gets an ANDROID_
     * prefix, so key MODEL becomes ANDROID_MODEL.
     */
    public static void addAndroidProperty(String key, String value, List<StringEntry> list) {
        String normalized = Strings.normalize(value);
        if (Strings.hasText(normalized)) {
            list.add(new StringEntry("ANDROID_".concat(key), normalized));
        }
    }

    public static Integer getAppStandbyBucket2(Context context) {
        // The lookup runs only while the sentinel is in place, so later calls return the cached
        // value or null without asking the system again.
        if (cachedStandbyBucket != null && cachedStandbyBucket == Integer.MIN_VALUE) {
            // UsageStatsManager.getAppStandbyBucket exists from API 28 on; older devices cache
            // null.
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    cachedStandbyBucket = Integer.valueOf(
                            ((UsageStatsManager)
                                    context.getSystemService("usagestats")
                            ).getAppStandbyBucket()
                    );
                } catch (Exception e) {
                    LOG.warn("Exception during detecting app's standby bucket", e);
                    // A failed lookup is cached as null, so it is not retried.
                    cachedStandbyBucket = null;
                }
            } else {
                cachedStandbyBucket = null;
            }
        }
        return cachedStandbyBucket;
    }
}
