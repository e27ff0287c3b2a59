/*
 * Builds one menu row from a pair whose first element is a MenuEvent.Item. The row's icon name and
 * label are chosen by that item's ordinal, and two rows count as the same row only when they hold
 * the same item.
 */
package menu.items;

import adapter.ListItem;
import app.geo.util.Pair2;
import app.localization.LocalizedStatusStrings;
import appearance.AppearanceStrings;
import events.MenuEvent;
import org.jetbrains.annotations.NotNull;

public final class MenuItemModel extends ListItem {
    public final String iconName;
    public final String label;

    @NotNull
    public final MenuEvent.Item type;

    @Override
    public final boolean areContentsTheSame(ListItem listItem) {
        // Reports the contents as different for every pair, even when a row is compared with
        // itself.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(ListItem listItem) {
        // Rows match when their item constants are identical; the argument is cast, so a ListItem
        // of another class throws ClassCastException.
        return this.type == ((MenuItemModel) listItem).type;
    }

    public MenuItemModel(Pair2<MenuEvent.Item, Object> pair, LocalizedStatusStrings localizedStatusStrings, AppearanceStrings appearanceStrings) {
        String str;
        this.type = pair.first;
        // Ordinals 0 to 3 map to the four icon names below, and any later ordinal leaves iconName
        // null; for example ordinal 2 gives IC_MESSAGE.
        int ordinal = this.type.ordinal();
        if (ordinal == 0) {
            str = "IC_SAVED_PLACES";
        } else if (ordinal == 1) {
            str = "IC_APPEARANCE";
        } else if (ordinal == 2) {
            str = "IC_MESSAGE";
        } else if (ordinal != 3) {
            str = null;
        } else {
            str = "IC_UPDATE";
        }
        this.iconName = str;
        int ordinal2 = this.type.ordinal();
        // Follows the same ordinal order as the icon: 0 saved places, 1 the appearance title, 2
        // the contact label, 3 update available, and anything else null.
        this.label = ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 2 ? ordinal2 != 3 ? null : localizedStatusStrings.updateAvailable() : localizedStatusStrings.contactLabel() : appearanceStrings.title() : localizedStatusStrings.savedPlacesLabel();
    }
}
