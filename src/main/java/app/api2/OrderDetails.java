/*
 * Holds the details of an order as message 221, where every field is optional and
 * hasRequiredFields always returns true. write emits the id under tag 1 and then each set field
 * under its own tag. It skips null references, zero numbers and false flags, and it writes list
 * fields as one tag occurrence per element. readField is the inverse: each tag either sets a
 * scalar or appends to a list that it creates on first use. copy produces an independent instance
 * for local edits. The two fields marked and result exist only on the object and are never
 * written, read, printed or copied.
 */
package app.api2;

import app.api.MessageStringer;
import app.api.Bounds;
import app.api.Distance;
import api.Document;
import app.api.PaymentMethodType;
import app.api.Route;
import app.api.RouteLeg;
import app.api.ToStringHelper;
import app.api.Waypoint;
import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderDetails implements Message {

    public OrderDetails() {

    }

    //
    // Fields.
    //

    public ArrayList waypoints;
    /**
     * Sent as tag 3. A null value is not written and stays null after reading.
     */
    public String notes;
    /**
     * Each element goes out as its own tag 4 occurrence, and reading appends the elements in
     * arrival order.
     */
    public List<Bounds> companyIds;
    /**
     * Written as enum codes under tag 5. Null elements are skipped on write, and reading maps each
     * code through OrderOption.fromCode.
     */
    public List<OrderOption> options;
    /**
     * Sent as tag 6. A value of 0 is not written, and an absent tag leaves 0, so zero round-trips
     * unchanged.
     */
    public int passengersNumber;
    /**
     * Sent as tag 8 and skipped when null.
     */
    public String externalOrderInfo;
    /**
     * Sent as a long under tag 9; 0L is treated as unset and omitted.
     */
    public long pickupTime;
    /**
     * Sent as enum codes under tag 10 with null elements skipped on write. copy gives a new list
     * holding the same elements.
     */
    public List<PaymentMethodType> paymentMethodTypes;
    /**
     * Each Bounds is written as its own tag 11 occurrence, and copy clones each one with the
     * Bounds copy constructor.
     */
    public List<Bounds> paymentGatewayIds;
    /**
     * Sent as tag 13; as with pickupTime, 0L is omitted on write.
     */
    public long timezoneOffset;
    /**
     * Sent as tag 14. copy builds a new Bounds from it rather than sharing it.
     */
    public Bounds couponId;
    /**
     * Sent as its code under tag 15 and rebuilt with ConfigType.fromCode.
     */
    public ConfigType vehicleType;
    /**
     * Sent as tag 16 and stored as PricingType.fromCode of the int that is read.
     */
    public PricingType tariffType;

    public Distance obsoleteTripEstimation;

    /**
     * Sent as a tag 19 code; copy shares the same reference.
     */
    public ServiceSpace serviceSpace;

    /**
     * Sent as tag 20. Only true is written, so false and an absent tag read back the same.
     */
    public boolean prepaid;

    /** Set on the app's side once the order has been handled (app.screen.MultiFunctionAdapter 2); not part of the message. */
    public boolean marked;

    /**
     * Sent as tag 21 and cloned through the Bounds copy constructor in copy.
     */
    public Bounds tariffId;

    public PriceBreakdown specialTripPrice;

    public Bounds includeCompanyId;

    /**
     * Sent as a tag 25 string. copy shares it by reference, as it does every String field.
     */
    public String obsoleteTripRoute;

    public String customTariffName;

    /**
     * Sent as tag 27. The check tips != 0.0d is false for -0.0, so a tip of -0.0 is not written
     * and reads back as 0.0. NaN passes the check and is written.
     */
    public double tips;

    /**
     * Sent as tag 29. copy carries only amount and percentage into a new TripDiscount.
     */
    public TripDiscount specialTripDiscount;

    /**
     * A raw list of Route objects: copy, write and readField each cast the elements to Route.
     */
    public ArrayList tripRoutes;

    /**
     * Each Document is written as one tag 31 occurrence and is cloned with Document.copy in copy.
     */
    public List<Document> documents;

    /**
     * Sent as tag 32 and written only when true.
     */
    public boolean checkDocuments;

    public String orderExtraDetails;

    /**
     * Repeated tag 34 Bounds values, each cloned in copy.
     */
    public List<Bounds> merchantIds;

    /**
     * A raw list of Bounds elements that copy and write cast; it is written as repeated tag 35.
     */
    public ArrayList availableTariffIds;

    /**
     * Sent as tag 36. Tag 13 carries timezoneOffset separately, and neither value is derived from
     * the other here.
     */
    public String timezoneId;

    /**
     * Each element is written under tag 37 and copied with PaymentMethod.copy.
     */
    public List<PaymentMethod> paymentMethods;

    /** The server's answer to the order once it has one; null before (LinkGroupCombiner keeps only answered orders). Not on the wire. */
    public Object result;

    /**
     * Casts the raw list element to Waypoint. A null list gives null, while an index outside
     * 0..size-1 on a non-null list throws IndexOutOfBoundsException from ArrayList.get.
     */
    public Waypoint getWaypoint(int index) {
        if (waypoints == null)
            return null;
        return (Waypoint) waypoints.get(index);
    }

    /**
     * Treats a null list as empty, so getWaypoint(i) is meaningful for i from 0 to
     * waypointCount()-1 whenever the count is above 0.
     */
    public int waypointCount() {
        if (waypoints == null) {
            return 0;
        }
        return waypoints.size();
    }

    /**
     * No field is mandatory, so this check always passes and write never throws
     * MissingFieldException.
     */
    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    /**
     * Deep copy. Waypoints, documents, payment methods, Bounds ids and the nested Distance,
     * PriceBreakdown, TripDiscount and Route values all get new objects, so changing them on the
     * copy leaves this instance untouched. Strings and the ConfigType, PricingType and ServiceSpace
     * values are shared. A null list stays null in the copy. A null element in waypoints,
     * tripRoutes, documents or paymentMethods throws NullPointerException.
     */
    public final OrderDetails copy() {
        // This local result shadows the field of the same name. As a result, the field result and
        // marked are never set and keep null and false in the copy.
        OrderDetails result = new OrderDetails();
        if (waypoints != null) {
            // A new list sized to the source, with each Waypoint cloned through its own copy
            // method.
            result.waypoints = new ArrayList<Waypoint>(waypoints.size());
            // The loop walks the raw list and casts each element, so an element that is not a
            // Waypoint throws ClassCastException.
            for (Iterator iter = waypoints.iterator(); iter.hasNext();) {
                result.waypoints.add(((Waypoint) iter.next()).copy());
            }
        }
        result.notes = notes;
        if (companyIds != null) {
            result.companyIds = new ArrayList<Bounds>(companyIds.size());
            for (Iterator iter = companyIds.iterator(); iter.hasNext();) {
                result.companyIds.add(new Bounds((Bounds) iter.next()));
            }
        }
        if (options != null) {
            // Only the list is new; the copy holds the same OrderOption references as this
            // instance.
            result.options = new ArrayList<OrderOption>(options);
        }
        result.passengersNumber = passengersNumber;
        result.externalOrderInfo = externalOrderInfo;
        result.pickupTime = pickupTime;
        if (paymentMethodTypes != null) {
            result.paymentMethodTypes = new ArrayList<PaymentMethodType>(
                    paymentMethodTypes);
        }
        if (paymentGatewayIds != null) {
            result.paymentGatewayIds = new ArrayList<Bounds>(paymentGatewayIds
                    .size());
            for (Iterator iter = paymentGatewayIds.iterator(); iter.hasNext();) {
                result.paymentGatewayIds.add(new Bounds((Bounds) iter.next()));
            }
        }
        result.timezoneOffset = timezoneOffset;
        if (couponId != null) {
            result.couponId = new Bounds(couponId);
        }
        result.vehicleType = vehicleType;
        result.tariffType = tariffType;
        if (obsoleteTripEstimation != null) {
            // Only distance and duration are carried over into a fresh Distance.
            Distance estimation = new Distance();
            estimation.distance = obsoleteTripEstimation.distance;
            estimation.duration = obsoleteTripEstimation.duration;
            result.obsoleteTripEstimation = estimation;
        }
        result.serviceSpace = serviceSpace;
        result.prepaid = prepaid;
        if (tariffId != null) {
            result.tariffId = new Bounds(tariffId);
        }
        if (specialTripPrice != null) {
            // Copies amount, currency, discount and total one by one into a new PriceBreakdown.
            PriceBreakdown price = new PriceBreakdown();
            price.amount = specialTripPrice.amount;
            price.currency = specialTripPrice.currency;
            price.discount = specialTripPrice.discount;
            price.total = specialTripPrice.total;
            result.specialTripPrice = price;
        }
        if (includeCompanyId != null) {
            result.includeCompanyId = new Bounds(includeCompanyId);
        }
        result.obsoleteTripRoute = obsoleteTripRoute;
        result.customTariffName = customTariffName;
        result.tips = tips;
        if (specialTripDiscount != null) {
            TripDiscount discount = new TripDiscount();
            discount.amount = specialTripDiscount.amount;
            discount.percentage = specialTripDiscount.percentage;
            result.specialTripDiscount = discount;
        }
        if (tripRoutes != null) {
            result.tripRoutes = new ArrayList<Route>(tripRoutes.size());
            for (Iterator iter = tripRoutes.iterator(); iter.hasNext();) {
                Route route = (Route) iter.next();
                // Each Route is rebuilt by hand. distance, duration, route and travelMode are
                // assigned directly, and routeLegs becomes a new list of new RouteLeg objects,
                // staying null when the source's list is null.
                Route routeCopy = new Route();
                routeCopy.distance = route.distance;
                routeCopy.duration = route.duration;
                routeCopy.route = route.route;
                if (route.routeLegs != null) {
                    routeCopy.routeLegs = new ArrayList<RouteLeg>(route.routeLegs.size());
                    // A null leg inside routeLegs throws NullPointerException here.
                    for (RouteLeg leg : route.routeLegs) {
                        RouteLeg legCopy = new RouteLeg();
                        legCopy.distance = leg.distance;
                        legCopy.duration = leg.duration;
                        legCopy.route = leg.route;
                        routeCopy.routeLegs.add(legCopy);
                    }
                }
                routeCopy.travelMode = route.travelMode;
                result.tripRoutes.add(routeCopy);
            }
        }
        if (documents != null) {
            result.documents = new ArrayList<Document>(documents.size());
            for (Iterator iter = documents.iterator(); iter.hasNext();) {
                result.documents.add(((Document) iter.next()).copy());
            }
        }
        result.checkDocuments = checkDocuments;
        result.orderExtraDetails = orderExtraDetails;
        if (merchantIds != null) {
            result.merchantIds = new ArrayList<Bounds>(merchantIds.size());
            for (Iterator iter = merchantIds.iterator(); iter.hasNext();) {
                result.merchantIds.add(new Bounds((Bounds) iter.next()));
            }
        }
        // This is a raw list too: every element is cast to Bounds and rebuilt, and any other
        // element type fails with ClassCastException.
        if (availableTariffIds != null) {
            result.availableTariffIds = new ArrayList<Bounds>(availableTariffIds
                    .size());
            for (Iterator iter = availableTariffIds.iterator(); iter.hasNext();) {
                result.availableTariffIds.add(new Bounds((Bounds) iter.next()));
            }
        }
        result.timezoneId = timezoneId;
        if (paymentMethods != null) {
            result.paymentMethods = new ArrayList<PaymentMethod>(paymentMethods
                    .size());
            for (Iterator iter = paymentMethods.iterator(); iter.hasNext();) {
                result.paymentMethods.add(((PaymentMethod) iter.next()).copy());
            }
        }
        return result;
    }

    //
    // Message implementation.
    //

    @Override
    public final int getId() {
        return 221;
    }

    @Override
    public final void write(MessageWriter output, boolean exact, Class<?> as)
            throws IOException {
        // as must be null or OrderDetails.class, and any other class throws. A match is reset to
        // null, so every field below is written.
        if (as != null) {
            if (!as.equals(OrderDetails.class)) {
                throw new RuntimeException(
                        Helpers.concatClasses(
                                OrderDetails.class,
                                " does not extends ",
                                as));
            } else {
                as = null;
            }
        }
        // The message id always goes first under tag 1, before any field or list element.
        output.writeInt(1, getId());
        if (as == null) {
            // Inside each loop, the local variable reuses the field's name but holds the current
            // element, not the list.
            if (waypoints != null) {
                for (Iterator iterator = waypoints.iterator(); iterator
                        .hasNext();) {
                    Waypoint waypoints = (Waypoint) iterator
                            .next();
                    // Each element gets its own tag 2 write in list order. With exact set,
                    // Waypoint.class is passed; otherwise null is passed.
                    output.writeMessage(2,
                                        exact,
                                        ((exact) ? (Waypoint.class)
                                                : (null)),
                                        waypoints);
                }
            }
            if (notes != null) {
                output.writeString(3, notes);
            }
            if (companyIds != null) {
                for (Iterator iterator = companyIds.iterator(); iterator
                        .hasNext();) {
                    Bounds companyIds = (Bounds) iterator
                            .next();
                    output.writeMessage(4,
                                        exact,
                                        ((exact) ? (Bounds.class)
                                                : (null)),
                                        companyIds);
                }
            }
            // options entries are written as enum codes rather than nested messages, so only the
            // code survives the round trip.
            if (options != null) {
                for (Iterator iterator = options.iterator(); iterator
                        .hasNext();) {
                    OrderOption options = (OrderOption) iterator
                            .next();
                    // Null enum elements are dropped without notice. For example, a list [A, null,
                    // B] goes out as two tag 5 codes and reads back as [A, B].
                    if (options != null) {
                        output.writeEnum(5, options.code);
                    }
                }
            }
            // Numeric and boolean fields are written only when they differ from their default, so
            // the output holds only the values that are set.
            if (passengersNumber != 0) {
                output.writeInt(6, passengersNumber);
            }
            if (externalOrderInfo != null) {
                output.writeString(8, externalOrderInfo);
            }
            if (pickupTime != 0L) {
                output.writeLong(9, pickupTime);
            }
            if (paymentMethodTypes != null) {
                for (Iterator iterator = paymentMethodTypes.iterator(); iterator
                        .hasNext();) {
                    PaymentMethodType paymentMethodTypes = (PaymentMethodType) iterator
                            .next();
                    if (paymentMethodTypes != null) {
                        output.writeEnum(10, paymentMethodTypes.code);
                    }
                }
            }
            if (paymentGatewayIds != null) {
                for (Iterator iterator = paymentGatewayIds.iterator(); iterator
                        .hasNext();) {
                    Bounds paymentGatewayIds = (Bounds) iterator
                            .next();
                    output.writeMessage(11,
                                        exact,
                                        ((exact) ? (Bounds.class)
                                                : (null)),
                                        paymentGatewayIds);
                }
            }
            if (timezoneOffset != 0L) {
                output.writeLong(13, timezoneOffset);
            }
            if (couponId != null) {
                output.writeMessage(
                        14,
                        exact,
                        ((exact) ? (Bounds.class) : (null)),
                        couponId);
            }
            if (vehicleType != null) {
                output.writeEnum(15, vehicleType.code);
            }
            if (tariffType != null) {
                output.writeEnum(16, tariffType.code);
            }
            // Nested message fields are written once each and only when non-null; an absent tag
            // leaves them null after reading.
            if (obsoleteTripEstimation != null) {
                output.writeMessage(
                        17,
                        exact,
                        ((exact) ? (Distance.class) : (null)),
                        obsoleteTripEstimation);
            }
            if (serviceSpace != null) {
                output.writeEnum(19, serviceSpace.code);
            }
            if (prepaid) {
                output.writeBoolean(20, prepaid);
            }
            if (tariffId != null) {
                output.writeMessage(
                        21,
                        exact,
                        ((exact) ? (Bounds.class) : (null)),
                        tariffId);
            }
            if (specialTripPrice != null) {
                output.writeMessage(
                        23,
                        exact,
                        ((exact) ? (PriceBreakdown.class)
                                : (null)),
                        specialTripPrice);
            }
            if (includeCompanyId != null) {
                output.writeMessage(
                        24,
                        exact,
                        ((exact) ? (Bounds.class) : (null)),
                        includeCompanyId);
            }
            if (obsoleteTripRoute != null) {
                output.writeString(25, obsoleteTripRoute);
            }
            if (customTariffName != null) {
                output.writeString(26, customTariffName);
            }
            if (tips != 0.0d) {
                output.writeDouble(27, tips);
            }
            if (specialTripDiscount != null) {
                output.writeMessage(
                        29,
                        exact,
                        ((exact) ? (TripDiscount.class)
                                : (null)),
                        specialTripDiscount);
            }
            // Routes go out as full messages under tag 30 in list order, with Route.class passed
            // when exact is set.
            if (tripRoutes != null) {
                for (Iterator iterator = tripRoutes.iterator(); iterator
                        .hasNext();) {
                    Route tripRoutes = (Route) iterator
                            .next();
                    output.writeMessage(30,
                                        exact,
                                        ((exact) ? (Route.class)
                                                : (null)),
                                        tripRoutes);
                }
            }
            if (documents != null) {
                for (Iterator iterator = documents.iterator(); iterator
                        .hasNext();) {
                    Document documents = (Document) iterator
                            .next();
                    output.writeMessage(31,
                                        exact,
                                        ((exact) ? (Document.class)
                                                : (null)),
                                        documents);
                }
            }
            if (checkDocuments) {
                output.writeBoolean(32, checkDocuments);
            }
            if (orderExtraDetails != null) {
                output.writeString(33, orderExtraDetails);
            }
            if (merchantIds != null) {
                for (Iterator iterator = merchantIds.iterator(); iterator
                        .hasNext();) {
                    Bounds merchantIds = (Bounds) iterator
                            .next();
                    output.writeMessage(34,
                                        exact,
                                        ((exact) ? (Bounds.class)
                                                : (null)),
                                        merchantIds);
                }
            }
            if (availableTariffIds != null) {
                for (Iterator iterator = availableTariffIds
                        .iterator(); iterator.hasNext();) {
                    Bounds availableTariffIds = (Bounds) iterator
                            .next();
                    output.writeMessage(35,
                                        exact,
                                        ((exact) ? (Bounds.class)
                                                : (null)),
                                        availableTariffIds);
                }
            }
            if (timezoneId != null) {
                output.writeString(36, timezoneId);
            }
            if (paymentMethods != null) {
                for (Iterator iterator = paymentMethods.iterator(); iterator
                        .hasNext();) {
                    PaymentMethod paymentMethods = (PaymentMethod) iterator
                            .next();
                    // Unlike the other message fields, this one passes null as the class argument
                    // whether or not exact is set.
                    output.writeMessage(
                            37,
                            exact,
                            null,
                            paymentMethods);
                }
            }
        }
    }

    @Override
    public final void read(MessageReader input, ReadContext extension)
            throws IOException {
        MessageSupport.read(this, input, extension);
        return;
    }

    @Override
    public final boolean readField(MessageReader input,
                                    ReadContext extension,
                                    int tag) throws IOException {
        // Unlisted tags, including 0, 1, 7, 12, 18, 22 and 28, return false so the tag counts as
        // not consumed.
        switch (tag) {
        case 0:
        default:
            return false;
        case 2:
            // List tags create their list on first use and append on each occurrence. Reading into
            // an instance that already has elements therefore adds to them rather than replacing
            // them.
            if (waypoints == null) {
                waypoints = new ArrayList<Waypoint>();
            }
            waypoints.add((Waypoint) input.readMessage(extension));
            return true;
        case 3:
            // Single-value tags overwrite: if tag 3 appears twice, the later string wins.
            notes = input.readString();
            return true;
        case 4:
            if (companyIds == null) {
                companyIds = new ArrayList<Bounds>();
            }
            companyIds.add((Bounds) input.readMessage(extension));
            return true;
        case 5:
            if (options == null) {
                options = new ArrayList<OrderOption>();
            }
            options.add(OrderOption.fromCode(input.readInt()));
            return true;
        case 6:
            passengersNumber = input.readInt();
            return true;
        case 8:
            externalOrderInfo = input.readString();
            return true;
        case 9:
            pickupTime = input.readLong();
            return true;
        case 10:
            if (paymentMethodTypes == null) {
                paymentMethodTypes = new ArrayList<PaymentMethodType>();
            }
            paymentMethodTypes.add(PaymentMethodType.fromCode(input
                    .readInt()));
            return true;
        case 11:
            if (paymentGatewayIds == null) {
                paymentGatewayIds = new ArrayList<Bounds>();
            }
            paymentGatewayIds.add((Bounds) input.readMessage(extension));
            return true;
        case 13:
            timezoneOffset = input.readLong();
            return true;
        case 14:
            couponId = (Bounds) input.readMessage(extension);
            return true;
        case 15:
            vehicleType = ConfigType.fromCode(input.readInt());
            return true;
        case 16:
            tariffType = PricingType.fromCode(input.readInt());
            return true;
        case 17:
            obsoleteTripEstimation = (Distance) input.readMessage(extension);
            return true;
        case 19:
            serviceSpace = ServiceSpace.fromCode(input.readInt());
            return true;
        case 20:
            prepaid = input.readBoolean();
            return true;
        case 21:
            tariffId = (Bounds) input.readMessage(extension);
            return true;
        case 23:
            specialTripPrice = (PriceBreakdown) input.readMessage(extension);
            return true;
        case 24:
            includeCompanyId = (Bounds) input.readMessage(extension);
            return true;
        case 25:
            obsoleteTripRoute = input.readString();
            return true;
        case 26:
            customTariffName = input.readString();
            return true;
        case 27:
            tips = input.readDouble();
            return true;
        case 29:
            specialTripDiscount = (TripDiscount) input.readMessage(extension);
            return true;
        case 30:
            if (tripRoutes == null) {
                tripRoutes = new ArrayList<Route>();
            }
            tripRoutes.add((Route) input.readMessage(extension));
            return true;
        case 31:
            if (documents == null) {
                documents = new ArrayList<Document>();
            }
            documents.add((Document) input.readMessage(extension));
            return true;
        case 32:
            checkDocuments = input.readBoolean();
            return true;
        case 33:
            orderExtraDetails = input.readString();
            return true;
        case 34:
            if (merchantIds == null) {
                merchantIds = new ArrayList<Bounds>();
            }
            merchantIds.add((Bounds) input.readMessage(extension));
            return true;
        case 35:
            if (availableTariffIds == null) {
                availableTariffIds = new ArrayList<Bounds>();
            }
            availableTariffIds.add((Bounds) input.readMessage(extension));
            return true;
        case 36:
            timezoneId = input.readString();
            return true;
        case 37:
            // Each tag 37 item is read as a message and cast to PaymentMethod before it is
            // appended.
            if (paymentMethods == null) {
                paymentMethods = new ArrayList<PaymentMethod>();
            }
            paymentMethods.add((PaymentMethod) input.readMessage(extension));
            return true;
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder output) {
        MessageSupport.print(this, output);
        return output;
    }

    @Override
    public final void appendFields(DebugStringBuilder output,
                                     SettingsSource settings) {
        output.append("OrderDetails{");
        // When the settings report enabled, the dump is cut to "OrderDetails{..}" and no field is
        // printed.
        if (settings.isEnabled()) {
            output.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(output, settings);
        // No field name here carries a "*", which matches the absence of required fields. marked
        // and result are not printed.
        h.field(2, "waypoints", waypoints);
        h.field(3, "notes", notes);
        h.field(4, "companyIds", companyIds);
        h.field(5, "options", options);
        // Primitive and enum fields use the overload that takes the value first, followed by the
        // tag and the name.
        h.field(passengersNumber, 6, "passengersNumber");
        h.field(8, "externalOrderInfo", externalOrderInfo);
        h.field(pickupTime, 9, "pickupTime");
        h.field(10, "paymentMethodTypes", paymentMethodTypes);
        h.field(11, "paymentGatewayIds", paymentGatewayIds);
        h.field(timezoneOffset, 13, "timezoneOffset");
        h.field(14, "couponId", couponId);
        h.field(vehicleType, 15, "vehicleType");
        h.field(tariffType, 16, "tariffType");
        h.field(17, "obsoleteTripEstimation", obsoleteTripEstimation);
        h.field(serviceSpace, 19, "serviceSpace");
        h.field(prepaid, 20, "prepaid");
        h.field(21, "tariffId", tariffId);
        h.field(23, "specialTripPrice", specialTripPrice);
        h.field(24, "includeCompanyId", includeCompanyId);
        h.field(25, "obsoleteTripRoute", obsoleteTripRoute);
        h.field(26, "customTariffName", customTariffName);
        h.field(tips, 27, "tips");
        h.field(29, "specialTripDiscount", specialTripDiscount);
        h.field(30, "tripRoutes", tripRoutes);
        h.field(31, "documents", documents);
        h.field(checkDocuments, 32, "checkDocuments");
        h.field(33, "orderExtraDetails", orderExtraDetails);
        h.field(34, "merchantIds", merchantIds);
        h.field(35, "availableTariffIds", availableTariffIds);
        h.field(36, "timezoneId", timezoneId);
        h.field(37, "paymentMethods", paymentMethods);
        output.append("}");
    }

    @Override
    public final String toString() {
        return Logger.describe(new MessageStringer(this, 19));
    }

    //
    // Builder.
    //

    public static final class OrderDetailsBuilder implements MessageBuilder {

        /**
         * Each call yields an empty OrderDetails with all lists null and all numbers zero.
         */
        @Override
        public final Message build() {
            return new OrderDetails();
        }
    }
}
