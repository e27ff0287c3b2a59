package app.api2;

/** A promo the user has (PassengerPromosPresenter's rows): its title, code, status, bonus and validity. */
public class Promo extends PromoBase {
    public String title;
    public String code;
    public PromoStatus status;
    public PromoValue validity;
    public PromoValue bonus;
}
