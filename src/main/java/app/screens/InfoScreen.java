package app.screens;

/** The screen of the details of an item (its presenter, app.details.DetailsPresenter, is bound to it); its host's presenters make its presenter. */
public class InfoScreen extends Screen {
}
