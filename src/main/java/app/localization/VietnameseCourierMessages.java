/*
 * Returns Vietnamese status and label texts in one of two wordings, selected by the kind value
 * fixed at construction. Kind 0 gives courier and delivery wording, and any other int gives
 * technician wording. Each overridden method switches on kind on its own, so one instance gives
 * consistent wording across its texts. Several methods return English literals in both branches.
 * arrivedMessage is the only method that defers to LocaleStrings, and only for non-zero kinds.
 */
package app.localization;

public final class VietnameseCourierMessages extends LocaleStrings {
    /**
     * Set once in the constructor; 0 selects courier texts and every other value, negative
     * included, selects technician texts.
     */
    public final int kind;
    public VietnameseCourierMessages(int i) {
        // Passes 15 to LocaleStrings, the same value VietnameseExpertMessages passes.
        super(15);
        this.kind=i;
    }


    @Override
    public final String arrivedMessage() {
        // Example: kind 0 returns the goods-delivered text, while kind 3 returns whatever
        // LocaleStrings.arrivedMessage gives.
        switch(this.kind) {
            case 0: return "Hàng đã được giao";
            default: return super.arrivedMessage();
        }
    }

    @Override
    public final String noAvailableProvider() {
        // Example: kind 0 gives the no-courier-service text, and kind 2 takes the default branch
        // and gives the no-technician text.
        switch (this.kind) {
            case 0:
                return "Không có sẵn dịch vụ chuyển phát";
            default:
                return "Không có sẵn kỹ thuật viên";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "Đã bị hủy bởi dịch vụ chuyển phát";
            default:
                return "Đã bị hủy bởi kỹ thuật viên";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.kind) {
            case 0:
                return "Đang trên đường trả khách";
            default:
                return "Đang tiến hành công việc";
        }
    }

    @Override
    public final String searchingForProvider() {
        // Both branches return English text here, as they do in the wait, label, pay, on-site and
        // almost-arrived methods below.
        switch (this.kind) {
            case 0:
                return "Looking for a courier";
            default:
                return "Looking for a technician";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.kind) {
            case 0:
                return "Đã đến điểm đón khách";
            default:
                return "Kỹ thuật viên đã đến nơi";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0:
                return "Dường như không có sẵn dịch vụ chuyển phát nào gần đó ngay lúc này. Có lẽ bạn nên thử lại sau.";
            default:
                return "Dường như không có sẵn kỹ thuật viên nào gần đó ngay lúc này. Có lẽ bạn nên thử lại sau.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.kind) {
            case 0:
                return "Courier will wait for you for 5 min";
            default:
                return "Technician will wait for you for 5 min";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.kind) {
            case 0:
                return "Vehicle & courier";
            default:
                return "Technician";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "Pay the courier";
            default:
                return "Pay the technician";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.kind) {
            case 0:
                return "Đang trên đường đón khách";
            default:
                return "Kỹ thuật viên đang trên đường đến";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "Your courier is here";
            default:
                return "Your technician is here";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        // Kind 0 addresses the user's own courier, while other kinds return the text without the
        // possessive.
        switch (this.kind) {
            case 0:
                return "Your courier is almost here";
            default:
                return "Technician is almost here";
        }
    }
}
