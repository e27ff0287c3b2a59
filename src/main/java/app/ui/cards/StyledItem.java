/*
 * A card with a caption and an alignment that reports the STYLED style and adds both to the base
 * content comparison.
 */
package app.ui.cards;

import app.geo.util.Strings;
import app.list.DiffItem;
import app.menu.MenuSection;
import app.widget.StyledText;

import org.jetbrains.annotations.NotNull;

public final class StyledItem<TItem extends Enum<?>> extends CardItem<TItem> {
    public final String caption;

    public final @NotNull StyledText.Alignment alignment;

    public StyledItem(MenuSection style,
                      String title, String caption) { this(style, "IC_WALLET_SMALL", title, caption);}

    public StyledItem(MenuSection style,
                      String icon, String title, String caption) { super(style, icon, title);
                                                          // Both constructors set alignment to NORMAL, so two
                                                          // StyledItems never differ on it in isEqualTo.
                                                          this.alignment = StyledText.Alignment.NORMAL; this.caption = caption;}

    @Override public final ItemViews.ItemStyle getStyle() { return ItemViews.ItemStyle.STYLED; }

    @Override public final boolean isEqualTo(DiffItem another) {
        return super.isEqualTo(another) && Strings.areEqual(this.caption, ((StyledItem<?>) another).caption) && this.alignment == ((StyledItem<?>) another).alignment;
    }
}
