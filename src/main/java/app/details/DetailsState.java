package app.details;

/** The states of the details part. */
public final class DetailsState {
    private DetailsState() {
    }

    /** The details part's text. */
    public static class Content implements app.mvi.ViewState {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
