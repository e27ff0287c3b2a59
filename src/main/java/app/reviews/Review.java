package app.reviews;

/**
 * A trip review that the rating screen wraps in a RatingPresenter.Item (MappingFunction 12). Its
 * callers read nothing from it beyond handing it on.
 */
public final class Review {
}
