/*
 * Models a saved payment card as a protocol message with id 160 and nineteen fields keyed by
 * sparse tags from 1 to 41. readField fills one field per tag: it decodes the status code by hand,
 * decodes the card type through CardNetwork.fromCode, and appends each tag 9 occurrence to the
 * errors list. write checks the target class and emits the id. writeFields then emits the fields
 * in tag order and throws MissingFieldException for any of the five required fields that is null.
 * hasRequiredFields tests the same five fields, and appendFields marks them with a star.
 */
package app.api;

import logging.Logger;
import app.io.MessageWriter;
import app.text.DebugStringBuilder;
import app.settings.SettingsSource;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import java.io.IOException;
import java.util.ArrayList;

public class CreditCardInfo implements Message {
    public Bounds cardId;
    public CreditCardStatus status;
    /**
     * A raw list that holds CreditCardError elements. It stays null until the first tag 9 is read,
     * and writeFields skips it while it is null.
     */
    public ArrayList errors;
    public Boolean isDefault;
    public String displayName;
    public Bounds paymentGatewayId;
    public CardNetwork type;
    public String paymentGatewayName;
    public String formattedName;
    public Long createdAt;
    /**
     * Because the field is primitive, it defaults to false and is not in the required set.
     * writeFields only emits it when it is true.
     */
    public boolean cvvRequired;
    public String holderName;
    public String expireYear;
    public String expireMonth;
    public String card3dsUrl;
    public Bounds merchantId;
    public Money minimumPaymentAmount;
    public Fee transactionalFee;
    public String encrypted3dsPageBody;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CreditCardInfo();
        }
    }

    @Override
    public int getId() {
        return 160;
    }

    @Override
    public boolean hasRequiredFields() {
        // The five fields checked here are exactly those that writeFields refuses to write without
        // and that appendFields prints with a trailing star.
        return cardId != null && status != null && isDefault != null && paymentGatewayId != null && createdAt != null;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
        MessageSupport.print(this, printer);
        return printer;
    }

    @Override
    public boolean readField(MessageReader input, ReadContext context, int i) throws IOException {
        switch (i) {
            case 1:
                this.cardId = (Bounds) input.readMessage(context);
                return true;
            case 3:
                int code = input.readInt();
                // Codes 10 to 13 are matched first, then 1 to 5 in the inner switch, which mirrors
                // the codes declared in CreditCardStatus. For example, 12 gives VALIDATING_3DS. An
                // unknown code such as 7 sets status to null, which makes hasRequiredFields false
                // and a later writeFields throw.
                switch (code) {
                    case 10:
                        this.status = CreditCardStatus.ERROR;
                        break;
                    case 11:
                        this.status = CreditCardStatus.PROCESSING_3DS;
                        break;
                    case 12:
                        this.status = CreditCardStatus.VALIDATING_3DS;
                        break;
                    case 13:
                        this.status = CreditCardStatus.ACCEPTED_PENDING;
                        break;
                    default:
                        switch (code) {
                            case 1:
                                this.status = CreditCardStatus.NOT_VALIDATED;
                                break;
                            case 2:
                                this.status = CreditCardStatus.ACCEPTED;
                                break;
                            case 3:
                                this.status = CreditCardStatus.REJECTED;
                                break;
                            case 4:
                                this.status = CreditCardStatus.DELETED;
                                break;
                            case 5:
                                this.status = CreditCardStatus.EXPIRED;
                                break;
                            default:
                                this.status = null;
                                break;
                        }
                }
                return true;
            case 9:
                // The list is created on first use, so each tag 9 occurrence appends one
                // CreditCardError in the order it was read. A message with no tag 9 leaves errors
                // null rather than empty.
                if (this.errors == null) {
                    this.errors = new ArrayList();
                }
                // The cast expects each nested message at tag 9 to be a CreditCardError. Any other
                // type raises ClassCastException.
                this.errors.add((CreditCardError) input.readMessage(context));
                return true;
            case 10:
                // The boolean read here is boxed, so isDefault becomes non-null as soon as tag 10
                // is seen, whether its value is true or false.
                this.isDefault = input.readBoolean();
                return true;
            case 11:
                this.displayName = input.readString();
                return true;
            case 16:
                this.paymentGatewayId = (Bounds) input.readMessage(context);
                return true;
            case 17:
                this.type = CardNetwork.fromCode(input.readInt());
                return true;
            case 18:
                this.paymentGatewayName = input.readString();
                return true;
            case 19:
                this.formattedName = input.readString();
                return true;
            case 20:
                // The long is boxed into createdAt, which satisfies the required check even when
                // the value is 0.
                this.createdAt = input.readLong();
                return true;
            case 25:
                this.cvvRequired = input.readBoolean();
                return true;
            case 26:
                this.holderName = input.readString();
                return true;
            case 27:
                this.expireYear = input.readString();
                return true;
            case 28:
                this.expireMonth = input.readString();
                return true;
            case 29:
                this.card3dsUrl = input.readString();
                return true;
            case 38:
                this.merchantId = (Bounds) input.readMessage(context);
                return true;
            case 39:
                this.minimumPaymentAmount = (Money) input.readMessage(context);
                return true;
            case 40:
                this.transactionalFee = (Fee) input.readMessage(context);
                return true;
            case 41:
                this.encrypted3dsPageBody = input.readString();
                return true;
            // Tags not listed above, such as 2 or 12, return false and change nothing.
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader input, ReadContext context) throws IOException {
        MessageSupport.read(this, input, context);
    }

    @Override
    public void write(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // A null cls or CreditCardInfo.class proceeds to writing. Anything else throws before any
        // output.
        if (cls == null || cls.equals(CreditCardInfo.class)) {
            output.writeInt(1, 160);
            writeFields(output, withClass, cls);
            return;
        }
        throw new RuntimeException(getClass() + " does not extends " + cls);
    }

    public void writeFields(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // Passing this exact class is treated like passing null, so both write the full field set.
        // Any other non-null cls skips every field, because writeFields is public and can be
        // called without the check in write.
        if (cls != null && cls.equals(CreditCardInfo.class)) {
            cls = null;
        }
        if (cls == null) {
            // Each required field is checked at its place in tag order. When one is null, the
            // fields before it have already been passed to output when MissingFieldException is
            // thrown. For example, a null isDefault throws after tags 1, 3 and any tag 9 entries
            // are written.
            if (this.cardId == null) {
                throw new MissingFieldException("CreditCardInfo", "cardId");
            }
            // With withClass set, the nested class expected at that tag is passed along, and
            // otherwise null is.
            output.writeMessage(1, withClass, withClass ? Bounds.class : null, this.cardId);
            if (this.status == null) {
                throw new MissingFieldException("CreditCardInfo", "status");
            }
            // status is written as its enum code, so ACCEPTED becomes 2, and readField maps 2 back
            // to ACCEPTED.
            output.writeEnum(3, this.status.code);
            if (this.errors != null) {
                ArrayList arrayList = this.errors;
                int size = arrayList.size();
                // Each error becomes its own tag 9 entry, in list order, which matches how
                // readField appends them on the way back in.
                for (int i = 0; i < size; i++) {
                    output.writeMessage(9, withClass, withClass ? CreditCardError.class : null, (CreditCardError) arrayList.get(i));
                }
            }
            if (this.isDefault == null) {
                throw new MissingFieldException("CreditCardInfo", "isDefault");
            }
            output.writeBoolean(10, this.isDefault);
            if (this.displayName != null) {
                output.writeString(11, this.displayName);
            }
            if (this.paymentGatewayId == null) {
                throw new MissingFieldException("CreditCardInfo", "paymentGatewayId");
            }
            output.writeMessage(16, withClass, withClass ? Bounds.class : null, this.paymentGatewayId);
            if (this.type != null) {
                // The card type is written as its code, the same integer that readField hands to
                // CardNetwork.fromCode.
                output.writeEnum(17, this.type.code);
            }
            if (this.paymentGatewayName != null) {
                output.writeString(18, this.paymentGatewayName);
            }
            if (this.formattedName != null) {
                output.writeString(19, this.formattedName);
            }
            if (this.createdAt == null) {
                throw new MissingFieldException("CreditCardInfo", "createdAt");
            }
            output.writeLong(20, this.createdAt);
            // Only true is written. When false is left out, an instance freshly built and read
            // keeps its default false, so both values come back the same.
            if (this.cvvRequired) {
                output.writeBoolean(25, this.cvvRequired);
            }
            if (this.holderName != null) {
                output.writeString(26, this.holderName);
            }
            if (this.expireYear != null) {
                output.writeString(27, this.expireYear);
            }
            if (this.expireMonth != null) {
                output.writeString(28, this.expireMonth);
            }
            if (this.card3dsUrl != null) {
                output.writeString(29, this.card3dsUrl);
            }
            if (this.merchantId != null) {
                output.writeMessage(38, withClass, withClass ? Bounds.class : null, this.merchantId);
            }
            if (this.minimumPaymentAmount != null) {
                output.writeMessage(39, withClass, withClass ? Money.class : null, this.minimumPaymentAmount);
            }
            if (this.transactionalFee != null) {
                output.writeMessage(40, withClass, withClass ? Fee.class : null, this.transactionalFee);
            }
            if (this.encrypted3dsPageBody != null) {
                output.writeString(41, this.encrypted3dsPageBody);
            }
        }
    }

    @Override
    public void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
        printer.append("CreditCardInfo{");
        // When isEnabled is true, only "CreditCardInfo{..}" is printed.
        if (settingsSource.isEnabled()) {
            printer.append("..}");
            return;
        }
        ToStringHelper toStringHelper = new ToStringHelper(printer, settingsSource);
        // A trailing star in the printed name marks each of the five required fields. The other
        // fields are printed under their plain names, all in tag order.
        toStringHelper.field(1, "cardId*", this.cardId);
        toStringHelper.field(this.status, 3, "status*");
        toStringHelper.field(9, "errors", this.errors);
        toStringHelper.field(this.isDefault, 10, "isDefault*");
        toStringHelper.field(11, "displayName", this.displayName);
        toStringHelper.field(16, "paymentGatewayId*", this.paymentGatewayId);
        toStringHelper.field(this.type, 17, "type");
        toStringHelper.field(18, "paymentGatewayName", this.paymentGatewayName);
        toStringHelper.field(19, "formattedName", this.formattedName);
        toStringHelper.field(this.createdAt, 20, "createdAt*");
        toStringHelper.field(this.cvvRequired, 25, "cvvRequired");
        toStringHelper.field(26, "holderName", this.holderName);
        toStringHelper.field(27, "expireYear", this.expireYear);
        toStringHelper.field(28, "expireMonth", this.expireMonth);
        toStringHelper.field(29, "card3dsUrl", this.card3dsUrl);
        toStringHelper.field(38, "merchantId", this.merchantId);
        toStringHelper.field(39, "minimumPaymentAmount", this.minimumPaymentAmount);
        toStringHelper.field(40, "transactionalFee", this.transactionalFee);
        toStringHelper.field(41, "encrypted3dsPageBody", this.encrypted3dsPageBody);
        printer.append("}");
    }

    @Override
    public String toString() {
        // Formats this message through Logger.format by wrapping it in a MessageVisitor.
        MessageVisitor visitor = new MessageVisitor(this, 7);
        int depth = MessageSupport.printDepth;
        return Logger.format(visitor);
    }
}
