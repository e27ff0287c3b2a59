/*
 * Checks the two comparisons used to diff menu card items: isSameKind for identity and isEqualTo
 * for content.
 */
package app.ui.cards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.menu.MenuSection;

import org.junit.Test;

public class CardItemDiffTest {

    @Test
    public void sameKindNeedsSameClassAndSection() {
        BadgeItem<MenuSection> wallet = new BadgeItem<>(MenuSection.WALLET, "IC_WALLET", "Wallet", "5");
        // A different badge text still counts as the same kind, because only class and section
        // matter.
        assertTrue(wallet.isSameKind(new BadgeItem<>(MenuSection.WALLET, "IC_WALLET", "Wallet", "7")));
        assertFalse(wallet.isSameKind(new BadgeItem<>(MenuSection.TRIPS, "IC_WALLET", "Wallet", "5")));
        // Same section and text but another item class is not the same kind.
        assertFalse(wallet.isSameKind(new StyledItem<>(MenuSection.WALLET, "IC_WALLET", "Wallet", "5")));
    }

    @Test
    public void contentsCompareTheSubtypeText() {
        // isEqualTo compares the item's text, so the second value alone separates these two.
        StyledItem<MenuSection> a = new StyledItem<>(MenuSection.WALLET, "Wallet", "12.00");
        assertTrue(a.isEqualTo(new StyledItem<>(MenuSection.WALLET, "Wallet", "12.00")));
        assertFalse(a.isEqualTo(new StyledItem<>(MenuSection.WALLET, "Wallet", "13.00")));
        ProfileItem<MenuSection> p = new ProfileItem<>(MenuSection.PROFILE, "Anna", "+855");
        // For profile items the second text field also counts.
        assertFalse(p.isEqualTo(new ProfileItem<>(MenuSection.PROFILE, "Anna", "+856")));
    }
}
