/*
 * Declares the elements a screen view exposes; ScreenState selects each of them through these
 * getters to bind its fields.
 */
package screen;

import app.mapcard.MapCard;
import app.presenter2.BaseView;

import focus.EnabledRunnableField;
import focus.ViewElement;
import focus.ViewHolderBase;

public interface ScreenView extends BaseView {
    ViewElement getBanner();

    MapCard getDetails();

    ViewElement getFooter();

    ViewHolderBase getHeader();

    EnabledRunnableField getPrimary();

    ViewHolderBase getSecondary();

    ViewHolderBase getTertiary();
}
