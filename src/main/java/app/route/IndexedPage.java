package app.route;

/** A page that stands at an index among its tabs (the tab filter keeps the entries of its index). */
public interface IndexedPage {
    int getIndex();
}
