package app.screens;

/** The screen of the order's summary; its host's presenters make its presenter. */
public class SummaryScreen extends Screen {
}
