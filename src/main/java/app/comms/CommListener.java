/*
 * Callbacks for a communication client; CommClient calls start and stop on each registered
 * listener.
 */
package app.comms;

public interface CommListener {
    void onPause();

    void onResume();

    void onTick(long time);

    void start();

    void stop();

    void onError();
}
