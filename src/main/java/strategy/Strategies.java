/*
 * Maps a language tag and a service kind to a new LocalizedStatusStrings object. A static
 * initializer fills one shared map from lower-case tags to families of three constructors. lookup
 * normalises the tag and tries it whole, then its first and last parts, then its first part alone.
 * It then calls the constructor that the kind names. Nothing is cached: every successful call
 * constructs a fresh strings object.
 */
package strategy;

import app.localization.*;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * Picks the status texts for a language and a service kind. Each language has three classes: the
 * ride texts (which change only the arrival text), the expert texts, and one class for couriers
 * (variant 0) and technicians (any other variant).
 */
public final class Strategies {
    /**
     * Three constructors for one language. Each lookup calls one of them, so callers never share
     * an instance of the strings object.
     */
    private static final class Family {
        final Supplier<LocalizedStatusStrings> ride;
        final Supplier<LocalizedStatusStrings> expert;
        final IntFunction<LocalizedStatusStrings> courierOrTechnician;

        Family(Supplier<LocalizedStatusStrings> ride, Supplier<LocalizedStatusStrings> expert,
                IntFunction<LocalizedStatusStrings> courierOrTechnician) {
            this.ride = ride;
            this.expert = expert;
            this.courierOrTechnician = courierOrTechnician;
        }
    }

    /**
     * Written only in the static initializer below and only read afterwards; class initialization
     * makes those writes visible to any thread that calls lookup.
     */
    private static final Map<String, Family> FAMILIES = new HashMap<>();

    /**
     * Registers one family under every given tag. A tag given twice would keep the family added
     * last, as HashMap.put replaces the earlier value.
     */
    private static void add(Family family, String... tags) {
        for (String tag : tags) {
            FAMILIES.put(tag, family);
        }
    }

    static {
        // Keys must be lower case with '-' as the separator, because lookup lowercases the tag and
        // converts '_' before reading the map. A key written with capitals or '_' could never be
        // found.
        add(new Family(ArabicArrivedMessage::new, ArabicExpertStatus::new, ArabicCourierStatus::new), "ar");
        // "zh_TW" reaches this family directly as "zh-tw". "zh-Hant-TW" misses as a whole, then
        // reaches it through its first and last parts ("zh-tw").
        add(new Family(ChineseArrivedTexts::new, ChineseTraditionalExpertTexts::new, ChineseMessages::new), "zh-hant", "zh-tw", "zh-hk", "zh-mo");
        add(new Family(CroatianArrivedMessages::new, CroatianExpertStatusMessages::new, CroatianProviderStatusMessages::new), "hr");
        add(new Family(DutchArrivedStatus::new, DutchExpertStatus::new, DutchKindStatus::new), "nl");
        add(new Family(FinnishArrivedMessage::new, FinnishExpertStatus::new, FinnishCourierStatus::new), "fi");
        add(new Family(GermanDestinationMessages::new, GermanExpertStatusMessages::new, GermanProviderStatusMessages::new), "de");
        add(new Family(HungarianArrivedStatus::new, HungarianExpertStatus::new, HungarianCourierTechnicianStatus::new), "hu");
        add(new Family(ItalianArrivedMessage::new, ItalianSpecialistMessages::new, ItalianCourierMessages::new), "it");
        add(new Family(EnglishArrivedStrings::new, EnglishExpertStatusMessages::new, EnglishProviderStatusMessages::new), "en");
        // Reached by en-US, or by a longer tag whose first and last parts are en and us, such as
        // en-Latn-US; other English tags such as en-GB fall back to en.
        add(new Family(ArrivedStatus::new, EnglishExpertStatus::new, EnglishCourierTechnicianStatus::new), "en-us");
        add(new Family(NorwegianArrivedTexts::new, NorwegianExpertTexts::new, NorwegianMessages::new), "nb", "no", "nn");
        add(new Family(ArrivedMessagePortuguese::new, PortugueseStatusText::new, PortugueseJobStatus::new), "pt-br");
        add(new Family(RussianArrivedNotice::new, RussianSpecialistStatus::new, RussianStatus::new), "ru");
        add(new Family(ArrivedStatusPolish::new, SlovakExpertTexts::new, SlovakCourierTechnicianTexts::new), "sk");
        add(new Family(SwedishArrivedStatus::new, SwedishExpertStatus::new, SwedishCourierOrTechnicianStrings::new), "sv");
        add(new Family(UkrainianArrivedNotice::new, UkrainianExpertTexts::new, UkrainianStatus::new), "uk");

        add(new Family(AmharicArrivedNotice::new, AmharicExpertTexts::new, AmharicServiceTexts::new), "am");
        add(new Family(ArrivedMessageNorwegian::new, DanishStatusText::new, DanishJobStatus::new), "da");
        add(new Family(EstonianArrivedTexts::new, EstonianExpertTexts::new, EstonianServiceTexts::new), "et");
        add(new Family(HebrewArrivedMessage::new, HebrewStatusMessages::new, HebrewStatusText::new), "he", "iw");
        add(new Family(IndonesianArrivedStatus::new, IndonesianExpertTexts::new, CourierTechnicianTexts::new), "id", "in");
        add(new Family(AlternateCompletionMessages::new, ExpertStatusKinyarwanda::new, CourierTechnicianStatusKinyarwanda::new), "rw");
        add(new Family(LithuanianArrivedStatus::new, LithuanianSpecialistStatus::new, LithuanianKindStatus::new), "lt");
        add(new Family(MongolianArrivedMessage::new, MongolianExpertStatus::new, MongolianCourierTechnicianTexts::new), "mn");
        add(new Family(PolishArrivedMessages::new, PolishExpertStatusMessages::new, PolishProviderStatusMessages::new), "pl");
        add(new Family(PortugueseVehicleArrivedStatus::new, PortugueseSpecialistStrings::new, PortugueseProviderStatusMessages::new), "pt");
        add(new Family(RomanianArrivedStatus::new, RomanianExpertStatus::new, RomanianKindStatus::new), "ro");
        add(new Family(SinhalaArrivedMessage::new, SinhalaExpertMessages::new, SinhalaStatusMessages::new), "si");
        add(new Family(SpanishCompletionMessages::new, SpanishExpertStatusMessages::new, SpanishProviderStatusMessages::new), "es");
        add(new Family(TurkishStatus::new, TurkishExpertStatus::new, TurkishCourierTechnicianStatus::new), "tr");
        add(new Family(VietnameseArrivedTexts::new, VietnameseExpertMessages::new, VietnameseCourierMessages::new), "vi");

        add(new Family(AlbanianArrivedStatus::new, AlbanianExpertStatus::new, AlbanianCourierTechnicianStatus::new), "sq");
        // The bare zh key lives here, so any Chinese tag the earlier steps miss lands on this
        // family. For example, "zh-Hant-US" gives "zh-us", which is not a key, and so falls to
        // "zh".
        add(new Family(ArrivedStatusChinese::new, ExpertStatusChinese::new, CourierTechnicianStatusChinese::new), "zh", "zh-hans", "zh-cn", "zh-sg");
        add(new Family(CzechArrivedStatus::new, CzechSpecialistStrings::new, CzechCourierOrTechnicianStrings::new), "cs");
        add(new Family(FrenchArrivedTexts::new, FrenchExpertTexts::new, FrenchCourierMessages::new), "fr");
        add(new Family(GreekArrivedStatus::new, GreekSpecialistStrings::new, GreekCourierOrTechnicianStrings::new), "el");
        add(new Family(IcelandicArrivedNotice::new, IcelandicExpertTexts::new, IcelandicStatus::new), "is");
        add(new Family(ArrivedStatusKhmer::new, KhmerContractorTexts::new, KhmerTexts::new), "km");
        add(new Family(LatvianStatusText::new, LatvianSpecialistStatus::new, LatvianJobStatus::new), "lv");
        add(new Family(IndonesianArrivedTexts::new, MalayExpertTexts::new, MalayServiceTexts::new), "ms");
        add(new Family(ArrivedStatusFarsi::new, ExpertStatusFarsi::new, CourierTechnicianStatusFarsi::new), "fa");
        add(new Family(CroatianArrivedTexts::new, SerbianTechnicianTexts::new, SerbianServiceTexts::new), "sr");
        add(new Family(ServiceCompleteMessages::new, ExpertStatusSomali::new, CourierTechnicianStatusSomali::new), "so");
        add(new Family(ThaiArrivedMessage::new, ThaiStatusMessages::new, ThaiStatusText::new), "th");
        add(new Family(UrduArrivedStatus::new, UrduExpertTexts::new, UrduCourierTechnicianTexts::new), "ur");
    }

    private Strategies() {
    }

    /**
     * The texts for a language tag ("de", "pt-BR", "zh_TW"; a tag with a region or script falls
     * back to its language) and a service kind ("ride", "courier", "expert" or "technician").
     * Null when the language has no texts of its own or the kind is none of these.
     */
    public static LocalizedStatusStrings lookup(String language, String key) {
        // Null input returns null before any normalising, the same answer as an unknown tag or
        // kind.
        if (language == null || key == null) {
            return null;
        }
        // Turns "zh_TW" into "zh-tw". Locale.ROOT keeps the lowering independent of the device
        // locale; under a Turkish default, "IT" would lower to a dotless ı and miss its key.
        String tag = language.replace('_', '-').toLowerCase(Locale.ROOT);
        Family family = FAMILIES.get(tag);
        if (family == null) {
            // dash must be above zero. A tag with no '-' that missed, or one that starts with '-',
            // gets no fallback and ends as null.
            int dash = tag.indexOf('-');
            if (dash > 0) {
                // Tries the first and last parts: "zh-hant-tw" gives "zh-tw" and "sr-latn-rs"
                // gives "sr-rs". For a tag with one dash this rebuilds the same tag, so it just
                // misses again.
                family = FAMILIES.get(tag.substring(0, dash) + "-" + tag.substring(tag.lastIndexOf('-') + 1));
                if (family == null) {
                    // The last resort is the language alone: "pt-pt" misses twice and lands on
                    // "pt", and "de-ch" lands on "de".
                    family = FAMILIES.get(tag.substring(0, dash));
                }
            }
        }
        if (family == null) {
            return null;
        }
        // Kinds are matched exactly and case-sensitively, unlike the tag, so "Ride" or "COURIER"
        // gives null.
        switch (key) {
            case "ride":
                return family.ride.get();
            case "expert":
                return family.expert.get();
            case "courier":
                // Couriers and technicians share one constructor and differ only in the number
                // passed to it.
                return family.courierOrTechnician.apply(0);
            case "technician":
                return family.courierOrTechnician.apply(1);
            default:
                return null;
        }
    }
}
