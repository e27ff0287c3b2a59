/*
 * Lets callers reach an object's PublishSubject without knowing its class.
 */
package app.ridestate;

public interface StateSubjectHolder {
    io.reactivex.rxjava3.subjects.PublishSubject getStateSubject();
}
