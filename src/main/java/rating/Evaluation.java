package rating;

/** A slider's value and whether it stands exactly on the slider's mark (app.theme2.SwitchFunction 10). */
public final class Evaluation {
    public final Double value;
    public final boolean atThreshold;

    public Evaluation(Double value, boolean atThreshold) {
        this.value = value;
        this.atThreshold = atThreshold;
    }
}
