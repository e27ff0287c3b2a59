/*
 * Drives the client side of the WebSocket upgrade on a channel. When the channel becomes active,
 * this handler sends the handshake request and does not pass the active event on. The first full
 * HTTP response completes the handshake, and only then is the active event passed on, once, so
 * later handlers see the channel as active only when the WebSocket is open. A failed handshake
 * closes the channel.
 */
package net.elvilio;

import logging.Logger;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;

import j2.HttpResponseHandler;

import logging.LogLevel;

import org.jetbrains.annotations.NotNull;

public final class WebSocketHandler extends HttpResponseHandler {
  public final WebSocketClientHandshaker handshaker;
  
  public static final Logger log = Logger.forClass(WebSocketHandler.class);
  
  @Override
  public final void channelActive(@NotNull ChannelHandlerContext context) {
    ChannelFuture channelFuture = this.handshaker.handshake(context.channel());
    // If writing the handshake request fails, the channel is closed.
    channelFuture.addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
  }
  
  @Override
  public final void handleHttpResponse(ChannelHandlerContext context, FullHttpResponse response) {
    if (!this.handshaker.isHandshakeComplete()) {
      try {
        this.handshaker.finishHandshake(context.channel(), response);
      } catch (WebSocketHandshakeException exception) {
        log.warn("Connection has closed. Cause: " + exception.getMessage());
        Channel channel = context.channel();
        channel.close();
        return;
      } 
      log.info("WebSocket client handshake completed!");
      // The channelActiveFired flag keeps the active event from being passed on twice.
      if (!this.channelActiveFired) {
        this.channelActiveFired = true;
        context.fireChannelActive();
      } 
    } else {
      // Any response that arrives after the handshake is logged and dropped.
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = response;
      log.log(LogLevel.ERROR, null, "Cannot process HTTP response, WebSocket handshake is already completed. Response: {}", arrayOfObject);
    } 
  }

  @Override
  public final void rejectRequest(ChannelHandlerContext context) {
    Channel channel = context.channel();
    channel.close();
  }

  @Override
  public final void handleUnsupportedRequest() {
    // This only logs and leaves the channel open, unlike rejectRequest.
    log.debug("Client does not support HttpRequest handling.");
  }

  public WebSocketHandler(WebSocketClientHandshaker handshaker) {
    this.handshaker = handshaker;
  }
}
