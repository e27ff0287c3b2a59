package ui.adapter;

/**
 * The adapter's model: the rows' data as its owner held them when the model was built (the owners'
 * model providers build a new one on each call).
 */
public final class Model {
    public final Object data;

    public Model(Object data) {
        this.data = data;
    }
}
