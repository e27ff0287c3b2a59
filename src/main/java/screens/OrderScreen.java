package screens;

import dto.FormDto;
import dto.StepDto;

/** The order screen's form handling: a form handed on for a step of its flow (DispatchTask kind 23). */
public interface OrderScreen {
    Object handle(FormDto form, StepDto step);
}
