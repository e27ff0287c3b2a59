/*
 * Exercises RequestBuilder.buildRequest, which turns account and address fields into form-encoded
 * JSON parameters and rejects a missing phone, and QueryParser.parseQuery, which splits a link's
 * query into a map.
 */
package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.api.AccountInfo;
import app.api.Address2;
import app.api.Bounds;
import app.api.Point;
import java.util.HashMap;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;

/** The delivery hand-off's request parameters and the external link's query. */
public class RequestBuilderTest {

    @Test
    public void handOffCarriesTheCustomerEncodedAndSkipsBlankOptionalFields() throws Exception {
        AccountInfo account = new AccountInfo();
        account.fullName = "Sok Dara";
        account.phone = "+855 12 345 678";
        account.email = " ";
        Address2 address = new Address2();
        address.point = new Point(11.5696, 104.921);
        address.street = "Street 51";

        // The locale comes from the supplier lambda and the last argument is a token; only
        // params.json is checked.
        JSONObject json = RequestBuilder.buildRequest(new Bounds(UUID.randomUUID()), account, address, () -> "km-KH", "t0k").params.json;

        // Values are form-URL-encoded: '+' becomes %2B and each space becomes '+'.
        assertEquals("%2B855+12+345+678", json.getString("customerPhone"));
        assertEquals("Sok+Dara", json.getString("customerName"));
        assertFalse("a blank e-mail is left out", json.has("customerEmail"));
        // The address goes as a nested object once the whole request is written out.
        JSONObject sent = new JSONObject(json.toString()).getJSONObject("customerAddress");
        assertEquals("Street+51", sent.getString("street"));
        assertEquals(104.921, sent.getJSONObject("point").getDouble("longitude"), 1e-9);

        // With the phone emptied, building fails before any parameters are returned, and the
        // message names the field.
        account.phone = "";
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> RequestBuilder.buildRequest(new Bounds(UUID.randomUUID()), account, null, () -> "km-KH", "t0k"));
        assertEquals("Empty required parameter: customerPhone", missing.getMessage());
    }

    @Test
    public void linkQueryIsDecodedPairByPair() throws Exception {
        // The query covers each case at once: a repeated key, a %20 escape, an empty value and a
        // bare key.
        HashMap query = QueryParser.parseQuery("taxi://open?screen=wallet&note=a%20b&empty=&flag&screen=promo");
        assertEquals("the last of a repeated key", "promo", query.get("screen"));
        assertEquals("a b", query.get("note"));
        assertTrue(query.containsKey("empty"));
        // An empty value after '=' maps to null, not to an empty string.
        assertNull(query.get("empty"));
        assertTrue("a pair without = is kept whole", query.containsKey("flag"));
        // A link without '?' gives an empty map rather than null.
        assertTrue(QueryParser.parseQuery("taxi://open").isEmpty());
    }
}
