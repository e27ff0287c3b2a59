package focus;

/** A text part of a row or a screen (a status, a title, a name): it shows the text given to it. */
public interface TextHolder extends TextElement {
}
