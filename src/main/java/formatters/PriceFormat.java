package formatters;

/** Where a price's currency stands: before or after its amount. */
public enum PriceFormat {
    CURRENCY_FIRST,
    CURRENCY_LAST
}
