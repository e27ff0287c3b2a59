package app.route;

/** One tab's page, at its tab index. */
public final class TabPage implements IndexedPage {
    public final int index;

    public TabPage(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
