/*
 * Assembles the JSON parameters of a customer request. buildRequest fills an EmptyParams with
 * company, locale, customer and token fields, and nests objects built by the inner ParamsBase
 * subclasses. Each nested builder's params object is added whole under its key, which makes the
 * result a tree: customerAddress holds point, and point holds latitude and longitude.
 */
package request;

import app.api.AccountInfo;
import app.api.Address2;
import app.api.Bounds;
import app.api.Point;

import java.io.UnsupportedEncodingException;

import json.JsonBuildException;

import locale.LocaleProvider;

import org.jetbrains.annotations.NotNull;

public final class RequestBuilder {

    public static final class AddressParams extends ParamsBase {
        public AddressParams(Address2 address2) throws JsonBuildException {
            // The point goes in first and is mandatory. A null address2.point throws
            // NullPointerException inside LocationParams when its latitude is read.
            addObject(new LocationParams(address2.point).params, "point");
            addOptional("houseNumber", address2.houseNumber);
            addOptional("street", address2.street);
            addOptional("subLocality", address2.subLocality);
            addOptional("locality", address2.locality);
            addOptional("city", address2.city);
            addOptional("district", address2.district);
            addOptional("province", address2.province);
            addOptional("country", address2.country);
            addOptional("postCode", address2.postCode);
            addOptional("countryCode", address2.countryCode);
            addOptional("poiName", address2.poiName);
            addOptional("premise", address2.premise);
        }
    }

    public static final class LocationParams extends ParamsBase {
        public LocationParams(Point point) throws JsonBuildException {
            // Coordinates go through addObject, so they are stored as values and not URL-encoded
            // like the address strings.
            addObject(point.latitude, "latitude");
            addObject(point.longitude, "longitude");
        }
    }

    public static final class EmptyParams extends ParamsBase {
    }

    /**
     * Required fields are checked in the order they are added, so a blank companyID fails before
     * the phone or token are looked at. Optional fields that fail hasText are simply omitted.
     */
    @NotNull
    public static EmptyParams buildRequest(Bounds bounds, AccountInfo accountInfo, Address2 address2, LocaleProvider localeProvider, String token) throws UnsupportedEncodingException, JsonBuildException {
        EmptyParams emptyParams = new EmptyParams();
        // The Bounds is sent as text through its toString, and that string must pass hasText.
        emptyParams.addRequired("companyID", bounds.toString());
        emptyParams.addOptional("customerLocale", localeProvider.getLocaleTag());
        emptyParams.addOptional("customerName", accountInfo.fullName);
        emptyParams.addRequired("customerPhone", accountInfo.phone);
        emptyParams.addOptional("customerEmail", accountInfo.email);
        // With a null address the customerAddress key is absent, not empty.
        if (address2 != null) {
            emptyParams.addObject(new AddressParams(address2).params, "customerAddress");
        }
        emptyParams.addRequired("token", token);
        return emptyParams;
    }
}
