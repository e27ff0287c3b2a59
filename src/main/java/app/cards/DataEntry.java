package app.cards;

import app.payment2.MessageWrapper;

/**
 * A registry entry that carries, besides its message, what is known about it (app.payment.
 * MultiFunction 7 reads a driver entry's EtaInfo from data).
 */
public abstract class DataEntry<MSG> extends MessageWrapper<MSG> {
    public Object data;
}
