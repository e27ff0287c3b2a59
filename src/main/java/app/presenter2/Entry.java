package app.presenter2;

/** An entry that stands for a value (app.comms.ValueMapper kind 3 takes the value out). */
public interface Entry {
    Object getValue();
}
