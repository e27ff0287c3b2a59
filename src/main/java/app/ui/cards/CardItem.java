/*
 * Base for diffable list cards. The title field holds the icon argument and description holds the
 * title text, which is how ItemScreen.bindItem reads them. isSameKind compares class and style
 * identity, and isEqualTo compares contents, which subclasses extend with their own fields.
 */
package app.ui.cards;

import app.geo.util.Strings;
import app.list.DiffItem;
import app.menu.MenuSection;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class CardItem<TItem extends Enum<?>> implements DiffItem<ItemViews.ItemStyle> {
    public final String title;
    public final String description;
    public final boolean visible;
    public final @NotNull TItem style;

    @SuppressWarnings("unchecked")
    public CardItem(@NotNull MenuSection style, String icon, String title) {
   
        this.style = (TItem) style;
        this.title = icon;
        this.description = title;
        // visible is final and set only here, so it is false for every card.
        this.visible = false;
    }

    @Override
    public boolean isEqualTo(DiffItem<ItemViews.ItemStyle> another) {
        // The cast requires another to be a CardItem, which holds after isSameKind matched.
        CardItem<?> that = (CardItem<?>) another;
        return Strings.areEqual(this.title, that.title)
               && Objects.equals(this.description, that.description)
               && this.visible == that.visible;
    }

    @Override
    public final boolean isSameKind(DiffItem<ItemViews.ItemStyle> another) { return another.getClass() == this.getClass() && this.style == ((CardItem<?>) another).style; }
}
