package wallet;

import api.AccountInfo;
import app.api.Currency;
import app.api2.PaymentMethod;
import io.reactivex.rxjava3.core.Single;

/**
 * The wallet top-up: the amount to add to the account, the chosen top-up method with its payment
 * gateway, and the service that performs it (app.dispatch5.TaskDispatcher kind 26 picks the path
 * by the method's ordinal; TopUpResultMappers hands on its result).
 */
public class TopUpPresenter {
    /** How the wallet is topped up; the ordinals pick TaskDispatcher kind 26's paths. */
    public enum Method {
        NONE,
        CARD,
        APPLE_PAY,
        GATEWAY,
        GOPAY,
        MTN
    }

    /** The payment gateway a top-up is charged through: it opens a charge in a currency. */
    public interface Gateway {
        Single<Object> charge(app.billing.PaymentMethod channel, Currency currency);
    }

    /** Performs top-ups; its Apple Pay and GoPay repositories are none where the app lacks them. */
    public interface Service {
        Object getApplePay();

        Object getGoPay();

        Single<Object> topUpWithCard(PaymentMethod method, AccountInfo account, Amount amount, String code);

        Single<Object> topUpWithGateway(PaymentMethod method, Gateway gateway, Amount amount);
        /** Confirms a top-up of the amount by the method once its charge is opened (or approved). */
        Single<Object> confirmTopUp(PaymentMethod method, Amount amount, Object charge);
        /** Checks that a charge went through; fails when it did not. */
        Single<Object> checkCharge(Object charge);
    }

    /** The GoPay repository (Service.getGoPay()): a GoPay charge must be approved before it is confirmed. */
    public interface GoPay {
        Single<Object> approve(Object charge);
    }

    /** The chosen method and the gateway it charges through. */
    public static final class Settings {
        public final Method method;
        public final Gateway gateway;

        public Settings(Method method, Gateway gateway) {
            this.method = method;
            this.gateway = gateway;
        }
    }

    /** An amount in minor units of the currency with the given code. */
    public static final class Amount {
        public final long value;
        public final String currencyCode;

        public Amount(long value, String currencyCode) {
            this.value = value;
            this.currencyCode = currencyCode;
        }
    }

    /** A finished top-up: the method it went through and the service's answer. */
    public static final class Result {
        public final Method method;
        public final Object answer;

        public Result(Method method, Object answer) {
            this.method = method;
            this.answer = answer;
        }
    }

    public final Settings settings;
    public final Amount amount;
    public final AccountInfo account;
    public final Service service;

    public TopUpPresenter(Settings settings, Amount amount, AccountInfo account, Service service) {
        this.settings = settings;
        this.amount = amount;
        this.account = account;
        this.service = service;
    }
}
