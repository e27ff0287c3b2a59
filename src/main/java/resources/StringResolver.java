package resources;

/**
 * Resolves a resource by its name for a screen's widgets (the promo-code and cards screens' back
 * and close buttons: "ARROW_LEFT", "CROSS"); app.presenter3.Icons is the one the presenters hold.
 */
public interface StringResolver {
    Object resolve(String name);
}
