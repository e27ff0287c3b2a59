/*
 * Feedback request message with id 1211 that carries a topic and a text, both required. readField
 * fills topic from an int code through FeedbackTopic.fromCode and fills text from a string. write
 * emits the id and then both fields, and refuses to go on if either is missing. hasRequiredFields
 * reports the same condition that write enforces.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.api.MessageStringer;
import app.text.DebugStringBuilder;
import app.io.MessageWriter;

import java.io.IOException;

@SuppressWarnings("unused")
public final class ClientAddAppFeedbackRequest implements Message {

	@Override public final int getId() {
		return 1211;
	}

	@Override
	public final boolean hasRequiredFields() {
        return topic != null
                && text != null;
	}

	@Override public final DebugStringBuilder appendTo(final DebugStringBuilder appendable) {
		MessageSupport.print(this, appendable);
		return appendable;
	}

	@Override
	public final String toString() {
		final int arg = MessageSupport.state;
		return Logger.describe(new MessageStringer(this, 14));
	}

	@Override public final void read(final MessageReader in, final ReadContext kit) throws IOException {
		MessageSupport.read(this, in, kit);
	}

	@Override
	public final void appendFields(final DebugStringBuilder appendable, final SettingsSource settings) {
		appendable.append("ClientAddAppFeedbackRequest{");

		if (settings.isEnabled()) {
			appendable.append("..}");
		} else {
			final ToStringHelper visitor = new ToStringHelper(appendable, settings);
			// The trailing asterisk in the printed names marks the fields that hasRequiredFields
			// checks.
			visitor.field(topic, 1, "topic*");
			visitor.field(2, "text*", text);
			appendable.append("}");
		}
	}

	@Override public final boolean readField(final MessageReader in, final ReadContext kit, final int tag)
			throws IOException {
		switch(tag) {
			// Topic travels as its code field, not its ordinal, so reordering the FeedbackTopic
			// constants does not change the value sent.
			case 1: topic = FeedbackTopic.fromCode(in.readInt()); break;
			case 2: text = in.readString(); break;
			default: return false;
		}
		return true;
	}

	@Override public final void write(final MessageWriter out, final boolean shallow, final Class<?> base)
			throws IOException {
		if(base != null && !base.equals(ClientAddAppFeedbackRequest.class)) {
			throw new RuntimeException(Helpers.concatClasses(ClientAddAppFeedbackRequest.class, " does not extends ", base));
		}
		out.writeInt(1, 1211);
		if(((base != null && base.equals(ClientAddAppFeedbackRequest.class)) ? null : base) == null) {
		    // These checks run after the id has already been written to out, so a failure leaves
		    // the id in the output. Topic is checked first, so when both fields are null the
		    // exception names topic.
		    if(topic == null) throw new MissingFieldException("ClientAddAppFeedbackRequest", "topic");
            out.writeInt(1, topic.code);
		    if(text == null) throw new MissingFieldException("ClientAddAppFeedbackRequest", "text");
            out.writeString(2, text);
		}
	}

	public FeedbackTopic topic;
	public String text;

	/**
	 * The builder uses this constructor; the fields stay null until they are read or assigned.
	 */
	public ClientAddAppFeedbackRequest() {}

	@SuppressWarnings({"unused", "WeakerAccess"})
	public ClientAddAppFeedbackRequest(FeedbackTopic topic, String text) {
        this.topic = topic;
        this.text = text;
    }

	public static final class ClientAddAppFeedbackRequestBuilder implements Message.MessageBuilder {
		@Override public final Message build()
			{ return new ClientAddAppFeedbackRequest(); }
	}

}
