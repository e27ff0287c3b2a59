package app.map.label;

import java.util.Objects;

import values.Value;

/**
 * A marker icon that shows a short text (the number of a middle stop). Equal labels are equal, so
 * Marker.setIcon leaves the view alone when the same number is set again.
 */
public final class TextLabel implements Value {

    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLabel && Objects.equals(text, ((TextLabel) other).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
