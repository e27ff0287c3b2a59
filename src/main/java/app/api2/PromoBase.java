package app.api2;

/** The part of a promo that limits its use: whether it is limited, to how many uses, and how many were made. */
public class PromoBase {
    public Boolean limited;
    public int maxUses;
    public Integer usedCount;
}
