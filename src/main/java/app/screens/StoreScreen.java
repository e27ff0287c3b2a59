package app.screens;

/** The screen of one store (app.store.StorePresenter presents it); its host's presenters make its presenter. */
public class StoreScreen extends Screen {
}
