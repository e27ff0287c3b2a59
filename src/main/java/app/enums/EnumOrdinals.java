package app.enums;

/**
 * Enum positions for the switches that pick a branch by a constant's ordinal.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The constant's ordinal; a null constant gives -1, which no branch takes. */
    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }

    /** Whether the constant stands at the given ordinal. */
    public static boolean isSame(Enum<?> value, int ordinal) {
        return ordinal(value) == ordinal;
    }
}
