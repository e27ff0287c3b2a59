/*
 * Gives fixed Hebrew order-status texts that name the provider as a specialist, written with slash
 * forms that cover both genders. There is no kind field, so each override returns one constant
 * string. arrivedMessage is not overridden and comes from the superclass.
 */
package app.localization;

public final class HebrewStatusMessages extends LocaleStrings {
    public HebrewStatusMessages() {
        super(4);
    }

    @Override // app.localization.LocaleStrings
    public final String noAvailableProvider() {
        return "אין מומחים זמינים";
    }

    @Override // app.localization.LocaleStrings
    public final String cancelledByProvider() {
        return "בוטלה על ידי המומחה/ית";
    }

    @Override // app.localization.LocaleStrings
    public final String inProgressMessage() {
        // One constant in-progress text, used whatever stage of the work the order is in.
        return "העבודה בעיצומה";
    }

    @Override // app.localization.LocaleStrings
    public final String searchingForProvider() {
        return "מתבצע חיפוש מומחה/ית";
    }

    @Override // app.localization.LocaleStrings
    public final String providerArrivedAtPickup() {
        return "המומחה/ית הגיע/ה";
    }

    @Override // app.localization.LocaleStrings
    public final String noProvidersNearbyMessage() {
        // This is the long form of noAvailableProvider: a full sentence for when no specialist is
        // nearby, ending with a request to try again later.
        return "נראה שאין כרגע מומחים זמינים בקרבת מקום. נא לנסות מאוחר יותר.";
    }

    @Override // app.localization.LocaleStrings
    public final String providerWaitsFiveMinutes() {
        // The five-minute wait is fixed in the text, not passed in.
        return "המומחה/ית ימתין/תמתין לך במשך 5 דקות";
    }

    @Override // app.localization.LocaleStrings
    public final String providerLabel() {
        return "מומחה/ית";
    }

    @Override // app.localization.LocaleStrings
    public final String payProvider() {
        return "לשלם למומחה/ית";
    }

    @Override // app.localization.LocaleStrings
    public final String providerEnRoute() {
        return "המומחה/ית בדרך";
    }

    @Override // app.localization.LocaleStrings
    public final String providerOnSite() {
        return "המומחה/ית שלך כאן";
    }

    @Override // app.localization.LocaleStrings
    public final String providerAlmostArrived() {
        return "המומחה/ית כמעט הגיע/ה";
    }
}
