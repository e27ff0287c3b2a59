package cards;

/** What a card listener attaches to: the screen that shows the cards and reports their changes. */
public interface CardHost {
}
