package app.model;

/** How the order's screens are laid out (OrderState.settings): whether the step's panel is collapsed, which hides the full title. */
public final class DisplaySettings {
    public boolean collapsed;

    public DisplaySettings(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
