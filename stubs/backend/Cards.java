package backend;

/* Stand-in for the taxi backend's saved cards and card payments (see TaxiBackend): the cards each
   account has saved, as the server keeps them (the app's app.api.CreditCardInfo records), and the
   payments made with them for the account's orders (Orders), kept in memory for as long as the
   stand-in runs. The stand-in's one payment gateway has an RSA key pair: the app encrypts a card's
   CVV with its public key (app.api2.GatewayKeys), the gateway opens it with the private one. */
import app.api.Bounds;
import app.api.CreditCardInfo;
import app.api.CreditCardStatus;
import app.api.Payment;
import app.api.PaymentMethodType;
import app.api.PaymentStatus;
import app.api2.TripHistory;
import app.api2.TripInfo;
import app.messages.OrderDetails;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** One card list per account; the card payments it took, with the CVV each came with. */
public final class Cards {
    private final Map<BackendState.Account, List<CreditCardInfo>> byAccount = new HashMap<>();

    /**
     * The CVV each card payment came with, opened with the gateway's private key (the app encrypts
     * it with the public one, crypto.CryptoProvider.encrypt); null for one that doesn't open.
     */
    public final Map<Payment, String> cvvs = new IdentityHashMap<>();

    /** The gateway's key pair (RSA, 2048 bits), made on first use. */
    private java.security.KeyPair keys;

    private synchronized java.security.KeyPair keys() throws java.security.GeneralSecurityException {
        if (keys == null) {
            java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        }
        return keys;
    }

    /**
     * The gateway data of those of the asked cards that the account has saved, or of its other
     * payment accounts (sources): the gateway and the public key (Base64 of its X.509 form) that
     * their CVVs, or the account form's answers, are encrypted with.
     */
    public synchronized app.api2.GatewayKeys gatewayKeys(BackendState.Account account, List<Bounds> cardIds, java.util.Collection<Bounds> sources) {
        app.api2.GatewayKeys answer = new app.api2.GatewayKeys();
        answer.keys = new ArrayList<>();
        for (Bounds id : cardIds == null ? new ArrayList<Bounds>() : cardIds) {
            if (find(account, id) == null && !sources.contains(id)) {
                continue;
            }
            app.api2.GatewayKeys.Key key = new app.api2.GatewayKeys.Key();
            key.cardId = id;
            key.type = gateway.GatewayType.PAYU;
            try {
                key.publicKey = java.util.Base64.getEncoder().encodeToString(keys().getPublic().getEncoded());
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            answer.keys.add(key);
        }
        return answer;
    }

    /** The text (a CVV, an answer) the gateway opens from the encrypted text (Base64, RSA PKCS#1); null when it doesn't open. */
    public String open(String encrypted) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keys().getPrivate());
            return new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(encrypted)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** The account's saved cards (a live list: what is added to it, the account has saved). */
    public synchronized List<CreditCardInfo> of(BackendState.Account account) {
        return byAccount.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** The account's card with the id, or null when the account has none such. */
    public synchronized CreditCardInfo find(BackendState.Account account, Bounds id) {
        if (account == null || id == null) {
            return null;
        }
        for (CreditCardInfo card : of(account)) {
            if (id.equals(card.cardId)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Pays the account's order by card (app.messages.CreateOrder: the details' origin is the order,
     * their destination the card, their payment the amount): paid when the card is one of the
     * account's accepted cards, the amount is more than nothing and a card that needs its CVV came
     * with one that the gateway opens to 3 or 4 digits; rejected otherwise. The payment is added to the order's history and answered; no
     * answer for an order the account doesn't have.
     */
    public synchronized Payment pay(Orders orders, BackendState.Account account, OrderDetails details, String encryptedCvv) {
        TripInfo order = details == null ? null : orders.find(account, details.origin);
        if (order == null) {
            return null;
        }
        CreditCardInfo card = find(account, details.destination);
        Payment payment = new Payment();
        payment.method = PaymentMethodType.CREDIT_CARD;
        payment.card = details.destination;
        payment.amount = details.payment;
        String cvv = encryptedCvv == null ? null : open(encryptedCvv);
        boolean paid = card != null && card.status == CreditCardStatus.ACCEPTED
                && details.payment != null && details.payment.amount != null && details.payment.amount > 0
                && (!card.cvvRequired || cvv != null && cvv.matches("[0-9]{3,4}"));
        payment.status = paid ? PaymentStatus.PAID : PaymentStatus.REJECTED;
        if (order.history == null) {
            order.history = new TripHistory();
        }
        if (order.history.payments == null) {
            order.history.payments = new ArrayList<>();
        }
        order.history.payments.add(payment);
        if (encryptedCvv != null) {
            cvvs.put(payment, cvv);
        }
        return payment;
    }

    /** A copy of the account's saved cards, as they are now. */
    public synchronized List<CreditCardInfo> list(BackendState.Account account) {
        return new ArrayList<>(of(account));
    }

    /** Deletes the account's card with the id: OK, or ERROR when the account has no such card. */
    public synchronized app.api.DeleteCardResponse delete(BackendState.Account account, Bounds id) {
        CreditCardInfo card = find(account, id);
        app.api.DeleteCardResponse response = new app.api.DeleteCardResponse();
        response.result = card != null && of(account).remove(card) ? app.api.DeleteCardResult.OK : app.api.DeleteCardResult.ERROR;
        return response;
    }

    /**
     * Saves a new card for the account from what the app sent: a number of 12 to 19 digits with a
     * month 1-12 and a two-digit year is kept (any other is REJECTED, not kept, with a CARD_ERROR
     * that tells which of the two is wrong); its network is
     * read from the first digit (4 Visa, 5 MasterCard), its name is its last four digits. A number
     * that ends in 3220 (as payment gateways' test cards that ask for 3-D Secure) waits for its
     * 3-D Secure check (PROCESSING_3DS, with the page's address: pageBase and the card's id);
     * any other is ACCEPTED. The account's first card is its default one.
     */
    public synchronized CreditCardInfo add(BackendState.Account account, app.api.AddCardRequest request, String pageBase) {
        CreditCardInfo card = new CreditCardInfo();
        card.cardId = new Bounds(java.util.UUID.randomUUID());
        card.paymentGatewayId = GATEWAY;
        card.createdAt = System.currentTimeMillis();
        card.isDefault = of(account).isEmpty();
        String number = request.number == null ? "" : request.number;
        boolean valid = number.matches("[0-9]{12,19}") && request.expiryMonth != null && request.expiryMonth.matches("0?[1-9]|1[0-2]")
                && request.expiryYear != null && request.expiryYear.matches("[0-9]{2}");
        card.status = !valid ? CreditCardStatus.REJECTED : number.endsWith("3220") ? CreditCardStatus.PROCESSING_3DS : CreditCardStatus.ACCEPTED;
        card.displayName = number.length() >= 4 ? number.substring(number.length() - 4) : number;
        card.type = number.startsWith("4") ? app.api.CardNetwork.VISA : number.startsWith("5") ? app.api.CardNetwork.MASTER_CARD : app.api.CardNetwork.UNKNOWN;
        card.expireMonth = request.expiryMonth;
        card.expireYear = request.expiryYear;
        if (card.status == CreditCardStatus.PROCESSING_3DS) {
            card.card3dsUrl = pageBase + card.cardId;
        }
        if (valid) {
            of(account).add(card);
        } else {
            app.api.CreditCardError error = new app.api.CreditCardError();
            error.code = app.api.ErrorCode.CARD_ERROR;
            error.message = number.matches("[0-9]{12,19}") ? "The card's expiry date is not valid" : "The card number is not valid";
            card.errors = new ArrayList<>(List.of(error));
        }
        return card;
    }

    /** The gateway the stand-in keeps its cards with. */
    public static final Bounds GATEWAY = new Bounds(java.util.UUID.nameUUIDFromBytes("stand-in gateway".getBytes()));

    /**
     * The passenger is through the 3-D Secure page of the account's card: a card that waited for it
     * is ACCEPTED; any other stays as it is. Null for a card the account has not.
     */
    public synchronized CreditCardInfo check3ds(BackendState.Account account, Bounds id) {
        CreditCardInfo card = find(account, id);
        if (card != null && card.status == CreditCardStatus.PROCESSING_3DS) {
            card.status = CreditCardStatus.ACCEPTED;
            card.card3dsUrl = null;
        }
        return card;
    }
}
