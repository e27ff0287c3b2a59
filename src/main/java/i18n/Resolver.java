package i18n;

/** Finds the texts an order screen shows (orderview.OrderPresenter.getResolver). */
public interface Resolver {
}
