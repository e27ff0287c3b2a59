/*
 * Gathers stateless static helpers: arithmetic and string-building shortcuts, lookups that turn a
 * small positive int into a name or code, a fixed provider list for the coroutine main-dispatcher
 * factory, and two methods that always throw. The class keeps no fields, so calls share no state
 * and need no order. The lookups differ on unknown input: most return the four-letter text "null",
 * while toCode, checkedCode, keyName and modeName throw a NullPointerException through throw null.
 * The block at the end holds aliases that forward to the helpers above unchanged.
 */
package app.concurrent;

import android.graphics.drawable.GradientDrawable;

import app.api.ToStringHelper;
import text.TextBuilders;
import app.text.DebugStringBuilder;
import app.registry.Binding;
import app.settings.SettingsSource;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class Helpers {
    /**
     * Shifts value so origin maps to zero, scales it, then adds offset; e.g. value 5, origin 2,
     * scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static int mulDivAdd(int value, int multiplier, int divisor, int offset) {
        // Multiplies before dividing, so the integer division truncates only once; e.g. 7, 3, 2, 1
        // gives 21 / 2 = 10, plus 1 = 11. The product can overflow int, and a zero divisor throws
        // ArithmeticException.
        return value * multiplier / divisor + offset;
    }

    public static GradientDrawable newShapeDrawable(int shape) {
        // Returns a fresh drawable on each call, so its color or size can be changed without
        // touching other drawables; shape takes a GradientDrawable constant such as RECTANGLE or
        // OVAL.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        return gradientDrawable;
    }

    public static String concatClasses(Class first, String separator, Class second) {
        // Each Class is rendered through its toString, giving text like "class java.lang.String",
        // and a null argument becomes "null".
        return first + separator + second;
    }

    public static String concatWithInts(String prefix, int first, String middle, int second) {
        // The ints are appended in decimal, e.g. "x=", 3, ", y=", 4 gives "x=3, y=4".
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concat(String first, String second) {
        // String concatenation turns a null argument into the text "null" rather than failing.
        return first + second;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static StringBuilder builderOfFive(String first, String second, String third, String fourth, String fifth) {
        // Returns the builder rather than a String so callers can keep appending; a null first
        // argument throws NullPointerException in the StringBuilder constructor, while null later
        // arguments append "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String appendAll(StringBuilder stringBuilder, String first, String second, String third) {
        // Appends to the caller's builder in place, and the returned String includes whatever the
        // builder already held.
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        return stringBuilder.toString();
    }

    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static HashMap mapOf(Class key, Binding binding) {
        // Builds a new mutable map holding the single entry; HashMap accepts a null key or
        // binding.
        HashMap<Class, Binding> hashMap = new HashMap<Class, Binding>();
        hashMap.put(key, binding);
        return hashMap;
    }

    public static ToStringHelper createHelper(DebugStringBuilder editor, String key, DebugStringBuilder source, SettingsSource settingsSource) {
        // The key, a separator, is appended to editor, while the returned helper is built from source.
        // The two are separate parameters.
        editor.append(key);
        return new ToStringHelper(source, settingsSource);
    }

    public static String statusName(int value) {
        // Returns "OK" for 1 and "BAD_CONFIG" for 2; every other value yields the text "null", so
        // callers never receive a null reference.
        String name = "OK";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "BAD_CONFIG" : "null";
        return name;
    }

    public static String actionName(int value) {
        // 1 gives INITIALIZE, 2 SWITCH_TO_SOURCE_SERVICE, 3 DECODE_DATA; other values give "null".
        String name = "INITIALIZE";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "SWITCH_TO_SOURCE_SERVICE" : (value == 3 ? "DECODE_DATA" : "null");
        return name;
    }

    public static String resultName(int value) {
        // Covers 1 through 4; e.g. 3 fails the first test and the chained conditional picks
        // FATAL_ERROR.
        String name = "OK";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "TRANSIENT_ERROR" : (value == 3 ? "FATAL_ERROR" : (value == 4 ? "INVALID_PAYLOAD" : "null"));
        return name;
    }

    public static String connectionStateName(int value) {
        String name = "Open";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "Connected" : (value == 3 ? "Disconnected" : "null");
        return name;
    }

    public static int[] allValues() {
        // The 11 passed here equals the count of inputs, 1 through 11, that toCode accepts without
        // throwing.
        return TextBuilders.ordinals(11);
    }

    public static void forward(java.util.function.Consumer<DebugStringBuilder> sink, Object editor) {
        // Throws ClassCastException when editor is not a DebugStringBuilder.
        sink.accept((DebugStringBuilder) editor);
    }

    public static int toCode(int value) {
        // Maps 1 to 4 onto 0 to 3, then jumps: 5 gives 7 and each later value adds one, up to 11
        // giving 13, so 4, 5 and 6 are never returned.
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return 7;
        }
        if (value == 6) {
            return 8;
        }
        if (value == 7) {
            return 9;
        }
        if (value == 8) {
            return 10;
        }
        if (value == 9) {
            return 11;
        }
        if (value == 10) {
            return 12;
        }
        // Any value outside 1 to 11, including 0 and negatives, reaches throw null, which raises a
        // NullPointerException.
        if (value != 11) {
            throw null;
        }
        return 13;
    }

    public static int checkedCode(int value) {
        // Returns its input unchanged for 1 to 4, so it acts only as a range check; any other
        // value throws a NullPointerException.
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value != 4) {
            throw null;
        }
        return 4;
    }

    public static String keyName(int value) {
        // Only 1 is accepted; walletKeyName, prepare and check forward here and share this rule.
        if (value != 1) {
            throw null;
        }
        return "ONBOARDING_WALLET_KEY";
    }

    public static String modeName(int value) {
        // Unlike most lookups here, an unknown value throws instead of returning "null": 1 gives
        // BASE, 2 gives REALTIME.
        String name = "BASE";
        if (value == 1) {
            return name;
        }
        if (value != 2) {
            throw null;
        }
        return "REALTIME";
    }

    /** Service providers of {@link MainDispatcherFactory}, resolved at build time. */
    public static Iterator loadMainDispatcherFactories() {
        // The iterator yields exactly one new AndroidDispatcherFactory per call; because
        // Arrays.asList gives a fixed-size list, the iterator's remove throws
        // UnsupportedOperationException.
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        }
        catch (Throwable throwable) {
            // Any failure while constructing the factory is rethrown as ServiceConfigurationError,
            // the error type ServiceLoader uses, keeping the message and cause.
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static void failFor(int value, int other, Class type) {
        // Throws a NullPointerException whatever the arguments.
        throw null;
    }

    public static void fail(Object value) {
        // Always throws a NullPointerException, so a call never returns normally.
        throw null;
    }

    public static String queueStateName(int value) {
        // 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING; anything else gives "null".
        String name = "IDLE";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "QUEUING" : (value == 3 ? "QUEUED" : (value == 4 ? "RUNNING" : "null"));
        return name;
    }

    public static String changeName(int value) {
        String name = "NONE";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "ADDING" : (value == 3 ? "REMOVING" : "null");
        return name;
    }

    public static String fareTypeName(int value) {
        // Reassigns name before each test, so the value returned is the one set just above the
        // matching check; e.g. 7 passes six failed tests and returns MIN_KM_FARE, while 0 or 13
        // return "null".
        String name = "DISTANCE_PRICE";
        if (value == 1) {
            return name;
        }
        name = "FARE_PER_HOUR";
        if (value == 2) {
            return name;
        }
        name = "FIXED_PRICE_FARE";
        if (value == 3) {
            return name;
        }
        name = "FLAG_DOWN_FEE";
        if (value == 4) {
            return name;
        }
        name = "MAXIMUM_FARE";
        if (value == 5) {
            return name;
        }
        name = "MINIMUM_FARE";
        if (value == 6) {
            return name;
        }
        name = "MIN_KM_FARE";
        if (value == 7) {
            return name;
        }
        name = "FEE";
        if (value == 8) {
            return name;
        }
        name = "NO_FIXED_PRICE";
        if (value == 9) {
            return name;
        }
        name = "FIXED_PRICE_FARE_EXPANDABLE";
        if (value == 10) {
            return name;
        }
        name = "PERIOD_FARE_EXPANDABLE";
        if (value == 11) {
            return name;
        }
        name = "WORKING";
        if (value == 12) {
            return name;
        }
        return "null";
    }

    public static String channelName(int value) {
        String name = "SMS";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "CALL" : (value == 3 ? "EMAIL" : "null");
        return name;
    }

    public static String errorCodeName(int value) {
        // Same stepwise pattern as fareTypeName over 1 to 11; e.g. 9 returns ENHANCE_YOUR_CALM and
        // 12 returns "null".
        String name = "NO_ERROR";
        if (value == 1) {
            return name;
        }
        name = "PROTOCOL_ERROR";
        if (value == 2) {
            return name;
        }
        name = "INTERNAL_ERROR";
        if (value == 3) {
            return name;
        }
        name = "FLOW_CONTROL_ERROR";
        if (value == 4) {
            return name;
        }
        name = "REFUSED_STREAM";
        if (value == 5) {
            return name;
        }
        name = "CANCEL";
        if (value == 6) {
            return name;
        }
        name = "COMPRESSION_ERROR";
        if (value == 7) {
            return name;
        }
        name = "CONNECT_ERROR";
        if (value == 8) {
            return name;
        }
        name = "ENHANCE_YOUR_CALM";
        if (value == 9) {
            return name;
        }
        name = "INADEQUATE_SECURITY";
        if (value == 10) {
            return name;
        }
        name = "HTTP_1_1_REQUIRED";
        if (value == 11) {
            return name;
        }
        return "null";
    }

    public static String registrationStatusName(int value) {
        // Starts at 1: 1 gives ATTEMPT_MIGRATION through 5 giving REGISTER_ERROR, e.g. 4 gives
        // REGISTERED.
        String name = "ATTEMPT_MIGRATION";
        if (value == 1) {
            return name;
        }
        name = value == 2 ? "NOT_GENERATED" : (value == 3 ? "UNREGISTERED" : (value == 4 ? "REGISTERED" : (value == 5 ? "REGISTER_ERROR" : "null")));
        return name;
    }

    // The names the callers use for the helpers above.

    public static StringBuilder concatFiveStrings(String first, String second, String third, String fourth, String fifth) {
        // The three builder aliases are interchangeable; each returns the open StringBuilder from
        // builderOfFive.
        return builderOfFive(first, second, third, fourth, fifth);
    }

    public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
        return builderOfFive(first, second, third, fourth, fifth);
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return builderOfFive(first, second, third, fourth, fifth);
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return concatFour(first, second, third, fourth);
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return concatFour(first, second, third, fourth);
    }

    public static String finish(StringBuilder stringBuilder, String first, String second, String third) {
        // finish and finishBuilder both append to and read back the caller's builder through
        // appendAll.
        return appendAll(stringBuilder, first, second, third);
    }

    public static String finishBuilder(StringBuilder stringBuilder, String first, String second, String third) {
        return appendAll(stringBuilder, first, second, third);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return builderWithInt(prefix, value, suffix);
    }

    public static ToStringHelper bindAndCreate(DebugStringBuilder editor, String key, DebugStringBuilder source, SettingsSource settingsSource) {
        // All three helper aliases append key to editor before the helper is built from source.
        return createHelper(editor, key, source, settingsSource);
    }

    public static ToStringHelper appendAndCreateHelper(DebugStringBuilder editor, String key, DebugStringBuilder source, SettingsSource settingsSource) {
        return createHelper(editor, key, source, settingsSource);
    }

    public static ToStringHelper appendSeparator(DebugStringBuilder editor, String key, DebugStringBuilder source, SettingsSource settingsSource) {
        return createHelper(editor, key, source, settingsSource);
    }

    public static String walletKeyName(int value) {
        return keyName(value);
    }

    public static String prepare(int value) {
        return keyName(value);
    }

    public static String check(int value) {
        return keyName(value);
    }
}
