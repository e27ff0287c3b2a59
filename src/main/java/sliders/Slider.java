package sliders;

/** A slider's range: its least and greatest value. */
public interface Slider {
    Object getMin();

    Object getMax();
}
