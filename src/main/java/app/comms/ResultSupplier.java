/*
 * Returns a value for a fixed integer kind on each get call. The values are new profile, account,
 * card, order, dismiss or schedule events, empty HashSets, a completed Completable, a fixed log
 * message, or null. The kind is set once in the constructor and values are built on each call, so
 * no instance is shared between calls.
 */
package app.comms;

import java.util.HashSet;
import java.util.function.Supplier;

import tb.ImagePicker;

import zl.DismissEvent;
import zl.OrderEvent;

/**
 * Supplies one of several values, chosen by {@code kind}.
 */
public final class ResultSupplier implements Supplier {
    public final int kind;

    public ResultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Computed before the switch so several branches can reuse them; kinds 7 and 10 both ask
        // for an image from the gallery.
        OrderEvent.Action exit = OrderEvent.Action.EXIT;
        ImagePicker.Source gallery = ImagePicker.Source.GALLERY;
        vc.ProfileEvent.Action obtainImage = vc.ProfileEvent.Action.OBTAIN_IMAGE;
        switch(this.kind) {
            case 0: {
                return io.reactivex.rxjava3.core.Completable.complete();
            }
            case 1: {
                // Kinds 1, 4 to 6, 8, 11, 13, 15 to 17, 26 and 28 all give null.
                return null;
            }
            case 2: {
                return new HashSet<>();
            }
            case 3: {
                return new HashSet<>();
            }
            // Empty case blocks fall through, so kinds 4 and 5 end at the null returned for kind
            // 6.
            case 4: {}
            case 5: {}
            case 6: {
                return null;
            }
            case 7: {
                return new vc.ProfileEvent(obtainImage, gallery);
            }
            case 8: {
                return null;
            }
            case 9: {
                return new vc.ProfileEvent(vc.ProfileEvent.Action.SHOW_DOCUMENT_IMAGE);
            }
            case 10: {
                return new vc.ProfileEvent(obtainImage, gallery);
            }
            case 11: {
                return null;
            }
            case 12: {
                return new vc.AccountEvent(vc.AccountEvent.Action.CALL_WARNING_ACCEPTED);
            }
            case 13: {
                return null;
            }
            case 14: {
                return new vc.AccountEvent(vc.AccountEvent.Action.EXIT);
            }
            case 15: {}
            case 16: {}
            case 17: {
                return null;
            }
            case 18: {
                return "Exception during Disconnect of connection loop of actor.";
            }
            case 19: {
                return "Exception in handling actor onActivityCRx.";
            }
            case 20: {
                return new app.cards.ResultEvent();
            }
            case 21: {
                return new vc.CardEvent(vc.CardEvent.Action.SHOW_APP_SETTINGS);
            }
            case 22: {
                return new DismissEvent();
            }
            // Kind 23 falls through to kind 24, so both return an order exit event.
            case 23: {}
            case 24: {
                return new OrderEvent(exit);
            }
            case 25: {
                return new OrderEvent(OrderEvent.Action.MAIL_TO_COMPANY);
            }
            case 26: {
                return null;
            }
            case 27: {
                return new zl.ScheduleEvent(zl.ScheduleEvent.Action.PICK_NEW_OR_OLD_TIME, Boolean.FALSE);
            }
            case 28: {
                return null;
            }
        }
        // Any kind above 28, and any negative kind, lands here and gets a schedule exit-back
        // event, so unknown kinds never get null.
        return new zl.ScheduleEvent(zl.ScheduleEvent.Action.EXIT_BACK);
    }
}
