package app.logging2;

/**
 * One open WebSocket as the connection that owns it sees it: websocket.NettyWebSocket is the one
 * kind there is, and WebSocketConnection writes through it.
 */
public interface ConnectionHandler {
}
