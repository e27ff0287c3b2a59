package plural;

/**
 * Base class for an object that represents a plural rule.
 *
 */
public abstract class PluralRule {

    /**
     * Returns the plural category for a specific number.
     *
     * @param n number for which plural category is requested
     * @return the plural category
     */
    public abstract String pluralCategory(long n);
}
