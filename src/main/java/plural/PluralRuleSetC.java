/*
 * A third table of plural rules, chosen by variant, that turns a whole number into a category
 * string. Like the other sets, it keeps no state beyond the final variant.
 */
package plural;

public final class PluralRuleSetC extends PluralRule {

    public final int variant;

    @Override
    public final String pluralCategory(long n) {
        String ret = "other";
        long v0 = n;
        switch (variant) {
            case 0:
                ret = (((v0 == 0L) ? "zero" : (((v0 == 1L) ? "one" : (((v0 == 2L) ? "two" : (((v0 == 3L) ? "few" : (((v0 == 6L) ? "many" : "other"))))))))));
                break;
            case 2:
                // Example: 10 and 13 give zero. 11 also gives zero because the teen check runs
                // before the one check. 21 gives one and 22 gives other.
                ret = (((v0 % 10L == 0L || (v0 % 100L >= 11L && v0 % 100L <= 19L)) ? "zero" : (((v0 % 10L == 1L) ? "one" : "other"))));
                break;
            case 1:
                // Many needs n above 10 and a multiple of 10, so 20 gives many but 10 gives other.
                ret = (((v0 == 1L) ? "one" : (((v0 == 2L) ? "two" : (((v0 > 10L && v0 % 10L == 0L) ? "many" : "other"))))));
                break;
            case 3:
                // Example: 0 and 102 give few, 115 gives many, and 120 gives other.
                ret = (((v0 == 1L) ? "one" : (((v0 == 0L || (v0 % 100L >= 2L && v0 % 100L <= 10L)) ? "few" : (((v0 % 100L >= 11L && v0 % 100L <= 19L) ? "many" : "other"))))));
                break;
            case 5:
                // Only 2 to 10 reach few here. 0 and 1 give one, and every negative number gives
                // other.
                ret = (((v0 >= 0L && v0 <= 1L) ? "one" : (((v0 < 2L || v0 > 10L) ? "other" : "few"))));
                break;
            case 4:
                // There is no other branch: anything that is not one or few is many, for example
                // 0, 5 and 12.
                ret = (((v0 == 1L) ? "one" : (((v0 % 10L >= 2L && v0 % 10L <= 4L && (v0 % 100L < 12L || v0 % 100L > 14L)) ? "few" : "many"))));
                break;
            default:
                // Example: 31 gives one and 24 gives few. 13 and 111 give other because their last
                // two digits fall in the teens.
                ret = (v0 % 10L == 1L && v0 % 100L != 11L) ? "one" : ((v0 % 10L >= 2L && v0 % 10L <= 4L && (!(v0 % 100L >= 12L && v0 % 100L <= 14L))) ? "few" : "other");
                break;
        }
        return ret;
    }

    public PluralRuleSetC(int variant) {
        super();
        this.variant = variant;
    }
}
