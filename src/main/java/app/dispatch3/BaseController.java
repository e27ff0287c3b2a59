package app.dispatch3;

import app.comms.CommClient;

/** A part of the session that holds its connection's client (started, dialing, the live callers). */
public interface BaseController {
    CommClient getSocketManager();
}
