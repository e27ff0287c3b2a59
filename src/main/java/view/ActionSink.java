package view;

/** Where a screen model sends the one-off actions (dialogs, commands) its view carries out. */
public interface ActionSink {
    void send(Object action);
}
