/*
 * Backend stand-in (stubs/): the in-memory state of the stub server, seeded from the data file
 * (stubs/backend-data.json), plus its sign-in rules: stored passwords (salted SHA-256), sessions,
 * access and refresh tokens with expiries, and a clock that tests can move forward.
 * Records are kept as JSON-shaped maps; AppRoutes renders them in the shapes the app reads.
 * All access goes through StubBackend.dispatch, which holds this object's lock.
 */
package stubs.backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.sun.net.httpserver.Headers;

import stubs.backend.StubBackend.HttpError;

public final class BackendState {

    /** Lifetimes in seconds, as the app reads "expires_in". Tests may change them. */
    public long accessTokenSeconds = 3600;
    public long refreshTokenSeconds = 30L * 24 * 3600;
    /** Lifetime of the v1 (pre-refresh) token of api/auth/login and api/auth/register. */
    public long legacyTokenSeconds = 365L * 24 * 3600;

    final List<Map<String, Object>> buildings;
    final List<Map<String, Object>> companies;
    final List<Map<String, Object>> users;
    final List<Map<String, Object>> categories;
    final List<Map<String, Object>> contents;
    final Map<String, Object> sanitizedTags;
    final List<Map<String, Object>> notifications;
    final List<Map<String, Object>> whitelabel;
    final List<Map<String, Object>> ssoDomains;
    final Map<String, Object> webviewConfig;
    final List<Map<String, Object>> deviceTokens = new ArrayList<>();
    final Map<String, byte[]> images = new LinkedHashMap<>();
    /** SSO transactions: uuid -> {domain, email?, identity?}. */
    final Map<String, Map<String, Object>> ssoTransactions = new LinkedHashMap<>();

    // Feature data served by FeatureRoutes (seeded; per-building sections are maps keyed by building uuid).
    final Map<String, Object> amenities;
    final List<Map<String, Object>> forumCategories;
    final List<Map<String, Object>> forumPosts;
    final List<Map<String, Object>> forumReplies;
    final List<Map<String, Object>> forumAcceptances = new ArrayList<>();
    final Map<String, Object> office;
    final List<Map<String, Object>> officeRequests;
    final List<Map<String, Object>> paymentCards;
    final List<Map<String, Object>> shuttleRoutes;
    final Map<String, Object> macImplementations;
    final Map<String, Object> themes;
    final Map<String, Object> traits;
    final Map<String, Object> updateBlocker;
    final List<Map<String, Object>> farms;
    final List<Map<String, Object>> environments;
    final List<Map<String, Object>> apps;
    final Map<String, Object> livesafeOrganizations;
    /** MAC instance uuid -> the Openpath credential groups there: [{id, name, user_uuids}]. */
    final Map<String, Object> credentialGroups;
    /** Mail the server "sent" (codes, forum e-mails): {to, subject, body, code?, sent_at}; also printed. */
    final List<Map<String, Object>> outbox = new ArrayList<>();
    final List<Map<String, Object>> trackEvents = new ArrayList<>();
    /** Forgot-password codes: lower-case e-mail -> {code, expires_at (ms)}. */
    final Map<String, Map<String, Object>> resetCodes = new LinkedHashMap<>();
    final List<Map<String, Object>> webSessions = new ArrayList<>();
    /** Door keys: "userUuid|instanceUuid|deviceUuid" -> {value (hex), type, expires_at (ms)}. */
    public final Map<String, Map<String, Object>> accessCodes = new LinkedHashMap<>();
    /** HID device setups (MobileAccessApiService): {id, user_uuid, building_uuid, email, invitationCode, status ISSUED/COMPLETED, createdDate, expirationDate, setup_completed_at?}. */
    public final List<Map<String, Object>> deviceSetups = new ArrayList<>();
    /** SwiftConnect user tokens: "userUuid|buildingUuid" -> token. Mobile-access requests: {id, user_uuid, building_uuid, requested_at}. */
    public final Map<String, String> scTokens = new LinkedHashMap<>();
    public final List<Map<String, Object>> accessRequests = new ArrayList<>();
    /** Lifetime of a forgot-password or verification code, and of a door key. */
    public long codeSeconds = 15 * 60;
    public long accessKeySeconds = 7L * 24 * 3600;
    /** Lifetime of a HID invitation code made by a device setup. */
    public long invitationSeconds = 30L * 24 * 3600;

    /** Live sessions: session id -> {user_uuid, refresh_jti}. Logout removes the session. */
    private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    private final Jwt jwt = new Jwt();
    private final SecureRandom random = new SecureRandom();
    private long clockOffsetMillis;
    private long nextId = 100000;

    private BackendState(Map<String, Object> seed) {
        buildings = list(seed, "buildings");
        companies = list(seed, "companies");
        users = list(seed, "users");
        categories = list(seed, "categories");
        contents = list(seed, "contents");
        sanitizedTags = map(seed, "sanitized_tags");
        notifications = list(seed, "notifications");
        whitelabel = list(seed, "whitelabel");
        ssoDomains = list(seed, "sso_domains");
        webviewConfig = map(seed, "webview_config");
        amenities = map(seed, "amenities");
        forumCategories = list(seed, "forum_categories");
        forumPosts = list(seed, "forum_posts");
        forumReplies = list(seed, "forum_replies");
        office = map(seed, "office");
        officeRequests = list(office, "requests");
        paymentCards = list(seed, "payment_cards");
        shuttleRoutes = list(seed, "shuttle_routes");
        macImplementations = map(seed, "mac_implementations");
        themes = map(seed, "themes");
        traits = map(seed, "traits");
        updateBlocker = map(seed, "update_blocker");
        farms = list(seed, "farms");
        environments = list(seed, "environments");
        apps = list(seed, "apps");
        livesafeOrganizations = map(seed, "livesafe_organizations");
        credentialGroups = map(seed, "credential_groups");
        for (Map<String, Object> user : users) {
            Object plain = user.remove("password");
            if (plain != null) setPassword(user, plain.toString());
        }
    }

    @SuppressWarnings("unchecked")
    static BackendState load(Path dataFile) throws IOException {
        String text = Files.readString(dataFile, StandardCharsets.UTF_8);
        try {
            return new BackendState((Map<String, Object>) StubBackend.parseJson(text));
        } catch (HttpError e) {
            throw new IOException("Bad seed file " + dataFile + ": " + e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> seed, String key) {
        Object v = seed.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Map<String, Object> seed, String key) {
        Object v = seed.get(key);
        return v == null ? new LinkedHashMap<>() : (Map<String, Object>) v;
    }

    // ---------------------------------------------------------------- clock and ids

    public long nowMillis() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    long nowSeconds() {
        return nowMillis() / 1000;
    }

    /** Moves the server's clock forward, e.g. past a token's expiry. */
    public synchronized void advanceClock(long seconds) {
        clockOffsetMillis += seconds * 1000;
    }

    long newId() {
        return nextId++;
    }

    static String newUuid() {
        return UUID.randomUUID().toString();
    }

    /** A 4-digit code: the app's code screens (CodeView) take four digits into its Int code fields. */
    int newCode() {
        return 1000 + random.nextInt(9000);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().withUpperCase().formatHex(b);
    }

    /** Records a mail in the outbox and prints it (the stand-in sends no real mail). */
    void mail(String to, String subject, String body, Object code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("to", to);
        m.put("subject", subject);
        m.put("body", body);
        if (code != null) m.put("code", code);
        m.put("sent_at", nowMillis());
        outbox.add(m);
        System.out.println("[stub backend] mail to " + to + ": " + subject + (code != null ? " (code " + code + ")" : ""));
    }

    // ---------------------------------------------------------------- look-ups (404 when absent)

    static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> item : items) {
            Object v = item.get(key);
            if (v != null && v.toString().equals(value.toString())) return item;
        }
        return null;
    }

    static Map<String, Object> require(List<Map<String, Object>> items, String key, Object value, String what)
            throws HttpError {
        Map<String, Object> item = find(items, key, value);
        if (item == null) throw new HttpError(404, what + " not found: " + value);
        return item;
    }

    Map<String, Object> building(String uuid) throws HttpError {
        return require(buildings, "uuid", uuid, "Building");
    }

    Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> u : users) {
            if (email != null && email.equalsIgnoreCase(String.valueOf(u.get("email")))) return u;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> listOf(Map<String, Object> record, String key) {
        Object v = record.get(key);
        if (v instanceof List) return (List<Object>) v;
        List<Object> fresh = new ArrayList<>();
        record.put(key, fresh);
        return fresh;
    }

    static String domainOf(String email) {
        int at = email == null ? -1 : email.lastIndexOf('@');
        return at < 0 ? (email == null ? "" : email.toLowerCase()) : email.substring(at + 1).toLowerCase();
    }

    /** Buildings that list the e-mail's domain (or the bare domain) among their e-mail domains. */
    List<Map<String, Object>> buildingsForDomain(String emailOrDomain) {
        String domain = domainOf(emailOrDomain);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : buildings) {
            for (Object d : listOf(b, "email_domains")) {
                if (domain.equalsIgnoreCase(String.valueOf(d))) out.add(b);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- users and passwords

    void setPassword(Map<String, Object> user, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        String saltHex = HexFormat.of().formatHex(salt);
        user.put("password_salt", saltHex);
        user.put("password_hash", hash(saltHex, password));
    }

    boolean checkPassword(Map<String, Object> user, String password) {
        Object salt = user.get("password_salt");
        Object stored = user.get("password_hash");
        if (salt == null || stored == null || password == null) return false;
        return MessageDigest.isEqual(
                stored.toString().getBytes(StandardCharsets.US_ASCII),
                hash(salt.toString(), password).getBytes(StandardCharsets.US_ASCII));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.US_ASCII));
            return HexFormat.of().formatHex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new user record from sign-up fields; 409 when the e-mail is taken. */
    Map<String, Object> createUser(String email, String password, String firstName, String lastName,
                                   String buildingUuid, String createdBy) throws HttpError {
        if (userByEmail(email) != null) throw new HttpError(409, "A user with this e-mail already exists");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", newId());
        user.put("uuid", newUuid());
        user.put("email", email);
        user.put("first_name", firstName);
        user.put("last_name", lastName);
        List<Object> buildingUuids = new ArrayList<>();
        if (buildingUuid != null) buildingUuids.add(buildingUuid);
        user.put("building_uuids", buildingUuids);
        user.put("default_building_uuid", buildingUuid);
        user.put("confirmed", true);
        user.put("terms_accepted", true);
        user.put("email_accepted", true);
        user.put("created_by", createdBy);
        user.put("deactivated", false);
        user.put("created_at", java.time.Instant.ofEpochMilli(nowMillis()).toString());
        if (password != null) setPassword(user, password);
        users.add(user);
        return user;
    }

    // ---------------------------------------------------------------- tokens

    /** A legacy (v1) access token: long-lived, no refresh token, no session to rotate. */
    String legacyToken(Map<String, Object> user) {
        String sid = newSession(user);
        return accessToken(user, sid, legacyTokenSeconds);
    }

    /** token, expires_in, refresh_token{token, expires_in}: the JwtV3Token shape. */
    Map<String, Object> tokenPair(Map<String, Object> user) {
        return tokenPair(user, newSession(user));
    }

    private String newSession(Map<String, Object> user) {
        String sid = newUuid();
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("user_uuid", user.get("uuid"));
        sessions.put(sid, session);
        return sid;
    }

    private Map<String, Object> tokenPair(Map<String, Object> user, String sid) {
        String jti = newUuid();
        sessions.get(sid).put("refresh_jti", jti);
        long now = nowSeconds();
        String refresh = jwt.sign(Jwt.claims("typ", "refresh", "sub", user.get("uuid"), "sid", sid,
                "jti", jti, "iat", now, "exp", now + refreshTokenSeconds));
        Map<String, Object> refreshToken = new LinkedHashMap<>();
        refreshToken.put("token", refresh);
        refreshToken.put("expires_in", refreshTokenSeconds);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", accessToken(user, sid, accessTokenSeconds));
        out.put("expires_in", accessTokenSeconds);
        out.put("refresh_token", refreshToken);
        return out;
    }

    private String accessToken(Map<String, Object> user, String sid, long lifetime) {
        long now = nowSeconds();
        return jwt.sign(Jwt.claims("typ", "access", "sub", user.get("uuid"), "uid", user.get("id"),
                "email", user.get("email"), "sid", sid, "jti", newUuid(), "iat", now, "exp", now + lifetime));
    }

    /**
     * The signed-in user of a request: the first Authorization header value ("bearer X",
     * "Bearer X" or a bare "X") that is a live access token of a live session. 401 without one;
     * 403 for a dead one (bad, expired or of an ended session), the app's signed-out status.
     */
    Map<String, Object> authenticate(Headers headers) throws HttpError {
        return authenticate(headers == null ? null : headers.get("Authorization"));
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> authenticate(List<String> authorization) throws HttpError {
        if (authorization == null || authorization.isEmpty()) throw new HttpError(401, "Missing Authorization header");
        String reason = "Invalid token";
        for (String value : authorization) {
            Map<String, Object> claims = jwt.verify(stripScheme(value));
            if (claims == null || !"access".equals(claims.get("typ"))) continue;
            if (((Number) claims.get("exp")).longValue() <= nowSeconds()) {
                reason = "Token expired";
                continue;
            }
            Map<String, Object> session = sessions.get(String.valueOf(claims.get("sid")));
            if (session == null) {
                reason = "Session ended";
                continue;
            }
            Map<String, Object> user = find(users, "uuid", claims.get("sub"));
            if (user == null) user = (Map<String, Object>) session.get("deleted_user");
            if (user != null) {
                user.put("_sid", claims.get("sid"));
                return user;
            }
        }
        throw new HttpError(403, reason);
    }

    static String stripScheme(String value) {
        String v = value == null ? "" : value.trim();
        return v.regionMatches(true, 0, "bearer ", 0, 7) ? v.substring(7).trim() : v;
    }

    /** Refresh: a live, unused refresh token of a live session gives a new pair (rotation). */
    Map<String, Object> refresh(String refreshToken) throws HttpError {
        Map<String, Object> claims = jwt.verify(refreshToken);
        if (claims == null || !"refresh".equals(claims.get("typ"))) throw new HttpError(401, "Invalid refresh token");
        if (((Number) claims.get("exp")).longValue() <= nowSeconds()) throw new HttpError(401, "Refresh token expired");
        String sid = String.valueOf(claims.get("sid"));
        Map<String, Object> session = sessions.get(sid);
        if (session == null || !String.valueOf(claims.get("jti")).equals(session.get("refresh_jti"))) {
            throw new HttpError(401, "Refresh token already used or revoked");
        }
        Map<String, Object> user = find(users, "uuid", claims.get("sub"));
        if (user == null) throw new HttpError(401, "User no longer exists");
        return tokenPair(user, sid);
    }

    /** Upgrade: a live legacy access token becomes a v3 pair in a new session. */
    Map<String, Object> upgrade(Map<String, Object> user) {
        sessions.remove(String.valueOf(user.get("_sid")));
        return tokenPair(user);
    }

    void endSession(Map<String, Object> user) {
        sessions.remove(String.valueOf(user.get("_sid")));
    }

    void endAllSessions(String userUuid) {
        sessions.values().removeIf(s -> userUuid.equals(s.get("user_uuid")));
    }

    /** Removes the user; the caller's session stays (naming the deleted user) until the app's logout ends it. */
    void deleteUser(Map<String, Object> user) {
        users.remove(user);
        Map<String, Object> session = sessions.get(String.valueOf(user.get("_sid")));
        endAllSessions(String.valueOf(user.get("uuid")));
        session.put("deleted_user", user);
        sessions.put(String.valueOf(user.get("_sid")), session);
    }
}
