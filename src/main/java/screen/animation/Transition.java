package screen.animation;

/**
 * The animation a screen always comes in with, whatever its opener set (the trips list slides in
 * from the left, the amount screen fades): PaymentScreen.transition(); the names are those of
 * app.presenter2.Transition.Direction.
 */
public enum Transition {
    LEFT_TO_RIGHT,
    FADE
}
