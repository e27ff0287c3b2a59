package merchants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import shop.Merchant;

/** Keeps the merchants of one id. */
public final class MerchantFilter {
    private MerchantFilter() {
    }

    /** The merchants whose id equals the given one, in their order; none for no merchants. */
    public static List<Merchant> select(Object id, Collection<?> merchants) {
        List<Merchant> selected = new ArrayList<>();
        if (merchants != null) {
            for (Object item : merchants) {
                Merchant merchant = (Merchant) item;
                if (Objects.equals(id, merchant.id)) {
                    selected.add(merchant);
                }
            }
        }
        return selected;
    }
}
