package app.repository;

/**
 * The user's payment cards as a repository (PaymentCardsSource keeps one; the CardsDataSource it
 * is given holds the cards' stream).
 */
public interface CardsRepository {
}
