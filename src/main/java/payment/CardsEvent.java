/*
 * Screen events for the card list. A SHOW_CARDS event carries a CardGroupsInfo with each card
 * group's display and flags, and SHOW_PROGRESS carries its own payload. CardGroupsInfo also gives
 * a short text form of its groups, for example CardGroupsInfo{cardGroupsSize=0[]} for an empty
 * list.
 */
package payment;

import app.mvp.Action;

import app.payment2.CardDisplay;

import java.util.ArrayList;
import java.util.List;

public final class CardsEvent extends Action<CardsEvent.CardsEventType> {
    /**
     * Always a SHOW_CARDS event with the groups as its payload.
     */
    public CardsEvent(CardGroupsInfo cardGroups) {
        super(CardsEventType.SHOW_CARDS, cardGroups);
    }

    /** A state of the given type with its payload (SHOW_PROGRESS: Boolean, app.payment.CardListPresenter). */
    public CardsEvent(CardsEventType type, Object payload) {
        super(type, payload);
    }

    public enum CardsEventType {
        SHOW_CARDS,
        SHOW_PROGRESS
    }

    public static final class CardGroupsInfo {
        /**
         * The list passed to the constructor is stored as it is, not copied.
         */
        public final List<CardGroupInfo> cardGroups;

        public CardGroupsInfo(ArrayList<CardGroupInfo> cardGroups) {
            this.cardGroups = cardGroups;
        }

        @Override
        public String toString() {
            final List<CardGroupInfo> cardGroups = this.cardGroups;
            StringBuilder builder = new StringBuilder()
                .append("CardGroupsInfo{cardGroupsSize=").append(cardGroups.size())
                .append('[');
            for (CardGroupInfo groupInfo : cardGroups) {
                builder.append("CardGroupInfo{groupId=")
                    .append(groupInfo.group.cardDescription())
                    .append(", isNeedResubmit=").append(groupInfo.needResubmit)
                    .append(", isSelected=").append(groupInfo.selected)
                    .append("}");
            }
            return builder.append("]}").toString();
        }
    }

    public static final class CardGroupInfo {
        public final CardDisplay group;
        public final boolean selected;
        public final boolean needResubmit;
        public final boolean editable;

        public CardGroupInfo(final CardDisplay group, boolean selected, boolean needResubmit, boolean editable) {
            this.group = group;
            this.selected = selected;
            this.needResubmit = needResubmit;
            this.editable = editable;
        }
    }
}
