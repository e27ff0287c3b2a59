package app.pages;

/**
 * The presenter of a pager: each page chosen in it is opened by the navigator.
 */
public class PagerPresenter extends PagePresenter {

    public PagerPresenter(Navigator navigator) {
        super(navigator);
    }
}
