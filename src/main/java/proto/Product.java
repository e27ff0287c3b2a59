package proto;

import app.api.Money;

/** A product the app offers (a tariff or service) as the server describes it: id, name and price. */
public final class Product {
    public final String id;
    public final String name;
    public final Money price;

    public Product(String id, String name, Money price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }
}
