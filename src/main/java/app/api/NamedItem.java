package app.api;

/** An item of a list that is shown by its name (MultiplexCallback.bindName). */
public class NamedItem {
    public String name;

    public NamedItem() {
    }

    public NamedItem(String name) {
        this.name = name;
    }
}
