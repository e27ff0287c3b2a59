package dto;

/** A merchant as the server sends it. */
public final class MerchantDto {
    public final Object id;

    public MerchantDto(Object id) {
        this.id = id;
    }
}
