package app.adapter;

/**
 * A row of a list whose rows come in several types (places, transactions). getType tells the row
 * type; a row is kept in place when isSameItem holds for the new row, and bound again only when
 * hasSameContent does not. Implementations check the other row's type before casting it.
 */
public interface Item {

    Object getType();

    boolean hasSameContent(Item item);

    boolean isSameItem(Item item);
}
