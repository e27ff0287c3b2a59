package cl;

import app.commands.PaymentCommand;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Handles the payment screen's commands and keeps those it has handled already, so that a command
 * is not handled twice (app.comms.FilterPredicate kind 3 lets through only the others).
 */
public final class PaymentCommandHandler {
    public final Set<PaymentCommand> handledCommands = new CopyOnWriteArraySet<>();
}
