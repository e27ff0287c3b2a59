package util;

/** Holds one object that its owner sets and clears. */
public final class ObjectHolder {
    public Object current;
}
