/*
 * Serves the app's REST routes and push WebSocket from in-memory accounts through MockWebServer's
 * dispatcher, which hands each request to handle under the server's lock, the same lock the socket
 * callbacks, push and the public getters take. handle reads the JSON body, maps the bearer token
 * to an account, answers account routes that lack one with UNAUTHORIZED, then route picks the
 * handler, whose Result reply wraps as isError, type and either content or settings. Multi-step
 * flows such as sign-up, password reset, e-mail change and e-mail two-factor keep a code in
 * pending under a purpose key: mailCode allows at most MAIL_LIMIT codes per key within
 * MAIL_WINDOW_MS and writes each code to outbox and lastCodes instead of mailing it, and takeCode
 * rejects expired or unequal codes. Each session is a random token in tokens; endSessions removes
 * an account's tokens and closes its sockets. start must run before url, socketUrl or push, and
 * shutdown closes the open sockets and then the listener.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.samstevens.totp.code.CodeVerifier;
import dev.samstevens.totp.code.DefaultCodeGenerator;
import dev.samstevens.totp.code.DefaultCodeVerifier;
import dev.samstevens.totp.code.HashingAlgorithm;
import dev.samstevens.totp.exceptions.CodeGenerationException;
import dev.samstevens.totp.exceptions.QrGenerationException;
import dev.samstevens.totp.qr.QrData;
import dev.samstevens.totp.qr.ZxingPngQrGenerator;
import dev.samstevens.totp.secret.DefaultSecretGenerator;
import dev.samstevens.totp.time.SystemTimeProvider;
import dev.samstevens.totp.util.Utils;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Replacement of the service's server, which is not here: it serves every endpoint of the app's
 * AuthApi and MainApi and the push socket MainActivity opens, over in-memory accounts. Answers
 * are {"isError", "type", "content"} ("settings" instead of "content" where the app reads a
 * SettingsResponse); type 0 is success, the error types are the constants below. Mail (codes)
 * goes to an outbox. HTTP and WebSocket serving is okhttp's MockWebServer; time-based codes and
 * their QR images come from the totp library.
 */
public final class ServiceServer {
    public static final int OK = 0;
    /** The location asked for cannot be connected to. */
    public static final int REGION_FAILED = 10002;
    /** No account has this e-mail (password reset). */
    public static final int UNKNOWN_EMAIL = 10004;
    /** The e-mail or Google account is already registered or bound. */
    public static final int ALREADY_TAKEN = 10005;
    /** Too many codes mailed for the same purpose lately: try later. */
    public static final int TRY_LATER = 10007;
    /** Missing or invalid data (fields, captcha, Google token, state that does not allow it). */
    public static final int INVALID = 20000;
    /** Wrong password (account changes) or wrong code. */
    public static final int WRONG = 20001;
    /** Missing, unknown or revoked bearer token: the session is over. */
    public static final int UNAUTHORIZED = 30000;
    /** Sign-in with a wrong e-mail or password. */
    public static final int BAD_LOGIN = 30003;
    /** A second factor is needed; the flags tell which ones the account has. */
    public static final int TWO_FACTOR = 30004;
    /** No active subscription. */
    public static final int NO_SUBSCRIPTION = 30008;

    /** Id tokens of the Google Sign-In stand-in: this prefix, then the account's e-mail. */
    public static final String GOOGLE_TOKEN_PREFIX = "stub-google:";
    /** Tokens of the reCAPTCHA stand-in: this prefix, then the site key. */
    public static final String CAPTCHA_TOKEN_PREFIX = "stub-captcha:";
    public static final long GOOGLE_SERVICE_ID = 1;
    static final long CODE_TTL_MS = 10 * 60_000, MAIL_WINDOW_MS = 10 * 60_000;
    static final int MAIL_LIMIT = 5;
    static final String SS_METHOD = "chacha20-ietf-poly1305";
    static final Set<String> DELETE_REASONS = Set.of("vpn_works_problem", "dislike_app", "not_satisfied_price", "other");
    private static final Set<String> PUBLIC = Set.of("POST /auth/login", "POST /auth/google-login",
            "POST /auth/register", "POST /auth/reset-password");
    private static final Set<String> SETTINGS = Set.of("POST /auth/reset-password", "POST /app-settings",
            "POST /account/change-password", "POST /account/change-email", "POST /account/delete-account",
            "POST /account/set-auto-renewal");
    private static final Set<String> LISTS = Set.of("GET /services", "GET /regions", "GET /account/accounts");
    private static final CodeVerifier VERIFIER = new DefaultCodeVerifier(new DefaultCodeGenerator(), new SystemTimeProvider());

    private record Result(int type, Object content) {
    }

    private record Pending(String code, long expires, Account account) {
    }

    private final MockWebServer web = new MockWebServer();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, Deque<Long>> mailed = new HashMap<>();
    private final Map<Account, Set<WebSocket>> sockets = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private long nextId = 1;
    /** When set, each mail and account event is printed as well (main sets it). */
    public volatile boolean echo;
    /** The host each region names for its ping (this machine unless a test points it elsewhere). */
    public volatile String pingDomain = Regions.PING_DOMAIN;

    private ServiceServer() {
    }

    /** Starts on the loopback address at port (0: any free port). */
    public static ServiceServer start(int port) {
        ServiceServer s = new ServiceServer();
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.handle(request);
            }
        });
        try {
            s.web.start(InetAddress.getLoopbackAddress(), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return s;
    }

    /** REST base, e.g. http://127.0.0.1:8080; flag icons are at url() + "/" + icon. */
    public String url() {
        return "http://" + host + ":" + web.getPort();
    }

    /** Push socket base: the app opens socketUrl() + "/?token=" + its token. */
    public String socketUrl() {
        return "ws://" + host + ":" + web.getPort();
    }

    public void shutdown() {
        synchronized (this) {
            sockets.values().forEach(set -> set.forEach(ws -> ws.close(1001, "Server stopping")));
            sockets.clear();
        }
        try {
            web.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every mail sent so far, one line each: "to | subject | code". */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The last code mailed to this address, or null. */
    public synchronized String lastCode(String email) {
        return lastCodes.get(norm(email));
    }

    /** The account with this e-mail, or null. */
    public synchronized Account account(String email) {
        return accounts.get(norm(email));
    }

    /** Registers an account directly (no mail step), as sign-up would. */
    public synchronized Account addAccount(String email, String password) {
        Account a = new Account(norm(email));
        a.setPassword(password);
        return register(a);
    }

    /** The current authenticator-app code for a secret, as an authenticator app would show it. */
    public static String totp(String secret) {
        try {
            return new DefaultCodeGenerator().generate(secret, Instant.now().getEpochSecond() / 30);
        } catch (CodeGenerationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a push message, as MainActivity parses it, to the account's open sockets:
     * type "BUY_SUBSCRIPTION" or "TOP_UP_BALANCE", status "SC" or "ERR", subName e.g. "1 month".
     * Returns how many sockets it went to.
     */
    public synchronized int push(String email, String type, String status, String subName) {
        Account a = accounts.get(norm(email));
        Set<WebSocket> open = a == null ? Set.of() : sockets.getOrDefault(a, Set.of());
        String text = gson.toJson(map("type", "notification",
                "payload", map("type", type, "status", status, "data", map("sub_name", subName))));
        open.forEach(ws -> ws.send(text));
        return open.size();
    }

    // ---- HTTP

    private synchronized MockResponse handle(RecordedRequest r) {
        HttpUrl u = r.getRequestUrl();
        String path = u == null ? "/" : u.encodedPath(), route = r.getMethod() + " " + path;
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return socket(u == null ? null : u.queryParameter("token"));
        if (route.startsWith("GET /") && path.endsWith(".svg")) {
            String svg = Regions.svg(path.substring(1));
            return svg == null ? notFound() : new MockResponse().setHeader("Content-Type", "image/svg+xml").setBody(svg);
        }
        boolean disconnect = route.startsWith("DELETE /account/disconnect-account/");
        String key = SETTINGS.contains(route) ? "settings" : "content";
        boolean list = LISTS.contains(route);
        JsonObject b;
        try {
            String body = r.getBody().readUtf8();
            b = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(key, list, new Result(INVALID, null));
        }
        Account a = bearer(r.getHeader("Authorization"));
        if (!PUBLIC.contains(route) && a == null && (disconnect || isRoute(route))) {
            return reply(key, list, new Result(UNAUTHORIZED, null));
        }
        Result res;
        try {
            res = route(route, u, b, a, disconnect);
        } catch (RuntimeException e) { // a field of the wrong JSON kind
            res = new Result(INVALID, null);
        }
        return res == null ? notFound() : reply(key, list, res);
    }

    private Result route(String route, HttpUrl u, JsonObject b, Account a, boolean disconnect) {
        String path = u.encodedPath();
        return disconnect ? disconnectGoogle(a, path.substring(path.lastIndexOf('/') + 1)) : switch (route) {
            case "POST /auth/login" -> login(b);
            case "POST /auth/google-login" -> googleLogin(b);
            case "POST /auth/register" -> register(b);
            case "POST /auth/reset-password" -> resetPassword(b);
            case "GET /auth/me" -> ok(user(a));
            case "GET /app-settings" -> ok(map("pinned", a.pinned, "theme", a.theme, "lastConnectedRegion", a.lastConnectedRegion));
            case "POST /app-settings" -> appSettings(a, b);
            case "POST /account/connect-account" -> connectGoogle(a, b);
            case "POST /account/change-password" -> changePassword(a, b);
            case "POST /account/change-email" -> changeEmail(a, b);
            case "POST /account/delete-account" -> deleteAccount(a, b);
            case "POST /account/set-app-two-factor" -> appTwoFactor(a, b);
            case "POST /account/set-email-two-factor" -> emailTwoFactor(a, b);
            case "POST /account/set-auto-renewal" -> autoRenewal(a, b);
            case "GET /services" -> ok(List.of(List.of(googleService())));
            case "GET /account/accounts" -> ok(List.of(a.googleEmail == null ? List.of() : List.of(map("id", a.googleLinkId,
                    "email", a.googleEmail, "locale", "en", "service", googleService()))));
            case "GET /regions" -> regions(u.queryParameter("search"), u.queryParameter("limit"));
            case "POST /connections" -> connect(a, b);
            default -> null;
        };
    }

    private static boolean isRoute(String route) {
        return route.equals("GET /auth/me") || route.endsWith(" /app-settings") || route.startsWith("POST /account/")
                || LISTS.contains(route) || route.equals("POST /connections");
    }

    private MockResponse reply(String key, boolean list, Result res) {
        Object content = res.content == null && list ? List.of() : res.content;
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(map("isError", res.type != OK, "type", res.type, key, content)));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    private Account bearer(String header) {
        return header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
    }

    private static Result ok(Object content) {
        return new Result(OK, content);
    }

    private static Result err(int type) {
        return new Result(type, null);
    }

    // ---- sign-in, sign-up, password reset

    private Result login(JsonObject b) {
        String email = norm(str(b, "email")), password = str(b, "password"), via = str(b, "verify_type"), code = str(b, "code");
        if (email == null || password == null) return err(INVALID);
        Account a = accounts.get(email);
        if (a == null || !a.checkPassword(password)) return err(BAD_LOGIN);
        if (a.appSecret == null && !a.emailTwoFactor) return session(a);
        if (via == null) return new Result(TWO_FACTOR, twoFactorFlags(a, null));
        if (via.equals("app") && a.appSecret != null) return totpOk(a.appSecret, code) ? session(a) : err(WRONG);
        if (!via.equals("email") || !a.emailTwoFactor) return err(INVALID);
        if (code == null) return mailCode("login:" + a.id, a.email, "Sign-in code", a);
        return takeCode("login:" + a.id, code, true) == null ? err(WRONG) : session(a);
    }

    private Result googleLogin(JsonObject b) {
        String g = googleEmail(str(b, "token"));
        if (g == null) return err(INVALID);
        Account a = accounts.values().stream().filter(x -> g.equals(x.googleEmail)).findFirst().orElse(null);
        if (a == null && accounts.containsKey(g)) {
            a = accounts.get(g);
            if (a.googleEmail != null) return err(ALREADY_TAKEN);
            link(a, g);
        } else if (a == null) {
            a = register(new Account(g));
            link(a, g);
        }
        return session(a);
    }

    private Result register(JsonObject b) {
        String email = norm(str(b, "email")), password = str(b, "password"), code = str(b, "code");
        if (!validEmail(email) || password == null || password.length() < 8) return err(INVALID);
        if (accounts.containsKey(email)) return err(ALREADY_TAKEN);
        if (code == null) {
            if (!captchaOk(str(b, "captcha"))) return err(INVALID);
            Account a = new Account(email);
            a.setPassword(password);
            return mailCode("register:" + email, email, "Sign-up code", a);
        }
        Pending p = takeCode("register:" + email, code, false);
        if (p == null) return err(WRONG);
        if (!p.account.checkPassword(password)) return err(INVALID);
        pending.remove("register:" + email);
        return session(register(p.account));
    }

    private Result resetPassword(JsonObject b) {
        String email = norm(str(b, "email")), code = str(b, "code"), newPassword = str(b, "new_password");
        Account a = email == null ? null : accounts.get(email);
        if (code == null) {
            if (!captchaOk(str(b, "captcha"))) return err(INVALID);
            return a == null ? err(UNKNOWN_EMAIL) : mailCode("reset:" + a.id, a.email, "Password reset code", a);
        }
        if (a == null) return err(UNKNOWN_EMAIL);
        if (takeCode("reset:" + a.id, code, false) == null) return err(WRONG);
        // The code is right; without a new password (the app's step two) the answer says it is missing.
        if (newPassword == null || newPassword.length() < 8) return err(INVALID);
        pending.remove("reset:" + a.id);
        a.setPassword(newPassword);
        endSessions(a);
        return ok(null);
    }

    private Result session(Account a) {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, a);
        return ok(twoFactorFlags(a, token));
    }

    private static Map<String, Object> twoFactorFlags(Account a, String token) {
        return map("accessToken", token, "isEmailTwoFactor", a.emailTwoFactor, "isAppTwoFactor", a.appSecret != null);
    }

    // ---- the signed-in account

    private static Map<String, Object> user(Account a) {
        Map<String, Object> sub = a.subscriptionTitle == null ? null : map("id", 1, "title", a.subscriptionTitle,
                "description", null, "pricePerType", null, "period", a.subscriptionPeriod,
                "periodType", a.subscriptionPeriodType, "moneyBackDays", null, "discount", null, "isTrial", a.subscriptionTrial);
        String expires = a.subscriptionExpiresAt == null ? null
                : DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(a.subscriptionExpiresAt);
        return map("id", String.valueOf(a.id), "email", a.email, "balance", a.balance, "havePassword", a.hasPassword(),
                "isAppTwoFactor", a.appSecret != null, "isEmailTwoFactor", a.emailTwoFactor, "isAutoRenewal", a.autoRenewal,
                "isBanned", false, "picture", null, "subscriptionExpiresAt", expires, "role", "user", "subscription", sub);
    }

    private static Result appSettings(Account a, JsonObject b) {
        // Fields left out (null) keep their value: the app uploads one setting at a time.
        String pinned = str(b, "pinned"), theme = str(b, "theme"), last = str(b, "lastConnectedRegion");
        if (pinned != null) a.pinned = pinned;
        if (theme != null) a.theme = theme;
        if (last != null) a.lastConnectedRegion = last;
        return ok(null);
    }

    private static Result autoRenewal(Account a, JsonObject b) {
        Boolean value = bool(b, "value");
        if (value == null) return err(INVALID);
        a.autoRenewal = value;
        return ok(null);
    }

    private Result connectGoogle(Account a, JsonObject b) {
        String g = googleEmail(str(b, "token"));
        JsonElement service = b.get("serviceId");
        if (g == null || service == null || service.isJsonNull() || service.getAsLong() != GOOGLE_SERVICE_ID) return err(INVALID);
        if (a.googleEmail != null || accounts.values().stream().anyMatch(x -> g.equals(x.googleEmail))) return err(ALREADY_TAKEN);
        link(a, g);
        return ok(null);
    }

    /** The app passes the connected account's service id here; the connection's own id works too. */
    private Result disconnectGoogle(Account a, String id) {
        long n;
        try {
            n = Long.parseLong(id);
        } catch (NumberFormatException e) {
            return err(INVALID);
        }
        if (a.googleEmail == null || (n != a.googleLinkId && n != GOOGLE_SERVICE_ID)) return err(INVALID);
        log("account " + a.email + ": Google account " + a.googleEmail + " disconnected");
        a.googleEmail = null;
        return ok(null);
    }

    private void link(Account a, String googleEmail) {
        a.googleEmail = googleEmail;
        a.googleLinkId = 1000 + a.id;
        log("account " + a.email + ": Google account " + googleEmail + " connected");
    }

    private Result changePassword(Account a, JsonObject b) {
        String old = str(b, "old_password"), np = str(b, "new_password"), via = str(b, "verify_type"), code = str(b, "code");
        if (!a.checkPassword(old)) return err(WRONG);
        if (np == null || np.length() < 8) return err(INVALID);
        if (a.appSecret != null || a.emailTwoFactor) {
            if (via == null) return new Result(TWO_FACTOR, map("isEmailTwoFactor", a.emailTwoFactor, "isAppTwoFactor", a.appSecret != null));
            if (via.equals("app") && a.appSecret != null) {
                if (!totpOk(a.appSecret, code)) return err(WRONG);
            } else if (via.equals("email") && a.emailTwoFactor) {
                if (code == null) return mailCode("password:" + a.id, a.email, "Password change code", a);
                if (takeCode("password:" + a.id, code, true) == null) return err(WRONG);
            } else {
                return err(INVALID);
            }
        }
        a.setPassword(np);
        return ok(null);
    }

    private Result changeEmail(Account a, JsonObject b) {
        String email = norm(str(b, "email")), code = str(b, "code");
        if (!a.checkPassword(str(b, "password"))) return err(WRONG);
        if (!validEmail(email)) return err(INVALID);
        if (accounts.containsKey(email)) return err(ALREADY_TAKEN);
        String key = "email:" + a.id + ":" + email;
        if (code == null) return mailCode(key, email, "E-mail change code", a);
        if (takeCode(key, code, true) == null) return err(WRONG);
        accounts.remove(a.email);
        log("account " + a.email + ": e-mail changed to " + email);
        a.email = email;
        accounts.put(email, a);
        return ok(null);
    }

    private Result deleteAccount(Account a, JsonObject b) {
        String type = str(b, "type");
        if (type == null || !DELETE_REASONS.contains(type)) return err(INVALID);
        accounts.remove(a.email);
        endSessions(a);
        pending.values().removeIf(p -> p.account == a);
        log("account " + a.email + " deleted (" + type + ": " + str(b, "comment") + ")");
        return ok(null);
    }

    private Result appTwoFactor(Account a, JsonObject b) {
        Boolean on = bool(b, "value");
        String code = str(b, "code");
        if (on == null) return err(INVALID);
        if (on) {
            if (a.appSecret != null) return err(INVALID);
            if (code == null) {
                a.pendingAppSecret = new DefaultSecretGenerator().generate();
                return ok(map("qrCode", qr(a.email, a.pendingAppSecret), "secret", a.pendingAppSecret));
            }
            if (a.pendingAppSecret == null) return err(INVALID);
            if (!totpOk(a.pendingAppSecret, code)) return err(WRONG);
            a.appSecret = a.pendingAppSecret;
            a.pendingAppSecret = null;
            return ok(null);
        }
        if (a.appSecret == null) return err(INVALID);
        if (!totpOk(a.appSecret, code)) return err(WRONG);
        a.appSecret = null;
        return ok(null);
    }

    private Result emailTwoFactor(Account a, JsonObject b) {
        Boolean on = bool(b, "value");
        String code = str(b, "code");
        if (on == null || on == a.emailTwoFactor) return err(INVALID);
        String key = "mail2fa-" + (on ? "on:" : "off:") + a.id;
        if (code == null) return mailCode(key, a.email, on ? "Code to turn on e-mail sign-in codes" : "Code to turn off e-mail sign-in codes", a);
        if (takeCode(key, code, true) == null) return err(WRONG);
        a.emailTwoFactor = on;
        return ok(null);
    }

    // ---- locations and connections

    private Result regions(String search, String limit) {
        int max;
        try {
            max = limit == null ? 20 : Integer.parseInt(limit);
        } catch (NumberFormatException e) {
            return err(INVALID);
        }
        List<Object> found = new ArrayList<>();
        for (Regions.Region r : Regions.find(search, max)) {
            found.add(map("id", r.id(), "name", r.name(), "icon", r.icon(), "alpha3code", r.alpha3(),
                    "isAvailableForFree", false, "cdnPingDomain", pingDomain));
        }
        return ok(List.of(found));
    }

    private Result connect(Account a, JsonObject b) {
        if (!a.hasActiveSubscription()) return err(NO_SUBSCRIPTION);
        JsonElement id = b.get("regionId");
        Regions.Region r = id == null || id.isJsonNull() ? Regions.ALL.get(random.nextInt(Regions.ALL.size()))
                : Regions.byId(id.getAsLong());
        if (r == null) return err(REGION_FAILED);
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        String password = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        String userInfo = Base64.getUrlEncoder().withoutPadding()
                .encodeToString((SS_METHOD + ":" + password).getBytes(StandardCharsets.UTF_8));
        String url = "ss://" + userInfo + "@" + host + ":" + r.port() + "#" + URLEncoder.encode(r.name(), StandardCharsets.UTF_8);
        log("account " + a.email + ": connection to " + r.name() + " (" + str(b, "d_t") + " " + str(b, "d_id") + ")");
        return ok(map("access_url", url, "region", map("id", r.id(), "name", r.name(), "icon", r.icon(), "alpha3code", r.alpha3())));
    }

    // ---- push socket

    private MockResponse socket(String token) {
        Account a = token == null ? null : tokens.get(token);
        if (a == null) {
            return new MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(gson.toJson(map("isError", true, "type", UNAUTHORIZED, "content", null)));
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (ServiceServer.this) {
                    sockets.computeIfAbsent(a, k -> new HashSet<>()).add(ws);
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                if (text.equals("ping")) ws.send("pong");
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                drop(a, ws);
                ws.close(code == 1005 ? 1000 : code, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(a, ws);
            }
        });
    }

    private synchronized void drop(Account a, WebSocket ws) {
        Set<WebSocket> set = sockets.get(a);
        if (set != null) set.remove(ws);
    }

    private void endSessions(Account a) {
        tokens.values().removeIf(x -> x == a);
        Set<WebSocket> set = sockets.remove(a);
        if (set != null) set.forEach(ws -> ws.close(1000, "Session ended"));
    }

    // ---- codes and mail

    private Result mailCode(String key, String to, String subject, Account a) {
        long now = System.currentTimeMillis();
        Deque<Long> times = mailed.computeIfAbsent(key, k -> new ArrayDeque<>());
        while (!times.isEmpty() && times.peekFirst() < now - MAIL_WINDOW_MS) times.removeFirst();
        if (times.size() >= MAIL_LIMIT) return err(TRY_LATER);
        times.addLast(now);
        String code = String.format("%04d", random.nextInt(10_000));
        pending.put(key, new Pending(code, now + CODE_TTL_MS, a));
        String line = to + " | " + subject + " | " + code;
        outbox.add(line);
        lastCodes.put(to, code);
        if (echo) System.out.println("[mail] " + line);
        return ok(null);
    }

    private Pending takeCode(String key, String code, boolean use) {
        Pending p = pending.get(key);
        if (p == null || code == null || p.expires < System.currentTimeMillis() || !p.code.equals(code.trim())) return null;
        if (use) pending.remove(key);
        return p;
    }

    private Account register(Account a) {
        a.id = nextId++;
        accounts.put(a.email, a);
        log("account " + a.email + " registered");
        return a;
    }

    private void log(String line) {
        if (echo) System.out.println("[server] " + line);
    }

    // ---- checks of stand-in tokens and codes

    private static String googleEmail(String token) {
        if (token == null || !token.startsWith(GOOGLE_TOKEN_PREFIX)) return null;
        String email = norm(token.substring(GOOGLE_TOKEN_PREFIX.length()));
        return validEmail(email) ? email : null;
    }

    private static boolean captchaOk(String token) {
        return token != null && token.startsWith(CAPTCHA_TOKEN_PREFIX) && token.length() > CAPTCHA_TOKEN_PREFIX.length();
    }

    private static boolean totpOk(String secret, String code) {
        return code != null && VERIFIER.isValidCode(secret, code.trim());
    }

    private static String qr(String email, String secret) {
        QrData data = new QrData.Builder().label(email).secret(secret).issuer("VPN service")
                .algorithm(HashingAlgorithm.SHA1).digits(6).period(30).build();
        try {
            return Utils.getDataUriForImage(new ZxingPngQrGenerator().generate(data), "image/png");
        } catch (QrGenerationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON helpers

    private static String norm(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    private static Map<String, Object> googleService() {
        return map("id", GOOGLE_SERVICE_ID, "name", "Google", "icon", "google.svg", "isActive", true);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * Runs the server on port server.port (default 8080) until killed, printing mail. Typed on
     * stdin: "push EMAIL TYPE STATUS [SUB_NAME]" sends a push message to that account's sockets.
     */
    public static void main(String[] args) throws Exception {
        ServiceServer s = start(Integer.getInteger("server.port", 8080));
        s.echo = true;
        System.out.println("Service server: REST " + s.url() + ", push socket " + s.socketUrl() + "/?token=TOKEN");
        System.out.println("Type: push EMAIL BUY_SUBSCRIPTION|TOP_UP_BALANCE SC|ERR [SUB_NAME, e.g. 1 month]");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 5);
            if (w.length >= 4 && w[0].equals("push")) {
                System.out.println("[push] sent to " + s.push(w[1], w[2], w[3], w.length > 4 ? w[4] : null) + " socket(s)");
            } else if (!line.isBlank()) {
                System.out.println("unknown command");
            }
        }
        new CountDownLatch(1).await();
    }
}
