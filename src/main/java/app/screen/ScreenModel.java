package app.screen;

/**
 * What a screen shows, as items that its view applies one at a time (see app.views.ScreenView).
 */
public final class ScreenModel {

    private ScreenModel() {
    }

    /** One part of a screen's model, shown by the screen's view. */
    public interface Item {
    }
}
