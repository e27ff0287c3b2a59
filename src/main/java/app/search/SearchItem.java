package app.search;

/**
 * One entry of a searchable list grouped by first letter: its name, its code (the number a
 * numeric query is matched against) and whether it is the entry chosen now.
 */
public final class SearchItem {
    public final String name;
    public final String code;
    public final boolean selected;

    public SearchItem(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
