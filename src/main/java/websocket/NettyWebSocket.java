package websocket;

import app.logging2.ConnectionHandler;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;

/**
 * The sending side of a WebSocket on a Netty pipeline: ctx is set while the socket is open, and a
 * SocketWriter collects one message and sends it as one binary frame.
 */
public abstract class NettyWebSocket extends ChannelInboundHandlerAdapter implements ConnectionHandler {
    public volatile ChannelHandlerContext ctx;

    /** Bytes written here go out as one binary frame on flush; closed unsent, they are dropped. */
    public final class SocketWriter extends ByteBufOutputStream {
        public boolean sent;

        public SocketWriter(ByteBuf buffer) {
            super(buffer);
        }

        @Override
        public final void flush() {
            ChannelHandlerContext context = ctx;
            if (sent || context == null) {
                return;
            }
            sent = true;
            context.writeAndFlush(new BinaryWebSocketFrame(buffer()));
        }

        @Override
        public final void close() throws java.io.IOException {
            super.close();
            if (!sent) {
                sent = true;
                buffer().release();
            }
        }
    }
}
