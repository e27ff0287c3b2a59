package ui.adapter;

/** Holds the adapter's data; ContainerModelProvider builds the adapter's model from it. */
public class ModelContainer {
    public Object data;
}
