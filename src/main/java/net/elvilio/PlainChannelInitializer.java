/*
 * Builds the pipeline of each new unencrypted WebSocket client channel, in which inbound data
 * passes the HTTP codec, the aggregator, the handshake handler and then the ConnectionHandler that
 * reports to the session listener. Each channel gets its own handshaker for the stored URI, using
 * protocol version 13, no subprotocol or extensions, and a 10 MiB frame payload limit.
 */
package net.elvilio;

import app.logging2.SessionListener;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;

import java.net.URI;

import j2.ConnectionHandler;

public final class PlainChannelInitializer extends ChannelInitializer {
  public final URI uri;
  public final SessionListener listener;
  
  @Override
  public final void initChannel(Channel channel) {
    SocketChannel socketChannel = (SocketChannel)channel;
    if (uri == null) {
      throw new NullPointerException("Call setUri before using of ClientChannelInitializer.");
    }
    WebSocketClientHandshaker webSocketClientHandshaker = WebSocketClientHandshakerFactory.newHandshaker(
      uri, 
      WebSocketVersion.V13, 
      null, 
      false, 
      null, 
      10485760);
    ChannelPipeline channelPipeline = socketChannel.pipeline();
    // The order matters: the aggregator joins the parts of a response, up to 1 MiB, so the
    // handshake handler gets the upgrade reply as one full response.
    channelPipeline
      .addLast("http-codec", new HttpClientCodec())
      .addLast("aggregator", new HttpObjectAggregator(1048576))
      .addLast("websocket", new WebSocketHandler(webSocketClientHandshaker))
      .addLast("connection", new ConnectionHandler(listener));
  }

  public PlainChannelInitializer(URI uri, SessionListener listener) {
    this.uri = uri;
    this.listener = listener;
  }
}
