package app.ui.home;

import app.presenter2.PresenterContract;
import focus.ViewElement;

/**
 * The home screen's view as its model finds its parts (app.orders.ForwardMapper kinds 25 to 28 and
 * its default): the header, the body, the footer, the side bar and the overlay.
 */
public interface HomeScreenView extends PresenterContract {
    ViewElement getHeader();

    ViewElement getBody();

    ViewElement getFooter();

    ViewElement getSidebar();

    ViewElement getOverlay();
}
