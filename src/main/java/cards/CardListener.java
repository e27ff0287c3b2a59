package cards;

/** Follows a card host once attached to it (DispatchTask kind 2 attaches it). */
public interface CardListener {
    void attach(CardHost host);
}
