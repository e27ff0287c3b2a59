package j2;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.util.ReferenceCountUtil;

/**
 * Takes the HTTP messages off a client pipeline: responses go to handleHttpResponse, requests
 * (which a client does not serve) are refused, anything else (WebSocket frames) passes on.
 */
public abstract class HttpResponseHandler extends ChannelInboundHandlerAdapter {
    /** Set once the handler has let channelActive through to the handlers after it. */
    public boolean channelActiveFired;

    public abstract void handleHttpResponse(ChannelHandlerContext context, FullHttpResponse response);

    public abstract void rejectRequest(ChannelHandlerContext context);

    public abstract void handleUnsupportedRequest();

    @Override
    public void channelRead(ChannelHandlerContext context, Object msg) {
        if (msg instanceof FullHttpResponse) {
            try {
                handleHttpResponse(context, (FullHttpResponse) msg);
            } finally {
                ReferenceCountUtil.release(msg);
            }
        } else if (msg instanceof HttpRequest) {
            ReferenceCountUtil.release(msg);
            handleUnsupportedRequest();
            rejectRequest(context);
        } else {
            context.fireChannelRead(msg);
        }
    }
}
