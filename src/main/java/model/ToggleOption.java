package model;

/** An option that is on or off (app.dispatch.ItemPredicate's default kind keeps those that are on). */
public class ToggleOption {
    public boolean enabled;
}
