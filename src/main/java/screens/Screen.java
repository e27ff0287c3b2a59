package screens;

/**
 * A screen of the app's navigation (a view its host shows). Animation is how the host brings it
 * in: sliding from the left (also every move back) or up from the bottom (over an open sheet).
 */
public interface Screen {
    enum Animation {
        LEFT_TO_RIGHT,
        TO_BOTTOM
    }
}
