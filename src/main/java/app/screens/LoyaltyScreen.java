package app.screens;

/** The screen of the loyalty programme; its host's presenters make its presenter. */
public class LoyaltyScreen extends Screen {
}
