package app.cards;

import app.presenter2.Transition;
import view.FlowView;

/**
 * The launch flow's view while it shows the add-card page: the direction its next page slides in
 * from is set before the flow goes back (a failed add-card screen slides back left to right).
 */
public interface AddCardView extends FlowView {
    Transition.Direction getTransition();

    void setTransition(Transition.Direction direction);
}
