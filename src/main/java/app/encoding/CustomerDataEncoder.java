package app.encoding;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.api.AccountInfo;
import app.api.Address2;
import app.api.Bounds;
import app.common.ProfileEditor;
import app.errors.DataEncodingException;

/**
 * The customer's data for a delivery company: the company id, the account's name, phone and
 * email, the pickup address and the extra details as JSON, with the company's salt, in URL-safe
 * Base64 without padding or line breaks (usable in a query string as it is).
 */
public final class CustomerDataEncoder {
    private CustomerDataEncoder() {
    }

    public static EncodedData encode(Bounds companyId, AccountInfo account, Address2 address, ProfileEditor editor, String salt)
            throws DataEncodingException {
        try {
            JSONObject json = new JSONObject();
            json.put("companyId", companyId.toKey());
            if (account != null) {
                json.put("name", account.fullName);
                json.put("phone", account.phone);
                json.put("email", account.email);
            }
            if (address != null) {
                JSONObject place = new JSONObject();
                place.put("address", address.formattedAddress);
                if (address.point != null) {
                    place.put("lat", address.point.latitude);
                    place.put("lon", address.point.longitude);
                }
                json.put("address", place);
            }
            if (editor != null && editor.getFields() != null) {
                for (Map.Entry<String, String> field : editor.getFields().entrySet()) {
                    json.put(field.getKey(), field.getValue());
                }
            }
            json.put("salt", salt);
            byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
            return new EncodedData(Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        } catch (JSONException e) {
            throw new DataEncodingException("Error on encoding customer data", e);
        }
    }
}
