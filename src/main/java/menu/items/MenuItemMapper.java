/*
 * Turns each raw pair handed to apply into a new MenuItemModel, passing the two string sources
 * kept from construction so every row takes its label from the same providers.
 */
package menu.items;

import app.geo.util.Pair2;
import app.localization.LocalizedStatusStrings;
import appearance.AppearanceStrings;
import java.util.function.Function;

public final class MenuItemMapper implements Function {
    public final LocalizedStatusStrings provider;
    public final AppearanceStrings settingsProvider;

    @Override
    public final Object apply(Object o) {
        // Anything other than a Pair2 fails here with ClassCastException; the pair's first element
        // is read by the model as a MenuEvent.Item.
        Pair2 pair = (Pair2) o;
        return new MenuItemModel(pair, this.provider, this.settingsProvider);
    }

    public MenuItemMapper(LocalizedStatusStrings localizedStatusStrings, AppearanceStrings appearanceStrings) {
        this.provider = localizedStatusStrings;
        this.settingsProvider = appearanceStrings;
    }
}
