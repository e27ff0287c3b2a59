package mapping;

import app.api.Money;
import proto.Product;

/** Maps a product to the row the product list shows: its name, with its price when it has one. */
public final class ProductMapper {
    public Object apply(Product product) {
        Money price = product.price;
        return price == null || price.amount == null ? product.name
                : product.name + " " + price.amount + (price.currency != null ? " " + price.currency : "");
    }
}
