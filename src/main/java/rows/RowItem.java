package rows;

/** A row of a menu list: its key, name, icon and colour. */
public interface RowItem {
    Object getKey();

    String getName();

    Object getIcon();

    Object getColor();
}
