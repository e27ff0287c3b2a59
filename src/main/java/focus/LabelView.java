package focus;

/** A label of a list row or a screen: it shows the text given to it and can be shown or hidden. */
public interface LabelView extends TextElement {
}
