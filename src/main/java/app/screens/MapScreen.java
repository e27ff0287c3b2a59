package app.screens;

/** The screen of the map; its host's presenters make its presenter. */
public class MapScreen extends Screen {
}
