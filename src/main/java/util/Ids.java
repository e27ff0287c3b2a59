package util;

/** Checks on the server's ids. */
public final class Ids {
    private Ids() {
    }

    /** A valid id is set and not blank. */
    public static boolean isValid(String id) {
        return id != null && !id.trim().isEmpty();
    }
}
