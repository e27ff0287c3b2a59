/*
 * Supplies Thai status texts in two wordings, chosen by the variant passed at construction, on top
 * of LocalizedStrings rather than LocaleStrings. Variant 0 uses courier wording, with some texts
 * about picking up and dropping off a passenger; any other value gives technician wording. Every
 * method switches on the same final field, so an instance never changes wording.
 */
package app.localization;

public final class ThaiStatusText
  extends LocalizedStrings
{
  /**
   * Only 0 selects the courier texts; for example, 2 and -1 both land on the default branch.
   */
  public final int variant;
  
  public ThaiStatusText(int paramInt)
  {
    // Runs before the variant is stored, so a text method called from the base constructor would
    // see variant as 0 and return courier wording.
    super(13);
    this.variant = paramInt;
  }
  
  @Override
  public final String payProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "ชำระเงินให้ผู้จัดส่ง";
    default: 
      return "ชำระเงินให้ช่าง";
    }
  }
  
  @Override
  public final String cancelledByProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "ถูกยกเลิกโดยคนส่งสาร";
    default: 
      return "ถูกยกเลิกโดยช่าง";
    }
  }
  
  @Override
  public final String inProgressMessage()
  {
    switch (this.variant)
    {
    case 0: 
      return "กำลังไปส่งผู้โดยสาร";
    default: 
      return "อยู่ระหว่างการทำงาน";
    }
  }
  
  @Override
  public final String providerLabel()
  {
    switch (this.variant)
    {
    case 0: 
      return "ยานพาหนะและผู้จัดส่ง";
    default: 
      return "ช่าง";
    }
  }
  
  @Override
  public final String providerEnRoute()
  {
    switch (this.variant)
    {
    case 0: 
      return "กำลังไปรับผู้โดยสาร";
    default: 
      return "ช่างกำลังอยู่ระหว่างทาง";
    }
  }
  
  @Override
  public final String providerWaitsFiveMinutes()
  {
    switch (this.variant)
    {
    case 0: 
      return "ผู้จัดส่งจะรอคุณ 5 นาที";
    default: 
      return "ช่างจะรอคุณ 5 นาที";
    }
  }
  
  @Override
  public final String providerArrivedAtPickup()
  {
    switch (this.variant)
    {
    case 0: 
      return "ถึงจุดรับผู้โดยสารแล้ว";
    default: 
      return "ช่างได้มาถึงแล้ว";
    }
  }
  
  @Override
  public final String providerOnSite()
  {
    switch (this.variant)
    {
    case 0: 
      return "ผู้จัดส่งของคุณอยู่ที่นี่";
    default: 
      return "ช่างของคุณอยู่ที่นี่";
    }
  }
  
  @Override
  public final String providerAlmostArrived()
  {
    switch (this.variant)
    {
    case 0: 
      return "ผู้จัดส่งเกือบถึงที่นี่แล้ว";
    default: 
      return "ช่างเกือบถึงที่นี่แล้ว";
    }
  }
  
  @Override
  public final String arrivedMessage()
  {
    switch (this.variant)
    {
    case 0: 
      return "ของถูกส่งแล้ว";
    default: 
      // Only the technician wording falls back to the inherited arrival text; the courier wording
      // replaces it with a goods-delivered message.
      return super.arrivedMessage();
    }
  }
  
  @Override
  public final String noAvailableProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "ไม่พบคนส่งสาร";
    default: 
      return "ไม่พบช่าง";
    }
  }
  
  @Override
  public final String noProvidersNearbyMessage()
  {
    switch (this.variant)
    {
    case 0: 
      return "เหมือนว่าไม่มีคนส่งสารอยู่ใกล้คุณในขณะนี้ บางทีคุณควรลองใหม่ในภายหลัง";
    default: 
      return "เหมือนว่าไม่มีช่างอยู่ใกล้คุณในขณะนี้ บางทีคุณควรลองใหม่ในภายหลัง";
    }
  }
  
  @Override
  public final String searchingForProvider()
  {
    switch (this.variant)
    {
    case 0: 
      return "กำลังมองหาผู้จัดส่ง";
    default: 
      return "กำลังมองหาช่าง";
    }
  }
}
