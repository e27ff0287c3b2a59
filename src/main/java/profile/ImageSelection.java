package profile;

/** The profile's image choices. */
public final class ImageSelection {
    private ImageSelection() {
    }

    /**
     * One image slot as the profile screen shows it: its key and the path of the image chosen for
     * it (empty or null while none is set, so picking it sets an image rather than editing one).
     */
    public static final class Item {
        public final Object key;
        public final String imagePath;

        public Item(Object key, String imagePath) {
            this.key = key;
            this.imagePath = imagePath;
        }
    }
}
