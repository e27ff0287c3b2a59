/*
 * Adapts a Netty websocket to a named connection that tracks its socket and a state code, encodes
 * outgoing messages into channel buffers, and decodes incoming binary data through the
 * ReadContext. Decoded binary messages and incoming text are forwarded to a swappable
 * app.net.ConnectionHandler, and traffic is logged. onSocketOpen stores the socket, sets state 2
 * and attaches the handler. onSocketClosed clears the socket, resets state to 3 and detaches the
 * handler. close() closes the channel once, and a socket that opens after that is closed
 * immediately. Handler swaps, heartbeats and dispatch run under the object's monitor, and
 * subclasses supply setProcessing, which brackets each binary dispatch.
 */
package app.logging2;

import app.api.Envelope;
import app.api.Response;
import app.geo.util.ListUtils;

import codec.Frame;


import handlers.DetachSupplier;

import io.netty.buffer.ByteBufInputStream;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundInvoker;

import java.io.IOException;
import java.util.List;
import java.util.function.Supplier;

import logging.Logger;
import logging.LoggerFactory;

import logging.LogLevel;

import app.protocol.Message;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.protocol.MessageReader;

import reactive.Suppliers;

import app.net.Connection;

import app.geo.util.Strings;
import app.concurrent.Helpers;

import websocket.NettyWebSocket;

public abstract class WebSocketConnection implements Connection, SessionListener {
	/**
	 * Replaced by initLogger with a context-aware logger; until then a plain logger for the
	 * runtime class is used.
	 */
	public Logger logger = Logger.getLogger(getClass());

	public final ReadContext messageFactory;

	public final ConnectionListener listener;

	/**
	 * Set only by onSocketOpen and cleared by onSocketClosed. close, send and onSocketOpen cast it
	 * to NettyWebSocket to reach its channel context.
	 */
	public ConnectionHandler socket;

	public final String name;
	// connection state code; 2 means connected
	public int state = 3;
	public app.net.ConnectionHandler connectionHandler;
	/**
	 * Set by close() or onSocketClosed and never reset, so after either one onSocketOpen refuses
	 * new sockets and the "no handler" debug lines stay quiet.
	 */
	public boolean closed;

	public WebSocketConnection(ReadContext messageFactory, ConnectionListener listener, String name) {
		this.messageFactory = messageFactory;
		this.listener = listener;
		this.name = name;
		connectionHandler = null;
		closed = false;
	}

	@Override
	public final void initLogger(List<String> context) {
		logger = LoggerFactory.INSTANCE.create(getClass(), context);
	}

	@Override
	public final void close() {
		ConnectionHandler socket;
		// The flag is tested and set under the lock so only the first caller goes on; the channel
		// close itself runs outside the lock.
		synchronized (this) {
			if (closed) {
				return;
			}
			closed = true;
			socket = this.socket;
		}

		logger.info("Closing connection with " + getDisplayName());
		if (socket != null) {
			ChannelOutboundInvoker ctx = ((NettyWebSocket) socket).ctx;
			if (ctx != null) {
				ctx.close();
			}
		} else {
			logger.warn("No socket to close");
		}
	}

	@Override
	public final boolean send(Message message) {
		ConnectionHandler socket = this.socket;
		// The socket is read once into a local so the null check and the cast below see the same
		// reference even if onSocketClosed clears the field meanwhile.
		if (this.state != 2 || socket == null) {
			return false;
		}
		NettyWebSocket webSocket = (NettyWebSocket) socket;
		ChannelHandlerContext ctx = webSocket.ctx;
		// The writer wraps an I/O buffer taken from the channel's allocator; with no context there
		// is nothing to write to, and send reports false.
		NettyWebSocket.SocketWriter out = ctx == null ? null : webSocket.new SocketWriter(ctx.alloc().ioBuffer());
		if (out == null) {
			return false;
		}

		// The outer finally closes the writer on every path. That includes a MessageException
		// leaving as MessageSendException, which must be unchecked since send declares no exceptions.
		try {
			try {
				message.write(new Frame(13, out), true, null);
				// Outgoing messages are logged with the "-->" prefix after encoding and before
				// flushing.
				logMessage(logger, "-->", message);
				out.flush();

				return true;
			} catch (MissingFieldException me) {
				throw new MessageSendException(message, me);
			} catch (IOException ie) {
				logger.error("An exception occurred on encoding and sending message to socket output stream.", ie);
				// Encoding or stream failures are logged and reported as false rather than thrown.
				return false;
			}
		} finally {
			try {
				out.close();
			} catch (Throwable ioe) {
				logger.error("Exception happened on closing socket output stream.", ioe);
			}
		}
	}

	/**
	 * A connection with no socket, whether never opened or already closed, shows its name with the
	 * "[Closed]" marker appended; otherwise just the name.
	 */
	public final String getDisplayName() {
		ConnectionHandler socket = this.socket;
		String name = this.name;

		if (socket == null) {
			return Strings.concatStrings(name, "[Closed]");
		}
		return name;
	}

	/**
	 * Chooses how a message is logged from its numeric id; a null message is logged as a warning
	 * with the prefix on both sides of the name.
	 */
	public final void logMessage(Logger logger, String prefix, Message msg) {
		String displayName = getDisplayName();

		if (msg == null) {
			logger.logFormat(LogLevel.WARNING, null, "{} {} {} null", new Object[]{prefix, displayName, prefix});
			return;
		}

		switch (msg.getId()) {
			case 2:
				final Envelope env = (Envelope)msg;
				// Envelope contents are expanded only when this connection's own logger has debug
				// enabled, whatever logger was passed in.
				if (!this.logger.isDebugEnabled()) {
					break;
				}
				// Each item gets consecutive numbering from startId, nulls included: startId 10
				// with three items labels them env#10, env#11 and env#12.
				long envId = env.startId;
				final String direction = env.request ? "req" : "msg";
				for (Message item : ListUtils.<Message>toMessages(env.messages)) {
					if (item == null) {
						this.logger.logFormat(LogLevel.WARNING, null, "{} {} {} env#{}-{}: <NULL MESSAGE>",
								new Object[]{prefix, displayName, prefix, envId, direction});
					} else {
						switch (item.getId()) {
							case 4:
								handleResponse((Response)item, prefix, displayName);
								break;

							case 31:
							case 32:
								this.logger.log(LogLevel.TRACE, null,
										new EnvVariantLogMessage(prefix, displayName, envId, direction, item));
								break;

							default:
								this.logger.logLazy(new EnvLogMessage(prefix, displayName, envId, direction, item));
								break;
						}
					}
					// Incremented on every path so a null item still uses up its number.
					envId++;
				}

				break;

			case 4:
				handleResponse((Response)msg, prefix, displayName);
				break;

			case 3:
			case 6:
			case 7:
			case 30:
				logger.log(LogLevel.TRACE, null, new TaggedLogMessage(prefix, displayName, msg));
				break;

			case 129:
				logger.logLazy(new VariantLogMessage(prefix, displayName, msg, 0));
				break;

			default:
				logger.logLazy(new SourceLogMessage(prefix, displayName, msg));
				break;
		}
	}

	/**
	 * A response that carries a message is logged lazily as variant 1 of the whole response; one
	 * without a message is logged as a warning that shows its id.
	 */
	public final void handleResponse(Response response, String prefix, String displayName) {
		Message respMsg = response.message;
		if (respMsg != null) {
			logger.logLazy(new VariantLogMessage(prefix, displayName, response, 1));
		} else if (respMsg == null) {
			logger.logFormat(LogLevel.WARNING, null, "{} {} {} res#{}: <NULL MESSAGE>",
					new Object[]{prefix, displayName, prefix, response.id});
		}
	}

	/**
	 * Decodes one binary frame and dispatches it, but only while the frame's handler is the
	 * current socket and the state is 2.
	 */
	public final void onBinaryData(ConnectionHandler handler, ByteBufInputStream input) {
		ConnectionListener listener = this.listener;

		// The listener hears from this connection before decoding, so even undecodable data
		// counts.
		if (listener != null) {
			// Called before the factory check, so the listener hears from this connection even
			// when the frame is then rejected.
			listener.onVerified(this);
		}

		ReadContext messageFactory = this.messageFactory;
		Message message;

		try {
			if (messageFactory == null) {
				throw new RuntimeException("WebSocket data is received from connection without MessageFactory specified.");
			}
			MessageReader reader = new MessageReader(input);
			message = reader.read(messageFactory);
		} catch (Throwable e) {
			// Any decoding failure, including the missing-factory case above, closes the
			// connection and returns without throwing.
			logger.warn("Error while reading input stream for decoding.", e);
			close();
			return;
		}

		ConnectionHandler socket = this.socket;
		int state = this.state;
		if (socket != null && socket == handler && state == 2) {

			try {
				// setProcessing(false) sits in finally, so the flag is cleared even when dispatch
				// fails; such failures close the connection and are not rethrown.
				setProcessing(true);
				dispatchBinaryMessage(message);
			} catch (Throwable e) {
				logger.error("Error while handling binary message: " + message + ".", e);
				close();
			} finally {
				setProcessing(false);
			}
		} else {
			String msg = "Skipped binary message cause socket is not connected, onDataReceived(" + handler
					+ "), currentSocket=" + this.socket + ", currentState=" + Helpers.connectionStateName(state)
					+ ", message=" + message;

			logger.debug(msg);

			// A frame from a stale or closed socket is logged at debug and then reported to the
			// caller as an exception.
			throw new IllegalStateException(msg);
		}
	}

	/**
	 * The server's tracing switch: while it is off, the TRACE lines (the frames this connection logs)
	 * are dropped; while it is on, they are written.
	 */
	@Override
	public void setTracing(boolean tracing) {
		Logger.setLevel(tracing ? LogLevel.TRACE : LogLevel.DEBUG);
	}

	/**
	 * Called with true just before and false just after each binary dispatch in onBinaryData.
	 */
	public abstract void setProcessing(boolean processing);

	/**
	 * Synchronized like the dispatch methods, so a heartbeat never runs alongside a message or a
	 * handler swap.
	 */
	public final synchronized void handleHeartbeat() {
		app.net.ConnectionHandler connectionHandler = this.connectionHandler;
		if (connectionHandler == null) {
			if (!closed) {
				logger.debug("No connectionHandler to handle received heartbeat message.");
			}
			return;
		}

		logger.log(LogLevel.DEBUG, null, new HeartbeatLogMessage(this));
		try {
			connectionHandler.heartbeat();

		} catch (Throwable e) {
			logger.error("Error while handling heartbeat message.", e);
			// Failures are logged and then rethrown wrapped, so the caller decides what follows.
			throw new RuntimeException("Error while handling heartbeat message.", e);
		}
	}

	@Override
	public final synchronized Supplier<io.reactivex.rxjava3.core.Completable> setConnectionHandler(app.net.ConnectionHandler handler) {
		// With an old handler, the returned DetachSupplier wraps it; without one, a Suppliers
		// instance is returned.
		app.net.ConnectionHandler oldHandler = this.connectionHandler;
		if (oldHandler != null) {
			Supplier<io.reactivex.rxjava3.core.Completable> result = new DetachSupplier(7, oldHandler);
			// The field is cleared before detach so that code run by detach sees no handler. The
			// monitor is reentrant, so detach may call back into setConnectionHandler on this
			// thread.
			this.connectionHandler = null;
			// Detach is skipped in state 3, where the old handler was either never attached or
			// already detached by onSocketClosed.
			if (this.state != 3) {
				oldHandler.detach(this);
			}
			// detaching may already have installed another handler
			if (this.connectionHandler == null) {
				this.connectionHandler = handler;
				// Attach happens only while connected; otherwise onSocketOpen attaches whatever
				// handler is set when the socket opens.
				if (handler != null && state == 2) {
					handler.attach(this);
				}
			}

			return result;
		} else {
			this.connectionHandler = handler;
			if (handler != null && state == 2) {
				handler.attach(this);
			}

			return new Suppliers(17);
		}
	}

	/**
	 * For text "hi" on connection "peer" this logs "<-- peer <--: 'hi'" at info level; null text
	 * is shown as <null>.
	 */
	public final void logIncoming(Logger logger, String text) {
		StringBuilder msg = new StringBuilder();
		msg.append("<-- ").append(getDisplayName()).append(" <--: ");
		if (text == null) {
			msg.append("<null>");
		} else {
			msg.append("'").append(text).append("'");
		}
		logger.info(msg.toString());
	}

	/**
	 * Without a handler the message is dropped. Handler errors are logged and rethrown wrapped,
	 * which onBinaryData turns into close().
	 */
	public final synchronized void dispatchBinaryMessage(Message message) {
		app.net.ConnectionHandler connectionHandler = this.connectionHandler;

		if (connectionHandler == null) {
			if (!closed) {
				logger.debug("No connectionHandler to handle received binary message: " + message);
			}
			return;
		}

		logMessage(logger, "<--", message);

		try {
			connectionHandler.onMessage(this, message);
		} catch (Throwable exception) {
			String msg = "Error while handling message: " + message;
			logger.error(msg, exception);

			throw new RuntimeException(msg, exception);
		}
	}

	/**
	 * Same contract as dispatchBinaryMessage, but for text, which is logged through logIncoming
	 * rather than logMessage.
	 */
	public final synchronized void dispatchTextMessage(String text) {
		app.net.ConnectionHandler connectionHandler = this.connectionHandler;

		if (connectionHandler == null) {
			if (!closed) {
				logger.debug("No connectionHandler to handle received text message: " + text);
			}
			return;
		}

		logIncoming(logger, text);

		try {
			connectionHandler.onText(this, text);
		} catch (Throwable exception) {
			String msg = "Error while handling message: " + text;
			logger.error(msg, exception);

			throw new RuntimeException(msg, exception);
		}
	}

	@Override
	public final synchronized void onSocketOpen(ConnectionHandler socket) {
		if (closed) {
			// close() came first: a socket that opens late is closed at once.
			ChannelHandlerContext ctx = ((NettyWebSocket) socket).ctx;
			if (ctx != null) {
				ctx.close();
			}
			return;
		}
		// State becomes 2 before attach so a handler can send from attach, because send refuses
		// anything but state 2.
		this.socket = socket;
		this.state = 2;
		logger.info("Connected: " + getDisplayName());
		app.net.ConnectionHandler handler = this.connectionHandler;
		if (handler != null) {
			handler.attach(this);
		}
	}

	@Override
	public final void onSocketClosed(ConnectionHandler socket) {
		synchronized (this) {
			// A socket other than the current one says nothing about this connection.
			if (this.socket != null && this.socket != socket) {
				return;
			}
			// Captured before the reset so the handler is detached only if an open had attached
			// it; a second close report finds state 3 and skips detach.
			boolean wasOpen = this.state == 2;
			this.socket = null;
			this.state = 3;
			this.closed = true;
			app.net.ConnectionHandler handler = this.connectionHandler;
			if (wasOpen && handler != null) {
				handler.detach(this);
			}
		}
		// The listener is told outside the lock, and it is told on every accepted close report,
		// including repeats.
		ConnectionListener listener = this.listener;
		if (listener != null) {
			listener.closeCaller();
		}
	}

	@Override
	public final String toString() {
		return getDisplayName();
	}
}
