package sinks;

import reports.Report;

/** Where named reports go (app.concurrent.TaskDispatcher 2 sends one). */
public interface EventSink {
    void send(String name, Report report);
}
