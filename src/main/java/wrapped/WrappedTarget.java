package wrapped;

/** A target that the client component provides to be wrapped (app.navigation.Wrapper) as a screen's repository. */
public interface WrappedTarget {
}
