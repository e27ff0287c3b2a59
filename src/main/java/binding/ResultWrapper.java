package binding;

/**
 * Something that holds one more widget than it shows: unwrap gives it (a view.ViewState's primary
 * part, which ViewPresenter binds through app.theme2.SwitchFunction 1).
 */
public interface ResultWrapper {
    Object unwrap();
}
