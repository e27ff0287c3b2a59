package app.settings;

/**
 * The settings a price presenter (app.presenter.PricePresenter) is built with; the presenter keeps
 * them for its subclass to format the price by. The presenter itself formats with US separators.
 */
public interface PriceSettings {
}
