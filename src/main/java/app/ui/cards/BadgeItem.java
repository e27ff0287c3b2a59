/*
 * A card with a subtitle that reports the BADGE style and adds the subtitle to the base content
 * comparison.
 */
package app.ui.cards;

import app.geo.util.Strings;
import app.list.DiffItem;
import app.menu.MenuSection;

public final class BadgeItem<TItem extends Enum<?>> extends CardItem<TItem> {
    public final String subtitle;

    public BadgeItem(MenuSection style,
                     String icon, String title, String subtitle) { super(style, icon, title);
                                                                   this.subtitle = subtitle;}

    @Override public final ItemViews.ItemStyle getStyle() { return ItemViews.ItemStyle.BADGE; }

    @Override public final boolean isEqualTo(DiffItem another) {
        // another must be a BadgeItem, as a matching isSameKind ensures, or the cast throws.
        return super.isEqualTo(another) && Strings.areEqual(this.subtitle, ((BadgeItem<?>) another).subtitle);
    }
}
