/*
 * Another table of plural rules for whole numbers, chosen by variant and returning a category
 * string. The variant is fixed at construction, so one instance always applies the same rule.
 */
package plural;

public final class PluralRuleSetB extends PluralRule {

    public final int variant;

    @Override
    public final String pluralCategory(long n) {
        String ret="other";
        long v0 = n;
        switch (variant) {
            case 1:
                // Example: 0 and 1 give one, 1000000 gives many, and 2000 gives other. -5 fails
                // the range check and is not a multiple of a million, so it gives other.
                ret = (((v0 >= 0L && v0 < 2L)?"one":(((v0 % 1000000L != 0L)?"other":"many"))));
                break;
            case 5:
                ret = (((v0 % 100L == 1L)?"one":(((v0 % 100L == 2L)?"two":(((v0 % 100L >= 3L && v0 % 100L <= 4L)?"few":"other"))))));
                break;
            case 2:
                ret = (((v0 != 0L)?(((v0 == 1L)?"one":"other")):"zero"));
                break;
            case 3:
                ret = (((v0 % 10L == 1L && v0 % 100L != 11L)?"one":"other"));
                break;
            case 0:
                // Example: 21 gives one and 22 gives few. 25, 20, 12 and 11 all give many. 101
                // gives one because only its last two digits, 01, are checked.
                ret = (((v0 % 10L == 1L && v0 % 100L != 11L)?"one":(((v0 % 10L < 2L || v0 % 10L > 4L || (v0 % 100L >= 12L && v0 % 100L <= 14L))?(((v0 % 10L != 0L && v0 % 10L < 5L && (v0 % 100L < 11L || v0 % 100L > 14L))?"other":"many")):"few"))));
                break;
            case 4:
                ret = (((v0 == 1L)?"one":"other"));
                break;
            default:
                // Only exact values match here: 0, 1, 2, 3 and 6 each get their own category,
                // while 4, 5 and everything from 7 up give other.
                ret = (((v0 == 0L)?"zero":(((v0 == 1L)?"one":(((v0 == 2L)?"two":(((v0 == 3L)?"few":(((v0 == 6L)?"many":"other"))))))))));
                break;
        }
        return ret;
    }

    public PluralRuleSetB(int variant) {
        super();
        this.variant = variant;
    }
}
