package events;

/**
 * What a screen's flow emits once the step it waited for is done (app.route.StepMappers kinds 13
 * and 15 turn it into true). It carries nothing.
 */
public interface UiEvent {
}
