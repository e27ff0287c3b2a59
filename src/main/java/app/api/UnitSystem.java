/*
 * Measurement systems with integer codes; fromCode turns a code back into its constant.
 */
package app.api;

public enum UnitSystem {
    METRIC(1), IMPERIAL(2);
    public final int code;
    UnitSystem(int code) {this.code = code;}
    /**
     * Returns null for any code other than 1 or 2, so an unknown code gives null, not an
     * exception.
     */
    public static UnitSystem fromCode(int value) {
        UnitSystem result = null;
        switch(value) {
            case 1:
                result = UnitSystem.METRIC;
                break;
            case 2:
                result = UnitSystem.IMPERIAL;
                break;
        }
        return result;
    }
}
