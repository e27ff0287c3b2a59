package app.results;

import app.callback.Callback;

/**
 * The shared description of a set of tariffs (app.navigation.MetadataMerger), handed on as a
 * Callback result. It carries its result in text; onComplete only marks that it was taken.
 */
public final class TextCallback implements Callback<String> {
    public final String text;
    public boolean completed;

    private TextCallback(String text) {
        this.text = text;
    }

    public static TextCallback of(String text) {
        return new TextCallback(text);
    }

    @Override
    public void onComplete() {
        completed = true;
    }
}
