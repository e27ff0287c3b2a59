/*
 * A card with a label that reports the PROFILE style and includes the label in content equality.
 */
package app.ui.cards;

import app.geo.util.Strings;
import app.list.DiffItem;
import app.menu.MenuSection;

public final class ProfileItem<TItem extends Enum<?>> extends CardItem<TItem> {
    public final String label;

    public ProfileItem(MenuSection style, String title, String label) {
        // The icon argument is fixed to "IC_USER", so callers choose only the title and the label.
        super(style, "IC_USER", title);

        this.label = label;
    }

    @Override public final ItemViews.ItemStyle getStyle() { return ItemViews.ItemStyle.PROFILE; }

    @Override
    public final boolean isEqualTo(DiffItem another) {
        return super.isEqualTo(another) && Strings.areEqual(label, ((ProfileItem<?>) another).label);
    }
}
