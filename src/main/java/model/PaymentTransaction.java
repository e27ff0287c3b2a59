package model;

import app.api.Bounds;
import app.api.Money;
import app.api2.PaymentProvider;
import app.api2.PaymentType;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import java.io.IOException;

/**
 * One transaction of the wallet: its amount and currency (the Money it extends), who paid it,
 * what it was for, whether it credited or debited the wallet, the provider it went through and
 * when (app.presenter.EventMapper 14 and 15 turn it into a payment3.PaymentOrder).
 * On the wire it is a part of a wallet's transactions (app.api2.ZoneResult): Money's fields, then
 * its own (no file names their numbers: 5 to 9 were chosen).
 */
public class PaymentTransaction extends Money {
    public Bounds payer;
    public TransactionCategory category;
    public PaymentType paymentType;
    public PaymentProvider provider;
    public long timestamp;

    public PaymentTransaction() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 5:
                payer = (Bounds) r.readMessage(context);
                return true;
            case 6: {
                int ordinal = r.readEnum();
                category = ordinal < TransactionCategory.values().length ? TransactionCategory.values()[ordinal] : null;
                return true;
            }
            case 7: {
                int code = r.readEnum();
                for (PaymentType type : PaymentType.values()) {
                    if (type.code == code) {
                        paymentType = type;
                    }
                }
                return true;
            }
            case 8:
                timestamp = r.readLong();
                return true;
            case 9:
                provider = app.api2.NestedPart.readPart(r, context, new PaymentProvider());
                return true;
            default:
                return super.readField(r, context, index);
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        super.write(w, field, cls);
        if (payer != null) {
            w.writeMessage(5, field, null, payer);
        }
        if (category != null) {
            w.writeEnum(6, category.ordinal());
        }
        if (paymentType != null) {
            w.writeEnum(7, paymentType.code);
        }
        w.writeLong(8, timestamp);
        if (provider != null) {
            w.writeMessage(9, field, null, provider);
        }
    }
}
