/*
 * Turns a message plus an integer kind into a Consumer that writes the message's debug text into a
 * DebugStringBuilder. accept switches on kind and casts the held message to the class for that
 * kind. For most kinds it then calls that message's appendFields with SettingsSource.primary.
 * Kinds 5 and 26 build their text inline instead, and any kind outside 0 to 28 falls through to
 * RemoteDisconnect. An instance holds one message and one kind, both fixed at construction.
 */
package app.api;

import app.settings.SettingsSource;
import java.util.function.Consumer;
import app.text.DebugStringBuilder;
import app.protocol.Message;

/**
 * Renders one message as text into the DebugStringBuilder passed to accept. kind picks the class that
 * message is cast to, so the two must agree. LoginRequest.toString passes 20 and
 * AuthenticateRequest.toString passes 0, which match the casts below. A mismatched pair fails with
 * ClassCastException on accept.
 */
public final class MessageVisitor implements Consumer {
    /**
     * Selects the cast in accept: 0 to 28 each name a class, and every other value, negative ones
     * included, means RemoteDisconnect.
     */
    public final int kind;
    /**
     * Final, like kind, so one visitor always renders the same message.
     */
    public final Message message;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Cases 0 to 28 each return right after rendering, so only one branch runs per call.
            case 0:
                AuthenticateRequest authenticateRequest = (AuthenticateRequest) this.message;
                // With SettingsSource.primary, whether fields appear depends on that source's
                // isEnabled. As in the appendFields of AuthenticateRequest and LoginRequest, true
                // prints only the class name followed by ..}.
                authenticateRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 1:
                AuthenticationPasswordResponse authenticationPasswordResponse = (AuthenticationPasswordResponse) this.message;
                authenticationPasswordResponse.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 2:
                AutocompleteResponse autocompleteResponse = (AutocompleteResponse) this.message;
                autocompleteResponse.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 3:
                ChangeAccountIdentityRequest changeAccountIdentityRequest = (ChangeAccountIdentityRequest) this.message;
                changeAccountIdentityRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 4:
                CheckAccountIdentityResponse checkAccountIdentityResponse = (CheckAccountIdentityResponse) this.message;
                checkAccountIdentityResponse.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 5:
                ClientAddAppFeedbackResponse clientAddAppFeedbackResponse = (ClientAddAppFeedbackResponse) this.message;
                // This kind is rendered inline without consulting any SettingsSource, so the
                // success field always appears, labelled success* as a required field.
                DebugStringBuilder feedbackOutput = (DebugStringBuilder) obj;
                feedbackOutput.append("ClientAddAppFeedbackResponse{");
                // success is a Boolean and may be null; how a null is printed is left to
                // appendValue.
                Boolean success = clientAddAppFeedbackResponse.success;
                // The label goes straight to the builder field, while the braces, the = and the
                // value go through append and appendValue.
                feedbackOutput.builder.append("success*");
                feedbackOutput.append("=");
                // The whole output reads ClientAddAppFeedbackResponse{success*= followed by what
                // appendValue writes for the Boolean, then }.
                feedbackOutput.appendValue(success);
                feedbackOutput.append("}");
                return;
            case 6:
                TransactionResponse transactionResponse = (TransactionResponse) this.message;
                transactionResponse.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 7:
                CreditCardInfo creditCardInfo = (CreditCardInfo) this.message;
                creditCardInfo.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 8:
                DeleteProfileResponse deleteProfileResponse = (DeleteProfileResponse) this.message;
                deleteProfileResponse.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 9:
                DistanceMatrixRequest distanceMatrixRequest = (DistanceMatrixRequest) this.message;
                distanceMatrixRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 10:
                DomainSettingsResponse domainSettingsResponse = (DomainSettingsResponse) this.message;
                domainSettingsResponse.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 11:
                Fee fee = (Fee) this.message;
                fee.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 12:
                Place placeInfo = (Place) this.message;
                placeInfo.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 13:
                Area area = (Area) this.message;
                area.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 14:
                // Kind 14 renders Location2, the class LoginRequest nests as userLocation.
                Location2 location2 = (Location2) this.message;
                location2.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 15:
                Polyline polyline = (Polyline) this.message;
                polyline.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 16:
                RouteLeg routeLeg = (RouteLeg) this.message;
                routeLeg.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 17:
                Waypoint waypoint = (Waypoint) this.message;
                waypoint.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 18:
                PaymentRequest paymentRequest = (PaymentRequest) this.message;
                paymentRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 19:
                ProfileRequest profileRequest = (ProfileRequest) this.message;
                profileRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 20:
                LoginRequest loginRequest = (LoginRequest) this.message;
                loginRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 21:
                MergeAccountRequest mergeAccountRequest = (MergeAccountRequest) this.message;
                mergeAccountRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 22:
                // Kind 22 expects Money, the type of WalletTopUpRequest.money. The 22 in
                // Address2.toString goes to MessageStringer, not to this class.
                Money money = (Money) this.message;
                money.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 23:
                NearbyPlaceDetailsRequest nearbyPlaceDetailsRequest = (NearbyPlaceDetailsRequest) this.message;
                nearbyPlaceDetailsRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 24:
                SettingsRequest settingsRequest = (SettingsRequest) this.message;
                settingsRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 25:
                VerifyRequest verifyRequest = (VerifyRequest) this.message;
                verifyRequest.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 26:
                // Kind 26 reads ping.time directly from the field rather than calling an
                // appendFields method.
                Ping ping = (Ping) this.message;
                DebugStringBuilder pingOutput = (DebugStringBuilder) obj;
                // Built the same way as kind 5: for a Ping the text is Ping{time*= followed by
                // appendValue's form of the Long, then }, with no isEnabled check.
                pingOutput.append("Ping{");
                Long time = ping.time;
                pingOutput.builder.append("time*");
                pingOutput.append("=");
                pingOutput.appendValue(time);
                pingOutput.append("}");
                return;
            case 27:
                Profile profile = (Profile) this.message;
                profile.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
            case 28:
                ProfileProperties profileProperties = (ProfileProperties) this.message;
                profileProperties.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
                return;
        }
        // Reached for any kind outside 0 to 28; for example, kind 29 or -1 casts to
        // RemoteDisconnect.
        RemoteDisconnect remoteDisconnect = (RemoteDisconnect) this.message;
        remoteDisconnect.appendFields((DebugStringBuilder) obj, SettingsSource.primary);
    }

    /**
     * Accepts any int; a kind above 28 is not rejected here but selects the RemoteDisconnect cast
     * in accept.
     */
    public MessageVisitor(Message message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every branch, default included, returns Consumer's default andThen, so kind makes no
        // difference here. The result runs accept on this visitor and then the given consumer on
        // the same argument, and a null consumer throws NullPointerException.
        switch (this.kind) {
            default: {
                return Consumer.super.andThen(consumer);
            }
            case 0: {
                return Consumer.super.andThen(consumer);
            }
            case 1: {
                return Consumer.super.andThen(consumer);
            }
            case 2: {
                return Consumer.super.andThen(consumer);
            }
            case 3: {
                return Consumer.super.andThen(consumer);
            }
            case 4: {
                return Consumer.super.andThen(consumer);
            }
            case 5: {
                return Consumer.super.andThen(consumer);
            }
            case 6: {
                return Consumer.super.andThen(consumer);
            }
            case 7: {
                return Consumer.super.andThen(consumer);
            }
            case 8: {
                return Consumer.super.andThen(consumer);
            }
            case 9: {
                return Consumer.super.andThen(consumer);
            }
            case 10: {
                return Consumer.super.andThen(consumer);
            }
            case 11: {
                return Consumer.super.andThen(consumer);
            }
            case 12: {
                return Consumer.super.andThen(consumer);
            }
            case 13: {
                return Consumer.super.andThen(consumer);
            }
            case 14: {
                return Consumer.super.andThen(consumer);
            }
            case 15: {
                return Consumer.super.andThen(consumer);
            }
            case 16: {
                return Consumer.super.andThen(consumer);
            }
            case 17: {
                return Consumer.super.andThen(consumer);
            }
            case 18: {
                return Consumer.super.andThen(consumer);
            }
            case 19: {
                return Consumer.super.andThen(consumer);
            }
            case 20: {
                return Consumer.super.andThen(consumer);
            }
            case 21: {
                return Consumer.super.andThen(consumer);
            }
            case 22: {
                return Consumer.super.andThen(consumer);
            }
            case 23: {
                return Consumer.super.andThen(consumer);
            }
            case 24: {
                return Consumer.super.andThen(consumer);
            }
            case 25: {
                return Consumer.super.andThen(consumer);
            }
            case 26: {
                return Consumer.super.andThen(consumer);
            }
            case 27: {
                return Consumer.super.andThen(consumer);
            }
            // Case 28 falls through to the same return as every other case.
            case 28: 
        }
        return Consumer.super.andThen(consumer);
    }
}
