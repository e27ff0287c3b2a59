package navigation;

/** How the scene changes when a screen of the store-driven flow opens. */
public final class SceneChange {
    private SceneChange() {
    }

    public enum Animation {
        FADE
    }
}
