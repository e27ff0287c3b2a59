package proto;

/** A zone of a city as a payment restriction names it: its code. */
public final class ZoneKey {
    public final String code;

    public ZoneKey(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZoneKey && java.util.Objects.equals(code, ((ZoneKey) other).code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(code);
    }
}
