/*
 * Opens WebSocket client connections on a Netty event loop for the app's connection backend. send
 * wraps a new ConnectThread in a Completable. The thread's run method reads the emitter from the
 * subscription field, picks a TLS or plain channel initializer by URI scheme, starts a connect
 * without waiting for it and then completes or fails the subscriber. Connections use the
 * single-threaded event loop group that reset creates and shutdown stops, so reset must run before
 * any connect or shutdown.
 */
package net.elvilio;

import app.comms.ConnectionBackend;
import app.comms.ServerConnection;
import app.concurrent.MultiplexCallback;
import app.dispatch.TaskRunnable;
import app.dispatch4.DispatchingCallback;
import app.logging2.SessionListener;

import logging.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.Future;

import io.reactivex.rxjava3.core.Completable;

import java.net.InetSocketAddress;
import java.net.URI;

public final class WebSocketConnector implements ConnectionBackend {
	public NioEventLoopGroup eventLoopGroup;

	public static final Logger log = Logger.forClass(WebSocketConnector.class);

	@Override
	public final Completable send(String url, ServerConnection listener) {
		ConnectThread connectThread = new ConnectThread(url, listener);
		MultiplexCallback cancelSignal = new MultiplexCallback(1);
		return connectThread.completable.doOnSubscribe(cancelSignal);
	}

	@Override
	public final void reset() {
		// One event loop thread serves every channel connected after this call.
		eventLoopGroup = new NioEventLoopGroup(1);
	}

	@Override
	public final void shutdown() {
		Future futureShutdown = eventLoopGroup.shutdownGracefully();
		// Blocks the calling thread, ignoring interrupts, until the group's channels are closed
		// and its thread has ended.
		futureShutdown.syncUninterruptibly();
	}

	public final class ConnectThread extends Thread {
		public io.reactivex.rxjava3.core.CompletableEmitter subscription;
		/**
		 * Set under the thread's own lock when run ends by any path, then announced with notifyAll
		 * so a thread waiting on it can wake.
		 */
		public boolean finished;
		public final String url;
		public final SessionListener listener;
		public final Completable completable;

		public ConnectThread(String uri, ServerConnection listener) {
			super("ConnectThread");
			this.url = uri;
			this.listener = listener;

			completable = new io.reactivex.rxjava3.internal.operators.completable.CompletablePeek(new io.reactivex.rxjava3.internal.operators.completable.CompletableCreate(new DispatchingCallback(6, this)),
				io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
				io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
				io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
				io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
				io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
				new TaskRunnable(12, this)
			);
		}

		@Override
		public final void run() {
			try {
				// A subscriber that has already disposed gets no connection attempt.
				if (!((io.reactivex.rxjava3.core.CompletableEmitter) subscription).isDisposed()) {
					ChannelInitializer channelInitializer;
					URI uri = URI.create(url);
					
					// The scheme match is exact, so only lowercase "wss" selects TLS; a URI
					// without a scheme throws here and the error goes to the subscriber.
					if (uri.getScheme().equals("wss")) {
						channelInitializer = new SecureChannelInitializer(uri, listener);
					} else {
						channelInitializer = new PlainChannelInitializer(uri, listener);
					}

					Bootstrap bootstrap = new Bootstrap();
					bootstrap.group(eventLoopGroup);
					bootstrap.channel(NioSocketChannel.class);
					bootstrap.option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE);
					// Connect attempts give up after fifteen seconds; keep-alive is switched on
					// for the socket.
					bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 15000);
					bootstrap.handler(channelInitializer);

					log.logFormat("Resolving socket address of {}", new Object[] {uri});

					String host = uri.getHost();

					// Fall back to the scheme's default port when the URI has none
					int port = uri.getPort();
					if (port == -1) {
						port = uri.getScheme().equals("wss") ? 443 : 80;
					}

					InetSocketAddress socketAddress = new InetSocketAddress(host, port);
					log.logValue("Connecting to {}", socketAddress);
					// The returned future is not awaited, so the subscriber completes as soon as
					// the attempt has started.
					bootstrap.connect(socketAddress);
					((io.reactivex.rxjava3.core.CompletableEmitter) subscription).onComplete();
					return;
				}
				return;
			} catch (Throwable th) {
				// Exceptions are logged and passed to the subscriber as its error, not rethrown.
				log.error("Unhandled exception occurred in connect thread.", th);
				((io.reactivex.rxjava3.core.CompletableEmitter) subscription).tryOnError(th);
			} finally {
				synchronized (this) {
					finished = true;
					this.notifyAll();
				}
			}
		}
	}
}
