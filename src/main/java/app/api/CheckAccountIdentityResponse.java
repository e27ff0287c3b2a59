/*
 * Response to an identity check: a required VerificationResult, a password-auth flag and an
 * optional list of nested Conflict messages, each holding two required strings. readField fills
 * the fields tag by tag and grows the conflicts list as tag 4 entries arrive. write emits id 177,
 * then the fields, passing each conflict to writeMessage under tag 4. Conflict is a full message
 * in its own right, with id 179, its own read and write, and its own factory.
 */
package app.api;

import app.concurrent.Helpers;
import app.text.DebugStringBuilder;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.TextFormat;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class CheckAccountIdentityResponse implements Message {

    @Override
    public final int getId() {
        return 177;
    }

    public VerificationResult result;

    public boolean passwordAuthEnabled;

    /**
     * Stays null until a conflict is read or assigned. A null list and an empty list produce the
     * same output.
     */
    public ArrayList<Conflict> conflicts;

    @Override
    public final boolean hasRequiredFields() {
        return this.result != null;
    }

    @Override
    public final void read(MessageReader __in,
                                     ReadContext __registry)
            throws IOException {
        MessageSupport.read(this, __in, __registry);
    }
    @Override
    public final boolean readField(MessageReader __in,
                                            ReadContext __registry,
                                            int tag)
            throws IOException {
        switch (tag) {
            case 2: {
                VerificationResult result;
                // Codes 1 through 6 map to the six results in the order listed. Anything else,
                // such as 0 or 7, stores null, so hasRequiredFields becomes false and write would
                // throw.
                switch (__in.readInt()) {
                    case 1:
                        result = VerificationResult.SUCCEEDED;
                        break;
                    case 2:
                        result = VerificationResult.CODE_DOES_NOT_MATCH;
                        break;
                    case 3:
                        result = VerificationResult.CODE_IS_EXPIRED;
                        break;
                    case 4:
                        result = VerificationResult.TOO_MANY_ATTEMPTS;
                        break;
                    case 5:
                        result = VerificationResult.CODE_NOT_FOUND;
                        break;
                    case 6:
                        result = VerificationResult.INVALID_IDENTITY;
                        break;
                    default:
                        result = null;
                        break;
                }
                this.result = result;
                return true;
            }
            case 3: {
                // When tag 3 is absent the field keeps its default of false, which matches write
                // skipping false values.
                this.passwordAuthEnabled = __in.readBoolean();
                return true;
            }
            case 4: {
                // The list is created on the first tag 4 and each repeat appends to it, so three
                // tag 4 entries produce a three-element list in arrival order.
                if (this.conflicts == null)
                    this.conflicts = new ArrayList<>();
                // The decoded message is cast to Conflict; any other decoded type throws
                // ClassCastException.
                conflicts.add((Conflict) __in.readMessage(__registry));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void write(MessageWriter __out,
                                      boolean __withClass,
                                      Class<?>  __superClass)
            throws IOException {
        // Rejects any expected type other than this class. Null and this class both lead into the
        // field block.
        if (__superClass != null && !__superClass.equals(CheckAccountIdentityResponse.class))
            throw new RuntimeException(Helpers.concatClasses(CheckAccountIdentityResponse.class, " does not extends ", __superClass));
        __out.writeInt(1, 177);
        if (__superClass == null || __superClass.equals(CheckAccountIdentityResponse.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            // result is required, and its absence throws after the id has already been written.
            VerificationResult __value = this.result;
            if (__value == null)
                throw new MissingFieldException("CheckAccountIdentityResponse", "result");
            __out.writeInt(2, __value.code);
            boolean passwordAuthEnabled = this.passwordAuthEnabled;
            // Only true is written, relying on the reader's default of false when tag 3 is
            // missing.
            if (passwordAuthEnabled) {
                __out.writeBoolean(3, passwordAuthEnabled);
            }
            ArrayList<Conflict> conflicts = this.conflicts;
            // Each element goes out under the same tag 4, matching the append in readField. A null
            // list writes nothing and so does an empty one, so an empty list reads back as null.
            if (conflicts != null) {
                int size = conflicts.size();
                for (int i = 0; i < size; i++) {
                    Conflict item = conflicts.get(i);
                    // Conflict.class is passed as the expected type only when __withClass is set;
                    // otherwise null is passed.
                    __out.writeMessage(4, __withClass, __withClass ? Conflict.class : null, item);
                }
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder writer) {
        MessageSupport.print(this, writer);
        return writer;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new MessageStringer(this, 4));
    }

    @Override
    public final void appendFields(DebugStringBuilder writer,
                                       SettingsSource settings) {
        writer.append("CheckAccountIdentityResponse{");
        // With the setting enabled, result, the flag and the conflicts are all hidden behind
        // "..}".
        if (settings.isEnabled()) {
            writer.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(writer, settings);
            helper.field(this.result, 2, "result*");
            helper.field(this.passwordAuthEnabled, 3, "passwordAuthEnabled");
            helper.field(4, "conflicts", this.conflicts);
            writer.append("}");
        }
    }

    /**
     * Builds empty responses, whose null result fails hasRequiredFields until tag 2 is read.
     */
    public static final class CheckAccountIdentityResponseFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CheckAccountIdentityResponse();
        }
    }

    /**
     * Nested message describing one conflict. Both strings are required and are written under tags
     * 2 and 3 after id 179.
     */
    public static final class Conflict implements Message {

        @Override
        public final int getId() {
            return 179;
        }

        public String companyName;

        public String profileType;

        @Override
        public final boolean hasRequiredFields() {
            return this.companyName != null && this.profileType != null;
        }

        @Override
        public final void read(MessageReader __in,
                                         ReadContext __registry)
                throws IOException {
            MessageSupport.read(this, __in, __registry);
        }
        @Override
        public final boolean readField(MessageReader __in,
                                                ReadContext __registry,
                                                int tag)
                throws IOException {
            // Tag 2 is companyName and tag 3 is profileType. Other tags return false.
            switch (tag) {
                case 2: {
                    this.companyName = __in.readString();
                    return true;
                }
                case 3: {
                    this.profileType = __in.readString();
                    return true;
                }
                default: {
                    return false;
                }
            }
        }

        @Override
        public final void write(MessageWriter __out,
                                          boolean __withClass,
                                          Class<?>  __superClass)
                throws IOException {
            // Only Conflict itself or null passes. The enclosing response passes Conflict.class or
            // null, so both of its calls get through.
            if (__superClass != null && !__superClass.equals(Conflict.class))
                throw new RuntimeException(Helpers.concatClasses(Conflict.class, " does not extends ", __superClass));
            __out.writeInt(1, 179);
            if (__superClass == null || __superClass.equals(Conflict.class)) {
                __superClass = null;
            }
            if (__superClass == null) {
                // companyName is checked before profileType, so a Conflict missing both reports
                // companyName.
                String __value = this.companyName;
                if (__value == null)
                    throw new MissingFieldException("Conflict", "companyName");
                __out.writeString(2, __value);
                String __value1 = this.profileType;
                if (__value1 == null)
                    throw new MissingFieldException("Conflict", "profileType");
                __out.writeString(3, __value1);
            }
        }

        @Override
        public final DebugStringBuilder appendTo(DebugStringBuilder writer) {
            MessageSupport.print(this, writer);
            return writer;
        }

        @Override
        public final String toString() {
            return TextFormat.format(new MessageStringer(this, 5));
        }

        @Override
        public final void appendFields(DebugStringBuilder writer,
                                           SettingsSource settings) {
            writer.append("Conflict{");
            // With the setting enabled, both strings are hidden.
            if (settings.isEnabled()) {
                writer.append("..}");
            } else {
                ToStringHelper helper = new ToStringHelper(writer, settings);
                helper.field(2, "companyName*", this.companyName);
                helper.field(3, "profileType*", this.profileType);
                writer.append("}");
            }
        }

        /**
         * Creates empty Conflict instances; both strings must be set or read before write
         * succeeds.
         */
        public static final class ConflictFactory implements Message.MessageBuilder {
            @Override
            public final Message build() {
                return new Conflict();
            }
        }
    }
}
