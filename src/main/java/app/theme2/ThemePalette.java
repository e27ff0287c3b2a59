/*
 * Builds brand color themes and provides a fixed set of named color schemes. createScheme makes an
 * empty BrandTheme and pushes each primary and secondary color through the shared applier into
 * setter consumers bound to that theme. It then records the two content colors. Each ColorScheme
 * constant builds its theme once, when the enum is initialized, and holds it for reuse.
 */
package app.theme2;

import app.api.BrandTheme;
import billing.PrimaryColorsSetter;
import billing.SecondaryColorsSetter;
import app.mvp.Intent2;
import settings.SettingsModel;

public final class ThemePalette {
    /**
     * Branch 0 of MultiConsumer, which spreads an int array over a consumer; it keeps no state
     * beyond its classId, so one instance serves every createScheme call.
     */
    public static final MultiConsumer applier = new MultiConsumer(0);
    public DebugConfig parent;
    public final SettingsModel.Source source;

    public ThemePalette(SettingsModel.Source source) {
        this.source = source;
    }

    public static BrandTheme createScheme(int contentOnPrimary, int contentOnSecondary, int[] primaryColors, int[] secondaryColors) {
        BrandTheme brandTheme = new BrandTheme();
        MultiConsumer consumer = applier;
        // Primary colors are applied before secondary ones, each in array order; a null array is
        // skipped, and the theme then keeps whatever colors a new BrandTheme starts with.
        consumer.accept(primaryColors, new PrimaryColorsSetter(23, brandTheme));
        consumer.accept(secondaryColors, new SecondaryColorsSetter(24, brandTheme));
        // The content colors are plain assignments made after the color arrays, so with null
        // arrays, as in RESET_TO_DEFAULT, these two values of 0 are the only ones set.
        brandTheme.contentOnPrimary = contentOnPrimary;
        brandTheme.contentOnSecondary = contentOnSecondary;
        return brandTheme;
    }

    /**
     * Intent that carries a debug action as its type plus an optional extra; the one-argument
     * constructor leaves the extra null.
     */
    public static final class ActionArg extends Intent2<DebugConfig.DebugAction> {
        public ActionArg(DebugConfig.DebugAction action, Object extra) {
            super(action, extra);
        }

        public ActionArg(DebugConfig.DebugAction action) {
            super(action, null);
        }
    }

    public enum ColorScheme {
        /**
         * Each constant pairs a label with a theme built during enum initialization. ColorScheme
         * is its own nested class, so its first createScheme call initializes ThemePalette, and
         * applier exists before it is used.
         */
        RESET_TO_DEFAULT("Reset to default", ThemePalette.createScheme(0, 0, null, null)),
        GREEN_AND_VIOLET("Green/Violet", ThemePalette.createScheme(-1, -1, new int[]{-16731308, -16723358, 16772976, -9109605, -5177407}, new int[]{-12379245, -11457112, -9550383, -6653461, -3294977})),
        ORANGE_AND_BROWN("Orange/Brown", ThemePalette.createScheme(-1, -1, new int[]{-37120, -28928, -24576, -19712, -16121}, new int[]{-12703965, -11652050, -10665929, -9614271, -8825528})),
        RED_AND_WHITE("Red/White", ThemePalette.createScheme(-1, -16777216, new int[]{-769226, -1092784, -1739917, -1074534, -12846}, new int[]{-328966, -657931, -1118482, -2039584, -4342339})),
        BLACK_AND_PINK("Black/Pink", ThemePalette.createScheme(-1, -1, new int[]{-14606047, -12434878, -10395295, -9079435, -6381922}, new int[]{-5434281, -4056997, -2614432, -1499549, -1294214})),
        GREEN_AND_RED("Green/Red", ThemePalette.createScheme(-1, -1, new int[]{-14983648, -13730510, -13070788, -12345273, -11751600}, new int[]{-4776932, -3790808, -2937041, -1754827, -769226})),
        DARK_YELLOW_AND_DARK_BLUE_GRAY("Dark yellow/Dark blue-gray", ThemePalette.createScheme(-16777216, -1, new int[]{-278483, -141259, -5317, -4520, -3722}, new int[]{-12232092, -11243910, -10453621, -8875876, -7297874})),
        YELLOW_AND_PINK("Yellow/Pink", ThemePalette.createScheme(-16777216, -16777216, new int[]{-1329152, -13030, -10425, -7819, -5213}, new int[]{-32526, -26123, -19465, -13062, -6660}));
        
        /**
         * The same BrandTheme instance is shared by every user of this constant, so changes made
         * through it are visible to all of them.
         */
        public final BrandTheme palette;
        public final String label;

        private ColorScheme(String label, BrandTheme brandTheme) {
            this.palette = brandTheme;
            this.label = label;
        }
    }
}
