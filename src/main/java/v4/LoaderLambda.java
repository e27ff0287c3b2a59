/*
 * Decides whether the app runs on an emulator, for an RxJava chain that feeds apply an Optional
 * holding any flag already stored. A present flag is emitted at once. Otherwise the build check
 * runs on subscription, its answer is saved through EnumPreferences, and then it is emitted.
 */
package v4;

import android.content.Context;
import android.os.Build;

import app.emulator.EmulatorValuesSupplier;
import app.usage.EnumPreferences;
import app.usage.PreferencesWrapper;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Kind 2: whether the app runs on an emulator. A flag stored since the device's boot is used as
 * it is; otherwise the build's properties are checked (given up, empty, after timeoutMillis) and
 * the answer is stored under "IS_EMULATOR_KEY".
 */
public final class LoaderLambda implements Function<Object, MaybeSource<Object>> {
    public static final String KEY = "IS_EMULATOR_KEY";

    public final Context context;
    public final PreferencesWrapper preferences;
    public final long timeoutMillis;
    public final int kind;

    public LoaderLambda(Context context, PreferencesWrapper preferences, long timeoutMillis, int kind) {
        this.context = context;
        this.preferences = preferences;
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object stored) {
        // The upstream value must be an Optional; anything else throws ClassCastException inside
        // apply, which RxJava passes downstream as an error.
        Optional<?> flag = (Optional<?>) stored;
        if (flag.isPresent()) {
            return Maybe.just(flag.get());
        }
        // fromCallable defers the check and the save until subscription, and runs them on the
        // subscribing thread.
        return Maybe.fromCallable(() -> {
                    boolean emulator = isEmulator();
                    // The answer is saved before it is emitted.
                    EnumPreferences.saveEnum(preferences.preferences, KEY, EmulatorValuesSupplier.Flag.of(emulator));
                    return (Object) emulator;
                })
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS, Schedulers.computation(), Maybe.empty());
    }

    /** The build properties that emulator images carry. */
    public static boolean isEmulator() {
        // String.valueOf turns a null Build field into the text "null", so none of the checks
        // below can throw a NullPointerException.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        // Hardware and product are lowercased with Locale.ROOT, so their matches do not depend on
        // the device language; fingerprint and model are matched with their case as it is.
        String hardware = String.valueOf(Build.HARDWARE).toLowerCase(Locale.ROOT);
        String product = String.valueOf(Build.PRODUCT).toLowerCase(Locale.ROOT);
        return fingerprint.startsWith("generic")
                || fingerprint.contains("emulator")
                || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || product.startsWith("sdk")
                || product.contains("emulator");
    }
}
