/*
 * Serves two stream steps with one class, and what each field means depends on the caller. The
 * one-argument apply is the top-up step of WalletTopUpInteractor.requestTopUp: first is the
 * interactor, followed by the company id, the card display and the amount, and it starts
 * createTopUp with the resolved token. The two-argument apply is the zip step of
 * DeliveryOrderCreator: second, third and fourth are the delivery config, the account and the
 * profile editor, and it builds either a GET URL or a POST body carrying the encoded customer
 * data.
 */
package app.navigation;

import app.api.AccountInfo;
import app.api.Address2;
import app.api.Bounds;
import app.api.Money;
import app.payment2.CardDisplay;
import app.common.ProfileEditor;
import app.delivery.DeliveryConfig;
import app.delivery.DeliveryRequest;
import app.encoding.CustomerDataEncoder;
import app.encoding.EncodedData;
import app.enums.EnumOrdinals;
import app.errors.DataEncodingException;
import app.text.StringBuilders;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class DeliveryRequestMapper implements BiFunction, Function {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object apply(Object address) {
        WalletTopUpInteractor interactor = (WalletTopUpInteractor) first;
        Bounds companyId = (Bounds) second;
        CardDisplay methodInfo = (CardDisplay) third;
        Money amount = (Money) fourth;
        Optional optional = (Optional) address;
        Bounds accountId = methodInfo.method.details.cardId;
        // An empty Optional passes a null token to createTopUp.
        String token = (String) optional.orElse(null);
        return interactor.walletRepository.createTopUp(amount, companyId, accountId, token);
    }

    @Override
    public final Object apply(Object optional, Object salt) throws UnsupportedEncodingException, DataEncodingException {
        DeliveryConfig config = (DeliveryConfig) second;
        AccountInfo account = (AccountInfo) third;
        ProfileEditor editor = (ProfileEditor) fourth;
        Optional optional3 = (Optional) optional;
        String str = (String) salt;
        Address2 address = (Address2) optional3.orElse(null);
        // Ordinal 0 builds a POST and 1 builds a GET; any other mode fails, and exceptions thrown
        // here become the zipped Single's error.
        int mode = EnumOrdinals.ordinal(config.mode);
        DeliveryRequest request;
        if (mode != 0) {
            if (mode != 1) {
                throw new IllegalArgumentException("Unsupported delivery config");
            }
            // The GET carries the data in the query, so for url U and encoded value V the request
            // URL is U?customerData=V.
            StringBuilder urlBuilder = StringBuilders.of(config.url, "?");
            EncodedData payData = CustomerDataEncoder.encode(config.companyId, account, address, editor, str);
            StringBuilder paramBuilder = new StringBuilder();
            String paramName;
            try {
                // URL-encoding a name made only of letters leaves it as customerData, and UTF-8 is
                // a charset every Java platform supports.
                paramName = URLEncoder.encode("customerData", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error on encode: customerData");
            }
            String orderUrl = urlBuilder.append(paramBuilder.append(paramName).append("=").append(payData.value).toString())
                    .toString();
            request = new DeliveryRequest(config.externalBrowser, orderUrl, null);
        } else {
            // A POST body cannot be handed to an external browser, so that pairing is refused
            // before any encoding.
            if (config.externalBrowser) {
                throw new IllegalArgumentException("Unsupported delivery config: POST in external browser");
            }
            EncodedData payData = CustomerDataEncoder.encode(config.companyId, account, address, editor, str);
            StringBuilder bodyBuilder = new StringBuilder();
            String paramName;
            try {
                paramName = URLEncoder.encode("customerData", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error on encode: customerData");
            }
            // The body holds the same customerData=V pair as bytes in the platform default
            // charset, and is sent to config.url with externalBrowser false.
            byte[] payload = bodyBuilder.append(paramName).append("=").append(payData.value).toString().getBytes();
            request = new DeliveryRequest(false, config.url, payload);
        }
        return request;
    }

    public DeliveryRequestMapper(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
