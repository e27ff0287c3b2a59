/*
 * Function whose behaviour depends on kind: kind 0 turns each input into a DriverLocationAnimator,
 * and any other kind turns a Pair2 into a StatusAdapter.Item. The three constructor objects are
 * cast per kind, so a kind paired with the wrong objects fails with ClassCastException.
 */
package app.map.route;

import java.util.function.Function;

import app.api.Bounds;
import app.api.Location2;
import app.geo.util.Pair2;
import model.FixedValue;
import app.map.motion.DriverLocationAnimator;
import app.mappers.EntryMapper;
import app.mappers.ModelMapper;
import app.model.StatusModel;
import rl.SessionEvent;
import app.status.StatusAdapter;
import app.localization.LocalizedStatusStrings;

public final class MarkerFactory implements Function
{
	public final int kind;
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;

	@Override
	public final Object apply(final Object o) {
		final int kind = this.kind;
		final Object tertiary = this.tertiary;
		final Object secondary = this.secondary;
		final Object primary = this.primary;
		switch (kind) {
		case 0: {
			// Kind 0 expects MarkerDependencies, a SessionEvent and a possibly null Location2, and
			// the input only has to cast to Bounds. The icon comes from the event's value and the
			// rotation from the location's bearing.
			final MarkerDependencies markerDependencies = (MarkerDependencies)primary;
			final SessionEvent sessionEvent = (SessionEvent)secondary;
			final Location2 location2 = (Location2)tertiary;
			final Bounds bounds = (Bounds)o;
			final DriverLocationAnimator driverLocationAnimator = new DriverLocationAnimator(markerDependencies.mapContext);
			driverLocationAnimator.setIcon(new FixedValue(sessionEvent.value));
			if (location2 != null) {
				final float r = location2.bearing;
				// Rotation is written, and pushed to the view as tilt, only when the bearing
				// differs, so an equal value causes no view call.
				if (driverLocationAnimator.rotation != r) {
					driverLocationAnimator.rotation = r;
					if (driverLocationAnimator.view != null) {
						driverLocationAnimator.view.setTilt(r);
					}
				}
			}
			// The owner's onMarkerReady callback receives the animator before it is returned.
			markerDependencies.onMarkerReady.accept(driverLocationAnimator);
			return driverLocationAnimator;
		}
		default: {
			// Pair2's first must be a StatusModel.State, and its second is passed through as is.
			final LocalizedStatusStrings localizedStatusStrings = (LocalizedStatusStrings)primary;
			final ModelMapper modelMapper = (ModelMapper)secondary;
			final EntryMapper entryMapper = (EntryMapper)tertiary;
			final Pair2 pair2 = (Pair2)o;
			return new StatusAdapter.Item((StatusModel.State)pair2.first, pair2.second, localizedStatusStrings, modelMapper, entryMapper);
		}
		}
	}
	
	public MarkerFactory(final Object primary, final Object secondary, final Object tertiary, final int kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}
	
	@Override
	public final Function andThen(final Function function) {
		// Every kind uses Function's default composition.
		switch (this.kind) {
		default: {
			return Function.super.andThen(function);
		}
		case 0: {
			return Function.super.andThen(function);
		}
		}
	}
	
	@Override
	public final Function compose(final Function function) {
		switch (this.kind) {
		default: {
			return Function.super.compose(function);
		}
		case 0: {
			return Function.super.compose(function);
		}
		}
	}
}
