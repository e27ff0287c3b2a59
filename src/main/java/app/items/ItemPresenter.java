package app.items;

/** The items of a list of named places (app.screen.MultiFunctionAdapter binds each to an ItemView.ItemRowView). */
public final class ItemPresenter {
    private ItemPresenter() {
    }

    /** One item: its name and its address. */
    public static final class ItemData {
        public final String name;
        public final String address;

        public ItemData(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }
}
