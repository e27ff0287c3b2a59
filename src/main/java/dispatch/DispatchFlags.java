package dispatch;

import app.api.Time;

import java.util.Optional;

import source.Source;

/**
 * The order form's pickup-time state (the order stream's OrderCommands): the pickup Time the
 * order is for, empty for as soon as possible.
 */
public interface DispatchFlags extends Source<Optional<Time>> {
}
