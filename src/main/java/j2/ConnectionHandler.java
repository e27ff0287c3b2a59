package j2;

import app.logging2.SessionListener;
import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.util.ReferenceCountUtil;
import websocket.NettyWebSocket;

/**
 * The last handler of a WebSocket pipeline: it hands the frames that arrive to the listener and
 * tells it when the socket opens (WebSocketHandler fires channelActive once the handshake is done)
 * and closes.
 */
public final class ConnectionHandler extends NettyWebSocket {
    public final SessionListener listener;

    public ConnectionHandler(SessionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void channelActive(ChannelHandlerContext context) {
        this.ctx = context;
        listener.onSocketOpen(this);
    }

    @Override
    public final void channelInactive(ChannelHandlerContext context) {
        this.ctx = null;
        listener.onSocketClosed(this);
    }

    @Override
    public final void channelRead(ChannelHandlerContext context, Object msg) {
        try {
            if (msg instanceof BinaryWebSocketFrame) {
                listener.onBinaryData(this, new ByteBufInputStream(((BinaryWebSocketFrame) msg).content()));
            } else if (msg instanceof TextWebSocketFrame) {
                listener.dispatchTextMessage(((TextWebSocketFrame) msg).text());
            } else if (msg instanceof PingWebSocketFrame) {
                context.writeAndFlush(new PongWebSocketFrame(((PingWebSocketFrame) msg).content().retain()));
            } else if (msg instanceof PongWebSocketFrame) {
                listener.handleHeartbeat();
            } else if (msg instanceof CloseWebSocketFrame) {
                context.close();
            }
        } finally {
            ReferenceCountUtil.release(msg);
        }
    }

    @Override
    public final void exceptionCaught(ChannelHandlerContext context, Throwable cause) {
        // A broken socket is closed; channelInactive then tells the listener.
        context.close();
    }
}
