/*
 * Abstract MessageWrapper base limited to Message types; it adds no members.
 */
package app.payment2;

import app.protocol.Message;

public abstract class EntityBase<EntityType extends Message> extends MessageWrapper<EntityType> {
}
