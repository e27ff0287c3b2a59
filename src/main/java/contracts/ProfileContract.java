package contracts;

import app.api.Bounds;
import app.api.Location2;

import io.reactivex.rxjava3.core.Observable;

import rl.SessionEvent;

import org.jetbrains.annotations.NotNull;

/** The passenger's places by location: the session's place events where the passenger is, and the selected bounds. */
public interface ProfileContract {
    Observable<SessionEvent> sessionEvents(Observable<Location2> locations);

    Observable<SessionEvent> sessionEventsAt(@NotNull Location2 location);

    Observable<Bounds> boundsStream();
}
