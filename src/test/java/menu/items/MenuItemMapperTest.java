package menu.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.geo.util.Pair2;
import app.localization.LocaleStrings2;
import appearance.AppearanceStrings;
import events.MenuEvent;
import org.junit.Test;

public class MenuItemMapperTest {

    static final AppearanceStrings APPEARANCE = new AppearanceStrings() {
        @Override public String title() { return "Appearance"; }
        @Override public String firstModeName() { return "System"; }
        @Override public String secondModeName() { return "Light"; }
        @Override public String thirdModeName() { return "Dark"; }
    };

    final MenuItemMapper mapper = new MenuItemMapper(new LocaleStrings2(8), APPEARANCE);

    MenuItemModel row(MenuEvent.Item item) {
        return (MenuItemModel) mapper.apply(new Pair2<>(item, null));
    }

    @Test
    public void eachSectionRowTakesItsOwnIconAndTitle() {
        MenuItemModel places = row(MenuEvent.Item.SAVED_PLACES);
        assertEquals("IC_SAVED_PLACES", places.iconName);
        assertEquals("Saved places", places.label);
        assertEquals("IC_APPEARANCE", row(MenuEvent.Item.APPEARANCE).iconName);
        assertEquals("Appearance", row(MenuEvent.Item.APPEARANCE).label);
        assertEquals("IC_MESSAGE", row(MenuEvent.Item.GET_IN_TOUCH).iconName);
        assertEquals("Get in touch", row(MenuEvent.Item.GET_IN_TOUCH).label);
        assertEquals("IC_UPDATE", row(MenuEvent.Item.UPDATE_AVAILABLE).iconName);
        assertEquals("Update available", row(MenuEvent.Item.UPDATE_AVAILABLE).label);

        // A row is the same item as another row of its section only, and is always rebound.
        assertTrue(places.areItemsTheSame(row(MenuEvent.Item.SAVED_PLACES)));
        assertFalse(places.areItemsTheSame(row(MenuEvent.Item.APPEARANCE)));
        assertFalse(places.areContentsTheSame(places));
    }
}
