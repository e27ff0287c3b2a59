package app.mvi;

/** A view part that a state renderer fills (its binding: the fields it shows the state in). */
public interface StateView {
}
