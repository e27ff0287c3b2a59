package dto;

/** A payment combined with the record stored for it (cards.CardTask 16). */
public final class StoredResultDto extends ResultDto {
    public final PaymentDto payment;
    public final Object record;

    public StoredResultDto(PaymentDto payment, Object record) {
        this.payment = payment;
        this.record = record;
    }
}
