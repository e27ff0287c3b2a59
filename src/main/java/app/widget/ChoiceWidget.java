package app.widget;

/** A field that shows the chosen option (its text) of a choice, e.g. the appearance. */
public interface ChoiceWidget extends ValueReceiver<String> {
}
