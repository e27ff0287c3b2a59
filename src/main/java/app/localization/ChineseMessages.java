/*
 * Returns Chinese status and label texts in one of two wordings, chosen by the kind value fixed at
 * construction. Kind 0 yields courier and delivery wording, and every other int yields technician
 * wording. Each overridden method switches on kind on its own, so one instance gives a consistent
 * wording across all its texts. arrivedMessage is the only method that defers to LocaleStrings2,
 * and only for non-zero kinds; the rest return literals in both branches.
 */
package app.localization;

public final class ChineseMessages extends LocaleStrings2 {
    /**
     * Set once in the constructor and never changed; 0 picks courier texts, and any other value,
     * negative included, picks technician texts.
     */
    public final int kind;
    public ChineseMessages(int i) {
        // Passes 1 to the LocaleStrings2 constructor whatever kind is given.
        super(1);
        this.kind=i;
    }


    @Override
    public final String arrivedMessage() {
        // Only kind 0 has its own text here; for kind 1 or any other value the result is whatever
        // LocaleStrings2.arrivedMessage returns.
        switch(this.kind) {
            case 0: return "商品已送達";
            default: return super.arrivedMessage();
        }
    }

    @Override
    public final String noAvailableProvider() {
        // Example: new ChineseMessages(0) gives the no-courier text, and new ChineseMessages(3)
        // falls to the default branch and gives the no-technician text.
        switch (this.kind) {
            case 0:
                return "沒有可用的快遞員";
            default:
                return "沒有空閒的技術人員";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "已被送貨員取消";
            default:
                return "已被技術人員取消";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.kind) {
            case 0:
                return "前往下車位置的路上";
            default:
                return "工作進行中";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.kind) {
            case 0:
                return "尋找快遞人員";
            default:
                return "尋找技術人員";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.kind) {
            case 0:
                return "已到達上車位置";
            default:
                return "技術人員已到達";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0:
                return "現在附近似乎沒有空閒的快遞員。也許，您可以稍後再試。";
            default:
                return "現在附近似乎沒有空閒的技術人員。也許，您可以稍後再試。";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        // The five-minute wait is written into each string, not formatted from a value.
        switch (this.kind) {
            case 0:
                return "快遞人員將會等你 5 分鐘";
            default:
                return "技術人員將會等您 5 分鐘";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.kind) {
            case 0:
                return "車輛和快遞";
            default:
                return "技術人員";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "支付快遞";
            default:
                return "支付技術人員";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.kind) {
            case 0:
                return "前往載客的路上";
            default:
                return "技術人員正在前往";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "您的快遞人員已抵達";
            default:
                return "您的技術人員已抵達";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0:
                return "快遞人員即將抵達";
            default:
                return "技術人員即將抵達";
        }
    }
}
