/*
 * Returns fixed texts that name an expert as the provider, mixing Vietnamese and English literals.
 * There is no kind switch, so every instance gives the same strings. arrivedMessage is not
 * overridden, so it comes from LocaleStrings.
 */
package app.localization;

public final class VietnameseExpertMessages extends LocaleStrings {

    public VietnameseExpertMessages() {
        // Passes 15 to LocaleStrings, matching VietnameseCourierMessages.
        super(15);
    }

    @Override
    public final String noAvailableProvider() {
        return "Không có sẵn chuyên gia";
    }

    @Override
    public final String cancelledByProvider() {
        return "Đã bị hủy bởi chuyên gia";
    }

    @Override
    public final String inProgressMessage() {
        // Same text as the technician branch of VietnameseCourierMessages.inProgressMessage.
        return "Đang tiến hành công việc";
    }

    @Override
    public final String searchingForProvider() {
        // An English literal, as are the wait, label, pay, on-site and almost-arrived texts below.
        return "Looking for an expert";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Chuyên gia đã đến nơi";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "Dường như không có sẵn chuyên gia nào gần đó ngay lúc này. Có lẽ bạn nên thử lại sau.";
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        return "Expert will wait for you for 5 min";
    }

    @Override
    public final String providerLabel() {
        return "Expert";
    }

    @Override
    public final String payProvider() {
        return "Pay the expert";
    }

    @Override
    public final String providerEnRoute() {
        return "Chuyên gia đang trên đường đến";
    }

    @Override
    public final String providerOnSite() {
        return "Your expert is here";
    }

    @Override
    public final String providerAlmostArrived() {
        return "Expert is almost here";
    }
}
