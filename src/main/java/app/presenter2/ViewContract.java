package app.presenter2;

/**
 * The view of a screen driven by its presenter's model (the main map screen, the personal data
 * form): a screen view whose elements the model looks up.
 */
public interface ViewContract extends ScreenView {
}
