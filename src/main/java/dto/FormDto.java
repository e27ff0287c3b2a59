package dto;

/** A form the order screen hands on for a step (OrderScreen.handle); no field of it is read here. */
public final class FormDto {
}
