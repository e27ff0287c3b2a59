package dto;

import java.util.List;

/** A payment as the server sends it: its items, each mapped on its own. */
public class PaymentDto extends ResultDto {
    public final List<Object> items;

    public PaymentDto(List<Object> items) {
        this.items = items;
    }
}
