/*
 * Builds the pipeline of each new TLS WebSocket client channel, with the same codec, aggregator,
 * handshake and connection stages as the unencrypted path plus an SSL handler placed first so
 * every byte those stages exchange is encrypted. The client SSL context is built once in the
 * constructor and shared by every channel this initializer sets up, while each channel gets its
 * own engine from it, bound to the URI's host and port.
 */
package net.elvilio;

import app.logging2.SessionListener;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;

import java.net.URI;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;

import j2.ConnectionHandler;

public final class SecureChannelInitializer extends ChannelInitializer {
	public final URI uri;
	public final SessionListener listener;
	public final SslContext sslContext;

	@Override
	public final void initChannel(Channel ch) {
		SocketChannel sc = (SocketChannel) ch;
		URI uri = this.uri;

		if (uri == null) {
			throw new NullPointerException("Call setUri before using of ClientChannelInitializer.");
		}

		WebSocketVersion version = WebSocketVersion.V13;
		String subprotocol = null;
		boolean allowExtensions = false;
		int maxFramePayloadLength = 0xa00000;

		WebSocketClientHandshaker handshaker = WebSocketClientHandshakerFactory.newHandshaker(uri, version,
				subprotocol, allowExtensions, null, maxFramePayloadLength);

		ChannelPipeline channelPipeline = sc.pipeline();

		SslHandler sslHandler = sslContext.newHandler(sc.alloc(), uri.getHost(), uri.getPort());
		SSLEngine sslEngine = sslHandler.engine();
		SSLParameters sslParameters = sslEngine.getSSLParameters();
		// HTTPS endpoint identification makes the TLS handshake check that the server certificate
		// matches the URI host, not only that the certificate is trusted.
		sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
		sslEngine.setSSLParameters(sslParameters);
		ChannelHandler[] chArr = new ChannelHandler[] {
			sslHandler
		};

		channelPipeline.addLast(chArr);

		channelPipeline.addLast("http-codec", new HttpClientCodec());
		channelPipeline.addLast("aggregator", new HttpObjectAggregator(0x100000));
		channelPipeline.addLast("websocket", new WebSocketHandler(handshaker));
		channelPipeline.addLast("connection", new ConnectionHandler(listener));
	}

	/**
	 * The constructor throws SSLException when the default client context cannot be built.
	 */
	public SecureChannelInitializer(URI uri, SessionListener listener) throws SSLException {
		this.uri = uri;
		this.listener = listener;
		this.sslContext = SslContextBuilder.forClient().build();
	}
}
