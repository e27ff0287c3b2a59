/*
 * Maps a whole number to a plural category string ("zero", "one", "two", "few", "many" or "other")
 * using one of several fixed rule sets, chosen by the variant given at construction.
 */
package plural;

public final class PluralRuleSetA extends PluralRule {

    public final int variant;

    @Override
    public final String pluralCategory(long n) {
        String ret="other";
        long v0 = n;
        // Each case is one rule set, and an unlisted variant falls to the default, which gives
        // "one" for 0 and 1. Negative n gives negative remainders, so -1 under variant 2 yields
        // "other".
        switch (variant) {
            case 2:
                ret = (((v0 % 10L != 1L || v0 % 100L == 11L)?"other":"one"));
                break;
            case 3:
                // Example: 21 gives one, 12 gives other (a teen), 23 gives few, and 20 gives
                // other.
                ret = (((v0 % 10L == 1L && (v0 % 100L < 11L || v0 % 100L > 19L))?"one":(((v0 % 10L < 2L || (v0 % 100L >= 11L && v0 % 100L <= 19L))?"other":"few"))));
                break;
            case 4:
                ret = "other";
                break;
            case 1:
                ret = (((v0 == 1L)?"one":(((v0 < 2L || v0 > 4L)?"other":"few"))));
                break;
            case 5:
                ret = (((v0 == 1L)?"one":(((v0 != 0L && (v0 % 100L < 2L || v0 % 100L > 19L))?"other":"few"))));
                break;
            case 6:
                ret = ((v0 == 1L)?"one":(((v0 != 2L)?"other":"two")));
                break;
            case 0:
                // Example: 105 gives few because 105 % 100 is 5, and 111 gives many. 100 gives
                // other because its remainder 0 passes none of the checks.
                ret = (((v0 == 0L)?"zero":(((v0 == 1L)?"one":(((v0 == 2L)?"two":(((v0 % 100L >= 3L && v0 % 100L <= 10L)?"few":(((v0 % 100L >= 11L)?"many":"other"))))))))));
                break;
            default:
                ret = (((v0 != 0L && v0 != 1L)?"other":"one"));
                break;
        }
        return ret;
    }

    public PluralRuleSetA(int variant) {
        super();
        this.variant = variant;
    }
}
