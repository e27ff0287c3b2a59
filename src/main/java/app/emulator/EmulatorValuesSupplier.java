package app.emulator;

import app.usage.EnumPreferences;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The values that the stored emulator flag ("IS_EMULATOR_KEY" of the device-info preferences)
 * can take.
 */
public final class EmulatorValuesSupplier implements Function0<List<EmulatorValuesSupplier.Flag>> {
    public static final EmulatorValuesSupplier INSTANCE = new EmulatorValuesSupplier();

    @Override
    public List<Flag> invoke() {
        return Arrays.asList(Flag.values());
    }

    /** Whether the app runs on an emulator, as stored under its value. */
    public enum Flag implements EnumPreferences.EnumValue {
        EMULATOR("emulator", true),
        DEVICE("device", false);

        public final String value;
        public final boolean emulator;

        Flag(String value, boolean emulator) {
            this.value = value;
            this.emulator = emulator;
        }

        @Override
        public String getValue() {
            return value;
        }

        public static Flag of(boolean emulator) {
            return emulator ? EMULATOR : DEVICE;
        }
    }
}
