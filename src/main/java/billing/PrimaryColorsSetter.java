package billing;

import app.api.BrandTheme;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Appends each color it is given to the theme's primary colors, in order (the list is created on
 * the first color, as when the theme is read from the server).
 */
public final class PrimaryColorsSetter implements Consumer<Integer> {
    public final int kind;
    public final BrandTheme theme;

    public PrimaryColorsSetter(int kind, BrandTheme theme) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final void accept(Integer color) {
        if (theme.primaryColors == null) {
            theme.primaryColors = new ArrayList();
        }
        theme.primaryColors.add(color);
    }
}
