package i18n;

/** Formats the values an order screen shows (orderview.OrderPresenter.getFormatter). */
public interface Formatter {
}
