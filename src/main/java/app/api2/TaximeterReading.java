package app.api2;

/**
 * What the taximeter counts for a ride at one rate (FareCalculator): extraTime and extraCost are
 * the waiting time and the extra distance, time the driving time (ms), distance the metres driven.
 */
public final class TaximeterReading {
    public final Float rate;
    public final long extraTime;
    public final Double extraCost;
    public final long time;
    public final double distance;

    public TaximeterReading(float rate, long extraTime, Double extraCost, long time, double distance) {
        this.rate = rate;
        this.extraTime = extraTime;
        this.extraCost = extraCost;
        this.time = time;
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "TaximeterReading{rate=" + rate + ", extraTime=" + extraTime + ", extraCost=" + extraCost
                + ", time=" + time + ", distance=" + distance + "}";
    }
}
