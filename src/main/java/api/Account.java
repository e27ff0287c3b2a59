package api;

/** One of the user's accounts; an archived one is no longer offered (app.dispatch.ItemPredicate 1). */
public final class Account {
    public boolean archived;
}
