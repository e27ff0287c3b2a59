package shop;

import dto.MerchantDto;

/** The merchant picked for a payment; set when only one merchant offers it. */
public final class MerchantSelection {
    public MerchantDto selected;
}
