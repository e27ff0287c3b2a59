package controls;

/** A slider control; its Config holds the value at which it counts as reaching its mark. */
public final class Slider {
    private Slider() {
    }

    /** The slider's mark: app.theme2.SwitchFunction 10 evaluates a value against it. */
    public static final class Config {
        public final double threshold;

        public Config(double threshold) {
            this.threshold = threshold;
        }
    }
}
