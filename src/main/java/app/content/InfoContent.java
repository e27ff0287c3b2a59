package app.content;

/**
 * One piece of content that the info screen (app.info.InfoPresenter) shows: its title and text.
 */
public final class InfoContent {
    public final String title;
    public final String text;

    public InfoContent(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
