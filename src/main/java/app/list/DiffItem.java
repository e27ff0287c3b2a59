package app.list;

/**
 * An item of a list that tells the list, when new items arrive, whether another item is the same
 * row (same kind: the row is kept) and whether its contents are unchanged (no new binding). Each
 * item also names the row style that shows it.
 */
public interface DiffItem<TStyle> {
    TStyle getStyle();

    boolean isSameKind(DiffItem<TStyle> another);

    boolean isEqualTo(DiffItem<TStyle> another);
}
