package dto;

import java.math.BigDecimal;

/** A price as the server sends it: the amount in the order's currency. */
public final class PriceDto {
    public final BigDecimal amount;

    public PriceDto(BigDecimal amount) {
        this.amount = amount;
    }
}
