package ui.adapter;

/** Holds the adapter's data; HostModelProvider builds the adapter's model from it. */
public class ModelHost {
    public Object data;
}
