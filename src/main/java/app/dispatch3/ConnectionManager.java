package app.dispatch3;

import app.api.AccountStatus;
import app.api.AuthFailedResponse;
import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.Bounds;
import app.api.BrandTheme;
import app.api.LoginRequest;
import app.api.Message138;
import app.api.Message139;
import app.api.ProfileAndCompany;
import app.api.ProfileList;
import app.api.VerificationChannel;
import app.api.VerificationResult2;
import app.di2.ScreenDependencies;
import app.dispatch.MessageSendQueue;
import app.net.Connection;
import app.presenter2.LocationBasePresenter;
import app.protocol.Message;
import app.session2.ConnectionLoop;
import settings.SettingsStore;
import domain.Preferences;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import logging.Logger;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The authentication actor of the server link: it follows the connection, signs the session in
 * when the link connects (with the token of this run's sign-in, or the permit an earlier one
 * stored), signs in with a phone's code, keeps the credentials, the auth permit and
 * the profiles, and tells its listeners each auth event (the last one is replayed to a listener
 * that registers late). It is the actor's view callback: the actor tells it of a remote reset.
 */
public final class ConnectionManager implements LocationBasePresenter.ViewCallback {
    /** What happens to the link or the account. */
    public enum ConnectionEvent { Connected, NoConnection, LogoutAccount, SwitchProfile }

    /** Why the state changes. */
    public enum Reason { NoConnection, AuthFailed, LoggedOut }

    /**
     * The auth states the launch flow reacts to; its steps tell them apart by ordinal, so the order
     * is fixed. The seven at 0, 1, 6, 7, 8, 9 and 15 need no sign-in screen; the last (20, a phone
     * is required: no stored sign-in) starts the login.
     */
    public enum AuthEvent {
        SigningIn, SignedIn, CodeRequired, CodeRejected, CodeExpired, RegistrationRequired,
        InitializingApp, Connected, NewVersionAvailable, AppVersionActual, CaptchaRequired,
        SessionExpired, ProfileRequired, TokenRejected, AccessDenied, NoConnection,
        MigrationRequired, LoggedOut, ConnectRequired, EmailRequired, PhoneRequired
    }

    public interface Listener {
        void onAuthChanged(AuthEvent event);
    }

    /** The current brand theme, as the server last sent it. */
    public static final class ThemeRepository {
        public final ThemeStore store = new ThemeStore();
    }

    public static final class ThemeStore {
        public final BehaviorSubject<BrandTheme> current = BehaviorSubject.create();

        public void update(BrandTheme theme) {
            current.onNext(theme);
        }
    }

    public final Logger logger = Logger.forClass(ConnectionManager.class);
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    /** The session's connection loop (the queue's own reference to it). */
    public final AtomicReference<ConnectionLoop> connectionLoop;
    public final ThemeRepository themeRepository = new ThemeRepository();
    public final MessageSendQueue queue;
    public final ScreenDependencies dependencies;
    public final Preferences preferences;
    public final SettingsStore settings;

    public AuthEvent lastAuthEvent;
    public Reason reason;
    public boolean connected;
    public boolean busy;
    public boolean reset;
    public Disposable connectTask;
    public Disposable reconnectTask;
    public Disposable loginTask;
    public Disposable sessionTask;
    public Disposable disposable;
    public Message loginRequest;
    public Message sessionRequest;
    public Message profileRequest;
    public Message pendingAuth;
    public Object pendingCommand;
    public Object credentials;
    public String authToken;
    public String sessionToken;
    public String sessionId;
    public Object accountInfo;
    public Object profileData;
    public Bounds authPermit;
    public Bounds selectedProfile;
    public ProfileList profiles = new ProfileList();
    public AccountStatus accountStatus;
    public Object lastIdentity;
    public Object lastSession;

    public ConnectionManager(MessageSendQueue queue, ScreenDependencies dependencies, Preferences preferences, SettingsStore settings) {
        this.queue = queue;
        this.connectionLoop = queue.loopRef;
        this.dependencies = dependencies;
        this.preferences = preferences;
        this.settings = settings;
        this.authPermit = Bounds.parse(preferences.getString("authPermitId", null));
    }

    public final void handleEvent(ConnectionEvent event) {
        logger.debug("Event {}", event);
        switch (event) {
            case Connected:
                connected = true;
                notifyListeners(AuthEvent.Connected);
                break;
            case NoConnection:
                connected = false;
                busy = false;
                notifyListeners(AuthEvent.NoConnection);
                break;
            case LogoutAccount:
                // The account is forgotten with its permit: the next start signs in again.
                credentials = null;
                authToken = null;
                sessionToken = null;
                accountInfo = null;
                authPermit = null;
                queue.accountHolder.set(account.Account.SIGNED_OUT);
                selectedProfile = null;
                profileData = null;
                profiles = new ProfileList();
                settings.edit();
                settings.putString("authPermitId", null);
                notifyListeners(AuthEvent.LoggedOut);
                break;
            default:
                // Switching profile keeps the permit; a profile is chosen again.
                selectedProfile = null;
                profileData = null;
                profileRequest = null;
                notifyListeners(AuthEvent.ProfileRequired);
                break;
        }
    }

    /**
     * Runs after the Connected event: authenticates with the token of this run's sign-in, logs in
     * with the permit an earlier sign-in stored, or asks for a sign-in when there is neither.
     */
    public final void onConnected() {
        if (authToken == null) {
            if (authPermit != null) {
                signedIn(authPermit);
            } else {
                notifyListeners(AuthEvent.PhoneRequired);
            }
            return;
        }
        busy = true;
        notifyListeners(AuthEvent.SigningIn);
        disposable = authenticate(authToken).subscribe(result -> {
            if (result != VerificationResult2.OK) {
                changeState(Reason.AuthFailed);
            }
        }, error -> {
            logger.warn("Error on authentication in AuthenticationActor.", error);
            changeState(Reason.AuthFailed);
        });
    }

    /**
     * Signs in with the code sent to phone: the server trades the code for a token (Message138,
     * answered by Message139), and the authentication with that token gives the code's verdict
     * (and, when it is OK, the session's permit).
     */
    public final Maybe<VerificationResult2> signIn(String phone, String code) {
        return sendMessage(new Message138(phone, code)).flatMap(answer -> authenticate(((Message139) answer).token));
    }

    /**
     * Authenticates with token: with an OK result the permit it gives is the session's and the
     * session is signed in; the result is the server's verdict on the token.
     */
    public final Maybe<VerificationResult2> authenticate(String token) {
        AuthenticateRequest request = new AuthenticateRequest(token);
        pendingAuth = request;
        return sendMessage(request).map(message -> {
            AuthenticateResponse response = (AuthenticateResponse) message;
            pendingAuth = null;
            busy = false;
            if (response.result == VerificationResult2.OK && response.authPermitId != null) {
                authToken = token;
                signedIn(response.authPermitId);
            }
            return response.result != null ? response.result : VerificationResult2.SERVER_ERROR;
        }).doOnError(error -> {
            pendingAuth = null;
            busy = false;
        });
    }

    /**
     * The session is signed in under permit: it is kept in the settings for the next start (as
     * SessionResetAction 2 keeps it), the listeners hear SignedIn, and the permit logs in. A sign-in
     * screen that was open reconnects on SignedIn (SignInStep), and the new connection logs in.
     */
    public final void signedIn(Bounds permit) {
        authPermit = permit;
        settings.edit();
        settings.putString("authPermitId", permit.toString());
        queue.accountHolder.set(new account.Account(permit.toString(), authToken));
        notifyListeners(AuthEvent.SignedIn);
        if (connected) {
            login();
        }
    }

    /**
     * Logs the permit in under the chosen profile (profileRequest). Without one the server answers
     * with the account's profiles, and a profile must be chosen (ProfileRequired); with one, with
     * that profile's data (profileData), and the flow goes on.
     */
    public final void login() {
        LoginRequest request = new LoginRequest(authPermit, profileData == null);
        request.profileId = selectedProfile;
        if (selectedProfile != null && profiles.items != null) {
            for (Message item : profiles.items) {
                if (selectedProfile.equals(((ProfileAndCompany) item).profileId)) {
                    request.companyId = ((ProfileAndCompany) item).companyId;
                }
            }
        }
        profileRequest = request;
        loginTask = sendMessage(request).subscribe(response -> {
            ProfileList list = response instanceof AuthFailedResponse ? ((AuthFailedResponse) response).profilesAndCompanies
                    : response instanceof ProfileList ? (ProfileList) response : null;
            if (list != null) {
                profiles = list;
                selectedProfile = null;
                profileData = null;
                notifyListeners(AuthEvent.ProfileRequired);
            } else if (response instanceof AuthFailedResponse) {
                changeState(Reason.AuthFailed);
            } else {
                profileData = response;
                if (queue instanceof app.order.OrderState && response instanceof app.api.ProfileProperties) {
                    // What the session knows of the profile (the profile form reads it): it is
                    // complete once its first sign-in was.
                    app.api2.ProfileConfig config = new app.api2.ProfileConfig();
                    config.profileComplete = ((app.api.ProfileProperties) response).firstSignInCompleted;
                    config.maxPoints = ((app.order.OrderState) queue).maxWaypoints;
                    ((app.order.OrderState) queue).config = config;
                }
                notifyListeners(AuthEvent.SignedIn);
                checkVersion();
            }
        }, error -> logger.warn("Error on login in AuthenticationActor.", error));
    }

    /** Whether the newer version that the last version check found must be installed to go on. */
    public boolean updateRequired;
    public Disposable versionTask;

    /**
     * Asks the server whether a newer build of the app is out (app.api2.AppVersionRequest); when
     * one is, the session keeps the newer build (textViewModel, the settings' update row) and the
     * listeners hear NewVersionAvailable (the launch flow prompts for the update). It
     * is no sign-in state: the last auth event stands.
     */
    public final void checkVersion() {
        versionTask = sendMessage(new app.api2.AppVersionRequest(app.AppInfo.buildNumber)).subscribe(response -> {
            app.api2.AppVersionResponse answer = (app.api2.AppVersionResponse) response;
            if (answer.latestBuild > app.AppInfo.buildNumber) {
                updateRequired = answer.minimumBuild > app.AppInfo.buildNumber;
                // The settings list "update available" while the session has a newer build's text (app.payment.MenuPresenter).
                if (queue instanceof app.order.OrderState) {
                    ((app.order.OrderState) queue).textViewModel.onSuccess(String.valueOf(answer.latestBuild));
                }
                for (Listener listener : listeners) {
                    listener.onAuthChanged(AuthEvent.NewVersionAvailable);
                }
            }
        }, error -> logger.warn("Error on the version check.", error));
    }

    public final void changeState(Reason reason) {
        this.reason = reason;
        if (reason == Reason.NoConnection) {
            handleEvent(ConnectionEvent.NoConnection);
        } else if (reason == Reason.AuthFailed) {
            // The token or the stored permit is refused: the next sign-in starts from the phone.
            authToken = null;
            authPermit = null;
            settings.edit();
            settings.putString("authPermitId", null);
            notifyListeners(AuthEvent.TokenRejected);
        } else {
            handleEvent(ConnectionEvent.LogoutAccount);
        }
    }

    /** Sends one message through the session's queue; empty when the server gives no answer. */
    public final Maybe<Message> sendMessage(Message message) {
        return queue.prepareSend(message);
    }

    /**
     * Asks the server to verify the phone number over the channel (SMS or a call); extra is what
     * the channel needs beside the number. The session's actor sends it and maps the reply.
     */
    public final Maybe verify(String phone, VerificationChannel channel, String extra) {
        return ((LocationBasePresenter) queue).requestResult(phone, channel, extra);
    }

    /** Drops the current connection and the tasks that wait on it. */
    public final void disconnect() {
        if (connectTask != null) connectTask.dispose();
        if (reconnectTask != null) reconnectTask.dispose();
        connectTask = null;
        reconnectTask = null;
        connected = false;
        ConnectionLoop loop = connectionLoop.get();
        Connection connection = loop != null ? loop.connectionRef.get() : null;
        if (connection != null) {
            connection.close();
        }
    }

    /** Closes the connection so that the dialer opens a new one, which authenticates again. */
    public final void reconnect() {
        disconnect();
        notifyListeners(AuthEvent.InitializingApp);
    }

    /** Whether the server, when it last disconnected the app, asked for the session to be reset. */
    public final void setReset(boolean reset) {
        this.reset = reset;
    }

    /** The server reset the session (its trace tells why): the session is gone, sign in anew. */
    public final void onRemoteReset(String trace) {
        logger.warn("The session is reset by the server: " + trace);
        sessionToken = null;
        sessionId = null;
        notifyListeners(AuthEvent.SessionExpired);
    }

    public final void notifyListeners(AuthEvent event) {
        lastAuthEvent = event;
        for (Listener listener : listeners) {
            listener.onAuthChanged(event);
        }
    }
}
