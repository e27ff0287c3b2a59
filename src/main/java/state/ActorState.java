package state;

/**
 * What a session's actor reports on its states stream (app.presenter2.Actor.states): the app's
 * actor reports its localization (app.localization.LocalizationManager) on each new configuration.
 */
public interface ActorState {
}
