/*
 * Resolves the localized status texts for a service category and caches them until the category
 * key changes or the model is reset. The category maps to a key, and the texts are first looked up
 * in the current localization's strings. When a locale is set, a miss then tries the default
 * strings, and a miss there falls back to built-in English classes. onReset clears both cached
 * values so the next call looks up again.
 */
package ride.strategy;

import app.api2.ConfigType;

import app.directions.OrderCodes;

import app.geo.util.Strings;

import app.localization.EnglishCourierTechnicianAltStatus;
import app.localization.EnglishStatus;
import app.localization.LocalizedStrings;
import app.localization.LocalizedStatusStrings;
import app.localization.EnglishArrivedNotice;

import app.localization.LocalizationManager;

import appearance.AppearanceStrings;

import l10n.Localization;

import strategy.Strategies;

import view.LocalizedMessages;

import text.TextBuilders;

public final class RideStrategyViewModel extends LocalizationManager {
    /**
     * Holds the last resolved strategy in settings and the key it was resolved for; a null
     * settings forces the next lookup.
     */
    public final StrategyHolder holder = new StrategyHolder();
    /** The appearance setting's texts in this language, built on first use. */
    public AppearanceStrings appearanceStrings;

    public static final class StrategyHolder extends LocalizedMessages<LocalizedStatusStrings> {
    }

    @Override // base.BaseViewModel
    public final void onReset() {
        super.onReset();
        appearanceStrings = null;
        LocalizedMessages<LocalizedStatusStrings> holder = this.holder;
        if (holder != null) {
            holder.settings = null;
        }
    }

    public final LocalizedStatusStrings resolveStrategy(ConfigType configType) {
        Localization localization = this.localization;
        LocalizedMessages<LocalizedStatusStrings> holder = this.holder;
        // A category of 0 skips the ordinal mapping and ends with an empty key.
        int serviceKind = OrderCodes.cancelReasonCategory(configType);
        // Defaults to 2, so the "ride" case keeps it and gets EnglishArrivedNotice without setting
        // it.
        int strategyIndex = 2;
        String key;
        if (serviceKind != 0) {
            // Ordinals 0 to 3 map to ride, courier, expert and technician, and any higher ordinal
            // gives an empty key. For example, ordinal 2 gives expert.
            int ordinal = TextBuilders.ordinal(serviceKind);
            if (ordinal == 0) {
                key = "ride";
            } else if (ordinal == 1) {
                key = "courier";
            } else if (ordinal == 2) {
                key = "expert";
            } else if (ordinal == 3) {
                key = "technician";
            } else {
                key = "";
            }
        } else {
            key = "";
        }
        // the cached strategy is reused while the service key stays the same
        if (holder.settings == null || !Strings.areEqual(key, holder.key)) {
            // The key is stored before the lookup, so the cache records it whether the strategy
            // comes from the strings or from the fallback.
            holder.key = key;
            LocalizedStatusStrings strategy = Strategies.lookup(localization.strings(), key);
            // The default strings are only tried when localization.locale is non-null; with a null
            // locale, a miss goes straight to the English fallback.
            if (strategy == null && (localization.locale == null || (strategy = Strategies.lookup(localization.defaultStrings, key)) == null)) {
                switch (key) {
                    case "technician":
                        strategyIndex = 0;
                        break;
                    case "expert":
                        strategyIndex = 1;
                        break;
                    case "ride":
                        break;
                    case "courier":
                        strategyIndex = 3;
                        break;
                    default:
                        // An empty or unrecognised key uses LocalizedStrings(3), the plain English texts.
                        strategyIndex = -1;
                        break;
                }
                // Technician builds EnglishCourierTechnicianAltStatus(1), expert builds
                // EnglishStatus, ride builds EnglishArrivedNotice and courier builds
                // EnglishCourierTechnicianAltStatus(0).
                switch (strategyIndex) {
                    case 0:
                        strategy = new EnglishCourierTechnicianAltStatus(1);
                        break;
                    case 1:
                        strategy = new EnglishStatus();
                        break;
                    case 2:
                        strategy = new EnglishArrivedNotice();
                        break;
                    case 3:
                        strategy = new EnglishCourierTechnicianAltStatus(0);
                        break;
                    default:
                        strategy = new LocalizedStrings(3);
                        break;
                }
            }
            // The strategy is cached whether it was found or built, so later calls with the same
            // key return this same instance.
            holder.settings = strategy;
        }
        return holder.settings;
    }
}
