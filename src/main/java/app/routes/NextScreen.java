package app.routes;

/** The request to go on to the next screen of the route flow (app.navigation.MultiFunction2 kind 13). */
public final class NextScreen {
}
