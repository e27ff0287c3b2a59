/*
 * Supplies Hebrew status texts in two wordings, chosen by the variant given at construction.
 * Variant 0 speaks of a courier and a delivery; every other value, negative or large, falls to the
 * default branch, which speaks of a technician. Each text method switches on the same final field,
 * so one instance always answers in one wording.
 */
package app.localization;

public final class HebrewStatusText
  extends LocaleStrings
{
  /**
   * Set once in the constructor and never changed; only 0 is treated specially, so 1 and 7, for
   * example, give identical texts.
   */
  public final int variant;
  
  public HebrewStatusText(int paramInt)
  {
    // Runs before the variant is stored, so a text method called from the base constructor would
    // still see variant as 0 and answer with courier wording.
    super(4);
    this.variant = paramInt;
  }
  
  @Override
  public final String payProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "לשלם לשליח/ה";
    default: 
      return "לשלם לטכנאי/ית";
    }
  }
  
  @Override
  public final String cancelledByProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "בוטלה על ידי השליח/ה";
    default: 
      return "בוטל/ה על ידי הטכנאי/ת";
    }
  }
  
  @Override
  public final String inProgressMessage()
  {
    switch (this.variant)
    {
    case 0: 
      return "בדרך לכתובת היעד";
    default: 
      return "העבודה בעיצומה";
    }
  }
  
  @Override
  public final String providerLabel()
  {
    switch (this.variant)
    {
    case 0: 
      return "רכב ושליח/ה";
    default: 
      return "טכנאי/ת";
    }
  }
  
  @Override
  public final String providerEnRoute()
  {
    switch (this.variant)
    {
    case 0: 
      return "בדרך לנקודת האיסוף";
    default: 
      return "הטכנאי/ת בדרך";
    }
  }
  
  @Override
  public final String providerWaitsFiveMinutes()
  {
    switch (this.variant)
    {
    case 0: 
      return "השליח/ה ימתין/תמתין לך במשך 5 דקות";
    default: 
      return "הטכנאי/ת ימתין/תמתין לך במשך 5 דקות";
    }
  }
  
  @Override
  public final String providerArrivedAtPickup()
  {
    switch (this.variant)
    {
    case 0: 
      return "הגיע/ה לנקודת האיסוף";
    default: 
      return "הטכנאי/ת הגיע/ה";
    }
  }
  
  @Override
  public final String providerOnSite()
  {
    switch (this.variant)
    {
    case 0: 
      return "השליח/ה שלך כאן";
    default: 
      return "הטכנאי/ת שלך כאן";
    }
  }
  
  @Override
  public final String providerAlmostArrived()
  {
    switch (this.variant)
    {
    case 0: 
      return "השליח/ה כמעט הגיע/ה";
    default: 
      return "הטכנאי/ת כמעט הגיע/ה";
    }
  }
  
  @Override
  public final String arrivedMessage()
  {
    switch (this.variant)
    {
    case 0: 
      return "הסחורה נמסרה";
    default: 
      // Only the technician wording falls back to the arrival text from LocaleStrings; the courier
      // wording replaces it with a goods-delivered message.
      return super.arrivedMessage();
    }
  }
  
  @Override
  public final String noAvailableProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "אין שליחים זמינים";
    default: 
      return "אין טכנאים זמינים";
    }
  }
  
  @Override
  public final String noProvidersNearbyMessage()
  {
    switch (this.variant)
    {
    case 0: 
      return "נראה שאין כרגע שליחים זמינים בקרבת מקום. נא לנסות מאוחר יותר.";
    default: 
      return "נראה שאין כרגע טכנאים זמינים בקרבת מקום. נא לנסות מאוחר יותר.";
    }
  }
  
  @Override
  public final String searchingForProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "מתבצע חיפוש שליח/ה";
    default: 
      return "מתבצע חיפוש טכנאי/ת";
    }
  }
}
