package dto;

/** A step of the order screen's flow that a form is handled for (OrderScreen.handle). */
public final class StepDto {
}
