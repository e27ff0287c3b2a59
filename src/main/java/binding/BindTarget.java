package binding;

/** A view part that a view binder fills with a state (its screen's fields). */
public interface BindTarget {
}
