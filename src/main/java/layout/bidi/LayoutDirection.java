package layout.bidi;

/** The way a screen's layout slides when it goes (PreorderTimePresenter.layoutDirection). */
public enum LayoutDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
