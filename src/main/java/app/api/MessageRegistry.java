/*
 * Fills the registry inherited from TypeRegistry while it is being constructed. Enum classes go
 * into enumsList, message classes into messageClassesMap, and factoriesMap ties numeric message
 * ids to builders that create empty messages of each type. Every add and put happens in the
 * constructor after super(), so a new MessageRegistry is fully populated once construction
 * returns. For the message types whose code is shown, the factoriesMap key equals the value getId
 * returns and the value write puts in field 1: 132 for AuthFailedResponse, 142 for
 * UpdatePushTokenRequest, 163 for User and 908 for FeeValue.
 */
package app.api;

import app.protocol.TypeRegistry;

/**
 * The constructor is the only member. enumsList, messageClassesMap and factoriesMap are inherited,
 * so how they are stored and looked up is decided in TypeRegistry.
 */
public class MessageRegistry extends TypeRegistry {
    /**
     * Конструктор.
     */
    public MessageRegistry() {
        // TypeRegistry's construction completes first. The inherited collections are used directly
        // below, so they must already exist when it returns.
        super();

        // Each enum is registered by its class alone. Turning a wire code into a constant stays
        // with the enum or the message, as PaymentMethodType.fromCode and AuthFailedResponse's own
        // switch do.
        enumsList.add(FailureKind.class);
        enumsList.add(EnumType1.class);
        enumsList.add(VerificationResult2.class);
        enumsList.add(EnumType3.class);
        // AuthFailedResponse reads this enum as its field 2, matching codes 1 to 5, 7 and 500 in
        // its own switch. Any other code leaves result null, and write then refuses that message.
        enumsList.add(AuthFailureReason.class);
        enumsList.add(AccountStatus.class);
        enumsList.add(ProfileUpdateResult.class);
        enumsList.add(EnumType7.class);
        enumsList.add(VerificationChannel.class);
        enumsList.add(SendCodeStatus.class);
        enumsList.add(CreditCardStatus.class);
        enumsList.add(DeleteCardResult.class);
        // FeeValue reads this enum as its field 3 through fromCode, where an unlisted code such as
        // 5 becomes null.
        enumsList.add(PaymentMethodType.class);
        enumsList.add(Currency.class);
        enumsList.add(PaymentStatus.class);
        enumsList.add(UnitSystem.class);
        enumsList.add(CardNetwork.class);
        enumsList.add(LogoutType.class);
        enumsList.add(DisplayMode.class);
        enumsList.add(EnumType19.class);
        enumsList.add(ErrorCode.class);
        enumsList.add(EnumType21.class);
        enumsList.add(EnumType22.class);
        enumsList.add(Capitalization.class);
        enumsList.add(PlacesProvider.class);
        enumsList.add(GeoService.class);
        enumsList.add(TrafficModel.class);
        enumsList.add(ActiveOrdersState.class);
        enumsList.add(ProfileRestrictionReason.class);
        // ContactType codes are PHONE 1 and EMAIL 2.
        enumsList.add(ContactType.class);
        enumsList.add(VerificationResult.class);
        enumsList.add(EnumType31.class);
        enumsList.add(SyncDataType.class);
        enumsList.add(EnumType33.class);
        enumsList.add(TravelMode.class);
        enumsList.add(PlaceAutocompleteType.class);
        enumsList.add(FeedbackTopic.class);
        enumsList.add(VerificationType.class);
        enumsList.add(OrderEventType.class);
        enumsList.add(EnumType39.class);

        // Message classes are likewise added by class alone. Each one's numeric id is supplied by
        // a separate put into factoriesMap further down, for example AuthFailedResponse here and
        // under 132 there.
        messageClassesMap.add(Message0.class);
        messageClassesMap.add(Ping.class);
        messageClassesMap.add(Pong.class);
        messageClassesMap.add(Bounds.class);
        messageClassesMap.add(Message11.class);
        messageClassesMap.add(Message12.class);
        messageClassesMap.add(Point.class);
        messageClassesMap.add(Span.class);
        messageClassesMap.add(Square.class);
        messageClassesMap.add(Location2.class);
        messageClassesMap.add(Address2.class);
        messageClassesMap.add(Waypoint.class);
        messageClassesMap.add(Distance.class);
        messageClassesMap.add(Circle.class);
        messageClassesMap.add(Polygon.class);
        messageClassesMap.add(Route.class);
        messageClassesMap.add(RouteLeg.class);
        messageClassesMap.add(Area.class);
        messageClassesMap.add(Region.class);
        messageClassesMap.add(Place.class);
        // These two are enums, so they go into enumsList even though they sit among the message
        // class adds.
        enumsList.add(WaypointType.class);
        enumsList.add(LocationSource.class);
        messageClassesMap.add(MyLocationNotification.class);
        messageClassesMap.add(Message31.class);
        messageClassesMap.add(Message32.class);
        messageClassesMap.add(Money.class);
        messageClassesMap.add(Message41.class);
        messageClassesMap.add(Time.class);
        messageClassesMap.add(Message51.class);
        messageClassesMap.add(Message52.class);
        messageClassesMap.add(Message60.class);
        messageClassesMap.add(Message128.class);
        messageClassesMap.add(RemoteDisconnect.class);
        // ProfileList is the type AuthFailedResponse casts its field 4 to; its builder is keyed
        // under 130 below.
        messageClassesMap.add(ProfileList.class);
        messageClassesMap.add(Message131.class);
        // AuthFailedResponse's getId and the header its write emits both use 132, the key its
        // builder gets below.
        messageClassesMap.add(AuthFailedResponse.class);
        messageClassesMap.add(LogoutInvocation.class);
        messageClassesMap.add(Message134.class);
        messageClassesMap.add(Message135.class);
        messageClassesMap.add(LocationRequest.class);
        messageClassesMap.add(AuthenticationPasswordResponse.class);
        messageClassesMap.add(Message138.class);
        messageClassesMap.add(Message139.class);
        messageClassesMap.add(AuthenticateRequest.class);
        messageClassesMap.add(AuthenticateResponse.class);
        // UpdatePushTokenRequest pairs with key 142 below, the value of its getId and of its
        // header.
        messageClassesMap.add(UpdatePushTokenRequest.class);
        messageClassesMap.add(LogoutRequest.class);
        messageClassesMap.add(UserMessage.class);
        messageClassesMap.add(ResultMessage.class);
        messageClassesMap.add(LoginRequest.class);
        messageClassesMap.add(BrandContact.class);
        messageClassesMap.add(BrandTheme.class);
        messageClassesMap.add(Message214.class);
        messageClassesMap.add(ProfileAndCompany.class);
        messageClassesMap.add(CreditCardError.class);
        messageClassesMap.add(Message159.class);
        messageClassesMap.add(CreditCardInfo.class);
        messageClassesMap.add(Message161.class);
        messageClassesMap.add(ProfileProperties.class);
        // User pairs with key 163 below. Its write emits that id before its fields 20 to 28.
        messageClassesMap.add(User.class);
        messageClassesMap.add(TopUpRequest.class);
        messageClassesMap.add(StringEntryCollection.class);
        messageClassesMap.add(DeleteProfileRequest.class);
        messageClassesMap.add(DeleteProfileResponse.class);
        messageClassesMap.add(Message169.class);
        messageClassesMap.add(AccountInfo.class);
        messageClassesMap.add(UpdateAccountRequest.class);
        messageClassesMap.add(Message172.class);
        messageClassesMap.add(UpdateAccountMessage.class);
        messageClassesMap.add(ChangeAccountIdentityRequest.class);
        messageClassesMap.add(ChangeAccountPasswordRequest.class);
        messageClassesMap.add(CheckAccountIdentityRequest.class);
        messageClassesMap.add(CheckAccountIdentityResponse.class);
        // The nested Conflict type is registered as a message class of its own, separate from the
        // enclosing CheckAccountIdentityResponse.
        messageClassesMap.add(CheckAccountIdentityResponse.Conflict.class);
        messageClassesMap.add(MergeAccountRequest.class);
        messageClassesMap.add(DeleteCardResponse.class);
        messageClassesMap.add(Message665.class);
        messageClassesMap.add(Message666.class);
        messageClassesMap.add(TimeZoneRequest.class);
        messageClassesMap.add(TimeZoneResponse.class);
        messageClassesMap.add(AutocompleteHint.class);
        messageClassesMap.add(AutocompleteRequest.class);
        messageClassesMap.add(AutocompleteResponse.class);
        messageClassesMap.add(PlaceDetailsRequest.class);
        messageClassesMap.add(PlaceDetailsResponse.class);
        messageClassesMap.add(DirectionsRequest.class);
        messageClassesMap.add(DirectionsResponse.class);
        messageClassesMap.add(DistanceMatrixRequest.class);
        messageClassesMap.add(DistanceMatrixResponse.class);
        messageClassesMap.add(NearbyPlace.class);
        messageClassesMap.add(NearbyPlacesRequest.class);
        messageClassesMap.add(Message681.class);
        messageClassesMap.add(NearbyPlaceDetailsRequest.class);
        messageClassesMap.add(NearbyPlaceDetailsResponse.class);
        messageClassesMap.add(Message684.class);
        messageClassesMap.add(GeoResponse.class);
        messageClassesMap.add(GeoApiRequest.class);
        messageClassesMap.add(StringEntry.class);
        messageClassesMap.add(ProfileRestriction.class);
        messageClassesMap.add(WorkingZone.class);
        messageClassesMap.add(Message786.class);
        // FeeValue pairs with key 908 below, which is also the header value its write emits.
        messageClassesMap.add(FeeValue.class);
        messageClassesMap.add(Fee.class);
        messageClassesMap.add(WalletTransactionsRequest.class);
        messageClassesMap.add(WalletTopUpRequest.class);
        messageClassesMap.add(Message975.class);
        messageClassesMap.add(Message976.class);
        messageClassesMap.add(DomainSettingsRequest.class);
        messageClassesMap.add(DomainSettingsResponse.class);
        messageClassesMap.add(Message1003.class);
        messageClassesMap.add(PhoneVerificationTypesResponse.class);
        messageClassesMap.add(Message1075.class);
        messageClassesMap.add(Message1076.class);
        messageClassesMap.add(Message1152.class);
        messageClassesMap.add(StringDoubleEntry.class);
        messageClassesMap.add(Message1210.class);
        messageClassesMap.add(ClientAddAppFeedbackRequest.class);
        messageClassesMap.add(ClientAddAppFeedbackResponse.class);

        // Each put ties an id to a builder whose build creates a new empty message. For the
        // builders shown, such as AuthFailedResponseBuilder or UserBuilder, every build call
        // returns a fresh instance whose fields readField then sets one by one.
        factoriesMap.put(0, new Message0.Builder());
        factoriesMap.put(6, new Ping.Builder());
        factoriesMap.put(7, new Pong.Builder());
        factoriesMap.put(10, new Bounds.Builder());
        factoriesMap.put(11, new Message11.Builder());
        factoriesMap.put(12, new Message12.Builder());
        factoriesMap.put(20, new Point.Builder());
        // The nested builder's class name varies by type (Builder, SpanBuilder, SquareBuilder,
        // WaypointFactory and others), so copy the exact name from the message class when adding
        // an entry.
        factoriesMap.put(21, new Span.SpanBuilder());
        factoriesMap.put(22, new Square.SquareBuilder());
        factoriesMap.put(24, new Location2.Builder());
        factoriesMap.put(25, new Address2.AddressBuilder());
        factoriesMap.put(26, new Waypoint.WaypointFactory());
        factoriesMap.put(27, new Distance.Builder());
        factoriesMap.put(28, new Circle.Builder());
        factoriesMap.put(29, new Polygon.Builder());
        factoriesMap.put(674, new Route.Builder());
        factoriesMap.put(688, new RouteLeg.Builder());
        factoriesMap.put(784, new Area.Builder());
        factoriesMap.put(785, new Region.Builder());
        // The key comes from StatusUpdate's ID constant instead of a literal, so it follows
        // whatever that class declares. Every later put that uses an .ID constant works the same
        // way.
        factoriesMap.put(messages.StatusUpdate.ID, new messages.StatusUpdate.Builder());
        factoriesMap.put(787, new Place.Builder());
        factoriesMap.put(30, new MyLocationNotification.Builder());
        factoriesMap.put(31, new Message31.Builder());
        factoriesMap.put(32, new Message32.Builder());
        factoriesMap.put(40, new Money.Builder());
        factoriesMap.put(41, new Message41.Builder());
        factoriesMap.put(50, new Time.Builder());
        factoriesMap.put(51, new Message51.Builder());
        factoriesMap.put(52, new Message52.Builder());
        factoriesMap.put(60, new Message60.Builder());
        factoriesMap.put(128, new Message128.Builder());
        factoriesMap.put(129, new RemoteDisconnect.RemoteDisconnectBuilder());
        // 130 is the key for ProfileList, the nested type in AuthFailedResponse's field 4.
        factoriesMap.put(130, new ProfileList.Builder());
        factoriesMap.put(131, new Message131.Builder());
        // 132 here, the return of AuthFailedResponse.getId and the field-1 value in its write are
        // three copies of one number; change all of them together.
        factoriesMap.put(132, new AuthFailedResponse.AuthFailedResponseBuilder());
        factoriesMap.put(133, new LogoutInvocation.Builder());
        factoriesMap.put(134, new Message134.Builder());
        factoriesMap.put(135, new Message135.Builder());
        factoriesMap.put(136, new LocationRequest.Builder());
        factoriesMap.put(137, new AuthenticationPasswordResponse.Builder());
        factoriesMap.put(138, new Message138.Builder());
        factoriesMap.put(139, new Message139.Builder());
        factoriesMap.put(140, new AuthenticateRequest.AuthenticateRequestBuilder());
        factoriesMap.put(141, new AuthenticateResponse.Builder());
        // This builder uses UpdatePushTokenRequest's no-argument constructor, so pushToken stays
        // null until field 1 is read.
        factoriesMap.put(142, new UpdatePushTokenRequest.UpdatePushTokenRequestBuilder());
        factoriesMap.put(143, new LogoutRequest.Builder());
        factoriesMap.put(144, new UserMessage.Builder());
        factoriesMap.put(145, new ResultMessage.Builder());
        factoriesMap.put(146, new LoginRequest.LoginRequestBuilder());
        factoriesMap.put(147, new BrandContact.Builder());
        factoriesMap.put(148, new BrandTheme.Builder());
        // Keys here are not in numeric order: 214 sits among the 140s and 150s, 179 comes before
        // 178, and 916 sits among the 780s. Search the whole constructor by value before taking an
        // id.
        factoriesMap.put(214, new Message214.Builder());
        factoriesMap.put(155, new ProfileAndCompany.Builder());
        factoriesMap.put(158, new CreditCardError.Builder());
        factoriesMap.put(159, new Message159.Builder());
        factoriesMap.put(160, new CreditCardInfo.Builder());
        factoriesMap.put(161, new Message161.Builder());
        factoriesMap.put(162, new ProfileProperties.Builder());
        // 163 matches User.getId. UserBuilder returns a plain User with every string null and
        // every flag false.
        factoriesMap.put(163, new User.UserBuilder());
        factoriesMap.put(165, new TopUpRequest.Builder());
        factoriesMap.put(166, new StringEntryCollection.Builder());
        factoriesMap.put(167, new DeleteProfileRequest.Builder());
        factoriesMap.put(168, new DeleteProfileResponse.Builder());
        factoriesMap.put(169, new Message169.Builder());
        factoriesMap.put(170, new AccountInfo.AccountInfoBuilder());
        factoriesMap.put(171, new UpdateAccountRequest.UpdateAccountRequestFactory());
        factoriesMap.put(172, new Message172.Builder());
        factoriesMap.put(173, new UpdateAccountMessage.UpdateAccountMessageBuilder());
        factoriesMap.put(174, new ChangeAccountIdentityRequest.ChangeAccountIdentityRequestBuilder());
        factoriesMap.put(175, new ChangeAccountPasswordRequest.ChangeAccountPasswordRequestFactory());
        factoriesMap.put(176, new CheckAccountIdentityRequest.CheckAccountIdentityRequestFactory());
        factoriesMap.put(177, new CheckAccountIdentityResponse.CheckAccountIdentityResponseFactory());
        // The nested Conflict has its own key, 179, apart from the 177 of its enclosing response.
        factoriesMap.put(179, new CheckAccountIdentityResponse.Conflict.ConflictFactory());
        factoriesMap.put(178, new MergeAccountRequest.Builder());
        // DeleteCardRequest is keyed by its ID constant, while its neighbours use literal keys.
        factoriesMap.put(DeleteCardRequest.ID, new DeleteCardRequest.Builder());
        factoriesMap.put(181, new DeleteCardResponse.Builder());
        factoriesMap.put(665, new Message665.Builder());
        factoriesMap.put(666, new Message666.Builder());
        factoriesMap.put(667, new TimeZoneRequest.Builder());
        factoriesMap.put(668, new TimeZoneResponse.Builder());
        factoriesMap.put(669, new AutocompleteHint.Builder());
        factoriesMap.put(670, new AutocompleteRequest.Builder());
        factoriesMap.put(671, new AutocompleteResponse.Builder());
        factoriesMap.put(672, new PlaceDetailsRequest.Builder());
        factoriesMap.put(673, new PlaceDetailsResponse.Builder());
        factoriesMap.put(675, new DirectionsRequest.Builder());
        factoriesMap.put(676, new DirectionsResponse.Builder());
        factoriesMap.put(677, new DistanceMatrixRequest.DistanceMatrixRequestBuilder());
        factoriesMap.put(678, new DistanceMatrixResponse.DistanceMatrixResponseBuilder());
        factoriesMap.put(679, new NearbyPlace.Builder());
        factoriesMap.put(680, new NearbyPlacesRequest.NearbyPlacesRequestFactory());
        factoriesMap.put(681, new Message681.Builder());
        factoriesMap.put(682, new NearbyPlaceDetailsRequest.NearbyPlaceDetailsRequestBuilder());
        factoriesMap.put(683, new NearbyPlaceDetailsResponse.NearbyPlaceDetailsResponseBuilder());
        factoriesMap.put(684, new Message684.Builder());
        factoriesMap.put(685, new GeoResponse.GeoResponseBuilder());
        factoriesMap.put(686, new GeoApiRequest.GeoApiRequestBuilder());
        factoriesMap.put(764, new StringEntry.Builder());
        factoriesMap.put(916, new ProfileRestriction.ProfileRestrictionBuilder());
        factoriesMap.put(783, new WorkingZone.Builder());
        factoriesMap.put(786, new Message786.Builder());
        // 908 matches FeeValue.getId. The built FeeValue starts with amount 0, percent 0.0 and no
        // payment method type.
        factoriesMap.put(908, new FeeValue.FeeValueBuilder());
        factoriesMap.put(906, new Fee.Builder());
        factoriesMap.put(962, new WalletTransactionsRequest.Builder());
        factoriesMap.put(964, new WalletTopUpRequest.WalletTopUpRequestBuilder());
        factoriesMap.put(975, new Message975.Builder());
        factoriesMap.put(976, new Message976.Builder());
        factoriesMap.put(998, new DomainSettingsRequest.DomainSettingsRequestFactory());
        factoriesMap.put(999, new DomainSettingsResponse.DomainSettingsResponseFactory());
        factoriesMap.put(1003, new Message1003.Builder());
        factoriesMap.put(1004, new PhoneVerificationTypesResponse.PhoneVerificationTypesResponseBuilder());
        factoriesMap.put(1075, new Message1075.Builder());
        factoriesMap.put(1076, new Message1076.Builder());
        factoriesMap.put(1152, new Message1152.Builder());
        factoriesMap.put(1147, new StringDoubleEntry.StringDoubleEntryBuilder());
        factoriesMap.put(1210, new Message1210.Builder());
        factoriesMap.put(1211, new ClientAddAppFeedbackRequest.ClientAddAppFeedbackRequestBuilder());
        factoriesMap.put(1212, new ClientAddAppFeedbackResponse.ClientAddAppFeedbackResponseBuilder());
        // The session's own messages and the dispatcher's (app.api2) messages, so the codec reads
        // them too.
        factoriesMap.put(2, new Envelope.Builder());
        // No other literal key in this constructor is 2, 3 or 4.
        factoriesMap.put(3, new EnvelopeAck.Builder());
        factoriesMap.put(4, new Response.Builder());
        // Types outside app.api are written with their full package name, because the only import
        // in this file is TypeRegistry.
        factoriesMap.put(217, new app.api2.FavoriteAddress.Builder());
        factoriesMap.put(233, new app.api2.PassengerSession.Builder());
        factoriesMap.put(264, new app.api2.WalletTransactionsRequestOld.Builder());
        factoriesMap.put(271, new model.CouponStatus.Builder());
        factoriesMap.put(289, new app.api2.OfferDriverMessage.Builder());
        factoriesMap.put(290, new app.api2.RoutePointsRequest.Builder());
        factoriesMap.put(524, new app.api2.AssignOfferRequest.AssignOfferRequestBuilder());
        factoriesMap.put(525, new app.api2.DispatcherProfileExtra.Builder());
        factoriesMap.put(526, new app.api2.DispatcherProperties.Builder());
        factoriesMap.put(603, new app.api2.UpdateOrderStatusRequest.UpdateOrderStatusRequestBuilder());
        factoriesMap.put(403, new app.api2.UpdateOrderDriverMessage.Builder());
        factoriesMap.put(651, new app.api2.CardInfo.Builder());
        factoriesMap.put(652, new app.api2.PayuAddCardInfo.PayuAddCardInfoBuilder());
        factoriesMap.put(404, new app.api2.Order.Builder());
        factoriesMap.put(405, new app.api2.ByDriverInfo.Builder());
        factoriesMap.put(406, new app.api2.Taximeter.Builder());
        factoriesMap.put(407, new app.api2.Coupon.Builder());
        factoriesMap.put(221, new app.api2.OrderDetails.OrderDetailsBuilder());
        // api.Document comes from the api package, not from app.api2 like the entries around it.
        factoriesMap.put(222, new api.Document.Builder());
        factoriesMap.put(223, new app.api2.PriceBreakdown.Builder());
        factoriesMap.put(224, new app.api2.TripDiscount.Builder());
        factoriesMap.put(276, new app.api2.TripDetails.Builder());
        factoriesMap.put(277, new app.api2.ExtendedTariff.Builder());
        // CompanyDocument has no package qualifier, unlike the app.api2 types around it.
        factoriesMap.put(278, new CompanyDocument.Builder());
        factoriesMap.put(279, new app.api2.Estimation.Builder());
        factoriesMap.put(300, new app.api2.PaymentMethod.Builder());
        factoriesMap.put(301, new app.api2.CorporatePaymentMethod.Builder());
        factoriesMap.put(302, new app.api2.CorporateAccount.Builder());
        // The order cancel screen's requests and their answers (ids chosen: no file names theirs).
        factoriesMap.put(app.messages.CancelOrder.ID, new app.messages.CancelOrder.Builder());
        factoriesMap.put(app.api2.CancelResult.ID, new app.api2.CancelResult.Builder());
        factoriesMap.put(app.api2.OrderItemsRequest.ID, new app.api2.OrderItemsRequest.Builder());
        factoriesMap.put(app.api2.OrderItemsResponse.ID, new app.api2.OrderItemsResponse.Builder());
        // Booking: the order's creation and its drivers' ETA, and the creation's answer (ids chosen:
        // no file names theirs).
        factoriesMap.put(app.api2.RideRequest.ID, new app.api2.RideRequest.Builder());
        factoriesMap.put(app.api2.OrderRequest.ID, new app.api2.OrderRequest.Builder());
        // The drivers' search's answer (id chosen: no file names its id).
        factoriesMap.put(app.api2.NearestDriver.ID, new app.api2.NearestDriver.Builder());
        // The radar's request of the drivers near a point and its end (ids chosen), and the drivers
        // (317, the id DriverSession reads).
        factoriesMap.put(app.api2.SavePlaceRequest.ID, new app.api2.SavePlaceRequest.Builder());
        // model.RouteEvent comes from the model package and is keyed by its own ID constant.
        factoriesMap.put(model.RouteEvent.ID, new model.RouteEvent.Builder());
        factoriesMap.put(app.api2.ClearRequest.ID, new app.api2.ClearRequest.Builder());
        // An event about one item (the radar's driver taken), for the handler registered for its kind (id chosen).
        factoriesMap.put(app.api2.ServerEvent.ID, new app.api2.ServerEvent.Builder());
        // A Pix account's holder (the documents form) and the server's answer (ids chosen).
        factoriesMap.put(app.api2.PixHolderRequest.ID, new app.api2.PixHolderRequest.Builder());
        factoriesMap.put(app.api2.PixHolderResponse.ID, new app.api2.PixHolderResponse.Builder());
        // A payment account's contact answers (the MTN account form) and the server's answer (ids chosen).
        factoriesMap.put(app.api2.ContactAnswersRequest.ID, new app.api2.ContactAnswersRequest.Builder());
        factoriesMap.put(app.api2.ContactAnswersResponse.ID, new app.api2.ContactAnswersResponse.Builder());
        // domain.CreateOrderResult comes from the domain package and is keyed by its own ID
        // constant.
        factoriesMap.put(domain.CreateOrderResult.ID, new domain.CreateOrderResult.Builder());
        // The trip payment screen's card payment and its answer (ids chosen: no file names theirs).
        factoriesMap.put(app.messages.CreateOrder.ID, new app.messages.CreateOrder.Builder());
        factoriesMap.put(app.messages.CreateOrderNoNote.ID, new app.messages.CreateOrderNoNote.Builder());
        // Payment is named without a package qualifier, as are AddCardRequest and Card3dsRequest
        // at the end, unlike most entries in this part.
        factoriesMap.put(Payment.ID, new Payment.Builder());
        // A wallet's transactions, the answer to WalletTransactionsRequest (id chosen: no file names it).
        factoriesMap.put(app.api2.ZoneResult.ID, new app.api2.ZoneResult.Builder());
        // A code's activation for a wallet and its answer (ids chosen: no file names theirs).
        factoriesMap.put(app.api2.GetOrderByCodeRequest.ID, new app.api2.GetOrderByCodeRequest.Builder());
        factoriesMap.put(app.api2.DriverInfo.ID, new app.api2.DriverInfo.Builder());
        factoriesMap.put(app.api2.WalletList.ID, new app.api2.WalletList.Builder());
        factoriesMap.put(app.api2.ClientConfig.ID, new app.api2.ClientConfig.Builder());
        // Whether the passenger's orders are pre-orders only (id chosen: no file names it).
        factoriesMap.put(app.api2.OnlyPreorders.ID, new app.api2.OnlyPreorders.Builder());
        // A top-up's answer (id chosen: no file names it).
        factoriesMap.put(app.api2.TopUpPayment.ID, new app.api2.TopUpPayment.Builder());
        // The promo screen's code (a referral's) and its answer, a referral's redeem and its answer
        // (ids chosen: no file names theirs).
        factoriesMap.put(app.api2.SearchQueryRequest.ID, new app.api2.SearchQueryRequest.Builder());
        factoriesMap.put(app.api2.JoinReferralResponse.ID, new app.api2.JoinReferralResponse.Builder());
        factoriesMap.put(app.api2.RedeemReferralRequest.ID, new app.api2.RedeemReferralRequest.Builder());
        factoriesMap.put(app.api2.ReferralResponse.ID, new app.api2.ReferralResponse.Builder());
        // An order as it changes, sent by the server on its own (id chosen: no file names its id).
        factoriesMap.put(app.api2.TripInfo.ID, new app.api2.TripInfo.Builder());
        // The chat with an order's driver; the cards' gateway keys and their request (ids chosen:
        // no file names theirs).
        factoriesMap.put(app.api2.OrderChatMessage.ID, new app.api2.OrderChatMessage.Builder());
        factoriesMap.put(app.api2.GatewayKeysRequest.ID, new app.api2.GatewayKeysRequest.Builder());
        factoriesMap.put(app.api2.GatewayKeys.ID, new app.api2.GatewayKeys.Builder());
        // The trips screen's page of past trips and its answer (ids chosen: no file names theirs).
        factoriesMap.put(trip.LoadTripsRequest.ID, new trip.LoadTripsRequest.Builder());
        // Both trip-screen types come from the trip package and are keyed by their own ID
        // constants.
        factoriesMap.put(trip.TripsPage.ID, new trip.TripsPage.Builder());
        // The region info at a location and its answer (ids chosen: no file names theirs).
        factoriesMap.put(app.api2.RegionInfoRequest.ID, new app.api2.RegionInfoRequest.Builder());
        factoriesMap.put(app.api2.VehicleType.ID, new app.api2.VehicleType.Builder());
        // The check for a newer version of the app and its answer (ids chosen: no file names theirs).
        factoriesMap.put(app.api2.AppVersionRequest.ID, new app.api2.AppVersionRequest.Builder());
        factoriesMap.put(app.api2.AppVersionResponse.ID, new app.api2.AppVersionResponse.Builder());
        // A new card and its 3-D Secure check (ids chosen: no file names theirs).
        factoriesMap.put(AddCardRequest.ID, new AddCardRequest.Builder());
        // Last entry. When it returns, the constructor finishes with every add and put above in
        // place.
        factoriesMap.put(Card3dsRequest.ID, new Card3dsRequest.Builder());
    }
}
