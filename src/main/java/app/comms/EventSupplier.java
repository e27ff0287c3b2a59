/*
 * Builds a value for a fixed integer kind, so one class can serve as many no-argument suppliers.
 * Most kinds create a new event object: call, payment, profile, account, image, card, order or
 * schedule. The other kinds yield a completed Completable, a fixed message string, an empty
 * LinkedList or a newly generated AES key. The kind is set once in the constructor and each get
 * call switches on it, so repeated calls build new objects rather than sharing one instance.
 */
package app.comms;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

import tb.ImagePicker;

import zl.OrderEvent;

/**
 * Supplies one of several values, chosen by {@code kind}.
 */
public final class EventSupplier implements Supplier {
    /**
     * Chooses the branch in get. Kinds with no case return null from get: 1, 10, 11, 14 to 16, 24,
     * anything above 26 and any negative kind.
     */
    public final int kind;

    public EventSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Read before the switch so kinds 5 and 7 can share them; both kinds build the same
        // profile event asking for an image from the camera.
        ImagePicker.Source camera = ImagePicker.Source.CAMERA;
        vc.ProfileEvent.Action obtainImage = vc.ProfileEvent.Action.OBTAIN_IMAGE;
        switch(this.kind) {
            case 0: {
                // Kind 0 is the already-completed Completable that
                // ServerDialer.ServerCaller.closeCaller hands back when it has nothing to wait
                // for.
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            case 2: {
                return new vc.CallEvent(vc.CallEvent.Action.CALL_WARNING_ACCEPTED);
            }
            case 3: {
                return new vc.PaymentEvent(vc.PaymentEvent.Action.CANCEL_3DS);
            }
            case 4: {
                return new vc.ProfileEvent(vc.ProfileEvent.Action.GOTO_APP_SETTINGS);
            }
            case 5: {
                return new vc.ProfileEvent(obtainImage, camera);
            }
            case 6: {
                return new vc.ProfileEvent(vc.ProfileEvent.Action.LOGOUT_CONFIRMED);
            }
            case 7: {
                return new vc.ProfileEvent(obtainImage, camera);
            }
            case 8: {
                return new vc.StartEvent();
            }
            case 9: {
                return new vc.ResetEvent();
            }
            case 12: {
                return new vc.AccountEvent(vc.AccountEvent.Action.EXIT);
            }
            case 13: {
                return new vc.ImageEvent(vc.ImageEvent.Action.OBTAIN_IMAGE, ImagePicker.Source.GALLERY);
            }
            case 17: {
                return "Exception on Pong message handling.";
            }
            case 18: {
                return "heartbeat";
            }
            case 19: {
                Charset charset = crypto.CryptoProvider.UTF8;
                try {
                    // Each call creates a new 128-bit AES key. If the platform has no AES key
                    // generator, the checked exception is rethrown unchecked with its cause kept.
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(128);
                    return generator.generateKey();
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException("Crypto service initialization error", e);
                }
            }
            case 20: {
                // Returns a new empty list on each call, so callers never share one.
                return new LinkedList<>();
            }
            case 21: {
                return new vc.CardEvent(vc.CardEvent.Action.PENDING_CARD_AGREED);
            }
            case 22: {
                return new OrderEvent(OrderEvent.Action.CANCEL_ORDER_WITH_CONFIRMED_FEE);
            }
            case 23: {
                return new OrderEvent(OrderEvent.Action.CALL_TO_COMPANY);
            }
            case 25: {
                return new zl.ScheduleEvent(zl.ScheduleEvent.Action.CANCEL_CONFIRMED);
            }
            case 26: {
                return new zl.ScheduleEvent(zl.ScheduleEvent.Action.PICK_NEW_OR_OLD_TIME, Boolean.TRUE);
            }
        }
        return null;
    }
}
