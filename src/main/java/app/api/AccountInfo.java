/*
 * Represents an account-profile message with id 170 that can be decoded, encoded and printed for
 * debugging. readField maps each tag from 2 to 11 onto one public field. write emits the id and
 * then each set field under the same tags, so the tag numbers must stay matched between the two
 * methods. No field is required, so any mix of nulls and default flags can be written.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.api.MessageStringer;
import app.text.DebugStringBuilder;
import app.io.MessageWriter;

import java.io.IOException;

@SuppressWarnings("unused")
public final class AccountInfo implements Message {

	@Override public final int getId() {
		return 170;
	}

	@Override
	public final boolean hasRequiredFields() {
// Always true, because write never rejects a missing field in this message.
return true;	}

	@Override public final DebugStringBuilder appendTo(final DebugStringBuilder appendable) {
		MessageSupport.print(this, appendable);
		return appendable;
	}

	@Override
	public final String toString() {
		final int arg = MessageSupport.state;
		return Logger.describe(new MessageStringer(this, 8));
	}

	@Override public final void read(final MessageReader in, final ReadContext kit) throws IOException {
		MessageSupport.read(this, in, kit);
	}

	@Override
	public final void appendFields(final DebugStringBuilder appendable, final SettingsSource settings) {
		appendable.append("AccountInfo{");

		// When settings.isEnabled() is true, all fields are hidden and only a "..}" placeholder
		// closes the brace.
		if (settings.isEnabled()) {
			appendable.append("..}");
		} else {
			final ToStringHelper visitor = new ToStringHelper(appendable, settings);
			// String fields pass the tag before the name and value, while other types pass the
			// value first; each tag matches the one used by readField and write.
			visitor.field(2, "fullName", fullName);
			visitor.field(3, "imageUrl", imageUrl);
			visitor.field(4, "phone", phone);
			visitor.field(5, "email", email);
			visitor.field(6, "unverifiedEmail", unverifiedEmail);
			visitor.field(passwordAuthEnabled, 7, "passwordAuthEnabled");
			visitor.field(paymentMethod, 8, "paymentMethod");
			visitor.field(mode, 9, "mode");
			visitor.field(requirement, 10, "requirement");
			visitor.field(preselected, 11, "preselected");
			appendable.append("}");
		}
	}

	@Override public final boolean readField(final MessageReader in, final ReadContext kit, final int tag)
			throws IOException {
		// Returns true when the tag belongs to this message and its value was consumed, and false
		// for any other tag so the caller can deal with it.
		switch(tag) {
			case 2: fullName = in.readString(); break;
			case 3: imageUrl = in.readString(); break;
			case 4: phone = in.readString(); break;
			case 5: email = in.readString(); break;
			case 6: unverifiedEmail = in.readString(); break;
			case 7: passwordAuthEnabled = in.readBoolean(); break;
			// The nested message is cast to PaymentMethod, so a different message type under tag 8
			// raises ClassCastException.
			case 8: paymentMethod = (app.api2.PaymentMethod) in.readMessage(kit); break;
			// write sends ordinal() for both enums, so reordering the AccountMode or Requirement
			// constants changes the numbers sent on the wire.
			case 9: mode = app.api2.AccountMode.fromCode(in.readEnum()); break;
			case 10: requirement = Requirement.fromCode(in.readEnum()); break;
			case 11: preselected = (Bounds) in.readMessage(kit); break;
			default: return false;
		}
		return true;
	}

	@Override public final void write(final MessageWriter out, final boolean shallow, final Class<?> base)
			throws IOException {
		// Only null or AccountInfo.class is accepted as base; any other class throws before
		// anything is written.
		if(base != null && !base.equals(AccountInfo.class)) {
			throw new RuntimeException(Helpers.concatClasses(AccountInfo.class, " does not extends ", base));
		}
		out.writeInt(1, 170);
		// After the check above, base is either null or AccountInfo.class, and both make this
		// expression null, so the field block always runs.
		if(((base != null && base.equals(AccountInfo.class)) ? null : base) == null) {
		    if(fullName != null)
                out.writeString(2, fullName);
		    if(imageUrl != null)
                out.writeString(3, imageUrl);
		    if(phone != null)
                out.writeString(4, phone);
		    if(email != null)
                out.writeString(5, email);
		    if(unverifiedEmail != null)
                out.writeString(6, unverifiedEmail);
		    // A false flag is not written, and reading such a message leaves the field at its
		    // default false, so false and absent read back the same.
		    if(passwordAuthEnabled)
                out.writeBoolean(7, passwordAuthEnabled);
		    if(paymentMethod != null)
                out.writeMessage(8, shallow, null, paymentMethod);
		    if(mode != null)
                out.writeEnum(9, mode.ordinal());
		    if(requirement != null)
                out.writeEnum(10, requirement.ordinal());
		    if(preselected != null)
                out.writeMessage(11, shallow, null, preselected);
		}
	}

	/**
	 * Strings are optional: write skips null ones, and they stay null after reading when their tag
	 * is absent.
	 */
	public String fullName;
	public String imageUrl;
	public String phone;
	public String email;
	public String unverifiedEmail;
	public boolean passwordAuthEnabled;
	/** The account's saved payment method (app.payment.HomePresenter), null when none is saved. */
	public app.api2.PaymentMethod paymentMethod;
	/** Whether the account is a real or a demo one. */
	public app.api2.AccountMode mode;
	/** Whether the checkout step may be skipped (app.comms.ObjectFactory). */
	public Requirement requirement;
	/** The coupon preselected for the checkout step, null when none is. */
	public Bounds preselected;

	public static final class AccountInfoBuilder implements Message.MessageBuilder {
		/**
		 * Returns a fresh instance with null references and false flags, ready to be filled by
		 * readField or by direct assignment.
		 */
		@Override public final Message build()
			{ return new AccountInfo(); }
	}

}
