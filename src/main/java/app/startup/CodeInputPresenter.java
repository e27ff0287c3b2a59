package app.startup;

/** Presents the sign-in code input: holds the view that shows the code and its errors. */
public final class CodeInputPresenter {
    public final CodeInputView view;

    public CodeInputPresenter(CodeInputView view) {
        this.view = view;
    }
}
