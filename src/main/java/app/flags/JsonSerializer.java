package app.flags;

/**
 * The feature flags a screen keeps behind a kind (HomePresenter, kind 14: the platform's feature
 * configuration).
 */
public final class JsonSerializer {
    public final int kind;
    public final Object config;

    public JsonSerializer(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }
}
