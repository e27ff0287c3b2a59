/*
 * Stores one PaymentMethod per key in Preferences and rebuilds it on read. The key itself holds
 * the type code and key_name holds the name. For corporate accounts, key_corporateAccountId and
 * key_merchantId hold the two ids as strings. put and get must agree on these suffixes.
 */
package app.callbacks;

import app.api.Bounds;
import app.api.PaymentMethodType;

import app.api2.CorporatePaymentMethod;
import app.api2.PaymentMethod;

import domain.Preferences;

public final class PreferenceStore {
    public final Preferences preferences;

    public PreferenceStore(Preferences preferences) {
        this.preferences = preferences;
    }

    public static String corporateAccountKey(String key) {
        return key.concat("_corporateAccountId");
    }

    public static String merchantKey(String key) {
        return key.concat("_merchantId");
    }

    public final PaymentMethod get(String key) {
        Preferences preferences = this.preferences;
        // -1 marks a missing entry. A code for which fromCode returns null also yields null, so
        // callers get null rather than a partial method.
        int i = preferences.getInt(key, -1);
        PaymentMethodType fromCode = i != -1 ? PaymentMethodType.fromCode(i) : null;
        if (fromCode == null) {
            return null;
        }
        PaymentMethod paymentMethod = new PaymentMethod(fromCode);
        paymentMethod.name = preferences.getString(key.concat("_name"), null);
        if (fromCode == PaymentMethodType.CORPORATE_ACCOUNT) {
            // For key "card" this reads card_corporateAccountId and card_merchantId, then wraps
            // the base method with both parsed ids.
            Bounds corporateAccountId = Bounds.parse(preferences.getString(corporateAccountKey(key), null));
            Bounds merchantId = Bounds.parse(preferences.getString(merchantKey(key), null));
            paymentMethod = new CorporatePaymentMethod(paymentMethod, corporateAccountId, merchantId);
        }
        return paymentMethod;
    }

    public final void put(PaymentMethod account, String key) {
        int i = account.type.code;
        Preferences preferences = this.preferences;
        preferences.putInt(i, key);
        preferences.putString(key.concat("_name"), account.name);
        if (account.type == PaymentMethodType.CORPORATE_ACCOUNT) {
            CorporatePaymentMethod corporatePaymentMethod = (CorporatePaymentMethod) account;
            preferences.putString(corporateAccountKey(key), corporatePaymentMethod.corporateAccount.toString());
            preferences.putString(merchantKey(key), corporatePaymentMethod.fallback.toString());
        } else {
            // Removing the corporate keys means that switching a key from corporate to another
            // type leaves no stale ids behind.
            preferences.remove(corporateAccountKey(key));
            preferences.remove(merchantKey(key));
        }
    }
}
