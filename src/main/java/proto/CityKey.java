package proto;

/** A city as a payment restriction names it: its code. */
public final class CityKey {
    public final String code;

    public CityKey(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CityKey && java.util.Objects.equals(code, ((CityKey) other).code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(code);
    }
}
