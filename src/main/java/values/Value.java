package values;

/** A value held by the model (FixedValue is one). */
public interface Value {
}
