/*
 * Two-call contract for things that can be started and stopped.
 */
package app.map.view;

public interface Startable {

    void start();
    void stop();
}
