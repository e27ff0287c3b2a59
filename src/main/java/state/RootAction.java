package state;

/** An action sent to the app's root store. */
public interface RootAction {
}
