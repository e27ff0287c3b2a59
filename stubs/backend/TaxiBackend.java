package backend;

/* Stand-in for the taxi backend: the one server the app signs in to and books rides through over a
   WebSocket. That server dispatches drivers and can't be had here, so this plain one runs on this
   machine instead. It listens on the loopback address only and speaks the program's own binary
   messages with the program's own codec (app.protocol.MessageReader, app.io.MessageWriter through a
   codec.Frame): each envelope the app sends is acknowledged, each request in it is answered in a
   Response under its envelope id, from the request and what BackendState was told before. */
import app.api.AuthFailedResponse;
import app.api.AuthFailureReason;
import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.AuthenticationPasswordResponse;
import app.api.Bounds;
import app.api.ClientAddAppFeedbackRequest;
import app.api.ClientAddAppFeedbackResponse;
import app.api.DeleteProfileResponse;
import app.api.DirectionsRequest;
import app.api.DistanceMatrixRequest;
import app.api.Envelope;
import app.api.EnvelopeAck;
import app.api.LocationRequest;
import app.api.LoginRequest;
import app.api.LogoutRequest;
import app.api.MessageRegistry;
import app.api.Ping;
import app.api.Pong;
import app.api.ProfileList;
import app.api.ProfileProperties;
import app.api.Response;
import app.api.TimeZoneRequest;
import app.api.UpdateAccountRequest;
import app.api.UpdatePushTokenRequest;
import app.api.SendCodeStatus;
import app.api.User;
import app.api.UserMessage;
import app.api.VerificationType;
import app.api.VerificationResult2;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.TypeRegistry;
import codec.Frame;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.channel.ChannelFutureListener;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.BinaryWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import app.api.CreditCardInfo;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import logging.Logger;

/** The server: one Link per WebSocket connection, all sharing one BackendState. */
public final class TaxiBackend implements Closeable {
    /** The port of the address the app dials when taxi.server.urls is not set (common.Util.DEFAULT_URLS). */
    public static final int DEFAULT_PORT = 8080;

    public static final Logger log = Logger.forClass(TaxiBackend.class);

    /** Turns the type ids the app sends into messages: the program's message registry. */
    public final ReadContext registry;
    public final BackendState state;
    private NioEventLoopGroup group;
    private Channel channel;
    /** The app's connections, each added as it opens. */
    public final java.util.Set<Link> links = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public TaxiBackend(ReadContext registry, BackendState state) {
        this.registry = registry;
        this.state = state;
    }

    /** Listens on the loopback address at port (0 picks a free one); returns the port. */
    public int start(int port) throws InterruptedException {
        group = new NioEventLoopGroup(1);
        ServerBootstrap bootstrap = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // The same limits as the app's pipeline (net.elvilio.PlainChannelInitializer):
                        // 1 MiB for an HTTP message, 10 MiB for a WebSocket frame. Any path is taken.
                        ch.pipeline()
                                .addLast(new HttpServerCodec())
                                .addLast(new HttpObjectAggregator(1048576))
                                .addLast(new LogAddress())
                                .addLast(new WebSocketServerProtocolHandler("/", null, false, 10485760, false, true))
                                .addLast(new Link());
                    }
                });
        channel = bootstrap.bind(InetAddress.getLoopbackAddress(), port).sync().channel();
        int bound = ((InetSocketAddress) channel.localAddress()).getPort();
        log.info("Taxi backend stand-in listens on ws://127.0.0.1:" + bound + "/");
        return bound;
    }

    /** The app's settings changed at the server (BackendState.driverSignUpUrl ...): each signed-in connection is sent them again. */
    public void settingsChanged() throws IOException {
        for (Link link : links) {
            if (link.account != null) {
                link.send(link.settings());
            }
        }
    }

    @Override
    public void close() {
        if (channel != null) {
            channel.close().syncUninterruptibly();
        }
        if (group != null) {
            group.shutdownGracefully().syncUninterruptibly();
        }
    }

    /**
     * The server's log address over HTTP on the same port (the app posts to its base address plus
     * api/log/, app.di.LogUploader): each posted line is kept in BackendState.logs. Every other
     * request goes on to the WebSocket handshake.
     */
    public final class LogAddress extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        public boolean acceptInboundMessage(Object message) {
            return message instanceof FullHttpRequest && ((FullHttpRequest) message).uri().startsWith("/api/log/");
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
            boolean post = request.method() == HttpMethod.POST;
            if (post) {
                for (String line : request.content().toString(StandardCharsets.UTF_8).split("\n")) {
                    if (!line.isEmpty()) {
                        state.logs.add(line);
                    }
                }
            }
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, post ? HttpResponseStatus.OK : HttpResponseStatus.METHOD_NOT_ALLOWED);
            HttpUtil.setContentLength(response, 0);
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }
    }

    /** One app's connection and the account signed in on it. */
    public final class Link extends SimpleChannelInboundHandler<BinaryWebSocketFrame> {
        public ChannelHandlerContext ctx;
        /** The account signed in on this connection, or null before sign-in. */
        public BackendState.Account account;

        @Override
        public void handlerAdded(ChannelHandlerContext ctx) {
            this.ctx = ctx;
            links.add(this);
        }

        @Override
        public void handlerRemoved(ChannelHandlerContext ctx) {
            links.remove(this);
        }

        /** The app's settings (ClientConfig) for the signed-in account: the driver sign-up page, the wallet whose balance the region shows. */
        public app.api2.ClientConfig settings() {
            app.api2.ClientConfig config = new app.api2.ClientConfig();
            config.driverSignUpUrl = state.driverSignUpUrl;
            config.balanceWallets = new java.util.ArrayList<>(java.util.List.of(state.wallets.of(account).id));
            config.balanceCurrencies = new java.util.ArrayList<>(java.util.List.of(state.wallets.currency.code));
            return config;
        }

        /**
         * Speaks first once the handshake is done: the app takes a connection as verified on its
         * first data (app.logging2.WebSocketConnection.onBinaryData) and waits for that before it
         * signs in. The greeting is a ping, which the app answers with a pong, and the service's
         * contacts (BrandContact: the sign-in's code screen links its terms before any login).
         */
        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object event) throws Exception {
            if (event instanceof WebSocketServerProtocolHandler.HandshakeComplete) {
                send(new Ping(System.currentTimeMillis()));
                send(state.contact);
            }
            super.userEventTriggered(ctx, event);
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, BinaryWebSocketFrame frame) throws IOException {
            Message message = new MessageReader(new ByteBufInputStream(frame.content())).read(registry);
            switch (message.getId()) {
                case 2:
                    onEnvelope((Envelope) message);
                    break;
                default: {
                    // Sent outside an envelope: only a ping waits for its answer, which goes back
                    // on its own.
                    Message reply = answer(message);
                    if (reply != null) {
                        send(reply);
                    }
                }
            }
        }

        /**
         * Acknowledges the whole envelope (the id of its last message, as the app does), then answers
         * each message; for a request the answer goes back under the message's id, startId + index.
         */
        public void onEnvelope(Envelope envelope) throws IOException {
            if (envelope.messages == null) {
                return;
            }
            send(new EnvelopeAck(envelope.startId + envelope.messages.size() - 1L));
            for (int i = 0; i < envelope.messages.size(); i++) {
                Message reply = answer(envelope.messages.get(i));
                if (envelope.request) {
                    send(new Response(envelope.startId + i, reply));
                }
            }
        }

        /** The answer to one message from the app, or null when it has none. */
        public Message answer(Message message) {
            switch (message.getId()) {
                case 3:
                case 7:
                    // The app's acks and its pong to the greeting: nothing to answer.
                    return null;
                case 6:
                    // The ping's own time back, with this server's clock: the app syncs its time on it.
                    return new Pong(((Ping) message).time, System.currentTimeMillis());
                case 140: {
                    // A token that a sign-in gave out, or one that stands for a phone's code
                    // (Message139): the verdict, and for a good one a new permit for its account.
                    String token = ((AuthenticateRequest) message).token;
                    AuthenticateResponse response = new AuthenticateResponse();
                    response.result = state.verify(token);
                    if (response.result == VerificationResult2.OK) {
                        response.authPermitId = state.authenticate(token);
                        account = state.account(response.authPermitId);
                    }
                    return response;
                }
                case 138: {
                    // A code to sign in with: the token that stands for it, checked when the app
                    // authenticates with it.
                    app.api.Message138 request = (app.api.Message138) message;
                    app.api.Message139 response = new app.api.Message139();
                    response.token = state.codeToken(request.phone, request.code);
                    return response;
                }
                case 136: {
                    // A code request: a phone gets a new code by SMS; a new one may be asked for after a minute.
                    LocationRequest request = (LocationRequest) message;
                    AuthenticationPasswordResponse response = new AuthenticationPasswordResponse();
                    if (request.phone == null || request.phone.replaceAll("[^0-9]", "").length() < 7) {
                        response.result = SendCodeStatus.INVALID_PHONE;
                        return response;
                    }
                    if (state.captchaRequired(request.phone)) {
                        // The phone has had its codes: a new one needs a reCAPTCHA token (the extra
                        // text), and no reCAPTCHA service here can check one.
                        response.result = request.extra == null ? SendCodeStatus.RE_CAPTCHA_REQUIRED : SendCodeStatus.RE_CAPTCHA_TOKEN_INVALID;
                        return response;
                    }
                    response.result = SendCodeStatus.SENT;
                    response.codeLength = 4;
                    state.sendCode(request.phone, response.codeLength);
                    response.serverTime = System.currentTimeMillis();
                    response.sentAt = response.serverTime;
                    response.retryAt = response.serverTime + 60_000L;
                    response.nextVerificationTypes = new java.util.ArrayList<>(java.util.List.of(VerificationType.SERVER_SMS));
                    response.destination = request.phone;
                    return response;
                }
                case 146: {
                    // The login of a permit: without a profile the account's profiles, with one of
                    // them that profile's data; another profile, or one the account's data
                    // refuses, is refused with the list.
                    LoginRequest request = (LoginRequest) message;
                    // The permit signs the connection in to its account (a permit stored by an
                    // earlier sign-in logs in on a new connection).
                    account = state.account(request.authPermitId);
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    ProfileList profiles = new ProfileList();
                    profiles.items = new java.util.ArrayList<>(account.profiles);
                    if (request.profileId == null) {
                        return profiles;
                    }
                    ProfileProperties data = account.profileData.get(request.profileId);
                    if (data == null || account.refusedProfiles.contains(request.profileId)) {
                        AuthFailedResponse response = authFailed(AuthFailureReason.PROFILE_ACCESS_DENIED);
                        response.profilesAndCompanies = profiles;
                        return response;
                    }
                    if (Boolean.TRUE.equals(request.resendAllData)) {
                        // All the account's data again: the signed-in user comes first.
                        UserMessage user = new UserMessage();
                        user.user = account.user;
                        sendQuietly(user);
                        // Then the account: its mode and its payment choice.
                        app.api.UpdateAccountMessage update = new app.api.UpdateAccountMessage();
                        update.account = account.info;
                        account.info.fullName = account.user.fullName;
                        account.info.phone = account.user.phone;
                        sendQuietly(update);
                        // And the passenger's session: the passenger and where they were last seen.
                        app.api2.PassengerSession session = new app.api2.PassengerSession();
                        session.passenger = account.user;
                        session.location = account.location;
                        sendQuietly(session);
                        // Then its wallets, the app's settings and whether its orders are pre-orders only.
                        sendQuietly(state.wallets.list(account));
                        sendQuietly(settings());
                        sendQuietly(new app.api2.OnlyPreorders(state.onlyPreorders));
                        // The dispatcher profile's extra: the region's units and the most points a ride may have.
                        app.api2.DispatcherProfileExtra extra = new app.api2.DispatcherProfileExtra();
                        extra.name = request.profileId.toString();
                        extra.measurement = app.api.UnitSystem.METRIC;
                        extra.timeZoneOffset = 0L;
                        extra.serviceSpace = app.api2.ServiceSpace.CITY;
                        extra.heatmapSupport = Boolean.FALSE;
                        extra.maxWaypointsCount = state.maxWaypoints;
                        sendQuietly(extra);
                        // The profile's data and the service's contacts, which the session keeps.
                        sendQuietly(data);
                        sendQuietly(state.contact);
                        // The cards the account has saved, each as the server keeps it.
                        for (app.api.CreditCardInfo card : state.cards.list(account)) {
                            sendQuietly(card);
                        }
                        // The coupons the account has activated.
                        for (model.CouponStatus coupon : state.coupons.of(account)) {
                            sendQuietly(coupon);
                        }
                        // And the account's orders still going on, each as it stands (one that
                        // lacks what the app needs of it is left out).
                        for (app.api2.TripInfo order : state.orders.of(account)) {
                            try {
                                if (app.directions.OrderStateSets.isActive(order.state) && order.hasRequiredFields()) {
                                    send(order);
                                }
                            } catch (IOException | RuntimeException e) {
                                log.warn("Order not sent at login: " + e);
                            }
                        }
                    }
                    return data;
                }
                case 166:
                    // The device's info: kept, nothing to answer.
                    if (((app.api.StringEntryCollection) message).entries != null) {
                        state.deviceInfo.addAll(((app.api.StringEntryCollection) message).entries);
                    }
                    return null;
                case 667:
                    return Geo.timeZone((TimeZoneRequest) message);
                case 675:
                    return Geo.directions((DirectionsRequest) message);
                case 677:
                    return Geo.distanceMatrix((DistanceMatrixRequest) message);
                case 670:
                    // The place search: the catalogue's places that match what was typed, nearest first.
                    return state.places.autocomplete((app.api.AutocompleteRequest) message);
                case 672:
                    return state.places.details(((app.api.PlaceDetailsRequest) message).placeId);
                case 680:
                    // The places near a point: the catalogue's, nearest first.
                    return state.places.nearby((app.api.NearbyPlacesRequest) message);
                case 682:
                    return state.places.nearbyDetails(((app.api.NearbyPlaceDetailsRequest) message).placeId);
                case 167: {
                    // Deleting the profile ends every sign-in of the account and forgets it.
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    state.delete(account);
                    account = null;
                    DeleteProfileResponse response = new DeleteProfileResponse();
                    response.success = true;
                    return response;
                }
                case app.api2.AppVersionRequest.ID: {
                    // The newest build and the oldest served come from the settings
                    // taxi.backend.latestBuild and taxi.backend.minimumBuild; unset, the app's own build.
                    int build = ((app.api2.AppVersionRequest) message).build;
                    app.api2.AppVersionResponse response = new app.api2.AppVersionResponse();
                    response.latestBuild = Integer.getInteger("taxi.backend.latestBuild", build);
                    response.minimumBuild = Integer.getInteger("taxi.backend.minimumBuild", build);
                    return response;
                }
                case 1211: {
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    ClientAddAppFeedbackRequest request = (ClientAddAppFeedbackRequest) message;
                    ClientAddAppFeedbackResponse response = new ClientAddAppFeedbackResponse();
                    // Feedback without text is not taken.
                    response.success = request.text != null && !request.text.trim().isEmpty();
                    if (response.success) {
                        account.feedback.add(request);
                    }
                    return response;
                }
                case 142: {
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    account.pushToken = ((UpdatePushTokenRequest) message).pushToken;
                    return null;
                }
                case 143: {
                    LogoutRequest request = (LogoutRequest) message;
                    if (!state.signOut(request.authPermitId)) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    account = null;
                    return null;
                }
                case app.api2.SavePlaceRequest.ID:
                    // The radar's request: the drivers near the point go to the app on their own.
                    sendQuietly(state.dispatch.near(((app.api2.SavePlaceRequest) message).point));
                    return null;
                case app.api2.ClearRequest.ID:
                    // The radar's end: each request was answered once, so nothing more goes out.
                    return null;
                case app.api2.OrderRequest.ID:
                    // The drivers' search of an order being made: the nearest free driver.
                    return state.dispatch.search((app.api2.OrderRequest) message);
                case app.api2.RideRequest.ID: {
                    // An order from the signed-in passenger: created from what it asks for and
                    // answered with its id; one the orders refuse is answered without an id.
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    app.api2.TripInfo order = state.orders.create(account, (app.api2.RideRequest) message);
                    if (order != null) {
                        state.orders.charge(order, state.regions.zoneAt(order.orderDetails.getWaypoint(0).location), state.wallets.currency);
                        // The driver takes it after the answer has gone.
                        state.dispatch.assign(this, order);
                    }
                    return new domain.CreateOrderResult(order != null ? order.id : null, null);
                }
                case 171: {
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    UpdateAccountRequest request = (UpdateAccountRequest) message;
                    // Only the fields the app sends change.
                    if (request.fullName != null) {
                        account.user.fullName = request.fullName;
                    }
                    if (request.imageUrl != null) {
                        account.user.imageUrl = request.imageUrl;
                    }
                    return account.user;
                }
                case trip.LoadTripsRequest.ID:
                    // A page of the signed-in passenger's past orders, from the request's cursor on.
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    return state.orders.page(account, ((trip.LoadTripsRequest) message).cursor);
                case app.api2.RegionInfoRequest.ID:
                    // The region info at a location: the zones served there, with their tariffs.
                    return state.regions.at(((app.api2.RegionInfoRequest) message).location);
                case app.api2.OrderItemsRequest.ID:
                    return Cancellations.items(state.orders, account, (app.api2.OrderItemsRequest) message);
                case app.messages.CancelOrder.ID: {
                    app.api2.CancelResult result = Cancellations.cancel(state.orders, account, (app.messages.CancelOrder) message);
                    if (result != null && result.cancelled) {
                        // The cancelled order goes to the app as it stands, after the answer.
                        app.api2.TripInfo order = state.orders.find(account, ((app.messages.CancelOrder) message).details.origin);
                        ctx.executor().execute(() -> {
                            try {
                                send(order);
                            } catch (IOException e) {
                                log.error("Could not send " + order, e);
                            }
                        });
                    }
                    return result;
                }
                case app.messages.CreateOrder.ID: {
                    // A card payment for one of the account's orders, with the card's encrypted CVV.
                    app.messages.CreateOrder request = (app.messages.CreateOrder) message;
                    return paid(request.details, state.cards.pay(state.orders, account, request.details, request.note));
                }
                case app.messages.CreateOrderNoNote.ID: {
                    app.messages.OrderDetails details = ((app.messages.CreateOrderNoNote) message).details;
                    return paid(details, state.cards.pay(state.orders, account, details, null));
                }
                case app.api2.GatewayKeysRequest.ID:
                    // The gateway data (the CVV's public key) of the asked cards of the account's, and of its wallet's sources.
                    return state.cards.gatewayKeys(account, ((app.api2.GatewayKeysRequest) message).cardIds, state.wallets.of(account).sources.values());
                case app.api2.OrderChatMessage.ID: {
                    // The passenger's chat message to the driver of one of the account's orders:
                    // kept with the order, and the driver answers it.
                    app.api2.OrderChatMessage chat = (app.api2.OrderChatMessage) message;
                    app.api2.TripInfo order = state.orders.find(account, chat.orderId);
                    if (order != null && order.state != app.api2.RideState.SEARCH && app.directions.OrderStateSets.isActive(order.state)) {
                        state.chats.computeIfAbsent(order.id, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(chat);
                        state.dispatch.answer(this, chat);
                    }
                    return null;
                }
                case app.api.AddCardRequest.ID: {
                    // A new card: kept for the account and answered; it also goes to the app as a card of its own.
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    InetSocketAddress local = (InetSocketAddress) ctx.channel().localAddress();
                    CreditCardInfo card = state.cards.add(account, (app.api.AddCardRequest) message, "http://127.0.0.1:" + local.getPort() + "/3ds/");
                    sendQuietly(card);
                    return card;
                }
                case app.api.Card3dsRequest.ID: {
                    // The passenger is through the card's 3-D Secure page: the card is checked.
                    CreditCardInfo card = state.cards.check3ds(account, ((app.api.Card3dsRequest) message).cardId);
                    if (card != null) {
                        sendQuietly(card);
                    }
                    return card;
                }
                case app.api.DeleteCardRequest.ID:
                    // The deletion of one of the account's saved cards.
                    return state.cards.delete(account, ((app.api.DeleteCardRequest) message).cardId);
                case 962: {
                    // The transactions of one of the account's wallets go back as a message of their own.
                    app.api2.ZoneResult transactions = state.wallets.transactions(account, ((app.api.WalletTransactionsRequest) message).walletId);
                    if (transactions == null) {
                        log.warn("No such wallet of the account: " + message);
                    } else {
                        sendQuietly(transactions);
                    }
                    return null;
                }
                case 964: {
                    // A top-up credits the wallet; its transactions go back as after a request for
                    // them, the wallets with their new balance, and the answer is its payment
                    // (app.api2.TopUpPayment): PROCESSING (taken), or REJECTED when it is refused.
                    app.api2.ZoneResult transactions = state.wallets.topUp(account, (app.api.WalletTopUpRequest) message);
                    app.api2.TopUpPayment payment = new app.api2.TopUpPayment();
                    payment.id = new Bounds(java.util.UUID.randomUUID());
                    payment.status = transactions == null ? app.api.PaymentStatus.REJECTED : app.api.PaymentStatus.PROCESSING;
                    if (transactions == null) {
                        log.warn("Top-up refused: " + message);
                    } else {
                        sendQuietly(transactions);
                        sendQuietly(state.wallets.list(account));
                    }
                    return payment;
                }
                case app.api2.PixHolderRequest.ID:
                    // A Pix account's holder: enabled when the account is the passenger's own.
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    return state.wallets.holder(account, (app.api2.PixHolderRequest) message);
                case app.api2.ContactAnswersRequest.ID: {
                    // The MTN account form's answers: the phone they give is linked to the account's
                    // MTN source, whose details the wallets then show.
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    app.api2.ContactAnswersResponse linked = state.wallets.link(account, state.cards, (app.api2.ContactAnswersRequest) message);
                    sendQuietly(state.wallets.list(account));
                    return linked;
                }
                case app.api2.GetOrderByCodeRequest.ID: {
                    // A code's activation for a wallet: the coupon it gives the account is sent to it.
                    app.api2.DriverInfo activated = state.coupons.activate(account, state.wallets, (app.api2.GetOrderByCodeRequest) message);
                    if (activated.status == app.api2.RequestStatus.SUCCEEDED) {
                        java.util.List<model.CouponStatus> coupons = state.coupons.of(account);
                        sendQuietly(coupons.get(coupons.size() - 1));
                    }
                    return activated;
                }
                case app.api2.SearchQueryRequest.ID:
                    // The code typed on the promo screen: the account joins by the referral code.
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    app.api2.JoinReferralResponse promo = state.coupons.page(account, state.wallets, ((app.api2.SearchQueryRequest) message).query);
                    return promo != null ? promo : state.referrals.join(account, ((app.api2.SearchQueryRequest) message).query);
                case app.api2.RedeemReferralRequest.ID:
                    if (account == null) {
                        return authFailed(AuthFailureReason.AUTH_ACCESS_DENIED);
                    }
                    return state.referrals.redeem(account, state.wallets, (app.api2.RedeemReferralRequest) message);
                default:
                    log.warn("No answer for " + message);
                    return null;
            }
        }

        /** A card payment that went through for an order due for payment puts the order in review. */
        private Message paid(app.messages.OrderDetails details, app.api.Payment payment) {
            if (payment != null && payment.status == app.api.PaymentStatus.PAID) {
                state.dispatch.review(this, state.orders.find(account, details.origin));
            }
            return payment;
        }

        private void sendQuietly(Message message) {
            try {
                send(message);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        /** Writes message as one binary frame: the format version, then its fields. */
        public void send(Message message) throws IOException {
            ByteBuf buffer = ctx.alloc().buffer();
            try (ByteBufOutputStream out = new ByteBufOutputStream(buffer)) {
                message.write(new Frame(MessageReader.VERSION, out), true, null);
            } catch (IOException | RuntimeException e) {
                buffer.release();
                throw e;
            }
            ctx.writeAndFlush(new BinaryWebSocketFrame(buffer));
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            log.error("Closing the connection after an error", cause);
            ctx.close();
        }
    }

    /** The messages this stand-in reads and writes: the program's own registry of them. */
    public static TypeRegistry registry() {
        return new MessageRegistry();
    }

    /** Runs the stand-in until the process ends: port from the first argument, else DEFAULT_PORT. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        int bound = new TaxiBackend(registry(), new BackendState()).start(port);
        System.out.println("Taxi backend stand-in on ws://127.0.0.1:" + bound + "/ (the app: -Dtaxi.server.urls=http://127.0.0.1:" + bound + ")");
    }

    private static AuthFailedResponse authFailed(AuthFailureReason reason) {
        AuthFailedResponse response = new AuthFailedResponse();
        response.result = reason;
        return response;
    }
}
