package trip;

import model.ToggleOption;

/**
 * One leg of a ride's itinerary (app.theme2.SwitchFunction's default branch). A leg is a
 * ToggleOption: app.dispatch.ItemPredicate's default kind reads its enabled flag, and a ride whose
 * legs are all enabled is flagged.
 */
public class TripLeg extends ToggleOption {
}
