package focus;

/** A part of a screen that is told a text to show (a row's delete or edit action, an empty or loading notice). */
public interface Signal extends TextElement {
}
