package coordinator;

import app.api.Waypoint;
import app.payment.StopsListPresenter;
import app.screen.RegionPresenter;
import commands.UpdateWaypointsCommand;
import model.StopId;
import ride.RideFlow;
import state.WaypointEntry;
import stops.StopItem;
import stops.StopList;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Builds a screen that the order coordinator opens to run a command (RegionPresenter.bind), by
 * kind: 1 the stops editor (OrderIntent EDIT_WAYPOINTS). The editor works on a list of the
 * command's waypoint entries; each edit of a point is written into its entry and the command then
 * updates the order's route; a stop added to the list is added to the route after its last point.
 * The callback is told of each edit's index.
 */
public final class CoordinatorTask implements Supplier<Object> {
    public final RegionPresenter coordinator;
    public final UpdateWaypointsCommand command;
    public final Consumer<Object> callback;
    public final int kind;

    public CoordinatorTask(RegionPresenter coordinator, UpdateWaypointsCommand command, Consumer<Object> callback, int kind) {
        this.coordinator = coordinator;
        this.command = command;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1: {
                StopList stops = new StopList();
                for (WaypointEntry entry : command.entries) {
                    stops.add(new StopItem(new StopId(), entry.waypoint.location, entry.waypoint.address, entry.waypoint.displayName));
                }
                stops.changes().subscribe(update -> {
                    // A stop added at the end is a new entry after the route's last point.
                    if (update.change == StopList.Change.Added && update.index == command.entries.size()) {
                        command.entries.add(new WaypointEntry(command.entries.isEmpty() ? 0 : command.entries.get(update.index - 1).index + 1, null));
                    }
                    if (update.index >= command.entries.size() || update.index >= stops.size()) {
                        return;
                    }
                    WaypointEntry entry = command.entries.get(update.index);
                    StopItem item = stops.get(update.index);
                    Waypoint waypoint = new Waypoint(entry.original != null ? entry.original.type : app.api.WaypointType.LOCATION);
                    waypoint.location = item.location;
                    waypoint.address = item.address;
                    waypoint.displayName = entry.original != null ? entry.original.displayName : null;
                    entry.waypoint = waypoint;
                    command.run();
                    callback.accept(update.index);
                });
                return new StopsListPresenter(coordinator.registry, new RideFlow(stops));
            }
            default:
                throw new IllegalArgumentException("CoordinatorTask kind " + kind);
        }
    }
}
