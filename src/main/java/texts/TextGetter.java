package texts;

import gm.AddressEditView;

import java.util.function.Function;

import menu.items.MenuView;

/**
 * Finds a text element in a screen's view, for the screen models' elements; the kind picks the
 * screen: 6 the address edit screen's name field, 10 the side menu's title.
 */
public final class TextGetter implements Function<Object, Object> {
    public final int kind;

    public TextGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object view) {
        switch (kind) {
            case 6:
                return ((AddressEditView) view).getNameInput();
            case 10:
                return ((MenuView) view).getMenuItems();
            default:
                throw new IllegalArgumentException("No text element for kind " + kind);
        }
    }
}
