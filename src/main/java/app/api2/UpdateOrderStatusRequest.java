/*
 * Defines message 603, which carries an order id and a new RideState for that order. It also holds
 * an optional driver address, cancellation reason, comment and cancellation-fee flag. write puts
 * the id under tag 1 and the two required values under tags 2 and 3, throwing
 * MissingFieldException if either is null. It writes the optional values under tags 4 to 7 only
 * when they are set. readField maps the same tags back, and appendFields marks the two required
 * fields with a star.
 */
package app.api2;

import app.api.MessageStringer;
import app.api.Address2;
import app.api.Bounds;
import app.api.ToStringHelper;
import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class UpdateOrderStatusRequest implements Message {

    public UpdateOrderStatusRequest() {

    }

    /**
     * Sets {@linkplain #orderId} and {@linkplain #orderStatus}.
     */
    public UpdateOrderStatusRequest(Bounds orderId, RideState orderStatus) {
        // There are no null checks here: passing null stores null, and write fails later with
        // MissingFieldException.
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    //
    // Fields.
    //

    public Bounds orderId;
    public RideState orderStatus;
    public Address2 driverAddress;
    public CancellationReason reason;
    public String comment;
    public boolean cancellationFeeConfirmed;

    @Override
    public final boolean hasRequiredFields() {
        // The optional fields play no part in this check; only tags 2 and 3 must be present.
        return orderId != null && orderStatus != null;
    }

    //
    // Message implementation.
    //

    @Override
    public final int getId() {
        return 603;
    }

    @Override
    public final void write(MessageWriter output, boolean exact, Class<?> as)
            throws IOException {
        // as is accepted only as null or this class. A match is cleared so the field branch always
        // runs, and anything else throws RuntimeException.
        if (as != null) {
            if (!as.equals(UpdateOrderStatusRequest.class)) {
                throw new RuntimeException(
                        Helpers.concatClasses(
                                UpdateOrderStatusRequest.class,
                                " does not extends ",
                                as));
            } else {
                as = null;
            }
        }
        output.writeInt(1, getId());
        if (as == null) {
            if (orderId == null) {
                throw new MissingFieldException("UpdateOrderStatusRequest",
                                                 "orderId");
            }
            output.writeMessage(
                    2,
                    exact,
                    ((exact) ? (Bounds.class) : (null)),
                    orderId);
            if (orderStatus == null) {
                throw new MissingFieldException("UpdateOrderStatusRequest",
                                                 "orderStatus");
            }
            // The status goes out as its integer code, and readField rebuilds it with
            // RideState.fromCode.
            output.writeEnum(3, orderStatus.code);
            // Optional fields are skipped when null or false, so a reader cannot tell an unset
            // flag from an explicit false.
            if (driverAddress != null) {
                output.writeMessage(
                        4,
                        exact,
                        ((exact) ? (Address2.class) : (null)),
                        driverAddress);
            }
            if (reason != null) {
                output.writeEnum(5, reason.code);
            }
            if (comment != null) {
                output.writeString(6, comment);
            }
            if (cancellationFeeConfirmed) {
                output.writeBoolean(7, cancellationFeeConfirmed);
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
        // Tag 0 and tags outside 2 to 7 return false as not consumed. A repeated tag replaces the
        // earlier value.
        switch (tag) {
        case 0:
        default:
            return false;
        case 2:
            orderId = (Bounds) input.readMessage(extension);
            return true;
        case 3:
            orderStatus = RideState.fromCode(input.readInt());
            return true;
        case 4:
            driverAddress = (Address2) input.readMessage(extension);
            return true;
        case 5:
            reason = CancellationReason.fromCode(input.readInt());
            return true;
        case 6:
            comment = input.readString();
            return true;
        case 7:
            cancellationFeeConfirmed = input.readBoolean();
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
        output.append("UpdateOrderStatusRequest{");
        // With the settings enabled, only "UpdateOrderStatusRequest{..}" is printed.
        if (settings.isEnabled()) {
            output.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(output, settings);
        h.field(2, "orderId*", orderId);
        // Enum and boolean fields use the overload that takes the value first.
        h.field(orderStatus, 3, "orderStatus*");
        h.field(4, "driverAddress", driverAddress);
        h.field(reason, 5, "reason");
        h.field(6, "comment", comment);
        h.field(cancellationFeeConfirmed, 7, "cancellationFeeConfirmed");
        output.append("}");
    }

    @Override
    public final String toString() {
        return Logger.describe(new MessageStringer(this, 16));
    }

    //
    // Builder.
    //

    public static final class UpdateOrderStatusRequestBuilder implements
            MessageBuilder {

        /**
         * Produces an instance with no orderId or orderStatus, so hasRequiredFields is false until
         * both are filled.
         */
        @Override
        public final Message build() {
            return new UpdateOrderStatusRequest();
        }
    }
}
