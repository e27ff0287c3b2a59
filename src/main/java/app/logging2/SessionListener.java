package app.logging2;

import io.netty.buffer.ByteBufInputStream;

/** Told by the socket's handler (j2.ConnectionHandler) what happens on one WebSocket. */
public interface SessionListener {
    /** The handshake is done: messages may be sent through the socket from now on. */
    void onSocketOpen(ConnectionHandler socket);

    /** One binary frame, whose bytes hold one encoded message. */
    void onBinaryData(ConnectionHandler socket, ByteBufInputStream input);

    /** One text frame. */
    void dispatchTextMessage(String text);

    /** The server answered a ping. */
    void handleHeartbeat();

    /** The socket is closed, by either side or by an error. */
    void onSocketClosed(ConnectionHandler socket);
}
