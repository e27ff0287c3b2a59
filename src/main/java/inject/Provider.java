package inject;

/** Supplies an instance of T on demand; each implementation decides whether it builds anew or shares one. */
public interface Provider<T> {
    T get();
}
