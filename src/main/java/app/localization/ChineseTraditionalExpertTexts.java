/*
 * Returns fixed Traditional Chinese status texts for a job handled by an expert: searching, none
 * available, en route, almost there, arrived, waiting, in progress, cancelled and payment. Each
 * override returns one constant literal and reads no state, so every call gives the same interned
 * String and no call order matters. arrivedMessage is not overridden here, so that text comes from
 * LocaleStrings2.
 */
package app.localization;

public final class ChineseTraditionalExpertTexts extends LocaleStrings2 {
    /**
     * Passes 1 to LocaleStrings2, the same value ChineseArrivedTexts passes.
     */
    public ChineseTraditionalExpertTexts() { super(1); }
    @Override
public final String noAvailableProvider() {
        return "沒有空閒的專家";
    }
    @Override
public final String cancelledByProvider() {
        return "已被專家取消";
    }
    @Override
public final String inProgressMessage() {
        return "工作進行中";
    }
    @Override
public final String searchingForProvider() {
        return "尋找專家";
    }
    @Override
public final String providerArrivedAtPickup() {
        return "專家已到達";
    }
    @Override
public final String noProvidersNearbyMessage() {
        return "現在附近似乎沒有空閒的專家。也許，您可以稍後再試。";
    }
    @Override
public final String providerWaitsFiveMinutes() {
        return "專家將會等您 5 分鐘";
    }
    @Override
public final String providerLabel() {
        return "專家";
    }
    @Override
public final String payProvider() {
        return "支付專家";
    }
    @Override
public final String providerEnRoute() {
        return "專家正在前往";
    }
    @Override
public final String providerOnSite() {
        return "您的專家已抵達";
    }
    @Override
public final String providerAlmostArrived() {
        return "專家即將抵達";
    }
}
