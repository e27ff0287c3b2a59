package billing;

import app.api.BrandTheme;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Appends each color it is given to the theme's secondary colors, in order (the list is created on
 * the first color, as when the theme is read from the server).
 */
public final class SecondaryColorsSetter implements Consumer<Integer> {
    public final int kind;
    public final BrandTheme theme;

    public SecondaryColorsSetter(int kind, BrandTheme theme) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final void accept(Integer color) {
        if (theme.secondaryColors == null) {
            theme.secondaryColors = new ArrayList();
        }
        theme.secondaryColors.add(color);
    }
}
