/*
 * Reads the BrandTheme held by ThemePalette.ColorScheme constants and checks its color lists and
 * content colors.
 */
package app.theme2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.api.BrandTheme;

import java.util.Arrays;

import org.junit.Test;

public class ThemePaletteTest {

    @Test
    public void schemeKeepsItsColorsInOrder() {
        BrandTheme theme = ThemePalette.ColorScheme.RED_AND_WHITE.palette;
        // Colors are signed ARGB ints and are compared as ordered lists, so a reordered palette
        // fails.
        assertEquals(Arrays.asList(-769226, -1092784, -1739917, -1074534, -12846), theme.primaryColors);
        assertEquals(Arrays.asList(-328966, -657931, -1118482, -2039584, -4342339), theme.secondaryColors);
        assertEquals(-1, theme.contentOnPrimary);
        assertEquals(-16777216, theme.contentOnSecondary);
    }

    @Test
    public void resetLeavesTheDefaultPalette() {
        BrandTheme theme = ThemePalette.ColorScheme.RESET_TO_DEFAULT.palette;
        // The reset scheme holds no color lists at all, and 0 for the content colors, rather than
        // a copy of some palette.
        assertNull(theme.primaryColors);
        assertNull(theme.secondaryColors);
        assertEquals(0, theme.contentOnPrimary);
    }
}
