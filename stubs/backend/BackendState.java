package backend;

/* Stand-in for the taxi backend's storage (see TaxiBackend): what the server was told, held in
   memory for as long as the stand-in runs. */
import app.api.Bounds;
import app.api.ClientAddAppFeedbackRequest;
import app.api.ProfileAndCompany;
import app.api.ProfileProperties;
import app.api.User;
import app.api.VerificationResult2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The accounts the server knows, under the tokens and the auth permits it gave them. */
public final class BackendState {
    /** One passenger account: the user's data, the push token the app sent last and the feedback it gave. */
    public static final class Account {
        public final User user = new User();
        public String pushToken;
        public final List<ClientAddAppFeedbackRequest> feedback = new ArrayList<>();
        /** The profiles the account may ride under (its personal one first) and each one's data. */
        public final List<ProfileAndCompany> profiles = new ArrayList<>();
        public final Map<Bounds, ProfileProperties> profileData = new HashMap<>();
        /** The account's profiles whose login the server refuses (PROFILE_ACCESS_DENIED), though it lists them. */
        public final java.util.Set<Bounds> refusedProfiles = new java.util.HashSet<>();
        /** The account's settings the server sends with its data (UpdateAccountMessage): its mode, payment choice ... */
        public final app.api.AccountInfo info = new app.api.AccountInfo();
        /** Where the passenger was last seen, null when nowhere yet. */
        public app.api.Location2 location;

        public Account() {
            ProfileAndCompany personal = new ProfileAndCompany();
            personal.profileId = new Bounds(UUID.randomUUID());
            personal.companyId = new Bounds(UUID.randomUUID());
            personal.name = "Personal";
            profiles.add(personal);
            profileData.put(personal.profileId, new ProfileProperties());
        }
    }

    /** The signed-in accounts by their auth permit id (AuthenticateResponse.authPermitId). */
    public final Map<Bounds, Account> permits = new HashMap<>();

    /** The tokens that sign-ins gave out, with their accounts: the app authenticates with one on each connect. */
    public final Map<String, Account> tokens = new HashMap<>();

    /** The accounts' wallets, in the one region's currency. */
    public final Wallets wallets = new Wallets(app.api.Currency.USD);

    /** The page where a passenger signs up as a driver, sent in the app's settings (ClientConfig); none by default. */
    public String driverSignUpUrl;

    /**
     * The most points (the pickup and the stops) a ride may have, sent at login in the dispatcher
     * profile's extra (DispatcherProfileExtra, 525, its field 38); 0 sends no limit.
     */
    public int maxWaypoints = 3;

    /** Whether the passengers' orders are pre-orders only, sent at login (app.api2.OnlyPreorders); false by default. */
    public boolean onlyPreorders;

    /** The promo codes the server knows (one seeded: WELCOME10, 5 USD off) and the accounts' coupons. */
    public final Coupons coupons = new Coupons();

    {
        coupons.codes.put("WELCOME10", new Coupons.Promo("Welcome", "5 USD off a ride", new app.api.Money(500L, app.api.Currency.USD)));
    }

    /** The accounts' referral codes and referrals: a redeemed referral credits 3 USD. */
    public final Referrals referrals = new Referrals(new app.api.Money(300L, app.api.Currency.USD));
    /** The lines the app posted to the log address (api/log/: its logs and crash reports), in order. */
    public final List<String> logs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The device info the app sent (app.api.StringEntryCollection): its entries, in order. */
    public final List<app.api.StringEntry> deviceInfo = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The zones the server serves, with their tariffs. */
    public final Regions regions = new Regions();

    /** The places the place search finds: a handful seeded in central Berlin, where the region's zone is. */
    public final Places places = new Places();

    {
        places.add("Brandenburg Gate", "Pariser Platz", "1", "10117", "Berlin", "Germany", "DE", 52.5163, 13.3777);
        places.add("Berlin Central Station", "Europaplatz", "1", "10557", "Berlin", "Germany", "DE", 52.5251, 13.3694);
        places.add("TV Tower", "Panoramastrasse", "1A", "10178", "Berlin", "Germany", "DE", 52.5208, 13.4094);
        places.add("Potsdamer Platz Arcades", "Alte Potsdamer Strasse", "7", "10785", "Berlin", "Germany", "DE", 52.5096, 13.3737);
        places.add("Checkpoint Charlie", "Friedrichstrasse", "43", "10117", "Berlin", "Germany", "DE", 52.5075, 13.3904);
        places.add("Tempelhof Field", "Tempelhofer Damm", "1", "12101", "Berlin", "Germany", "DE", 52.4731, 13.4039);
    }

    /** The orders the accounts made. */
    public final Orders orders = new Orders();

    /** The cards the accounts saved, and the card payments made with them. */
    public final Cards cards = new Cards();
    /** The one driver that takes the orders. */
    public final Dispatch dispatch = new Dispatch();

    /** The chat messages the passengers sent to the drivers of their orders, by order id. */
    public final Map<Bounds, List<app.api2.OrderChatMessage>> chats = new java.util.concurrent.ConcurrentHashMap<>();

    /** The service's contacts that the app is sent on connecting and at login (app.api.BrandContact): its phone line, its terms' address. */
    public final app.api.BrandContact contact = new app.api.BrandContact();

    {
        contact.showPoweredBy = false;
        contact.contactPhone = "+15550000112";
    }

    /** The verification codes sent (by SMS) to the phones that asked for one, by phone number. */
    public final Map<String, String> codes = new HashMap<>();

    /** Sends a new code of length digits to phone: the one it may sign in with from now on. */
    public synchronized String sendCode(String phone, int length) {
        StringBuilder code = new StringBuilder();
        java.util.Random random = new java.util.Random();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        codes.put(phone, code.toString());
        attempts.remove(phone);
        sent.merge(phone, 1, Integer::sum);
        return code.toString();
    }

    /** The accounts by their phone: a sign-in by a phone's code signs in to its account (a new one for a new phone). */
    public final Map<String, Account> phones = new HashMap<>();

    /** How many codes each phone was sent; after CODES_BEFORE_CAPTCHA a new one needs a reCAPTCHA token. */
    public final Map<String, Integer> sent = new HashMap<>();
    public static final int CODES_BEFORE_CAPTCHA = 3;

    /** The wrong codes tried for each phone's code; at MAX_ATTEMPTS the code is used up. */
    public final Map<String, Integer> attempts = new HashMap<>();
    public static final int MAX_ATTEMPTS = 3;

    /** The tokens given for a phone and a code (Message139), not yet authenticated with. */
    public final Map<String, String[]> codeTokens = new HashMap<>();

    /** Whether a new code for phone needs a reCAPTCHA token: it has had its codes. */
    public synchronized boolean captchaRequired(String phone) {
        return sent.getOrDefault(phone, 0) >= CODES_BEFORE_CAPTCHA;
    }

    /** A new token that stands for code as typed for phone. */
    public synchronized String codeToken(String phone, String code) {
        String token = UUID.randomUUID().toString();
        codeTokens.put(token, new String[]{phone, code});
        return token;
    }

    /**
     * The verdict on token: a token that a sign-in gave out is OK; one that stands for a phone's
     * code (used once) is OK with the code last sent to the phone, which is used up, and from then
     * on signs in to the phone's account; a wrong code is refused, the code used up after
     * MAX_ATTEMPTS; any other token is invalid.
     */
    public synchronized VerificationResult2 verify(String token) {
        String[] typed = token == null ? null : codeTokens.remove(token);
        if (typed == null) {
            return token != null && tokens.containsKey(token) ? VerificationResult2.OK : VerificationResult2.INVALID_TOKEN;
        }
        String phone = typed[0];
        String code = codes.get(phone);
        if (code == null) {
            return VerificationResult2.CODE_NOT_FOUND;
        }
        if (!code.equals(typed[1])) {
            if (attempts.merge(phone, 1, Integer::sum) < MAX_ATTEMPTS) {
                return VerificationResult2.CODE_DOES_NOT_MATCH;
            }
            codes.remove(phone);
            attempts.remove(phone);
            return VerificationResult2.TOO_MANY_ATTEMPTS;
        }
        codes.remove(phone);
        attempts.remove(phone);
        Account account = phones.get(phone);
        if (account == null) {
            account = new Account();
            account.user.phone = phone;
            account.user.enabled = true;
            phones.put(phone, account);
        }
        tokens.put(token, account);
        return VerificationResult2.OK;
    }

    /** Opens a new permit for the account of token; null when no sign-in gave token out. */
    public synchronized Bounds authenticate(String token) {
        Account account = token == null ? null : tokens.get(token);
        if (account == null) {
            return null;
        }
        Bounds permit = new Bounds(UUID.randomUUID());
        permits.put(permit, account);
        return permit;
    }

    /** The account signed in under permit, or null. */
    public synchronized Account account(Bounds permit) {
        return permit == null ? null : permits.get(permit);
    }

    /** Forgets account: its tokens and the permits it is signed in under. */
    public synchronized void delete(Account account) {
        tokens.values().removeIf(a -> a == account);
        phones.values().removeIf(a -> a == account);
        permits.values().removeIf(a -> a == account);
    }

    /** Ends the sign-in under permit; false when no account was signed in under it. */
    public synchronized boolean signOut(Bounds permit) {
        return permit != null && permits.remove(permit) != null;
    }
}
