package app.trips;

import focus.TextElement;

/** A trip row's view: its primary and secondary text, which the row's view model binds. */
public interface TripInfo {
    TextElement getPrimaryText();

    TextElement getSecondaryText();
}
