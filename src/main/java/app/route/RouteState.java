package app.route;

/** The states of the route part: its stops. */
public final class RouteState {
    private RouteState() {
    }

    /**
     * One stop of the route as a row shows it: its place in the route (from 1), its address,
     * whether it is the drop-off (the last point) and whether it is the current one.
     */
    public static final class Stop {
        public final int index;
        public final String address;
        public final boolean dropoff;
        public final boolean current;

        public Stop(int index, String address, boolean dropoff, boolean current) {
            this.index = index;
            this.address = address;
            this.dropoff = dropoff;
            this.current = current;
        }
    }
}
