package yd;

/** An option of a list: its name (app.comms.ValueMapper kind 16). */
public interface Option {
    Object getName();
}
