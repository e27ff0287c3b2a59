/*
 * Checks how LocaleStrings2 picks texts by language index, plural category and argument placement.
 * Also checks that language classes override some provider texts and inherit the rest, and that
 * Strategies.lookup maps a language tag and service kind to a text class, or to null when either
 * is unknown.
 */
package app.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import strategy.Strategies;

public class LocalizedTextsTest {

    @Test
    public void languageIndexPicksTheTextAndAnyOtherIndexGetsUkrainian() {
        // Index 5 gives German, 1 Traditional Chinese and -1 Ukrainian. Each puts the city at the
        // end.
        assertEquals("Ortszeit in Berlin", new LocaleStrings2(5).formatLocalTime("Berlin"));
        assertEquals("台北的當地時間", new LocaleStrings2(1).formatLocalTime("台北"));
        assertEquals("Локальний час в Київ", new LocaleStrings2(-1).formatLocalTime("Київ"));
        // Both English indexes read English.
        assertEquals("Add card", new LocaleStrings2(8).addCardLabel());
        assertEquals("Add card", new LocaleStrings2(9).addCardLabel());
    }

    @Test
    public void seatCountFollowsThePluralCategory() {
        LocaleStrings2 english = new LocaleStrings2(LocaleStrings2.ENGLISH);
        assertEquals("1 seat", english.seatCountText("1", "one"));
        // A null category falls to the plural form.
        assertEquals("5 seats", english.seatCountText("5", null));
        // The index 0 language has its own form for the "two" category.
        assertEquals("مقعدان (2)", new LocaleStrings2(0).seatCountText("2", "two"));
    }

    @Test
    public void inviteMessagePlacesTheValuesWhereTheLanguageNeedsThem() {
        // The app name, link and code land where the Hungarian template puts them.
        assertEquals("Hé! Meghívlak, hogy próbáld ki a(z) Taxi alkalmazást. Töltsd le (http://x), és használd a meghívókódomat (ABC)",
                new LocaleStrings2(6).inviteMessage("Taxi", "http://x", "ABC"));
    }

    @Test
    public void languageClassesOverrideProviderTextsAndInheritTheRest() {
        LocalizedStatusStrings danish = new DanishStatusText();
        assertEquals("Ekspert", danish.providerLabel());
        // DanishStatusText does not override cardLabel, so it keeps the English text.
        assertEquals("Card", danish.cardLabel());
        assertEquals("Keine verfügbare Kuriere", new GermanProviderStatusMessages(0).noAvailableProvider());
        // The constructor argument picks the provider noun: 0 gives couriers and 3 gives
        // technicians.
        assertEquals("Keine verfügbare Techniker", new GermanProviderStatusMessages(3).noAvailableProvider());
        assertEquals("Ortszeit in Wien", new GermanProviderStatusMessages(0).formatLocalTime("Wien"));
    }

    @Test
    public void strategiesMapLanguageAndServiceKindToTheirClass() {
        assertEquals("Keine verfügbare Kuriere", Strategies.lookup("de", "courier").noAvailableProvider());
        // A regional tag still resolves to German, and the kind picks the class.
        assertEquals("Keine verfügbare Techniker", Strategies.lookup("de-AT", "technician").noAvailableProvider());
        assertTrue(Strategies.lookup("pt_BR", "expert") instanceof PortugueseStatusText);
        // Portugal's Portuguese gets a different class from the Brazilian tag, which uses an
        // underscore.
        assertTrue(Strategies.lookup("pt-PT", "expert") instanceof PortugueseSpecialistStrings);
        assertTrue(Strategies.lookup("zh-Hant-TW", "ride") instanceof ChineseArrivedTexts);
        assertTrue(Strategies.lookup("iw", "ride") instanceof HebrewArrivedMessage);
        // An unknown language or an empty kind gives null, not a fallback.
        assertNull(Strategies.lookup("xx", "ride"));
        assertNull(Strategies.lookup("de", ""));
    }
}
