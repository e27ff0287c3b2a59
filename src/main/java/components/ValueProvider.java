package components;

/** Gives a value when asked (each component's way to reach another one's value). */
public interface ValueProvider<T> {
    T get();
}
