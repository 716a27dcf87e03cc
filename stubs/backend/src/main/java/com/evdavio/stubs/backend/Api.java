// Stand-in for the operator's backend: the REST routes. A path arrives as <base><lang>//<endpoint>
// (the app's header interceptor fills the language into "_lang_/"); the endpoint after "//" is
// routed, first to the stateful handlers below, then to the fixed answers in catalogue/routes.json.
// It is not the operator's server.
package com.evdavio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Api extends Dispatcher {
    private static final long DAY = 24L * 3600 * 1000;

    /** One request: path parameters, query, body (JSON or form) and the session's account. */
    static final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final Map<String, String> path = new HashMap<>();
        final ObjectNode body;
        final String token;
        Store.Account account;

        Call(RecordedRequest request) {
            this.request = request;
            this.url = request.getRequestUrl();
            this.body = parseBody(request.getBody().readUtf8());
            String auth = request.getHeader("Authorization");
            this.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            return url.queryParameter(name);
        }

        String s(String field) {
            JsonNode n = body.get(field);
            return n == null || n.isNull() ? null : n.asText();
        }

        double d(String field) {
            return body.path(field).asDouble();
        }
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private record Route(Pattern pattern, List<String> names, boolean auth, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final BackendStub stub;
    private final Store store;

    Api(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        registerStart();
        registerAccount();
        registerSecurity();
        registerSignUp();
        registerWebLogin();
        registerSports();
        registerInPlay();
        registerBets();
        registerCasino();
        registerCashier();
        registerSaferGambling();
        registerContent();
        registerTrading();
        registerRacing();
        registerGames();
        registerProfile();
        registerIntercom();
        registerGeolocation();
    }

    // ---- routing ----

    /** "GET a/{x}/b" -> a regex over "METHOD endpoint"; {x} takes one path segment. */
    static Pattern pattern(String methodAndPath) {
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{[^}]+}").matcher(methodAndPath);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(methodAndPath.substring(last, m.start()))).append("([^/]+)");
            last = m.end();
        }
        regex.append(Pattern.quote(methodAndPath.substring(last)));
        return Pattern.compile(regex.toString());
    }

    private void on(String methodAndPath, Handler handler) {
        add(methodAndPath, false, handler);
    }

    /** A route that needs a valid session token (Authorization: Bearer ...). */
    private void onAccount(String methodAndPath, Handler handler) {
        add(methodAndPath, true, handler);
    }

    private void add(String methodAndPath, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([^}]+)}").matcher(methodAndPath);
        while (m.find()) {
            names.add(m.group(1));
        }
        routes.add(new Route(pattern(methodAndPath), names, auth, handler));
    }

    /** The endpoint: what follows the language segment ("<lang>//" or "<lang>/"), else the whole path. */
    static String endpoint(String encodedPath) {
        String path = URLDecoder.decode(encodedPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        int i = path.indexOf("//");
        path = i >= 0 ? path.substring(i + 2) : path.substring(1);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        // "_lang_/" filled with a plain language ("en-gb") leaves <lang>/<endpoint>.
        path = path.replaceFirst("^[a-z]{2}(?:[-_][a-zA-Z]{2})?/+", "");
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String encoded = request.getRequestUrl().encodedPath();
            String down = stub.maintenance;
            // The push gateway: <pgate url>/info?locale=.. then <pgate url>/<server>/<session>/websocket.
            // It is on the API's server (the DNS answer below), so it is down with it.
            if (encoded.endsWith("/websocket")) {
                return down != null ? error(503, "MAINTENANCE", down) : stub.push.upgrade();
            }
            if (encoded.endsWith("/info") && request.getRequestUrl().queryParameter("locale") != null) {
                return down != null ? error(503, "MAINTENANCE", down) : stub.push.info();
            }
            // The CDN root answers the DNS lookup the splash makes with the CDN URL: where the API
            // and the push gateway are ("active" entries).
            if (encoded.equals("/cdn/") || encoded.equals("/cdn")) {
                String host = "127.0.0.1:" + request.getRequestUrl().port();
                ObjectNode dns = obj();
                dns.putObject("api").put("active", "http://" + host + "/");
                dns.putObject("pgate").put("active", "ws://" + host + "/pgate");
                return json(200, dns);
            }
            if (encoded.startsWith("/cdn/")) {
                String file = stub.catalogue.file(encoded.substring(5));
                return file == null ? notFound() : new MockResponse().setBody(file)
                    .setHeader("Content-Type", encoded.endsWith(".json") ? "application/json" : "text/html; charset=utf-8");
            }
            if (encoded.startsWith("/cashier/")) {
                return cashierPage(new Call(request));
            }
            if (encoded.startsWith("/auth/login")) {
                return loginPage(new Call(request));
            }
            if (encoded.startsWith("/auth/signup")) {
                return signupPage(new Call(request));
            }
            if (down != null) {
                return error(503, "MAINTENANCE", down);
            }
            String key = request.getMethod() + " " + endpoint(encoded);
            Call call = new Call(request);
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(key);
                if (m.matches()) {
                    for (int g = 0; g < r.names.size(); g++) {
                        call.path.put(r.names.get(g), m.group(g + 1));
                    }
                    if (r.auth) {
                        call.account = store.session(call.token);
                        if (call.account == null) {
                            throw new Store.Refusal(401, "UNAUTHORIZED", "Please log in again.");
                        }
                    }
                    Object out = r.handler.handle(call);
                    return out instanceof MockResponse mr ? mr : json(200, (JsonNode) out);
                }
            }
            JsonNode fixed = stub.catalogue.route(key);
            return fixed == null ? notFound() : new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(fixed.toString().replace("{base}", "http://127.0.0.1:" + request.getRequestUrl().port() + "/"));
        } catch (Store.Refusal e) {
            return error(e.http, e.code, e.getMessage());
        } catch (Exception e) {
            return error(500, "SERVER_ERROR", String.valueOf(e));
        }
    }

    // ---- JSON envelopes ----

    static ObjectNode obj() {
        return Catalogue.JSON.createObjectNode();
    }

    /** {"status":{"success":true,...}} that the app's StatusBaseModel reads. */
    static ObjectNode ok() {
        ObjectNode n = obj();
        n.putObject("status").put("success", true).put("errorCode", 0).put("errorMessage", "");
        return n;
    }

    /** A 200 answer whose status carries the refusal. */
    static ObjectNode failedStatus(Store.Refusal e) {
        ObjectNode n = obj();
        ObjectNode status = n.putObject("status").put("success", false).put("errorCode", e.http).put("errorMessage", e.getMessage());
        status.putObject("extraInfo").put("NSLocalizedDescription", e.getMessage()).put("NSLocalizedTitle", e.code);
        return n;
    }

    /** The ApiResult envelope: status plus "result". */
    static ObjectNode result(JsonNode result) {
        ObjectNode n = ok();
        n.set("result", result);
        return n;
    }

    static MockResponse json(int code, JsonNode body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(body.toString());
    }

    static MockResponse error(int http, String code, String message) {
        ObjectNode n = obj();
        ObjectNode status = n.putObject("status").put("success", false).put("errorCode", http).put("errorMessage", message);
        status.putObject("extraInfo").put("NSLocalizedDescription", message).put("NSLocalizedTitle", code)
            .put("errorMessage", code).put("displayMessage", message);
        n.putObject("error").put("code", http).put("message", message);
        n.put("error_description", message);
        n.put("errors", "[" + obj().put("title", message).put("code", code) + "]");
        return json(http, n);
    }

    private static MockResponse notFound() {
        return error(404, "NOT_FOUND", "No such endpoint on the stand-in backend.");
    }

    static ObjectNode parseBody(String raw) {
        try {
            String t = raw == null ? "" : raw.trim();
            if (t.startsWith("{")) {
                return (ObjectNode) Catalogue.JSON.readTree(t);
            }
            ObjectNode form = obj();
            if (t.startsWith("[")) {
                form.set("items", Catalogue.JSON.readTree(t));
                return form;
            }
            for (String pair : t.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            return form;
        } catch (Exception e) {
            return obj();
        }
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    // ---- start-up: handshake, licence ----

    private void registerStart() {
        // An app older than the release set with BackendStub.setRelease is offered it as an "upgrade"
        // entry, which it must take when older than the minimum release.
        on("POST 2022/agent/handshake", c -> {
            ArrayNode entries = Catalogue.JSON.createArrayNode();
            int version = (int) c.d("app_version");
            if (version < stub.release) {
                entries.addObject().put("type", "upgrade").putObject("payload")
                    .put("title", "Update available").put("text", "Version " + stub.release + " is out.")
                    .put("button_label", "Update").put("application_id", c.s("application_id"))
                    .put("version_code", stub.release).put("mandatory", version < stub.minRelease)
                    .put("url", stub.baseUrl() + "download/app-" + stub.release + ".apk");
            }
            return result(entries);
        });
        // The operator's gambling jurisdiction id that the app sends in X-BV-Licence; not a
        // software licence.
        on("POST 2023/licence", c -> result(obj().put("licenceId", "6")));
        onAccount("POST 2023/account/licence", c -> result(obj().put("licenceId", "6")));
    }

    // ---- login, account, personal details, consents, inbox ----

    private void registerAccount() {
        // The login steps answer a refusal as a failed status (the app folds it into ApiStatusException).
        on("POST login-start", c -> {
            String op;
            try {
                op = store.loginStart(c.s("username"), c.s("password"));
            } catch (Store.Refusal e) {
                return failedStatus(e);
            }
            String method = store.pendingTwoFactor(op);
            ObjectNode n = ok();
            n.putObject("payload").put("need2fa", method != null).put("authOperationToken", op)
                .putArray("available2faMethods").add(method != null ? method : "sms");
            return n;
        });
        on("POST login-finish", c -> {
            String token;
            try {
                token = store.loginFinish(c.s("authOperationToken"), c.s("code"));
            } catch (Store.Refusal e) {
                return failedStatus(e);
            }
            ObjectNode n = ok();
            n.putObject("payload").put("access_token", token).put("mandatoryPasswordUpdate", false);
            return n;
        });
        on("POST logout", c -> {
            store.logout(c.token);
            return ok();
        });
        onAccount("GET account", c -> ok().set("account", account(c.account)));
        onAccount("GET account/details", c -> ok().set("payload", details(c.account)));
        onAccount("GET account/balance", c -> ok().set("balance", store.balance(c.account)));
        // The session's login time and how long it has lasted (HH:mm:ss).
        onAccount("GET 2022/account/session-details", c -> {
            long start = store.sessionStart(c.token);
            long secs = Math.max(0, store.now() - start) / 1000;
            return result(obj().put("lastLogin", iso(start))
                .put("sessionDuration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60)));
        });
        onAccount("POST account/check_password", c -> {
            if (!store.checkPassword(c.account, c.s("password"))) {
                throw new Store.Refusal(400, "INVALID_PASSWORD", "The password is incorrect.");
            }
            return ok().put("result", true);
        });
        onAccount("GET 2023/account/personal-details", c -> fields(c.account.details, "personalDetails"));
        onAccount("POST 2023/account/personal-details", c -> {
            c.account.details.setAll(chosen(values(c.body), "personalDetails"));
            return fields(c.account.details, "personalDetails");
        });
        onAccount("POST 2023/account/personal-details/confirm", c -> {
            c.account.details.put("confirmed", c.body.path("confirmed").asBoolean(true));
            return fields(c.account.details, "personalDetails");
        });
        onAccount("GET 2022/account/address", c -> fields(c.account.address, "address"));
        onAccount("POST 2022/account/address", c -> {
            c.account.address.setAll(chosen(values(c.body), "address"));
            return fields(c.account.address, "address");
        });
        onAccount("POST ccp/accepttypes", c -> {
            ArrayNode accepted = c.account.consents.withArray("accepted");
            c.body.path("customerConsentMessages").forEach(accepted::add);
            c.account.consents.put("termsConditionsVersion", c.s("termsConditionsVersion"));
            c.account.consents.withArray("pending").removeAll();
            return obj().put("success", true);
        });
        // The consents the account still has to accept before it may deposit (the cashier reads "ids").
        onAccount("GET 2024/ccp/accepttypes/ids", c -> result(obj().set("ids", c.account.consents.path("pending").deepCopy())));
        Handler list = c -> {
            int page = c.body.path("page").asInt(0);
            int size = c.body.path("size").asInt(20);
            ArrayNode messages = Catalogue.JSON.createArrayNode();
            List<ObjectNode> live = c.account.inbox.stream().filter(m -> !"DELETED".equals(m.path("status").asText())).toList();
            live.stream().skip((long) page * size).limit(size).forEach(m -> messages.add(m.deepCopy()));
            return result(obj().set("messages", messages));
        };
        onAccount("POST customerinbox/messages/list", list);
        onAccount("POST customerinbox/messages/content", c -> {
            ObjectNode m = message(c.account, c.s("messageId"));
            m.put("status", "READ");
            store.inboxChanged(c.account);
            ObjectNode content = obj().put("id", m.path("id").asText()).put("subject", m.path("subject").asText())
                .put("text", m.path("messageContent").asText());
            content.set("deliveryDate", m.get("deliveryDate"));
            return result(obj().put("success", true).set("messageContent", content));
        });
        onAccount("POST customerinbox/messages/status", c -> {
            for (JsonNode id : c.body.path("messageIds")) {
                message(c.account, id.asText()).put("status", c.body.path("status").asText("READ"));
            }
            store.inboxChanged(c.account);
            return ok();
        });
        onAccount("POST 2023/customerinbox/messages/exists", c -> {
            List<String> wanted = new ArrayList<>();
            c.body.path("statuses").forEach(s -> wanted.add(s.asText()));
            boolean exists = c.account.inbox.stream().anyMatch(m -> wanted.contains(m.path("status").asText()));
            return result(obj().put("exists", exists));
        });
    }

    // ---- passwords, devices, verification codes, 2FA ----

    private void registerSecurity() {
        Handler change = c -> {
            if (!store.checkPassword(c.account, c.s("oldPassword"))) {
                // The app reads a wrong current password from the status code -10 (-20: new password refused).
                ObjectNode n = obj();
                n.putObject("status").put("success", false).put("errorCode", -10)
                    .put("errorMessage", "The current password is incorrect.");
                return n;
            }
            store.setPassword(c.account, c.s("newPassword"));
            return ok();
        };
        onAccount("POST account/change-password", change);
        on("POST account/password/reset", c -> {
            Store.Account a = store.account(c.s("username"));
            if (a != null) {
                store.sendCode(a, "reset");
            }
            return ok();
        });
        on("POST account/password/validatecode", c -> {
            store.checkCode(known(c.s("username")), "reset", c.s("code"), false);
            return ok();
        });
        on("POST account/password/update", c -> {
            Store.Account a = known(c.s("username"));
            store.checkCode(a, "reset", c.s("code"), false);
            store.setPassword(a, c.s("password"));
            store.checkCode(a, "reset", c.s("code"), true);
            return ok();
        });
        onAccount("POST account/phoneverification/start", c -> {
            store.sendCode(c.account, "phone");
            return ok();
        });
        onAccount("POST account/phoneverification/finish", c -> {
            store.checkCode(c.account, "phone", c.s("code") != null ? c.s("code") : c.s("verificationCode"), true);
            c.account.details.put("mobileVerified", true);
            return ok();
        });
        onAccount("POST account/profile", c -> {
            if (c.s("mobile") != null) {
                c.account.details.put("mobileNumber", c.s("mobile")).put("mobileVerified", false);
            }
            return ok().put("result", true);
        });
        on("POST login-try-another-2fa-method", c -> {
            store.resendLoginCode(c.s("authOperationToken"));
            return ok();
        });
        onAccount("POST account/emailverification/start", c -> {
            store.sendCode(c.account, "email");
            return ok().put("message", "We have sent you an email.");
        });
        onAccount("GET account/devices", c -> {
            ObjectNode n = ok();
            ArrayNode devices = n.putArray("payload");
            for (String token : store.sessionsOf(c.account)) {
                devices.addObject().put("id", Integer.toHexString(token.hashCode())).put("title", "Android phone")
                    .put("subtitle", token.equals(c.token) ? "This device" : "Signed in").put("type", "phone");
            }
            return n;
        });
        onAccount("DELETE account/devices", c -> {
            store.sessionsOf(c.account).stream().filter(t -> !t.equals(c.token)).forEach(store::endSession);
            return ok();
        });
        onAccount("DELETE account/devices/{deviceId}", c -> {
            store.sessionsOf(c.account).stream().filter(t -> Integer.toHexString(t.hashCode()).equals(c.p("deviceId")))
                .forEach(store::endSession);
            return ok();
        });
        onAccount("GET account/2fa-methods", c -> {
            ObjectNode n = ok();
            ArrayNode methods = n.putObject("payload").putArray("methods");
            for (String type : List.of("sms", "totp")) {
                methods.addObject().put("type", type).put("active", type.equals(c.account.twoFactor)).put("recommended", "totp".equals(type));
            }
            return n;
        });
        onAccount("POST account/2faregistration-start", c -> {
            store.sendCode(c.account, "sms2fa");
            ObjectNode n = ok();
            n.putObject("payload").put("authOperationToken", "sms2fa");
            return n;
        });
        onAccount("POST account/2faregistration-finish", c -> {
            store.checkCode(c.account, "sms2fa", c.s("code"), true);
            c.account.twoFactor = "sms";
            return ok();
        });
        onAccount("POST account/totp-registration-start", c -> {
            String secret = store.sendCode(c.account, "totp");
            ObjectNode n = ok();
            n.putObject("payload").put("secret", secret).put("account", c.account.username).put("authOperationToken", "totp")
                .put("uri", "otpauth://totp/standin:" + c.account.username + "?secret=" + secret);
            return n;
        });
        onAccount("POST account/totp-registration-finish", c -> {
            store.checkCode(c.account, "totp", c.s("code"), true);
            c.account.twoFactor = "totp";
            return ok();
        });
        onAccount("POST account/disable_2fa", c -> {
            c.account.twoFactor = null;
            return ok();
        });
        onAccount("POST account/resend_2facode", c -> {
            store.sendCode(c.account, "sms2fa");
            ObjectNode n = ok();
            n.putObject("payload").put("cooldownPeriod", 30);
            return n;
        });
    }

    // ---- sign-up (2024 flow and legacy account creation) ----

    private void registerSignUp() {
        java.util.Set<String> registrations = java.util.concurrent.ConcurrentHashMap.newKeySet();
        Handler steps = c -> {
            String id = c.s("registrationId") != null ? c.s("registrationId") : java.util.UUID.randomUUID().toString();
            registrations.add(id);
            ObjectNode r = obj().put("registrationId", id).put("countryIsoCode", c.s("countryIsoCode") != null ? c.s("countryIsoCode") : "GB")
                .put("standardChanged", false);
            r.set("standard", stub.catalogue.route("FORM signup"));
            return result(r);
        };
        on("POST 2024/registration/start", steps);
        on("POST 2024/registration/select", steps);
        on("POST 2024/registration/validate/{fieldName}", c -> {
            if (!registrations.contains(String.valueOf(c.s("registrationId")))) {
                throw new Store.Refusal(400, "REGISTRATION_EXPIRED", "The registration has expired.");
            }
            if ("username".equals(c.p("fieldName")) && store.usernameTaken(c.s("value"))) {
                throw new Store.Refusal(400, "USERNAME_TAKEN", "This username is already taken.");
            }
            return result(null);
        });
        on("POST 2024/registration/submit", c -> {
            if (!registrations.remove(String.valueOf(c.s("registrationId")))) {
                throw new Store.Refusal(400, "REGISTRATION_EXPIRED", "The registration has expired.");
            }
            Store.Account a = store.register(c.body);
            return result(obj().put("id", Long.parseLong(a.id)).put("firstName", a.details.path("firstName").asText())
                .put("lastName", a.details.path("lastName").asText()).put("username", a.username).put("accountNumber", a.id));
        });
        on("POST 2024/registration/address/find", c -> {
            String query = String.valueOf(c.s("query")).toLowerCase();
            ArrayNode found = Catalogue.JSON.createArrayNode();
            for (JsonNode address : stub.catalogue.route("ADDRESSES")) {
                if ((address.path("street").asText() + " " + address.path("postcode").asText()).toLowerCase().contains(query)) {
                    found.addObject().put("id", address.path("id").asText()).put("retrievable", true)
                        .put("text", address.path("houseNumber").asText() + " " + address.path("street").asText())
                        .put("description", address.path("city").asText() + ", " + address.path("postcode").asText());
                }
            }
            return result(found);
        });
        on("POST 2024/registration/address/retrieve", c -> {
            for (JsonNode address : stub.catalogue.route("ADDRESSES")) {
                if (address.path("id").asText().equals(c.s("id"))) {
                    return result(address);
                }
            }
            throw new Store.Refusal(404, "NOT_FOUND", "No such address.");
        });
        // The legacy registration's address finder (the step wizard's finder URLs): a search by street or postcode, the
        // picked address's details, and their prefill into the form's fields.
        on("GET registration/address/find", c -> {
            String query = String.valueOf(c.q("Text")).toLowerCase();
            ArrayNode found = Catalogue.JSON.createArrayNode();
            for (JsonNode address : stub.catalogue.route("ADDRESSES")) {
                if ((address.path("street").asText() + " " + address.path("postcode").asText()).toLowerCase().contains(query)) {
                    found.addObject().put("Id", address.path("id").asText()).put("Type", "Address")
                        .put("Text", address.path("houseNumber").asText() + " " + address.path("street").asText())
                        .put("Description", address.path("city").asText() + ", " + address.path("postcode").asText());
                }
            }
            return result(found);
        });
        on("GET registration/address/retrieve", c -> {
            for (JsonNode address : stub.catalogue.route("ADDRESSES")) {
                if (address.path("id").asText().equals(c.q("Id"))) {
                    return result(Catalogue.JSON.createArrayNode().add(address));
                }
            }
            throw new Store.Refusal(404, "NOT_FOUND", "No such address.");
        });
        on("POST 2022/account/countries/address-prefill", c -> result(obj()
            .put("address1", c.body.path("houseNumber").asText() + " " + c.body.path("street").asText())
            .put("address3", c.body.path("city").asText()).put("postcode", c.body.path("postcode").asText())));
        on("POST account", c -> {
            if (!c.body.path("account").isObject()) {
                throw new Store.Refusal(400, "INVALID_REQUEST", "The account details are missing.");
            }
            ObjectNode form = ((ObjectNode) c.body.path("account")).deepCopy();
            Store.Account a = store.register(form);
            String token = store.loginFinish(store.loginStart(a.username, form.path("password").asText()));
            ObjectNode n = ok().set("account", account(a));
            n.putObject("account_token").put("access_token", token).put("token", token);
            return n;
        });
        on("POST registration/verify/username", c -> {
            boolean taken = store.usernameTaken(c.s("username"));
            return result(obj().put("available", !taken).put("errorCode", taken ? 1 : 0));
        });
        on("POST registration/verify/email", c -> {
            boolean taken = store.emailTaken(c.s("email"));
            return result(obj().put("available", !taken).put("errorCode", taken ? 1 : 0));
        });
        on("POST 2024/registration/check_phonenumber", c -> store.mobileTaken(c.s("mobileNumber"))
                ? failedStatus(new Store.Refusal(400, "MOBILE_TAKEN", "This mobile number is already registered."))
                : ok());
    }

    /** Web login contexts (auth/preauth) -> the operation token once the login page succeeded. */
    private final Map<String, String> webLogins = new java.util.concurrent.ConcurrentHashMap<>();
    /** Sign-ups started by auth/presignup: context id -> the identity entered (empty until the page is sent). */
    private final Map<String, ObjectNode> webSignups = new java.util.concurrent.ConcurrentHashMap<>();

    private void registerWebLogin() {
        Handler pre = c -> {
            String ctx = java.util.UUID.randomUUID().toString();
            webLogins.put(ctx, "");
            return ok().put("authenticatorContextId", ctx).put("forgeryStateId", ctx.substring(0, 8))
                .put("redirectUrl", "vcapp://auth/callback").put("launchAs", "webview")
                .put("launchUrl", "http://127.0.0.1:" + c.url.port() + "/auth/login?ctx=" + ctx);
        };
        on("POST auth/preauth", pre);
        on("POST auth/presignup", c -> {
            ObjectNode r = (ObjectNode) pre.handle(c);
            webSignups.put(r.path("authenticatorContextId").asText(), obj());
            return r.put("launchUrl", r.path("launchUrl").asText().replace("/auth/login", "/auth/signup"));
        });
        // The identity the sign-up page took, for the registration form to start from.
        on("POST auth/callback_signup", c -> {
            String ctx = String.valueOf(c.s("authenticationId"));
            ObjectNode identity = webSignups.get(ctx);
            if (identity == null || !ctx.startsWith(String.valueOf(c.s("forgeryStateId")))) {
                throw new Store.Refusal(400, "INVALID_STATE", "The sign-up has expired; please start again.");
            }
            if (identity.isEmpty()) {
                throw new Store.Refusal(400, "SIGNUP_NOT_COMPLETED", "The sign-up was not completed.");
            }
            webSignups.remove(ctx);
            return result(obj().put("identityProvider", "email").set("identity", identity));
        });
        on("POST auth/callback", c -> {
            String op = webLogins.remove(String.valueOf(c.s("authenticationId")));
            if (op == null || op.isEmpty()) {
                throw new Store.Refusal(400, "LOGIN_NOT_COMPLETED", "The login was not completed.");
            }
            return result(obj().put("access_token", store.loginFinish(op)).put("hasPassword", true).put("requiresPasswordUpdate", false));
        });
    }

    /** The sign-up page that auth/presignup launches: takes the identity that auth/callback_signup hands back. */
    private MockResponse signupPage(Call c) {
        List<String> keys = List.of("email", "firstName", "lastName", "dateOfBirth", "sex", "countryIsoCode");
        if ("POST".equals(c.request.getMethod())) {
            String ctx = c.s("ctx");
            if (ctx == null || !webSignups.containsKey(ctx)) {
                return html("<h1>Sign-up expired</h1>").setResponseCode(400);
            }
            String email = c.s("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return html("<h1>Sign-up failed</h1><p id=\"error\">Please enter a valid email address.</p>").setResponseCode(400);
            }
            ObjectNode identity = obj();
            keys.forEach(k -> identity.put(k, c.s(k) == null ? "" : c.s(k)));
            webSignups.put(ctx, identity.put("emailVerified", "false"));
            return new MockResponse().setResponseCode(302).setHeader("Location", "vcapp://auth/callback?ctx=" + ctx + "&action=signup");
        }
        StringBuilder form = new StringBuilder("<h1>Sign up</h1><form method=\"post\" action=\"/auth/signup\">"
            + "<input type=\"hidden\" name=\"ctx\" value=\"" + c.q("ctx") + "\">");
        keys.forEach(k -> form.append("<label>").append(k).append(" <input name=\"").append(k).append("\"></label>"));
        return html(form.append("<button type=\"submit\">Continue</button></form>").toString());
    }

    /** The operator's login page that auth/preauth launches: checks the credentials like login-start. */
    private MockResponse loginPage(Call c) {
        if ("POST".equals(c.request.getMethod())) {
            String ctx = c.s("ctx");
            if (ctx == null || !webLogins.containsKey(ctx)) {
                return html("<h1>Login expired</h1>").setResponseCode(400);
            }
            try {
                webLogins.put(ctx, store.loginStart(c.s("username"), c.s("password")));
                return new MockResponse().setResponseCode(302).setHeader("Location", "vcapp://auth/callback?ctx=" + ctx);
            } catch (Store.Refusal e) {
                return html("<h1>Login failed</h1><p id=\"error\">" + e.getMessage() + "</p>").setResponseCode(e.http);
            }
        }
        return html("<h1>Log in</h1><form method=\"post\" action=\"/auth/login\">"
            + "<input type=\"hidden\" name=\"ctx\" value=\"" + c.q("ctx") + "\">"
            + "<label>Username <input name=\"username\"></label><label>Password <input name=\"password\" type=\"password\"></label>"
            + "<button type=\"submit\">Log in</button></form>");
    }

    private Store.Account known(String username) {
        Store.Account a = store.account(username);
        if (a == null) {
            throw new Store.Refusal(400, "INVALID_CODE", "The code is not valid.");
        }
        return a;
    }

    private ObjectNode account(Store.Account a) {
        ObjectNode n = obj().put("id", a.id).put("username", a.username).put("currencyIsoCode", a.currency)
            .put("accountNumber", a.id).put("firstName", a.details.path("firstName").asText())
            .put("lastName", a.details.path("lastName").asText()).put("email", a.details.path("email").asText())
            .put("customerServiceLevel", 1).put("acceptablePriceChangePct", 0).put("createdDate", "2024-01-01T00:00:00Z")
            .put("secondFactorEnabled", a.twoFactor != null);
        n.set("balance", store.balance(a));
        n.putObject("preferences").put("locale", "en-gb").put("priceFormat", 1).put("timeZone", "Europe/London");
        return n;
    }

    /** The account details screen's payload: the stored details, mobile, email and address (one line). */
    private ObjectNode details(Store.Account a) {
        ObjectNode d = a.details, ad = a.address;
        ObjectNode n = obj().put("firstName", d.path("firstName").asText()).put("lastName", d.path("lastName").asText())
            .put("dateOfBirth", d.path("dateOfBirth").asText()).put("username", a.username).put("nationality", d.path("nationality").asText(""));
        // The mobile number's verification (account/phoneverification/finish) and SMS two-factor as kept.
        n.putObject("mobilePhone").put("value", d.path("mobileNumber").asText()).put("isVerified", d.path("mobileVerified").asBoolean())
            .put("isSms2faActive", "sms".equals(a.twoFactor));
        n.putObject("email").put("value", d.path("email").asText());
        n.putObject("address").put("value", String.join(", ", ad.path("houseNumber").asText() + " " + ad.path("street").asText(),
            ad.path("city").asText(), ad.path("postcode").asText())).put("country", ad.path("country").asText());
        return n;
    }

    /** Personal details / address: the catalogue's field list with this account's stored values. */
    private ObjectNode fields(ObjectNode values, String form) {
        JsonNode def = stub.catalogue.route("FORM " + form);
        ArrayNode fields = Catalogue.JSON.createArrayNode();
        for (JsonNode f : def.path("fields")) {
            ObjectNode field = f.deepCopy();
            JsonNode v = values.get(f.path("key").asText());
            field.put("value", v == null || v.isNull() ? null : v.asText());
            fields.add(field);
        }
        ObjectNode r = obj().put("country", values.path("country").asText("GB"));
        r.set("fields", fields);
        r.set("translations", def.path("translations"));
        return result(r);
    }

    /** A drop-down field posted as its option's id (as the app's update form sends it) is kept as that option's value. */
    private ObjectNode chosen(ObjectNode posted, String form) {
        for (JsonNode f : stub.catalogue.route("FORM " + form).path("fields")) {
            JsonNode v = posted.get(f.path("key").asText());
            for (JsonNode option : f.path("dropdown")) {
                if (v != null && v.asText().equals(option.path("id").asText())) {
                    posted.put(f.path("key").asText(), option.path("value").asText());
                }
            }
        }
        return posted;
    }

    /** A posted form as plain key/values (a "fields" list of {key,value} is also taken). */
    private static ObjectNode values(ObjectNode body) {
        ObjectNode out = body.deepCopy();
        for (JsonNode f : body.path("fields")) {
            out.put(f.path("key").asText(), f.path("value").asText());
        }
        out.remove("fields");
        return out;
    }

    private static ObjectNode message(Store.Account a, String id) {
        for (ObjectNode m : a.inbox) {
            if (m.path("id").asText().equals(id)) {
                return m;
            }
        }
        throw new Store.Refusal(404, "NOT_FOUND", "No such message.");
    }

    // ---- sports catalogue ----

    /** The catalogue's sport [id], or a 404 refusal. */
    private JsonNode sportOrRefusal(String id) {
        JsonNode sport = stub.catalogue.sport(Long.parseLong(id));
        if (sport == null) {
            throw new Store.Refusal(404, "NOT_FOUND", "No such sport.");
        }
        return sport;
    }

    /** A sport page's answer: its status at the top level, where the app's meetings parser reads it, and its breadcrumb. */
    private ObjectNode sportAnswer(JsonNode sport) {
        ObjectNode n = ok().put("success", true).put("errorCode", 0).put("sportId", sport.path("id").asLong());
        n.putArray("breadcrumbs").add(sport.path("name").asText());
        return n;
    }

    private void registerSports() {
        on("GET rest/sport/{sportId}/meetings", c -> {
            JsonNode sport = sportOrRefusal(c.p("sportId"));
            ObjectNode n = sportAnswer(sport);
            n.putObject("topbar").put("title", sport.path("name").asText());
            // A sport with "tabs": false has none: its page lists the groups of this answer itself.
            ArrayNode tabs = n.putArray("tabs");
            if (sport.path("tabs").asBoolean(true)) {
                tabs.addObject().put("title", "Matches").put("key", 1).put("isDefault", true).put("default", true)
                    .put("url", LINK + "rest/sport/" + sport.path("id").asLong() + "/meetings");
                // A sport whose meetings list outrights has a second tab, Outrights.
                if (sport.path("meetings").findValue("outrights") != null) {
                    tabs.addObject().put("title", "Outrights").put("key", 2).put("isDefault", false).put("default", false)
                        .put("url", LINK + "rest/sport/" + sport.path("id").asLong() + "/outrights");
                }
            }
            ArrayNode groups = n.putArray("groups");
            // The competitions screen reads the same answer as "content": one collapsible group per
            // meeting, its events as links to their markets.
            ArrayNode content = n.putArray("content");
            for (JsonNode m : sport.path("meetings")) {
                if (m.path("collapsed").asBoolean()) {
                    // A competition listed collapsed: its header only, with the link its events load from when it is opened.
                    groups.addObject().put("type", "collapsible").put("tab", "matches").putObject("payload").put("title", m.path("name").asText())
                        .put("uri", LINK + "rest/sport/" + sport.path("id").asLong() + "/meeting/" + m.path("id").asLong() + "/events")
                        .put("expanded", false).putArray("rows");
                } else {
                    groups.add(group(sport, m, m.path("events"), true));
                }
                ObjectNode section = content.addObject().put("type", "group").putObject("payload").put("type", "collapsible")
                    .putObject("payload").put("title", m.path("name").asText()).put("expanded", true);
                ArrayNode links = section.putArray("rows");
                for (JsonNode e : m.path("events")) {
                    links.addObject().put("type", "container").putObject("payload").put("title", e.path("name").asText())
                        .put("uri", eventUri(sport, m, e));
                }
            }
            return n;
        });
        // The Outrights tab's content: one group per meeting that lists outrights, each a link to the meeting's events.
        on("GET rest/sport/{sportId}/outrights", c -> {
            JsonNode sport = sportOrRefusal(c.p("sportId"));
            ObjectNode n = sportAnswer(sport);
            n.putArray("groups");
            ArrayNode content = n.putArray("content");
            for (JsonNode m : sport.path("meetings")) {
                if (!m.has("outrights")) {
                    continue;
                }
                ArrayNode links = content.addObject().put("type", "group").putObject("payload").put("type", "collapsible")
                    .putObject("payload").put("title", m.path("name").asText()).put("expanded", true).putArray("rows");
                for (JsonNode o : m.path("outrights")) {
                    links.addObject().put("type", "container").putObject("payload").put("title", o.asText())
                        .put("uri", LINK + "rest/sport/" + sport.path("id").asLong() + "/meeting/" + m.path("id").asLong() + "/events");
                }
            }
            return n;
        });
        on("GET rest/sport/{sportId}/meeting/{meetingId}/events", c -> {
            JsonNode sport = stub.catalogue.sport(Long.parseLong(c.p("sportId")));
            JsonNode m = stub.catalogue.meeting(Long.parseLong(c.p("sportId")), Long.parseLong(c.p("meetingId")));
            if (m == null) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such meeting.");
            }
            ObjectNode n = ok().put("sportId", sport.path("id").asLong()).put("meetingId", m.path("id").asLong());
            n.putArray("breadcrumbs").add(sport.path("name").asText()).add(m.path("name").asText());
            // The meeting's page lists its events as a standard group (the sport page's groups are plain "group"s).
            ObjectNode events = group(sport, m, m.path("events"), true).put("type", "standard");
            n.putArray("groups").add(events);
            // The event page's content API (ContentListModel) reads the same URL's "content": the meeting's events as a
            // sport component ("obsadex", PayloadObsaDexModel), in the in-play overview's event shape, every day shown.
            ObjectNode component = n.putArray("content").addObject().put("type", "obsadex").putObject("payload")
                .put("sportId", sport.path("id").asLong()).put("sportTitle", sport.path("name").asText())
                .put("eventsVisible", m.path("events").size()).put("eventsIncrement", m.path("events").size())
                .put("daysToExpand", m.path("events").size()).put("type", "standard")
                .put("eventDetailsURL", LINK + "rest/sport/" + sport.path("id").asLong() + "/meeting/" + m.path("id").asLong() + "/markets/");
            ArrayNode list = component.putArray("events");
            for (JsonNode e : m.path("events")) {
                list.add(overviewEvent(sport, m, e, list.size()));
            }
            return n;
        });
        // The markets of a content page's events (its eventDetailsURL followed by the event ids, comma-separated): by event id,
        // each event's markets in the overview's market shape (MarketsScoreboards), the whole answer being that map.
        on("GET rest/sport/{sportId}/meeting/{meetingId}/markets/{eventIds}", c -> {
            JsonNode m = stub.catalogue.meeting(Long.parseLong(c.p("sportId")), Long.parseLong(c.p("meetingId")));
            if (m == null) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such meeting.");
            }
            List<String> ids = List.of(c.p("eventIds").split(","));
            ObjectNode n = obj();
            for (JsonNode e : m.path("events")) {
                if (ids.contains(e.path("id").asText())) {
                    n.putObject(e.path("id").asText()).putArray("markets").add(overviewMarket(e));
                }
            }
            return n;
        });
        on("GET rest/sport/{sportId}/meeting/{meetingId}/event/{eventId}/markets", c -> {
            JsonNode sport = stub.catalogue.sport(Long.parseLong(c.p("sportId")));
            JsonNode m = stub.catalogue.meeting(Long.parseLong(c.p("sportId")), Long.parseLong(c.p("meetingId")));
            ObjectNode e = stub.catalogue.event(Long.parseLong(c.p("eventId")));
            if (m == null || e == null) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such event.");
            }
            ObjectNode n = ok().put("sportId", sport.path("id").asLong()).put("meetingId", m.path("id").asLong())
                .put("eventId", e.path("id").asLong());
            n.putArray("breadcrumbs").add(sport.path("name").asText()).add(m.path("name").asText()).add(e.path("name").asText());
            n.putArray("groups").add(group(sport, m, Catalogue.JSON.createArrayNode().add(e), false));
            if (e.path("markets").path(0).path("outcomes").path(0).has("form")) {
                raceCard((ArrayNode) n.get("groups"), sport, e);
                // The card's header: the sport's meetings with their races (nested filters), as its timetable lists them.
                ArrayNode meetings = ((ArrayNode) n.get("groups")).insertObject(0).put("type", "standard").putObject("payload")
                    .putArray("rows").insertObject(0).put("type", "nestedFilterRow").putObject("payload").putArray("nestedFilters");
                // and the race's overview, its timeform at timeformUri.
                ((ArrayNode) n.path("groups").path(0).path("payload").path("rows")).addObject().put("type", "racecardOverview")
                    .putObject("payload").put("title", e.path("name").asText()).put("numberOfRunners", e.path("markets").path(0).path("outcomes").size())
                    .put("timeformUri", eventUri(sport, m, e).replace("/markets", "/timeform"));
                for (JsonNode meeting : sport.path("meetings")) {
                    ArrayNode races = meetings.addObject().put("title", meeting.path("name").asText()).putArray("filters");
                    meeting.path("events").forEach(race -> races.addObject().put("title", race.path("name").asText())
                        .put("uri", eventUri(sport, meeting, race)));
                }
            }
            if (sport.path("schedule").asBoolean()) {
                // A greyhound race's header: the race's schedule container, with the address of the sport's timetable.
                ((ArrayNode) n.get("groups")).insertObject(0).put("type", "standard").putObject("payload").putArray("rows").addObject()
                    .put("type", "eventScheduleContainer").putObject("payload").put("eventId", e.path("id").asLong())
                    .put("sportId", sport.path("id").asLong()).put("timetableUri", LINK + "rest/sport/" + sport.path("id").asLong() + "/timetable");
            }
            return n;
        });
        // A sport's timetable (TimetableModel): its meetings, each with its races as links to their markets.
        on("GET rest/sport/{sportId}/timetable", c -> {
            JsonNode sport = sportOrRefusal(c.p("sportId"));
            ObjectNode n = obj();
            ArrayNode meetings = n.putArray("meetings");
            for (JsonNode meeting : sport.path("meetings")) {
                ArrayNode races = meetings.addObject().put("title", meeting.path("name").asText()).putArray("events");
                meeting.path("events").forEach(race -> races.addObject().put("title", race.path("name").asText())
                    .put("uri", eventUri(sport, meeting, race)));
            }
            return n;
        });
        // A race's timeform overview: its title (RaceOverviewJsonModel's data).
        on("GET rest/sport/{sportId}/meeting/{meetingId}/event/{eventId}/timeform", c -> {
            ObjectNode e = stub.catalogue.event(Long.parseLong(c.p("eventId")));
            if (e == null) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such event.");
            }
            ObjectNode n = ok();
            n.putObject("data").put("sportId", Long.parseLong(c.p("sportId"))).put("meetingId", Long.parseLong(c.p("meetingId")))
                .put("eventId", e.path("id").asLong()).putObject("timeform").put("raceTitle", e.path("name").asText());
            return n;
        });
        // The left drawer's components; the sports of a SPORTS section list their competitions (the catalogue's
        // meetings) as children, each opening its meeting.
        on("GET 2020/navigation/leftcomponents", c -> {
            ObjectNode r = stub.catalogue.route("GET 2020/navigation/leftcomponents").deepCopy();
            for (JsonNode w : r.path("result")) {
                for (JsonNode link : w.path("type").asText().equals("SPORTS") ? w.path("payload").path("links") : obj()) {
                    JsonNode sport = stub.catalogue.sport(link.path("cta").path("sportId").asLong());
                    ArrayNode children = ((ObjectNode) link).putArray("children_links");
                    for (JsonNode m : sport == null ? obj() : sport.path("meetings")) {
                        children.addObject().put("id", m.path("id").asInt()).put("label", m.path("name").asText())
                            .putObject("cta").put("action", "SPORTMEETING").put("type", "SPORTMEETING").put("name", m.path("name").asText())
                            .put("sportId", sport.path("id").asLong()).put("meetingId", m.path("id").asLong());
                    }
                }
            }
            return r;
        });
        on("GET homecomponents", c -> result(home()));
        on("GET homecomponents/list", c -> {
            ArrayNode ids = Catalogue.JSON.createArrayNode();
            home().forEach(w -> ids.add(w.path("id").asInt()));
            return result(obj().set("components", ids));
        });
        on("GET homecomponent/{id}", c -> {
            for (JsonNode w : home()) {
                if (w.path("id").asText().equals(c.p("id"))) {
                    return result(w);
                }
            }
            throw new Store.Refusal(404, "NOT_FOUND", "No such component.");
        });
        // The keyword (search_type says which product) against the events' names: one tab per sport with hits,
        // each hit an event row whose CTA opens the event.
        on("GET rest/search", c -> {
            String keyword = c.q("keyword") != null ? c.q("keyword") : c.q("query") != null ? c.q("query") : c.q("q");
            String query = String.valueOf(keyword).trim().toLowerCase();
            ArrayNode tabs = Catalogue.JSON.createArrayNode();
            for (JsonNode s : stub.catalogue.sports.path("sports")) {
                ArrayNode hits = Catalogue.JSON.createArrayNode();
                for (JsonNode m : s.path("meetings")) {
                    for (JsonNode e : m.path("events")) {
                        if (!query.isEmpty() && e.path("name").asText().toLowerCase().contains(query)) {
                            ObjectNode hit = hits.addObject().put("id", e.path("id").asLong()).put("title", e.path("name").asText())
                                .put("subtitle", m.path("name").asText()).put("icon", "").put("sportId", s.path("id").asLong())
                                .put("uri", eventUri(s, m, e)).put("type", "event");
                            hit.putObject("data");
                            hit.putObject("cta").put("action", "SPORTEVENT").put("name", e.path("name").asText())
                                .put("type", "SPORTEVENT").put("sportId", s.path("id").asLong())
                                .put("meetingId", m.path("id").asLong()).put("eventId", e.path("id").asLong());
                        }
                    }
                }
                if (!hits.isEmpty()) {
                    tabs.addObject().put("tabTitle", s.path("name").asText()).set("results", hits);
                }
            }
            return result(obj().put("type", c.q("search_type")).put("tabbed", true).set("results", tabs));
        });
    }

    /** Sports home: one featured widget per sport, its events with their first market. */
    private ArrayNode home() {
        ArrayNode widgets = Catalogue.JSON.createArrayNode();
        int position = 0;
        for (JsonNode sport : stub.catalogue.sports.path("sports")) {
            ArrayNode events = Catalogue.JSON.createArrayNode();
            for (JsonNode m : sport.path("meetings")) {
                group(sport, m, m.path("events"), true).path("payload").path("rows").forEach(r -> events.add(r.path("payload")));
            }
            ObjectNode w = widgets.addObject().put("id", sport.path("id").asInt()).put("type", "FeaturedComponent")
                .put("position", position).put("sport_id", sport.path("id").asInt());
            w.putObject("settings");
            ObjectNode featured = w.putObject("payload").putObject("sport").put("id", sport.path("id").asInt())
                .put("position", position++).put("name", sport.path("name").asText()).put("layout", "list")
                .put("numberOfOutcomes", 3).put("numberOfEventsPerCard", 1).put("filterTodayEvents", false)
                .put("uri", LINK + "rest/sport/" + sport.path("id").asLong() + "/meetings").put("eventPathId", sport.path("id").asText());
            featured.putObject("cta").put("action", "SPORT").put("name", sport.path("name").asText()).put("type", "SPORT")
                .put("sportId", sport.path("id").asLong()).put("tabIndex", 0);
            featured.set("events", events);
        }
        // The lucky dip widget: a card per lucky dip market, offered at its own price.
        JsonNode dip = stub.catalogue.sports.path("luckyDip");
        ObjectNode w = widgets.addObject().put("id", dip.path("id").asInt()).put("type", "SyreVikComponent").put("position", position);
        w.putObject("settings");
        ObjectNode payload = w.putObject("payload").put("type", "luckyDip").put("showEventDescription", true);
        payload.putObject("header").put("title", dip.path("title").asText()).putNull("action");
        ArrayNode dips = payload.putArray("luckyDips");
        for (JsonNode d : dip.path("markets")) {
            Catalogue.Place p = luckyDip(d.path("id").asText()).get(0);
            dips.addObject().put("id", d.path("id").asText()).put("description", p.market().path("name").asText())
                .put("promotionName", dip.path("title").asText()).put("eventDescription", p.event().path("name").asText())
                .put("status", "OPEN").put("decimalPrice", Catalogue.decimal(d))
                .put("formattedPrice", d.path("num").asInt() + "/" + d.path("den").asInt()).put("eventId", p.event().path("id").asLong())
                .put("sportId", p.sport().path("id").asLong()).put("periodDescription", p.market().path("period").asText())
                .put("notificationsAddress", "lucky-dips/" + d.path("id").asText());
        }
        return widgets;
    }

    /** Links carry the real API's language prefix: the app reads ids at fixed places of link.split("/"). */
    private static final String LINK = "_lang_//";

    private static String eventUri(JsonNode s, JsonNode m, JsonNode e) {
        return LINK + "rest/sport/" + s.path("id").asLong() + "/meeting/" + m.path("id").asLong() + "/event/"
            + e.path("id").asLong() + "/markets";
    }

    /** A meeting group: one "container" row per event with its markets and priced outcomes. */
    private ObjectNode group(JsonNode sport, JsonNode meeting, JsonNode events, boolean firstMarketOnly) {
        ObjectNode g = obj().put("type", "group").put("tab", "matches");
        ObjectNode p = g.putObject("payload").put("title", meeting.path("name").asText())
            .put("uri", LINK + "rest/sport/" + sport.path("id").asLong() + "/meeting/" + meeting.path("id").asLong() + "/events")
            .put("expanded", true).put("coable", true).put("inplay", false);
        ArrayNode rows = p.putArray("rows");
        for (JsonNode e : events) {
            ObjectNode row = rows.addObject().put("type", "container");
            ObjectNode payload = row.putObject("payload").put("eventId", e.path("id").asLong())
                .put("startTime", e.path("startTime").asText()).put("sportDescription", sport.path("name").asText())
                .put("title", e.path("name").asText()).put("subtitle", e.path("name").asText()).put("periodDescription", "")
                .put("uri", eventUri(sport, meeting, e)).put("coable", true).put("inplay", e.path("inPlay").asBoolean());
            payload.putObject("event").put("id", e.path("id").asLong()).put("status", e.has("result") ? "resulted" : "open")
                .put("startTime", e.path("startTimeMillis").asLong());
            ArrayNode markets = payload.putArray("markets");
            ArrayNode headers = payload.putArray("headers");
            for (JsonNode mk : e.path("markets")) {
                ObjectNode market = markets.addObject().put("id", mk.path("id").asLong()).put("des", mk.path("name").asText())
                    .put("eId", e.path("id").asLong()).put("st", mk.path("suspended").asBoolean() ? 0 : 1)
                    .put("p", mk.path("period").asText()).put("ew", mk.path("eachWay").asBoolean());
                ArrayNode outs = market.putArray("outcomes");
                for (JsonNode o : mk.path("outcomes")) {
                    if (headers.size() < mk.path("outcomes").size() && markets.size() == 1) {
                        headers.add(o.path("name").asText());
                    }
                    outs.add(outcome(sport, e, mk, o));
                }
                if (firstMarketOnly) {
                    break;
                }
            }
        }
        return g;
    }

    /** A race's card instead: one "collapsible" group per market, a "horseTimeformLto" row per runner (its timeform: rating, comment). */
    private static void raceCard(ArrayNode groups, JsonNode sport, JsonNode e) {
        groups.removeAll();
        for (JsonNode mk : e.path("markets")) {
            ObjectNode p = groups.addObject().put("type", "collapsible").putObject("payload").put("market_id", mk.path("id").asLong())
                .put("title", mk.path("name").asText()).put("subtitle", mk.path("period").asText()).put("expanded", true)
                .put("coable", true).put("inplay", false);
            p.putObject("event").put("id", e.path("id").asLong()).put("status", "Dormant").put("startTime", e.path("startTimeMillis").asLong());
            ArrayNode rows = p.putArray("rows");
            for (JsonNode o : mk.path("outcomes")) {
                ObjectNode runner = outcome(sport, e, mk, o).put("horseNumber", rows.size() + 1);
                runner.putObject("timeformData").put("rating", o.path("form").path("starRating").asInt())
                    .put("analystsComments", o.path("form").path("comment").asText());
                rows.addObject().put("type", "horseTimeformLto").putObject("payload").set("outcome", runner);
            }
        }
    }

    private static ObjectNode outcome(JsonNode sport, JsonNode event, JsonNode market, JsonNode o) {
        String fractional = o.path("num").asInt() + "/" + o.path("den").asInt();
        ObjectNode out = obj().put("id", o.path("id").asLong()).put("decimalValue", Catalogue.decimal(o))
            .put("displayValue", fractional).put("shortDescription", o.path("name").asText())
            .put("title", o.path("name").asText()).put("jalveDorTitle", o.path("name").asText())
            .put("eventDescription", event.path("name").asText()).put("sportDescription", sport.path("name").asText())
            .put("periodDescription", market.path("period").asText()).put("eventId", event.path("id").asLong())
            .put("omid", market.path("id").asLong()).put("omStatus", market.path("suspended").asBoolean() ? 0 : 1)
            .put("suspended", o.path("suspended").asBoolean()).put("eachWayAvailable", market.path("eachWay").asBoolean());
        out.putObject("price").put("displayValue", fractional).put("decimalValue", Catalogue.decimal(o)).put("odds", fractional);
        out.putArray("priceHistory").add(out.get("price").deepCopy());
        return out;
    }

    // ---- in-play overview, event level, scores ----

    private void registerInPlay() {
        Handler overview = c -> {
            boolean live = c.p("mode") == null || !c.p("mode").toLowerCase().contains("upcoming");
            ObjectNode r = obj().put("transitions_pgate_path", "/inrunning/transitions").put("total_number_of_streamable_events", 0);
            ArrayNode sports = r.putArray("sports");
            r.putArray("slider_elements");
            int total = 0;
            for (JsonNode sport : stub.catalogue.sports.path("sports")) {
                // The in-play feed names a sport by its in-play id (football's is 100), as the app's scoreboards and match pages do.
                long inPlayId = sport.path("inPlayId").asLong(sport.path("id").asLong());
                if (c.p("sportId") != null && !String.valueOf(inPlayId).equals(c.p("sportId"))) {
                    continue;
                }
                ArrayNode comps = Catalogue.JSON.createArrayNode();
                for (JsonNode m : sport.path("meetings")) {
                    ArrayNode events = Catalogue.JSON.createArrayNode();
                    for (JsonNode e : m.path("events")) {
                        if (e.path("inPlay").asBoolean() == live) {
                            events.add(overviewEvent(sport, m, e, events.size()));
                        }
                    }
                    if (events.size() > 0) {
                        comps.addObject().put("id", m.path("id").asLong()).put("desc", m.path("name").asText())
                            .put("pos", comps.size()).set("events", events);
                        total += events.size();
                    }
                }
                if (comps.size() > 0) {
                    ObjectNode s = sports.addObject().put("id", inPlayId).put("epId", inPlayId)
                        .put("desc", sport.path("name").asText()).put("pos", sports.size()).put("ne", 10).put("eic", 10)
                        .put("ve", false).put("hasInplayEvents", live).put("hasUpcomingEvents", !live);
                    s.set("comp", comps);
                    ObjectNode type = s.putArray("marketTypes").addObject().put("id", 1).put("mtId", 1).put("pos", 0).put("desc", "Match Result")
                        .put("mtDesc", "Match Result").put("pId", 1).put("pDesc", "Full time");
                    type.putArray("periods").addObject().put("id", 1).put("desc", "Full time").put("longDesc", "Full time")
                        .putArray("pIds").add(1);
                }
            }
            r.put("total_number_of_events", total);
            return result(r);
        };
        for (String prefix : List.of("2024/in-play/overview/{mode}", "in-play/overview/{mode}")) {
            on("GET " + prefix + "/sports", overview);
            on("GET " + prefix + "/sports/{sportId}", overview);
            on("GET " + prefix + "/streamable", overview);
            on("GET " + prefix + "/groups/{groupId}", overview);
            // The sport's events' markets in the overview's market shape (MarketModel), the sport by its in-play id as the overview names it.
            on("GET " + prefix + "/sports/{sportId}/markets", c -> {
                boolean live = !c.p("mode").toLowerCase().contains("upcoming");
                ArrayNode markets = Catalogue.JSON.createArrayNode();
                for (JsonNode sport : stub.catalogue.sports.path("sports")) {
                    if (String.valueOf(sport.path("inPlayId").asLong(sport.path("id").asLong())).equals(c.p("sportId"))) {
                        for (JsonNode m : sport.path("meetings")) {
                            for (JsonNode e : m.path("events")) {
                                if (e.path("inPlay").asBoolean() == live) {
                                    markets.add(overviewMarket(e));
                                }
                            }
                        }
                    }
                }
                return result(markets);
            });
        }
        on("GET in-play/{mode}/groups/{groupId}", overview);
        on("GET in-play/{brand}/events", overview);
        on("GET 2019/sportsdata/events/{eventId}", c -> {
            Catalogue.Place p = firstOutcome(Long.parseLong(c.p("eventId")));
            ObjectNode e = overviewEvent(p.sport(), p.meeting(), p.event(), 0).put("event_type", "match")
                .put("event_path_id", p.meeting().path("id").asText()).put("transitions_pgate_path", "/inrunning/transitions")
                .put("sportDescription", p.sport().path("name").asText()).put("numberOfBets", 0).put("pelladex", false)
                .put("isVirtualEsport", p.event().path("virtualEsport").asBoolean());
            // The scoreboard's kind (sId) picks its model in the app: football's is "100", whose matches last 90 minutes.
            boolean football = "Football".equals(p.sport().path("name").asText());
            ((ObjectNode) e.get("scoreboard")).put("sId", football ? "100" : p.sport().path("id").asText()).put("matchLength", football ? "90" : null);
            e.putArray("coupon_groups").addObject().put("id", 1).put("name", "Main");
            ArrayNode coupons = e.putArray("coupons");
            for (JsonNode mk : p.event().path("markets")) {
                ObjectNode coupon = coupons.addObject().put("id", mk.path("id").asText()).put("coupon", mk.path("coupon").asText(mk.path("name").asText()))
                    .put("expandable", true).put("open_by_default", true).put("outcome_limit", 10).put("show_search", false);
                if (mk.has("priceItUpColumns")) {
                    coupon.set("priceItUpGroup", priceItUp(p.sport(), p.event(), mk));
                }
                coupon.putArray("headers").add(mk.path("name").asText());
                ArrayNode o = Catalogue.JSON.createArrayNode();
                int pos = 0;
                for (JsonNode out : mk.path("outcomes")) {
                    String display = out.path("num").asInt() + "/" + out.path("den").asInt();
                    long priceId = out.path("num").asLong() * 1000 + out.path("den").asLong();
                    ObjectNode outcome = o.addObject().put("id", out.path("id").asLong()).put("op", pos++).put("prId", priceId)
                        .put("pr", Catalogue.decimal(out)).put("prF", display).put("shD", out.path("name").asText())
                        .put("des", out.path("name").asText()).put("market_id", mk.path("id").asLong());
                    outcome.putObject("price").put("oid", out.path("id").asLong()).put("prid", priceId).put("pr", display)
                        .put("prd", Catalogue.decimal(out)).put("fdp", String.valueOf(Catalogue.decimal(out))).put("h", false);
                }
                coupon.putArray("markets").addObject().put("id", mk.path("id").asLong()).put("des", mk.path("name").asText())
                    .put("eId", p.event().path("id").asLong()).put("st", mk.path("suspended").asBoolean() ? 0 : 1)
                    .put("p", mk.path("period").asText()).put("ew", mk.path("eachWay").asBoolean()).put("current", true)
                    .set("o", o);
            }
            // The event's bet builder coupon: its groups' components are markets of the event (a component's key is the
            // market's id, as the progressive pricing names its components).
            JsonNode builder = p.event().path("pelladexCoupon");
            if (builder.isObject()) {
                ObjectNode coupon = coupons.addObject().put("id", "pelladex" + p.event().path("id").asText()).put("coupon", builder.path("coupon").asText())
                    .put("expandable", true).put("open_by_default", true).put("display_tutorial", false);
                coupon.putArray("headers").add(builder.path("title").asText());
                coupon.putArray("markets");
                ArrayNode groups = coupon.putArray("component_groups");
                for (JsonNode g : builder.path("groups")) {
                    ArrayNode components = groups.addObject().put("id", g.path("id").asInt()).put("description", g.path("description").asText())
                        .putArray("components");
                    for (JsonNode id : g.path("markets")) {
                        for (JsonNode mk : p.event().path("markets")) {
                            if (mk.path("id").asLong() == id.asLong()) {
                                components.addObject().put("key", id.asText()).put("title", mk.path("name").asText())
                                    .put("open_by_default", true).put("outcome_limit", 0).put("show_search", false);
                            }
                        }
                    }
                }
            }
            e.putArray("upcoming_events");
            return result(e);
        });
        on("GET 2019/sportsdata/events/{eventId}/components", c -> result(obj().set("components", Catalogue.JSON.createArrayNode())));
        // An event's comments, as its scoreboard carries them.
        on("GET in-play/{brand}/sports/{sportId}/events/{eventId}/comments", c -> {
            ObjectNode e = stub.catalogue.event(Long.parseLong(c.p("eventId")));
            return result(e != null && e.has("comments") ? e.get("comments") : Catalogue.JSON.createArrayNode());
        });
        on("POST scores", c -> {
            ArrayNode boards = Catalogue.JSON.createArrayNode();
            for (JsonNode id : c.body.path("ids")) {
                ObjectNode e = stub.catalogue.event(id.asLong());
                if (e != null) {
                    boards.add(scoreboard(e));
                }
            }
            return result(boards);
        });
    }

    /** A price-it-up coupon's group: one "outcome" row per outcome (a priced set of legs) of the market, in the column (by index) whose price range holds its price. */
    private static ObjectNode priceItUp(JsonNode sport, JsonNode e, JsonNode mk) {
        ObjectNode g = obj().put("type", "group");
        ObjectNode p = g.putObject("payload").put("title", mk.path("name").asText());
        p.set("priceItUpColumns", mk.path("priceItUpColumns"));
        p.putObject("pelladexData").put("bannerItemTitle", mk.path("name").asText());
        ArrayNode rows = p.putArray("rows");
        for (JsonNode o : mk.path("outcomes")) {
            int column = 0;
            for (int i = mk.path("priceItUpColumns").size() - 1; i >= 0; i--) {
                String min = mk.path("priceItUpColumns").path(i).path("minPrice").asText();
                if (min.isEmpty() || Catalogue.decimal(o) >= 1 + Double.parseDouble(min.split("/")[0]) / Double.parseDouble(min.split("/")[1])) {
                    column = i;
                    break;
                }
            }
            rows.addObject().put("type", "outcome").putObject("payload").putArray("outcomes")
                .add(outcome(sport, e, mk, o).put("marketColumn", column).put("priceItUpColumn", column).set("legDescriptions", o.path("legs")));
        }
        return g;
    }

    private Catalogue.Place firstOutcome(long eventId) {
        ObjectNode e = stub.catalogue.event(eventId);
        if (e == null) {
            throw new Store.Refusal(404, "NOT_FOUND", "No such event.");
        }
        return stub.catalogue.outcome(e.path("markets").path(0).path("outcomes").path(0).path("id").asLong());
    }

    /** An event in the in-play shape (EventBaseModel with its markets and scoreboard). */
    private ObjectNode overviewEvent(JsonNode sport, JsonNode meeting, JsonNode e, int position) {
        String[] teams = e.path("name").asText().split(" v ");
        ObjectNode out = obj().put("id", e.path("id").asLong()).put("sport_id", sport.path("inPlayId").asLong(sport.path("id").asLong()))
            .put("desc", e.path("name").asText()).put("marketDescription", e.path("markets").path(0).path("name").asText())
            .put("oppADesc", teams[0]).put("oppAId", e.path("id").asLong() * 10 + 1)
            .put("oppBDesc", teams.length > 1 ? teams[1] : "").put("oppBId", e.path("id").asLong() * 10 + 2)
            .put("time", e.path("startTimeMillis").asLong()).put("pos", position).put("has_stream", false)
            .put("marketId", e.path("markets").path(0).path("id").asLong()).put("inPlay", e.path("inPlay").asBoolean());
        out.putObject("comp").put("id", meeting.path("id").asLong()).put("desc", meeting.path("name").asText());
        out.set("scoreboard", scoreboard(e));
        out.putArray("markets").add(overviewMarket(e));
        return out;
    }

    /** An event's first market in the overview's market shape: short keys, its outcomes under "o". */
    private static ObjectNode overviewMarket(JsonNode e) {
        JsonNode mk = e.path("markets").path(0);
        ObjectNode market = obj().put("id", mk.path("id").asLong()).put("desc", mk.path("name").asText())
            .put("eid", e.path("id").asLong()).put("st", mk.path("suspended").asBoolean() ? 0 : 1).put("cur", true);
        ArrayNode o = market.putArray("o");
        int pos = 0;
        for (JsonNode oc : mk.path("outcomes")) {
            String display = oc.path("num").asInt() + "/" + oc.path("den").asInt();
            o.addObject().put("oid", oc.path("id").asLong()).put("d", oc.path("name").asText()).put("sd", oc.path("name").asText())
                .put("cpid", oc.path("num").asLong() * 1000 + oc.path("den").asLong()).put("pr", display)
                .put("prd", Catalogue.decimal(oc)).put("fdp", String.valueOf(Catalogue.decimal(oc))).put("po", pos++);
        }
        return market;
    }

    private static ObjectNode scoreboard(JsonNode e) {
        ObjectNode board = obj();
        if (e.has("stats")) {
            board.set("stats", e.get("stats"));
        }
        if (e.has("comments")) {
            board.set("comments", e.get("comments"));
        }
        return board.put("eId", e.path("id").asLong()).put("inPlay", e.path("inPlay").asBoolean())
            .put("scrA", e.path("score").path(0).asText("0")).put("scrB", e.path("score").path(1).asText("0"))
            .put("oaId", e.path("id").asLong() * 10 + 1).put("obId", e.path("id").asLong() * 10 + 2)
            .put("clk", e.path("inPlay").asBoolean() ? "45:00" : "").put("run", e.path("inPlay").asBoolean())
            .put("dsc", e.path("name").asText()).put("sTs", e.path("startTimeMillis").asLong());
    }

    // ---- bet slip, my bets, cash out ----

    private void registerBets() {
        onAccount("POST v5/jalvedor", c -> {
            ObjectNode jalvedor = store.placeBets(c.account, c.body);
            ObjectNode n = ok();
            if (jalvedor.path("errors").size() > 0) {
                n.putObject("status").put("success", false).put("errorCode", 400)
                    .put("errorMessage", jalvedor.path("errorDetails").path(0).path("errorMessage").asText());
            }
            n.set("jalvedor", jalvedor);
            return n;
        });
        // Bets are placed at once, so a delayed-bet poll finds nothing pending.
        onAccount("POST v5/jalvedor/status", c -> ok().set("jalvedor", obj().put("requestId", c.s("requestId"))));
        // The slip as it stands: each single's current data from the catalogue, and the accumulator its singles allow
        // (selections from different events only; one per event otherwise, none below two).
        onAccount("POST 2023/jalvedor/refresh", c -> {
            String reference = c.body.path("jalvedorReference").asText("");
            ObjectNode jalvedor = obj().put("jalvedorReference", reference.isEmpty() ? "J" + store.ids.incrementAndGet() : reference)
                .put("removeStakeForBonusBet", false);
            ArrayNode singles = jalvedor.putArray("singles");
            java.util.Set<Long> events = new java.util.HashSet<>();
            double odds = 1;
            boolean eachWay = true;
            for (JsonNode single : c.body.path("singles")) {
                Catalogue.Place p = stub.catalogue.outcome(single.path("outcomeId").asLong());
                if (p == null) continue;
                ObjectNode s = singles.addObject();
                ObjectNode outcome = s.putObject("outcome").put("id", p.outcome().path("id").asLong())
                    .put("key", p.outcome().path("name").asText()).put("hidden", !p.open());
                outcome.putObject("price").put("decimal", p.decimal()).put("formatted", p.fractional());
                s.putObject("event").put("id", p.event().path("id").asLong()).put("description", p.event().path("name").asText())
                    .put("sportId", p.sport().path("id").asInt());
                s.putObject("meeting").put("id", p.meeting().path("id").asLong()).put("description", p.meeting().path("name").asText());
                ObjectNode market = s.putObject("market").put("id", p.market().path("id").asLong())
                    .put("description", p.market().path("name").asText()).put("eachWay", p.market().path("eachWay").asBoolean());
                market.putObject("period").put("description", p.market().path("period").asText());
                s.put("sportId", p.sport().path("id").asInt()).put("spallowed", p.market().path("eachWay").asBoolean())
                    .put("ewallowed", p.market().path("eachWay").asBoolean()).put("inRunning", p.event().path("inPlay").asBoolean());
                if (p.open() && events.add(p.event().path("id").asLong())) {
                    odds *= p.decimal();
                    eachWay &= p.market().path("eachWay").asBoolean();
                }
            }
            ArrayNode multiples = jalvedor.putArray("multiples");
            int legs = events.size();
            if (legs >= 2 && legs == singles.size()) {
                String description = legs == 2 ? "Double" : legs == 3 ? "Treble" : legs + " Fold";
                double price = Math.round(odds * 1000) / 1000.0;
                ObjectNode m = multiples.addObject().put("description", description).put("multiplicity", 1)
                    .put("odds", price).put("oddsEW", price).put("oddsFormatted", String.valueOf(price));
                m.putObject("winBetType").put("betTypeId", legs).put("enabled", true);
                m.putObject("eachWayBetType").put("betTypeId", 100 + legs).put("enabled", eachWay);
            }
            ObjectNode n = ok();
            n.set("jalvedor", jalvedor);
            return n;
        });
        on("POST jalvedor/multiplicator", c -> {
            ObjectNode singles = obj();
            double product = 1;
            for (JsonNode pair : c.body.path("outcomePricePairs")) {
                Catalogue.Place p = stub.catalogue.outcome(pair.path("outcomeId").asLong());
                double price = p == null ? pair.path("price").asDouble() : p.decimal();
                ObjectNode single = singles.putObject(pair.path("outcomeId").asText()).put("priceFormat", "fractional");
                single.putObject("pricesByBetTypeId").put("1", price);
                single.putObject("formattedPricesByBetTypeId").put("1", fractional(price));
                product *= price;
            }
            ObjectNode prices = obj();
            ObjectNode formatted = obj();
            for (JsonNode betType : c.body.path("betTypeIds")) {
                prices.put(betType.asText(), Math.round(product * 100) / 100.0);
                formatted.put(betType.asText(), fractional(product));
            }
            ObjectNode multiples = obj().put("priceFormat", "fractional");
            multiples.set("pricesByBetTypeId", prices);
            multiples.set("formattedPricesByBetTypeId", formatted);
            ObjectNode r = obj();
            r.set("singlesByOutcomeId", singles);
            r.set("multiples", multiples);
            return result(r);
        });
        // A lucky dip is a market: the bet takes one of its open outcomes at random, at its price.
        on("GET lucky-dips/{id}/outcomes", c -> {
            ArrayNode names = Catalogue.JSON.createArrayNode();
            luckyDip(c.p("id")).forEach(o -> names.add(o.outcome().path("name").asText()));
            return result(obj().set("outcomeDescriptions", names));
        });
        onAccount("POST lucky-dips/bet", c -> {
            List<Catalogue.Place> open = luckyDip(c.s("syreVikId"));
            Catalogue.Place pick = open.get(new java.util.Random().nextInt(open.size()));
            ObjectNode single = obj().put("outcomeId", pick.outcome().path("id").asLong()).put("decimalPrice", pick.decimal())
                .put("stake", c.d("stake")).put("eachWay", 0).put("placeSPBet", false);
            ObjectNode request = obj();
            request.putArray("singles").add(single);
            ObjectNode jalvedor = store.placeBets(c.account, request);
            if (jalvedor.path("errors").size() > 0) {
                throw new Store.Refusal(400, "BET_REFUSED", jalvedor.path("errorDetails").path(0).path("errorMessage").asText());
            }
            ObjectNode r = obj();
            ArrayNode selections = r.putArray("selections");
            open.forEach(o -> selections.addObject().put("outcomeDescription", o.outcome().path("name").asText()).put("isWinner", o == pick));
            r.set("jalvedor", jalvedor);
            return result(r);
        });
        onAccount("POST lucky-dips/bet/refresh", c -> {
            double max = Math.min(100, c.account.balance.doubleValue());
            return result(obj().put("syreVikId", c.s("syreVikId")).put("maxStake", max)
                .put("maxStakeFormatted", "£" + Store.money(max)).put("bonusFundsEligible", false));
        });
        onAccount("GET 2023/my-bets/open-list/count", c -> result(obj().set("count", obj().put("sbkCount",
            store.bets(c.account, true).size()))));
        onAccount("GET 2023/my-bets/open-list", c -> {
            String eventId = c.q("eventId");
            ArrayNode bets = Catalogue.JSON.createArrayNode();
            for (ObjectNode b : store.bets(c.account, true)) {
                if (eventId == null || onEvent(b, eventId)) {
                    bets.add(placedBet(b));
                }
            }
            return result(obj().put("nextPage", false).put("showCashoutHelper", false).set("bets", bets));
        });
        onAccount("GET 2023/my-bets/settled-list", c -> {
            ArrayNode bets = Catalogue.JSON.createArrayNode();
            store.bets(c.account, false).forEach(b -> bets.add(placedBet(b)));
            return result(obj().put("nextPage", false).set("bets", bets));
        });
        // The lottery history: the account's entries of the status asked (open or settled), in one page.
        onAccount("GET account/lotto/{status}", c -> {
            ArrayNode data = Catalogue.JSON.createArrayNode();
            synchronized (c.account) {
                c.account.lotto.stream().filter(l -> l.path("status").asText().equals(c.p("status"))).forEach(data::add);
            }
            return result(obj().putNull("nextOffset").set("lottoData", data));
        });
        onAccount("POST 2023/my-bets/bets", c -> {
            ArrayNode bets = Catalogue.JSON.createArrayNode();
            for (JsonNode id : c.body.path("ids")) {
                ObjectNode b = store.bet(c.account, id.asText());
                if (b != null) {
                    bets.add(placedBet(b));
                }
            }
            return result(obj().set("bets", bets));
        });
        onAccount("POST 2023/my-bets/cashout/calc", c -> {
            double ratio = c.d("betTotalCost") == 0 ? 0 : c.d("coPartialValue") / c.d("coValue");
            return ok().set("coResult", obj().put("status", 0).put("unitStake", c.d("unitStake") * (1 - ratio))
                .put("potentialWin", c.d("potentialWin") * (1 - ratio)).put("betTotalCost", c.d("betTotalCost") * (1 - ratio)));
        });
        onAccount("POST 2023/my-bets/cashout/bet/{betId}", c -> {
            double value = store.cashout(c.account, c.p("betId"), c.d("cashoutValue"));
            return ok().set("coResult", obj().put("code", 0).put("failureCode", -1).put("partial", false)
                .put("appliedCashoutValue", value));
        });
        onAccount("POST 2023/my-bets/cashout/delayed", c -> ok().set("coResult", obj().put("code", 0).put("requestId", c.s("requestId"))));
    }

    private List<Catalogue.Place> luckyDip(String marketId) {
        List<Catalogue.Place> open = new ArrayList<>();
        for (JsonNode s : stub.catalogue.sports.path("sports")) {
            for (JsonNode m : s.path("meetings")) {
                for (JsonNode e : m.path("events")) {
                    for (JsonNode mk : e.path("markets")) {
                        if (mk.path("id").asText().equals(marketId)) {
                            mk.path("outcomes").forEach(o -> {
                                Catalogue.Place p = stub.catalogue.outcome(o.path("id").asLong());
                                if (p.open()) {
                                    open.add(p);
                                }
                            });
                        }
                    }
                }
            }
        }
        if (open.isEmpty()) {
            throw new Store.Refusal(404, "NOT_FOUND", "No such lucky dip.");
        }
        return open;
    }

    private boolean onEvent(ObjectNode bet, String eventId) {
        for (JsonNode leg : bet.path("legs")) {
            Catalogue.Place p = stub.catalogue.outcome(leg.path("outcomeId").asLong());
            if (p != null && p.event().path("id").asText().equals(eventId)) {
                return true;
            }
        }
        return false;
    }

    /** A stored bet in the my-bets shape (PlacedBet with legs, odds and cash out). */
    private ObjectNode placedBet(ObjectNode b) {
        boolean open = "OPEN".equals(b.path("state").asText());
        ObjectNode out = obj().put("accountId", b.path("accountId").asLong()).put("id", b.path("id").asText())
            .put("betReference", b.path("betReference").asText()).put("createdDate", iso(b.path("createdDate").asLong()))
            .put("betType", b.path("betType").asText()).put("totalCost", b.path("totalCost").asDouble())
            .put("unitStake", b.path("unitStake").asDouble()).put("eachWay", b.path("eachWay").asBoolean())
            .put("formattedTotalPrice", fractional(b.path("price").asDouble()))
            .put("potentialReturns", b.path("potentialReturns").asDouble())
            .put("cashoutable", open).put("partiallyCashoutable", false);
        out.putObject("labels").put("betSource", "sportsbook");
        double value = open ? store.cashoutValue(b) : 0;
        out.putObject("cashout").put("value", value).put("status", open ? (value > 0 ? 1 : 0) : -2);
        if (!open) {
            out.put("settledDate", iso(b.path("settledDate").asLong())).put("returns", b.path("returns").asDouble())
                .put("result", b.path("result").asText());
            ObjectNode summary = out.putObject("summary").put("result", b.path("result").asText()).put("taxDeductionValue", 0.0);
            // Only a cashed-out bet has a cash-out credit (the app's Summary leaves it null otherwise).
            if ("CASHED_OUT".equals(b.path("result").asText())) {
                summary.put("cashOutCredit", b.path("returns").asDouble());
            }
        }
        ArrayNode legs = out.putArray("legs");
        for (JsonNode leg : b.path("legs")) {
            Catalogue.Place p = stub.catalogue.outcome(leg.path("outcomeId").asLong());
            ObjectNode l = legs.addObject().put("price", leg.path("formattedPrice").asText())
                .put("formattedPrice", leg.path("formattedPrice").asText()).put("sportId", p.sport().path("id").asLong())
                .put("periodDescription", p.market().path("period").asText()).put("fullPeriodDescription", p.market().path("period").asText())
                .put("inPlay", p.event().path("inPlay").asBoolean()).put("meetingId", p.meeting().path("id").asLong());
            l.putArray("eventPaths").addObject().put("id", p.meeting().path("id").asLong())
                .put("description", p.meeting().path("name").asText()).put("type", "meeting");
            ObjectNode ev = l.putObject("event").put("id", p.event().path("id").asLong()).put("startTime", p.event().path("startTime").asText())
                .put("description", p.event().path("name").asText()).put("pathShortDescription", p.meeting().path("name").asText());
            ev.putArray("badges");
            l.putObject("market").put("id", p.market().path("id").asLong()).put("description", p.market().path("name").asText());
            String legResult = !p.event().has("result") ? "NONE"
                : p.event().path("result").toString().matches(".*\\b" + leg.path("outcomeId").asLong() + "\\b.*") ? "WON" : "LOST";
            l.putObject("outcome").put("id", leg.path("outcomeId").asLong()).put("description", p.outcome().path("name").asText())
                .putObject("result").put("result1", legResult).put("coResult", -1);
            l.putObject("odds").put("initial", leg.path("formattedPrice").asText()).put("formattedInitial", leg.path("formattedPrice").asText())
                .put("final", p.fractional()).put("formattedFinal", p.fractional());
        }
        return out;
    }

    private static String fractional(double decimal) {
        long num = Math.round((decimal - 1) * 100);
        long den = 100;
        for (long g = gcd(num, den); g > 1; g = gcd(num, den)) {
            num /= g;
            den /= g;
        }
        return num + "/" + den;
    }

    private static long gcd(long a, long b) {
        return b == 0 ? Math.max(a, 1) : gcd(b, a % b);
    }

    // ---- casino lobby ----

    private void registerCasino() {
        JsonNode casino = Catalogue.read("casino.json");
        Handler catalog = c -> {
            ObjectNode r = obj().put("bannersLocation", "top");
            ArrayNode cats = r.putArray("categories");
            for (JsonNode cat : casino.path("categories")) {
                if (inLobby(c.p("lobby"), cat.path("url").asText())) {
                    cats.add(cat);
                }
            }
            r.putArray("suppliersOpts").add("Stand-in Studio");
            return result(r);
        };
        on("GET 2019/lobby/casino/catalog", catalog);
        on("GET 2019/lobby/casino/catalog/{lobby}", catalog);
        Handler components = c -> {
            ArrayNode list = Catalogue.JSON.createArrayNode();
            String only = c.q("category");
            long id = 1;
            for (JsonNode cat : casino.path("categories")) {
                String slug = cat.path("url").asText();
                if ((only == null || only.isEmpty() || only.equals(slug))
                    && inLobby(c.p("lobby"), slug)) {
                    ObjectNode payload = list.addObject().put("id", id++).put("type", "GamesListComponent").putObject("payload")
                        .put("label", cat.path("name").asText()).put("category", slug).put("useLargeImages", false)
                        .put("url", "2019/lobby/casino/components?category=" + slug);
                    payload.set("games", games(casino, g -> g.path("category").asText().equals(slug)));
                }
            }
            return result(obj().set("components", list));
        };
        on("GET 2019/lobby/casino/components", components);
        on("GET 2019/lobby/casino/components/{lobby}", components);
        on("GET 2024/lobby/casino/components/{lobby}", components);
        on("GET 2019/lobby/casino/search", c -> {
            String term = c.q("search_term") == null ? "" : c.q("search_term").toLowerCase();
            ArrayNode found = games(casino, g -> g.path("title").asText().toLowerCase().contains(term));
            return result(obj().put("totalEntries", found.size()).putNull("nextPage").set("games", found));
        });
        Handler filtered = c -> {
            ArrayNode found = games(casino, g -> c.body.path("filterTagIds").size() == 0
                || c.body.path("filterTagIds").toString().matches(".*\\b1\\b.*"));
            return c.request.getPath().endsWith("count") ? result(obj().put("count", found.size()))
                : result(obj().put("totalEntries", found.size()).putNull("nextPage").set("games", found));
        };
        on("POST 2024/casino/filter/games", filtered);
        on("POST 2024/casino/filter/count", filtered);
        onAccount("GET 2023/casino/favourites", c -> {
            ArrayNode ids = Catalogue.JSON.createArrayNode();
            c.account.favourites.forEach(ids::add);
            return result(obj().set("baseGameIds", ids));
        });
        onAccount("POST 2023/casino/favourites", c -> {
            c.account.favourites.add(c.body.path("gameId").asLong(c.body.path("baseGameId").asLong()));
            return ok();
        });
        onAccount("DELETE 2023/casino/favourites/{gameId}", c -> {
            c.account.favourites.remove(Long.parseLong(c.p("gameId")));
            return ok();
        });
        onAccount("POST 2019/casino/game/{gameId}/{gameType}", c -> {
            JsonNode game = games(casino, g -> g.path("id").asText().equals(c.p("gameId"))).path(0);
            if (game.isMissingNode()) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such game.");
            }
            String session = java.util.UUID.randomUUID().toString();
            ObjectNode launch = obj().put("method", "GET").put("redirect", false).put("useHtml", false)
                .put("gameSessionId", session).put("gameVersionId", "1")
                .put("url", "http://127.0.0.1:" + c.url.port() + "/cdn/game.html?gameId=" + c.p("gameId") + "&session=" + session);
            launch.putObject("gameData").putObject("productGroup").put("refId", game.path("id").asLong()).putArray("tags").add("casino");
            synchronized (c.account) {
                c.account.casinoSessions.add(0, obj().put("sessionId", session).put("gameName", game.path("title").asText())
                    .put("profitLoss", 0).put("dateCreated", store.now()));
            }
            return ok().set("gameLaunch", launch);
        });
        // My bets' casino history: the account's game sessions, a page of CASINO_PAGE from the offset.
        onAccount("GET 2022/account/casino", c -> {
            int from = c.q("offset") == null ? 0 : Integer.parseInt(c.q("offset"));
            ArrayNode data = Catalogue.JSON.createArrayNode();
            synchronized (c.account) {
                List<ObjectNode> all = c.account.casinoSessions;
                all.subList(Math.min(from, all.size()), Math.min(from + CASINO_PAGE, all.size())).forEach(data::add);
                ObjectNode r = obj().set("casinoData", data);
                return result(from + CASINO_PAGE < all.size() ? r.put("nextOffset", from + CASINO_PAGE) : r.putNull("nextOffset"));
            }
        });
        // A session's spins: the stand-in's game page plays none, so a session of the account has an empty list.
        onAccount("GET 2022/account/casino/{sessionId}", c -> {
            synchronized (c.account) {
                if (c.account.casinoSessions.stream().noneMatch(s -> s.path("sessionId").asText().equals(c.p("sessionId")))) {
                    throw new Store.Refusal(404, "NOT_FOUND", "No such session.");
                }
            }
            return result(obj().putNull("nextOffset").set("casinoData", Catalogue.JSON.createArrayNode()));
        });
    }

    private static final int CASINO_PAGE = 20;

    /** The live-casino lobby holds the live-casino category; any other lobby holds the rest. */
    private static boolean inLobby(String lobby, String category) {
        return lobby == null || "live-casino".equals(lobby) == "live-casino".equals(category);
    }

    private ArrayNode games(JsonNode casino, java.util.function.Predicate<JsonNode> which) {
        ArrayNode out = Catalogue.JSON.createArrayNode();
        String base = stub.baseUrl();
        for (JsonNode g : casino.path("games")) {
            if (which.test(g)) {
                ObjectNode game = obj().put("id", g.path("id").asLong()).put("title", g.path("title").asText())
                    .put("regularImage", base + g.path("regularImage").asText()).put("largeImage", base + g.path("largeImage").asText())
                    .put("hasFunMode", g.path("hasFunMode").asBoolean()).put("tileStyle", 0).put("useAnimation", false)
                    .put("useWideTile", false).put("disabledByProvider", false).put("hasVideoStreaming", false);
                game.putObject("studio").put("id", 1).put("logo", base + "cdn/img/studio.svg");
                // A jackpot game names its jackpot (JACKPOTS, the ticker topics) and has jackpot tickers.
                if (g.has("jackpotId")) {
                    game.put("jackpotId", g.path("jackpotId").asLong()).putArray("jackpotIds").add(g.path("jackpotId").asLong());
                    game.putObject("tickers").put("has_jackpot_tickers", true);
                }
                out.add(game);
            }
        }
        return out;
    }

    // ---- cashier ----

    private void registerCashier() {
        Handler session = c -> {
            String type = c.request.getPath().contains("withdraw") || "withdraw".equals(c.s("type"))
                || "2".equals(c.s("typeId")) || "withdraw".equals(c.s("typeId")) || "withdraw".equals(c.s("operation")) ? "withdraw" : "deposit";
            String id = store.cashierSession(c.account, type);
            String url = "http://127.0.0.1:" + c.url.port() + "/cashier/form?session=" + id + "&type=" + type
                + (c.s("callbackUrl") != null ? "&callbackUrl=" + java.net.URLEncoder.encode(c.s("callbackUrl"), StandardCharsets.UTF_8) : "");
            ObjectNode configuration = obj().put("url", url);
            configuration.putObject("parameters").put("sessionId", id).put("type", type);
            return result(obj().set("configuration", configuration));
        };
        onAccount("POST vccashier/session", session);
        onAccount("POST 2020/lobby/cashier/session", session);
        onAccount("POST 2021/cashier/paypal/deposit", c -> {
            store.deposit(c.account, c.d("amount"));
            return ok().put("mismatchError", false);
        });
        onAccount("POST 2021/cashier/paypal/deposit/vaulted", c -> {
            store.deposit(c.account, c.d("amount"));
            return ok().put("mismatchError", false);
        });
        onAccount("POST 2023/vccashier/deposit/method/GooglePay", c -> {
            store.deposit(c.account, c.body.path("googlePay").path("amount").asDouble());
            return ok().putNull("redirectUrl");
        });
        onAccount("GET vccashier/withdrawals/cancelable", c -> {
            ArrayNode list = Catalogue.JSON.createArrayNode();
            for (ObjectNode w : c.account.withdrawals) {
                list.addObject().put("created", iso(w.path("date").asLong())).put("transactionId", w.path("id").asText())
                    .put("amount", Store.money(w.path("amount").asDouble())).put("paysolName", "Card")
                    .put("currency", c.account.currency).put("moneyText", "£" + Store.money(w.path("amount").asDouble()));
            }
            return result(list);
        });
        Handler lobby = c -> {
            ObjectNode n = ok().put("defaultMethodName", "Card");
            double pending = c.account.withdrawals.stream().mapToDouble(w -> w.path("amount").asDouble()).sum();
            n.putObject("cancelableWithdrawalsInfo").put("hasWithdrawal", pending > 0).put("sum", pending)
                .put("count", c.account.withdrawals.size()).put("currency", c.account.currency).put("sumFormatted", "£" + Store.money(pending));
            n.putArray("wallets").addObject().put("description", "Main wallet").put("productID", 1);
            n.putArray("generalWarnings");
            n.set("paymentMethods", Catalogue.JSON.readTree(stub.catalogue.route("GET vccashier/deposit").path("result").path("paymentMethods")
                .path("methods").toString().replace("{base}", stub.baseUrl())));
            n.putArray("solutions").addObject().put("id", 1).put("name", "Card").put("displayText", "Debit card")
                .put("groupPaymentMethods", false).put("logoUrl", "").putArray("warnings");
            ((ObjectNode) n.path("solutions").get(0)).putArray("helpSteps");
            return n;
        };
        onAccount("GET 2020/lobby/cashier/deposit", lobby);
        onAccount("GET 2020/lobby/cashier/withdraw", lobby);
        onAccount("GET 2023/vccashier/deposit/qd-method", c -> {
            ObjectNode n = obj().put("qdMethodAvailable", true).put("name", "Card").put("quickAmountButtons", "10,20,50")
                .put("minLimit", 5).put("maxLimit", 1000).put("success", true);
            Double limit = store.lowest(c.account, "deposit_limit");
            if (limit != null) {
                double used = store.used(c.account, "deposit_limit", System.currentTimeMillis() - Store.periodMillis(1));
                n.putObject("depositLimit").put("periodicityId", 1).put("limit", limit).put("remaining", Math.max(0, limit - used));
            }
            n.putObject("pendingWithdrawals").put("count", c.account.withdrawals.size()).put("formattedTotalAmount",
                "£" + Store.money(c.account.withdrawals.stream().mapToDouble(w -> w.path("amount").asDouble()).sum()));
            return n;
        });
        onAccount("GET account/banking", c -> {
            ArrayNode data = Catalogue.JSON.createArrayNode();
            for (ObjectNode t : c.account.transactions) {
                boolean deposit = "deposit".equals(t.path("type").asText());
                ObjectNode row = data.addObject().put("transactionId", t.path("id").asText())
                    .put("debit", deposit ? t.path("amount").asDouble() : 0).put("credit", deposit ? 0 : t.path("amount").asDouble())
                    .put("status", c.account.withdrawals.contains(t) ? "PENDING" : "COMPLETED").put("logoPaymentMethodUrl", "")
                    .put("createdDate", t.path("date").asLong()).put("ribbonText", deposit ? "Deposit" : "Withdrawal");
                row.putArray("subtitles").add("Card");
            }
            return result(obj().putNull("nextOffset").set("bankingData", data));
        });
        onAccount("GET 2021/account/profit_loss/netDeposits", c -> {
            double in = 0;
            double out = 0;
            for (ObjectNode t : c.account.transactions) {
                if ("deposit".equals(t.path("type").asText())) {
                    in += t.path("amount").asDouble();
                } else {
                    out += t.path("amount").asDouble();
                }
            }
            ObjectNode r = obj();
            r.putObject("data").put("deposits", in).put("withdrawals", out).put("netDeposits", in - out);
            r.putObject("translations").put("title", "Net deposits");
            r.putObject("formattedText").put("netDeposits", "£" + Store.money(in - out));
            return result(r);
        });
        // Profit and loss from the account's bets: stakes, returns and what is still open.
        onAccount("GET 2021/account/profit_loss/chart", c -> {
            double stakes = 0;
            double open = 0;
            double winnings = 0;
            double losses = 0;
            for (ObjectNode b : c.account.bets) {
                double cost = b.path("totalCost").asDouble();
                stakes += cost;
                if ("OPEN".equals(b.path("state").asText())) {
                    open += cost;
                } else if (b.path("returns").asDouble() >= cost) {
                    winnings += b.path("returns").asDouble() - cost;
                } else {
                    losses += cost - b.path("returns").asDouble();
                }
            }
            ObjectNode r = obj();
            ObjectNode data = r.putObject("data");
            data.putObject("range").put("end_pal", winnings - losses).put("losses", losses).put("open_stakes", open)
                .put("total_stakes", stakes).put("winnings", winnings).put("y_pal_max", Math.max(0, winnings - losses))
                .put("y_pal_min", Math.min(0, winnings - losses));
            data.putArray("data_points");
            r.putObject("translations").put("title", "Profit and loss");
            r.putObject("formattedText").put("end_pal", "£" + Store.money(winnings - losses));
            return result(r);
        });
        onAccount("POST 2023/account/history-file-reporting/create", c -> {
            c.account.historyFile = "GENERATED";
            return result(obj().set("translations", obj().put("pendingPopUp", "Your file is being prepared.")));
        });
        onAccount("GET 2023/account/history-file-reporting/get", c -> {
            ObjectNode r = obj().put("status", c.account.historyFile);
            if (!"ENABLED".equals(c.account.historyFile)) {
                r.put("reportDownloadUrl", "http://127.0.0.1:" + c.url.port() + "/cdn/history.csv");
            }
            r.putObject("translations").put("confirm", "Confirm").put("goBack", "Go back").put("generate", "Generate")
                .put("generateReport", "Generate report").put("downloadReport", "Download report");
            return result(r);
        });
        onAccount("POST 2023/account/history-file-reporting/downloaded", c -> {
            c.account.historyFile = "DOWNLOADED";
            return ok();
        });
        onAccount("DELETE vccashier/withdrawal/{withdrawId}", c -> result(store.cancelWithdrawal(c.account, c.p("withdrawId"))));
    }

    /** The payment page the cashier web view opens: a form with an amount that moves the money. */
    private MockResponse cashierPage(Call c) {
        if ("POST".equals(c.request.getMethod())) {
            try {
                ObjectNode t = store.cashierSubmit(c.s("session"), Double.parseDouble(c.s("amount")));
                String callback = c.s("callbackUrl");
                if (callback != null && !callback.isEmpty()) {
                    return new MockResponse().setResponseCode(302).setHeader("Location", callback + (callback.contains("?") ? "&" : "?")
                        + "status=success&amount=" + t.path("amount").asText());
                }
                return html("<h1>" + ("withdraw".equals(t.path("type").asText()) ? "Withdrawal" : "Deposit")
                    + " successful</h1><p id=\"balance\">Balance: " + Store.money(t.path("balance").asDouble()) + "</p>");
            } catch (Store.Refusal | NumberFormatException e) {
                return html("<h1>Payment failed</h1><p id=\"error\">" + e.getMessage() + "</p>").setResponseCode(400);
            }
        }
        String type = "withdraw".equals(c.q("type")) ? "Withdraw" : "Deposit";
        return html("<h1>" + type + "</h1><form method=\"post\" action=\"/cashier/form\">"
            + "<input type=\"hidden\" name=\"session\" value=\"" + c.q("session") + "\">"
            + "<input type=\"hidden\" name=\"callbackUrl\" value=\"" + (c.q("callbackUrl") == null ? "" : c.q("callbackUrl")) + "\">"
            + "<label>Amount <input name=\"amount\" type=\"number\" step=\"0.01\" min=\"5\" value=\"10\"></label>"
            + "<button type=\"submit\">" + type + "</button></form>");
    }

    private static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<!doctype html><html><body>" + body + "</body></html>");
    }

    // ---- safer gambling ----

    private void registerSaferGambling() {
        onAccount("GET 2021/account/{feature}", c -> {
            JsonNode form = stub.catalogue.route("FORM " + c.p("feature"));
            if (form == null || !c.p("feature").endsWith("_limit")) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such limit.");
            }
            ObjectNode r = form.deepCopy();
            long now = System.currentTimeMillis();
            for (JsonNode type : r.path("types")) {
                ArrayNode current = ((ObjectNode) type).putArray("currentLimits");
                c.account.limits.getOrDefault(c.p("feature"), Map.of()).forEach((period, amount) -> {
                    String description = "";
                    for (JsonNode p : type.path("periods")) {
                        description = p.path("id").asLong() == period ? p.path("description").asText() : description;
                    }
                    double used = store.used(c.account, c.p("feature"), now - Store.periodMillis(period));
                    ObjectNode row = current.addObject().put("periodId", period).put("typeId", type.path("id").asLong())
                        .put("description", description).put("amount", amount).put("remaining", Math.max(0, amount - used));
                    row.set("pending", c.account.pendingLimits.stream().filter(p -> p.path("feature").asText().equals(c.p("feature"))
                        && p.path("periodId").asLong() == period).map(p -> p.get("amount")).findFirst().orElse(null));
                });
            }
            return result(r);
        });
        Handler create = c -> {
            String feature = c.p("feature") == null ? "loss_limit" : c.p("feature");
            String coolOff = store.changeLimit(c.account, feature, c.body.path("periodId").asLong(1),
                c.body.path("amount").isNumber() ? c.d("amount") : null);
            return result(obj().put("coolOffText", coolOff));
        };
        onAccount("POST 2021/account/{feature}/create", create);
        onAccount("POST 2021/account/{feature}/remove", c -> {
            List<String> texts = new ArrayList<>();
            c.body.path("periodIds").forEach(id -> texts.add(store.changeLimit(c.account, c.p("feature"), id.asLong(), null)));
            return result(obj().put("coolOffText", texts.stream().filter(t -> t != null).findFirst().orElse(null)));
        });
        onAccount("POST 2021/account/{feature}/remove/no_limit", c -> {
            List<String> texts = new ArrayList<>();
            new ArrayList<>(c.account.limits.getOrDefault(c.p("feature"), Map.of()).keySet())
                .forEach(period -> texts.add(store.changeLimit(c.account, c.p("feature"), period, null)));
            return result(obj().put("coolOffText", texts.stream().filter(t -> t != null).findFirst().orElse(null)));
        });
        // Loosened limits waiting for their cool-off; dueTime is the seconds left (0 = to be confirmed now).
        onAccount("GET 2021/account/{feature}/pendingLimits", c -> {
            ArrayNode list = Catalogue.JSON.createArrayNode();
            JsonNode type = limitType(c.p("feature"));
            long now = store.now();
            for (ObjectNode p : c.account.pendingLimits) {
                if (p.path("feature").asText().equals(c.p("feature"))) {
                    ObjectNode out = list.addObject().put("id", p.path("id").asLong())
                        .put("dueTime", Math.max(0, (p.path("due").asLong() - now + 999) / 1000))
                        .put("type", type.path("title").asText()).put("period", periodName(type, p.path("periodId").asLong()));
                    out.set("amount", p.get("amount"));
                    out.put("amountOverride", p.path("amount").isNumber() ? null : "No limit");
                }
            }
            return result(list);
        });
        onAccount("POST 2021/account/{feature}/confirm", c -> {
            store.confirmLimit(c.account, c.p("feature"), c.body.path("limitId").asLong(), c.body.path("confirmed").asBoolean());
            return ok();
        });
        // The limits of the feature already used up (casino play is refused while one is).
        onAccount("GET 2021/account/{feature}/error/casino", c -> {
            JsonNode type = limitType(c.p("feature"));
            ArrayNode breached = Catalogue.JSON.createArrayNode();
            long now = System.currentTimeMillis();
            c.account.limits.getOrDefault(c.p("feature"), Map.of()).forEach((period, amount) -> {
                double left = Math.max(0, amount - store.used(c.account, c.p("feature"), now - Store.periodMillis(period)));
                if (left < 0.01) {
                    breached.addObject().put("typeTitle", type.path("title").asText()).put("typeAmount", amount)
                        .put("remainingTitle", "Remaining").put("remainingAmount", left).put("period", periodName(type, period));
                }
            });
            if (breached.isEmpty()) {
                return result(null);
            }
            ObjectNode r = obj().put("title", "You have reached your " + type.path("title").asText().toLowerCase())
                .put("subtitle", "You can play again when the limit's period resets.").put("link", "");
            r.set("limits", breached);
            return result(r);
        });
        onAccount("GET 2023/account/{feature}/limit-history", c -> limitHistory(c, c.p("feature"), limitType(c.p("feature"))));
        onAccount("GET 2023/vccashier/settings/limit-history", c -> {
            ObjectNode periods = obj();
            stub.catalogue.route("FORM deposit_limit").path("options").forEach(o -> periods.withArray("periods")
                .addObject().put("id", o.path("id").asLong()).put("description", o.path("name").asText()));
            return limitHistory(c, "deposit_limit", periods);
        });
        onAccount("GET 2021/vccashier/settings", c -> {
            ObjectNode r = stub.catalogue.route("FORM deposit_limit").deepCopy();
            Map<Long, Double> limit = c.account.limits.getOrDefault("deposit_limit", Map.of());
            if (!limit.isEmpty()) {
                Map.Entry<Long, Double> e = limit.entrySet().iterator().next();
                r.putObject("current").put("optionId", e.getKey()).put("limitValue", e.getValue().intValue());
            }
            r.set("status", depositLimitStatus(c.account));
            return result(r);
        });
        onAccount("POST 2021/vccashier/settings", c -> {
            long optionId = c.body.path("optionId").asLong();
            Double before = c.account.limits.getOrDefault("deposit_limit", Map.of()).get(optionId);
            c.account.limits.remove("deposit_limit");
            Double amount = c.body.path("limitValue").isNumber() ? c.d("limitValue") : null;
            store.setLimit(c.account, "deposit_limit", optionId, amount);
            store.logLimit(c.account, "deposit_limit", optionId, amount == null ? "Limit removed" : before == null ? "Limit set"
                : amount > before ? "Limit increased" : "Limit decreased", amount);
            return result(obj().set("status", depositLimitStatus(c.account)));
        });
        onAccount("GET 2020/timeout/status", c -> result(store.timeoutStatus(c.account)));
        // The safer-gambling questionnaire (questions in the catalogue): one answer per question; any yes is a FAIL,
        // which points the player to support. The account keeps each questionnaire's last answers.
        java.util.function.Function<String, Handler> questionnaire = name -> c -> {
            JsonNode answers = c.body.path("questions");
            if (answers.size() != stub.catalogue.route("GET account/questionnaire").path("questions").size()) {
                throw new Store.Refusal(400, "INVALID_ANSWERS", "Every question needs an answer.");
            }
            c.account.questionnaires.put(name, answers.deepCopy());
            boolean yes = false;
            for (JsonNode a : answers) yes |= a.path("answer").asBoolean(false);
            return ok().put("submissionStatus", yes ? "FAIL" : "SUCCESS")
                .put("message", yes ? "Your answers suggest you may need some support. Please contact us."
                    : "Thank you. Your answers show no signs of problem gambling.")
                .put("buttonText", yes ? "Contact us" : "Close");
        };
        onAccount("POST account/questionnaire", questionnaire.apply("questionnaire"));
        // The budget-limit (allowance) questionnaire mirrors it on its own path: the same questions and rule.
        onAccount("GET account/allowancequestionnaire", c -> stub.catalogue.route("GET account/questionnaire"));
        onAccount("POST account/allowancequestionnaire", questionnaire.apply("allowancequestionnaire"));
        // A questionnaire's answers that the account sent last, for the operator (and tests) to read back.
        onAccount("GET _stub/{questionnaire}/answers", c -> result(c.account.questionnaires.get(c.p("questionnaire"))));
        onAccount("POST 2020/timeout/restrictions", c -> {
            store.endTimeout(c.account, c.body.path("deleteRestrictions").asBoolean());
            return ok();
        });
        // A wrong password is refused in the answer's status, where the app reads the message to show.
        onAccount("POST 2020/timeout/safergambling", c -> {
            if (!store.checkPassword(c.account, c.s("password"))) {
                return failedStatus(new Store.Refusal(400, "INVALID_PASSWORD", "The password is incorrect."));
            }
            long periodId = c.body.path("periodId").asLong(1);
            store.timeout(c.account, periodId, store.now() + periodDays(periodId) * DAY);
            return ok();
        });
        onAccount("POST 2022/selfexclusion/ban", c -> {
            long months = Math.max(6, c.body.path("timeperiodId").asLong(6));
            store.exclude(c.account, System.currentTimeMillis() + months * 30 * DAY);
            return ok();
        });
        onAccount("POST 2021/selfexclusion/panic", c -> {
            store.exclude(c.account, System.currentTimeMillis() + DAY);
            return result(obj().put("confirmationTitle", "You are excluded for 24 hours."));
        });
        // The catalogue's customer-feeling prompt, open while the operator has it open for the account; an answer closes it.
        onAccount("GET account/openlandingpage", c -> {
            ObjectNode r = stub.catalogue.route("GET account/openlandingpage").deepCopy();
            ((ObjectNode) r.path("landingpage")).put("open", c.account.landingPageOpen);
            return r;
        });
        onAccount("POST account/customerfeeling", c -> {
            c.account.landingPageOpen = false;
            return ok();
        });
        onAccount("POST 2021/account/closure", c -> {
            c.account.closed = true;
            store.exclude(c.account, 0);
            return ok();
        });
        onAccount("GET realitycheck/settings", c -> {
            ObjectNode r = stub.catalogue.route("FORM realitycheck").deepCopy();
            r.put("activateId", c.account.realityCheckId);
            return result(r);
        });
        onAccount("POST realitycheck/settings", c -> {
            c.account.realityCheckId = c.body.path("activateId").asInt();
            return ok();
        });
    }

    private ObjectNode depositLimitStatus(Store.Account a) {
        Map.Entry<Long, Double> limit = a.limits.getOrDefault("deposit_limit", Map.of()).entrySet().stream().findFirst().orElse(null);
        if (limit == null) {
            return obj().put("currentLimit", "").put("remaining", "").put("resets", "").put("pending", "");
        }
        double used = store.used(a, "deposit_limit", System.currentTimeMillis() - Store.periodMillis(limit.getKey()));
        return obj().put("currentLimit", "£" + Store.money(limit.getValue()))
            .put("remaining", "£" + Store.money(Math.max(0, limit.getValue() - used)))
            .put("resets", "within " + Store.periodMillis(limit.getKey()) / 86400000L + " days").put("pending", "");
    }

    /** The stake or loss limit's type (title and periods) from its form. */
    private JsonNode limitType(String feature) {
        JsonNode form = stub.catalogue.route("FORM " + feature);
        if (form == null || !feature.endsWith("_limit")) {
            throw new Store.Refusal(404, "NOT_FOUND", "No such limit.");
        }
        return form.path("types").path(0);
    }

    private static String periodName(JsonNode type, long periodId) {
        for (JsonNode p : type.path("periods")) {
            if (p.path("id").asLong() == periodId) {
                return p.path("description").asText();
            }
        }
        return "";
    }

    /** One page (page from 0, size rows) of the account's changes to a limit, grouped by month, newest first. */
    private ObjectNode limitHistory(Call c, String feature, JsonNode type) {
        List<ObjectNode> rows = c.account.limitHistory.stream().filter(h -> h.path("feature").asText().equals(feature)).toList();
        int size = c.q("size") == null ? 10 : Math.max(1, Integer.parseInt(c.q("size")));
        int from = Math.min(rows.size(), Math.max(0, Integer.parseInt(c.q("page") == null ? "0" : c.q("page"))) * size);
        int to = Math.min(rows.size(), from + size);
        ObjectNode r = obj().put("nextPage", to < rows.size());
        ArrayNode content = r.putArray("content");
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy", java.util.Locale.UK);
        SimpleDateFormat time = new SimpleDateFormat("dd/MM/yyyy HH:mm", java.util.Locale.UK);
        month.setTimeZone(TimeZone.getTimeZone("UTC"));
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (ObjectNode h : rows.subList(from, to)) {
            Date date = new Date(h.path("date").asLong());
            String title = month.format(date);
            if (content.isEmpty() || !content.get(content.size() - 1).path("title").asText().equals(title)) {
                content.addObject().put("title", title).putArray("changes");
            }
            ((ArrayNode) content.get(content.size() - 1).path("changes")).addObject().put("datetime", time.format(date))
                .put("changeType", periodName(type, h.path("periodId").asLong())).put("changeName", h.path("change").asText())
                .put("changeValue", h.path("amount").isNumber() ? "£" + Store.money(h.path("amount").asDouble()) : "No limit");
        }
        r.set("translations", stub.catalogue.route("TRANSLATIONS limit-history"));
        return result(r);
    }

    /** Time-out period ids: 1 = 1 day, 2 = 1 week, 3 = 1 month, else 6 weeks. */
    private static long periodDays(long periodId) {
        return periodId == 1 ? 1 : periodId == 2 ? 7 : periodId == 3 ? 30 : 42;
    }

    // ---- content looked up by id, slug or key ----

    /** The cards of a board that the catalogue offers, best price first, by account. */
    private Map<Store.Account, ObjectNode> leaderboard(String boardKey) {
        boolean known = false;
        for (JsonNode group : stub.catalogue.route("GET rest/leaderboards/available").path("result").path("boards")) {
            for (JsonNode board : group) {
                known |= board.path("boardKey").asText().equals(boardKey);
            }
        }
        if (!known) {
            throw new Store.Refusal(404, "NOT_FOUND", "No such leaderboard.");
        }
        List<ObjectNode> best = new ArrayList<>();
        Map<ObjectNode, Store.Account> owner = new java.util.HashMap<>();
        for (Store.Account a : store.accounts()) {
            synchronized (a) {
                a.bets.stream().max(java.util.Comparator.comparingDouble(b -> b.path("price").asDouble())).ifPresent(b -> {
                    best.add(b);
                    owner.put(b, a);
                });
            }
        }
        best.sort(java.util.Comparator.comparingDouble((ObjectNode b) -> b.path("price").asDouble()).reversed());
        Map<Store.Account, ObjectNode> cards = new java.util.LinkedHashMap<>();
        for (ObjectNode b : best) {
            ObjectNode card = obj().put("ranking", cards.size() + 1).put("odds", fractional(b.path("price").asDouble()));
            card.putArray("itemList").addObject().put("marketDescription", b.path("betType").asText())
                .put("outcomeId", b.path("legs").path(0).path("outcomeId").asLong())
                .put("eventDescription", b.path("description").asText())
                .put("betPlacementTime", b.path("createdDate").asLong()).put("numberOfAccounts", 1);
            cards.put(owner.get(b), card);
        }
        return cards;
    }

    /**
     * The catalogue's banners meant for the page asked for ("locations"; none: every page) and for the visitor
     * ("audience": "logged_in" or "logged_out"; none: both), as the app's logged_in flag tells.
     */
    private Handler banners(String route) {
        return c -> {
            ObjectNode answer = (ObjectNode) Catalogue.JSON.readTree(
                stub.catalogue.route(route).toString().replace("{base}", stub.baseUrl()));
            String visitor = Boolean.parseBoolean(c.q("logged_in")) ? "logged_in" : "logged_out";
            ArrayNode kept = answer.putArray("kept");
            for (JsonNode b : answer.path("banners")) {
                boolean forPage = !b.has("locations") || c.q("location") == null;
                for (JsonNode l : b.path("locations")) {
                    forPage |= l.asText().equalsIgnoreCase(c.q("location"));
                }
                if (forPage && b.path("audience").asText(visitor).equals(visitor)) {
                    kept.add(b);
                }
            }
            answer.set("banners", kept);
            answer.remove("kept");
            return answer;
        };
    }

    private void registerContent() {
        Handler page = c -> {
            String id = c.p("id") != null ? c.p("id") : c.p("tag");
            for (JsonNode p : stub.catalogue.route("PAGES")) {
                if (p.path("id").asText().equals(id) || p.path("slug").asText().equals(id)) {
                    return ok().set("page", p);
                }
            }
            throw new Store.Refusal(404, "NOT_FOUND", "No such page.");
        };
        on("GET page/{id}", page);
        on("GET 2024/content-page/{tag}", page);
        // An offer the session's account opted in to offers no opt-in any more: its opt-in step is completed.
        on("GET 2020/offers-service/offers/{slug}", c -> {
            for (JsonNode o : stub.catalogue.route("OFFERS")) {
                if (o.path("slug").asText().equals(c.p("slug")) || o.path("id").asText().equals(c.p("slug"))) {
                    Store.Account a = store.session(c.token);
                    ObjectNode offer = o.deepCopy();
                    if (a != null && a.optIns.contains(o.path("id").asText())) {
                        for (JsonNode step : offer.path("steps")) {
                            if (step.path("showOptIn").asBoolean()) {
                                ((ObjectNode) step).put("status", "completed");
                            }
                            ((ObjectNode) step).put("showOptIn", false);
                        }
                    }
                    return result(offer);
                }
            }
            throw new Store.Refusal(404, "NOT_FOUND", "No such offer.");
        });
        onAccount("POST offers-service/opt_in", c -> {
            // An offer of the catalogue or an enhanced-odds offer: the first opt-in succeeds, a repeat is turned down.
            boolean known = false;
            for (JsonNode o : stub.catalogue.route("OFFERS")) {
                known |= o.path("id").asText().equals(c.s("id"));
            }
            for (JsonNode o : stub.catalogue.sports.path("enhancedOffers")) {
                known |= o.path("id").asText().equals(c.s("id"));
            }
            if (!known) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such offer.");
            }
            boolean first = !c.account.optIns.contains(c.s("id"));
            store.optIn(c.account, c.s("id"));
            return result(obj().put("success", first)
                .put("description", first ? "You're in." : "You have already opted in to this offer."));
        });
        // Signed out, the list of nobody's wallets is empty.
        on("GET offers-service/wallets", c -> {
            Store.Account a = store.session(c.token);
            return ok().set("result", a == null ? Catalogue.JSON.createArrayNode() : store.wallets(a));
        });
        onAccount("GET 2020/offers-service/eo-list", c -> result(obj().set("offers", store.enhancedOffers(c.account))));
        // Refer a friend: the launch page of the session's account, whose invite link carries its own username.
        for (String raf : new String[] {"GET 2021/raf/launch", "GET 2024/raf/launch"}) {
            onAccount(raf, c -> Catalogue.JSON.readTree(stub.catalogue.route(raf).toString()
                .replace("{base}raf/testuser", stub.baseUrl() + "raf/" + c.account.username).replace("{base}", stub.baseUrl())));
        }
        // Leaderboards: a board ranks the accounts by the best price among their bets (the card shows that bet); the
        // user card is the session account's own (ranking -1 without a session or a bet).
        on("GET rest/leaderboards/board/{boardKey}", c -> result(obj().put("hasMorePages", false).put("nextPage", "")
            .set("cardList", Catalogue.JSON.valueToTree(leaderboard(c.p("boardKey")).values()))));
        on("GET rest/leaderboards/usercard/{boardKey}", c -> {
            ObjectNode card = leaderboard(c.p("boardKey")).get(store.session(c.token));
            return result(card != null ? card : obj().put("ranking", -1).put("odds", "").set("itemList", Catalogue.JSON.createArrayNode()));
        });
        on("GET cross/banners", banners("GET cross/banners"));
        on("GET 2024/cross/banners", banners("GET 2024/cross/banners"));
        // The bet builder of an event (the link a PellaDexLegacyMessage carries): each market one mandatory list of its outcomes,
        // tagged with the market's id, whose template makes a leg's text "<outcome> (<market>)".
        on("GET 2022/pelladex/event/{eventId}", c -> {
            Catalogue.Place p = firstOutcome(Long.parseLong(c.p("eventId")));
            long eventId = p.event().path("id").asLong();
            ObjectNode data = obj().put("id", eventId).put("sportId", p.sport().path("id").asLong())
                .put("description", p.event().path("name").asText()).put("displayTutorial", false).putNull("outcome");
            ObjectNode templates = data.putObject("templates");
            ArrayNode markets = data.putArray("markets");
            for (JsonNode mk : p.event().path("markets")) {
                if (!mk.path("builder").asBoolean()) {
                    String tag = "<" + mk.path("id").asText() + ">";
                    templates.put(tag, tag + " (" + mk.path("name").asText() + ")");
                    ObjectNode market = markets.addObject().put("id", mk.path("id").asText()).put("title", mk.path("name").asText())
                        .put("active", true).put("forbidAddMore", false);
                    ObjectNode component = market.putArray("components").addObject().put("title", mk.path("name").asText())
                        .put("mandatory", true).put("type", "List");
                    component.putObject("specificInfo");
                    ArrayNode selections = component.putArray("selections");
                    mk.path("outcomes").forEach(o -> selections.addObject().put("title", o.path("name").asText()).put("id", o.path("id").asLong())
                        .putArray("tags").add(mk.path("id").asText()));
                }
            }
            ObjectNode r = ok();
            r.set("data", data);
            r.putObject("navigation").put("price_url", LINK + "2022/pelladex/event/" + eventId + "/price/progressive")
                .put("outcome_url", LINK + "2022/pelladex/event/" + eventId + "/progressive/outcomes");
            return r;
        });
        on("GET 2022/pelladex/event/{eventId}/launch", c -> {
            Catalogue.Place p = firstOutcome(Long.parseLong(c.p("eventId")));
            return result(obj().put("action", "SPORTEVENT").put("sportId", p.sport().path("id").asLong())
                .put("meetingId", p.meeting().path("id").asLong()).put("eventId", p.event().path("id").asLong()).put("sportCouponGroupId", 0));
        });
        onAccount("GET 2023/account/form/source-of-wealth", c -> {
            ObjectNode form = stub.catalogue.route("FORM sow").deepCopy();
            for (JsonNode field : form.path("main").path("fields")) {
                for (JsonNode saved : c.account.sow.path("main")) {
                    if (saved.path("key").asText().equals(field.path("key").asText())) {
                        ((ObjectNode) field).put("value", saved.path("value").asText());
                    }
                }
            }
            ((ObjectNode) form.path("additional")).set("values", c.account.sow.path("additional").isArray()
                ? c.account.sow.get("additional") : Catalogue.JSON.createArrayNode());
            ((ObjectNode) form.path("questionnaire")).put("alreadyFilled", c.account.sow.size() > 0);
            return result(form);
        });
        onAccount("POST 2023/account/form/source-of-wealth", c -> {
            c.account.sow.setAll(c.body);
            store.closeCheck(c.account, "sow");
            return result(obj().set("translations", obj().put("title", "Saved").put("message", "Thank you, your answers are saved.").put("button", "Close")));
        });
        // translation/errors/<prefix>[.*]: the catalogue's answer for that key (a form's own key codes), else every keycode
        // that starts with the prefix.
        on("GET translation/errors/{key}", c -> {
            JsonNode fixed = stub.catalogue.route("GET translation/errors/" + c.p("key"));
            if (fixed != null) {
                return fixed;
            }
            String prefix = c.p("key").replace("*", "");
            ArrayNode list = Catalogue.JSON.createArrayNode();
            stub.catalogue.route("TRANSLATIONS").fields().forEachRemaining(e -> {
                if (e.getKey().startsWith(prefix)) {
                    list.addObject().put("key", e.getKey().substring(e.getKey().lastIndexOf('.') + 1))
                        .put("keycode", e.getKey()).put("text", e.getValue().asText());
                }
            });
            return result(list);
        });
    }

    // ---- horse finder, bet slip recovery, personal stakes, bet builder prices, streams ----

    private static final String[] FORM_FLAGS = {"hasWonLastRace", "hasWonOverDistance", "hasWonOverCourse", "improvingHorses",
        "bestBackedHorse", "trainerInForm", "jockeyInForm", "beatenFavoriteLastTime", "hasRunRecently"};

    /** Odds class of a runner: short under 4.0 (decimal), medium under 8.0, else long. */
    private static String oddsClass(JsonNode outcome) {
        double d = Catalogue.decimal(outcome);
        return d < 4 ? "shortOdds" : d < 8 ? "mediumOdds" : "longOdds";
    }

    /** Whether a runner passes the finder's filters; extra is one more button pressed (or null). */
    private static boolean passes(JsonNode filters, JsonNode event, JsonNode o, String extra) {
        JsonNode form = o.path("form");
        List<Long> eventIds = new ArrayList<>();
        filters.path("eventIds").forEach(id -> eventIds.add(id.asLong()));
        if (!eventIds.isEmpty() && !eventIds.contains(event.path("id").asLong())) {
            return false;
        }
        for (String flag : FORM_FLAGS) {
            if ((filters.path(flag).asBoolean() || flag.equals(extra)) && !form.path(flag).asBoolean()) {
                return false;
            }
        }
        List<String> stars = new ArrayList<>();
        filters.path("starRating").fields().forEachRemaining(e -> stars.add(e.getValue().asBoolean() ? e.getKey() : ""));
        stars.removeIf(String::isEmpty);
        if (extra != null && extra.startsWith("star")) {
            stars.clear();
            stars.add(extra);
        }
        if (!stars.isEmpty() && !stars.contains("star" + form.path("starRating").asInt())) {
            return false;
        }
        List<String> odds = new ArrayList<>();
        filters.path("price").fields().forEachRemaining(e -> odds.add(e.getValue().asBoolean() ? e.getKey() : ""));
        odds.removeIf(String::isEmpty);
        if (extra != null && extra.endsWith("Odds")) {
            odds.clear();
            odds.add(extra);
        }
        return odds.isEmpty() || odds.contains(oddsClass(o));
    }

    /** The open runners with form in the catalogue's races: [sport, meeting, event, market, outcome]. */
    private List<JsonNode[]> runners() {
        List<JsonNode[]> out = new ArrayList<>();
        for (JsonNode s : stub.catalogue.sports.path("sports")) {
            for (JsonNode m : s.path("meetings")) {
                for (JsonNode e : m.path("events")) {
                    for (JsonNode mk : e.path("markets")) {
                        for (JsonNode o : mk.path("outcomes")) {
                            if (o.has("form") && !e.has("result")) {
                                out.add(new JsonNode[] {s, m, e, mk, o});
                            }
                        }
                    }
                }
            }
        }
        return out;
    }

    private static long count(List<JsonNode[]> runners, JsonNode filters, String extra) {
        return runners.stream().filter(r -> passes(filters, r[2], r[4], extra)).count();
    }

    /** Race day of an event (yyyy-MM-dd of its start). */
    private static String day(JsonNode event) {
        return event.path("startTime").asText().substring(0, 10);
    }

    private void registerRacing() {
        Handler matchCount = c -> {
            List<JsonNode[]> runners = runners();
            ObjectNode r = obj().put("delayRequest", 0.5).put("refreshUri", "horsefinder/matchcount")
                .put("resultUri", "horsefinder/results").put("totalCount", count(runners, c.body, null));
            ObjectNode buttons = r.putObject("buttonFilters");
            List<String> keys = new ArrayList<>(List.of(FORM_FLAGS));
            keys.remove("bestBackedHorse");
            keys.addAll(List.of("star1", "star2", "star3", "star4", "star5", "shortOdds", "mediumOdds", "longOdds"));
            keys.forEach(k -> buttons.putObject(k).put("count", count(runners, c.body, k)));
            return result(r);
        };
        // The info page's race list to pick from (CalrinexInfoPageQuery): the race days, each with its meetings and races.
        on("GET horsefinder/infopage", c -> {
            ObjectNode r = obj();
            ArrayNode days = r.putArray("meetings");
            for (JsonNode[] h : runners()) {
                String day = day(h[2]);
                ObjectNode dayNode = null;
                for (JsonNode d : days) {
                    dayNode = d.path("title").asText().equals(day) ? (ObjectNode) d : dayNode;
                }
                if (dayNode == null) {
                    dayNode = days.addObject().put("title", day);
                    dayNode.putArray("list");
                }
                ObjectNode meeting = null;
                for (JsonNode m : dayNode.path("list")) {
                    meeting = m.path("meetingId").asLong() == h[1].path("id").asLong() ? (ObjectNode) m : meeting;
                }
                if (meeting == null) {
                    meeting = ((ArrayNode) dayNode.path("list")).addObject().put("meetingId", h[1].path("id").asLong())
                        .put("meetingName", h[1].path("name").asText()).put("show", "");
                    meeting.putArray("events");
                }
                boolean known = false;
                for (JsonNode e : meeting.path("events")) {
                    known |= e.path("eventId").asLong() == h[2].path("id").asLong();
                }
                if (!known) {
                    ((ArrayNode) meeting.path("events")).addObject().put("eventId", h[2].path("id").asLong())
                        .put("eventTitle", h[2].path("name").asText()).put("evenTime", h[2].path("startTimeMillis").asLong())
                        .put("selected", false);
                }
            }
            return result(r);
        });
        on("GET horsefinder/matchcount", matchCount);
        on("POST horsefinder/matchcount", matchCount);
        // resultday = the day tab the app sends (TODAY or empty: the catalogue's first race day, TOMORROW: its second) or
        // the n-th race day; count runners a page, page from 0. The navigation's tabs are the two days.
        on("POST horsefinder/results", c -> {
            List<JsonNode[]> runners = runners();
            List<String> days = runners.stream().map(r -> day(r[2])).distinct().sorted().toList();
            String day = c.q("resultday") == null ? "" : c.q("resultday");
            int dayIndex = "TOMORROW".equals(day) ? 1 : day.matches("\\d+") ? Integer.parseInt(day) : 0;
            String dayWanted = dayIndex < days.size() ? days.get(dayIndex) : "";
            List<JsonNode[]> hits = runners.stream().filter(r -> day(r[2]).equals(dayWanted) && passes(c.body, r[2], r[4], null))
                .sorted((a, b) -> b[4].path("form").path("starRating").asInt() - a[4].path("form").path("starRating").asInt()).toList();
            int size = c.q("count") == null ? 10 : Integer.parseInt(c.q("count"));
            int page = c.q("page") == null ? 0 : Integer.parseInt(c.q("page"));
            int from = Math.min(hits.size(), page * size);
            int to = Math.min(hits.size(), from + size);
            ObjectNode r = obj();
            ArrayNode tabs = r.putObject("navigation").put("refreshUri", "").putArray("tabs");
            String[] labels = {"TODAY", "TOMORROW"};
            for (int i = 0; i < labels.length; i++) {
                tabs.addObject().put("label", labels[i]).put("uri", "horsefinder/results?resultday=" + labels[i] + "&count=" + size)
                    .put("active", i == dayIndex);
            }
            r.put("nextPage", to < hits.size()
                ? "horsefinder/results?resultday=" + dayIndex + "&count=" + size + "&page=" + (page + 1) : "");
            ArrayNode out = r.putArray("runners");
            for (JsonNode[] h : hits.subList(from, to)) {
                JsonNode form = h[4].path("form");
                ObjectNode runner = out.addObject().put("id", h[4].path("id").asLong()).put("title", h[4].path("name").asText())
                    .put("starRating", form.path("starRating").asInt()).put("comment", form.path("comment").asText());
                ArrayNode subtitles = runner.putArray("subtitles");
                for (String flag : FORM_FLAGS) {
                    if (form.path(flag).asBoolean()) {
                        subtitles.add(flag.replaceAll("([A-Z])", " $1").toLowerCase());
                    }
                }
                // The result row has four subtitle lines: blank ones below fewer flags.
                while (subtitles.size() < 4) {
                    subtitles.add("");
                }
                runner.putObject("race").put("courseName", h[1].path("name").asText()).put("eventId", h[2].path("id").asLong())
                    .put("meetingId", h[1].path("id").asLong()).put("time", h[2].path("startTime").asText().substring(11, 16));
                ObjectNode outcome = outcome(h[0], h[2], h[3], h[4]);
                outcome.putObject("calrinex").set("titles", subtitles.deepCopy());
                runner.putArray("outcomes").add(outcome);
            }
            return result(r);
        });
        // A bet slip rebuilt from its outcome ids, at today's prices (unknown outcomes are left out).
        Handler recovery = c -> {
            List<Long> ids = new ArrayList<>();
            c.body.path("outcomes").forEach(id -> ids.add(id.asLong()));
            if (c.q("outcomes") != null) {
                for (String id : c.q("outcomes").split(",")) {
                    ids.add(Long.parseLong(id.trim()));
                }
            }
            String reference = c.s("jalvedorReference") != null ? c.s("jalvedorReference") : c.q("jalvedorReference");
            ObjectNode r = obj().put("jalvedorReference", reference).put("priceFormatId", c.s("priceFormat") == null ? "UK" : c.s("priceFormat"));
            ArrayNode singles = r.putArray("singles");
            for (long id : ids) {
                Catalogue.Place p = stub.catalogue.outcome(id);
                if (p != null && p.open()) {
                    boolean ew = p.market().path("eachWay").asBoolean();
                    singles.addObject().put("sport_id", p.sport().path("id").asLong()).put("sport_ep_Id", p.sport().path("id").asLong())
                        .put("event_id", p.event().path("id").asLong()).put("event_text", p.event().path("name").asText())
                        .put("event_starttime", p.event().path("startTimeMillis").asLong()).put("market_type_id", p.market().path("id").asLong())
                        .put("market_text", p.market().path("name").asText()).put("period_id", 0)
                        .put("period_text", p.market().path("period").asText()).put("outcome_id", id)
                        .put("outcome_text", p.outcome().path("name").asText()).put("price_decimal", p.decimal())
                        .put("price_formatted", p.fractional()).put("market_pt_description", ew ? "1/4 odds, places 1-2-3" : "")
                        .put("market_pt_deduction", ew ? 4 : 0).put("market_pt_eachway", ew);
                }
            }
            return result(r);
        };
        on("GET 2023/jalvedor/recovery", recovery);
        on("POST 2023/jalvedor/recovery", recovery);
        // Quick stakes in the currency's units (catalogue STAKES); none above the session account's lowest stake limit in its currency.
        on("GET account/personal_stake/currency/{currency}", c -> {
            JsonNode stakes = stub.catalogue.route("STAKES");
            JsonNode unit = stakes.path("units").get(c.p("currency").toUpperCase());
            if (unit == null) {
                throw new Store.Refusal(400, "UNKNOWN_CURRENCY", "No stakes for this currency.");
            }
            Store.Account a = store.session(c.token);
            Double cap = a == null || !a.currency.equalsIgnoreCase(c.p("currency")) ? null : store.lowest(a, "stake_limit");
            java.util.function.Function<JsonNode, ArrayNode> scale = list -> {
                ArrayNode out = Catalogue.JSON.createArrayNode();
                list.forEach(v -> {
                    int amount = v.asInt() * unit.asInt();
                    if (cap == null || amount <= cap) {
                        out.add(amount);
                    }
                });
                return out;
            };
            ObjectNode r = obj();
            r.set("default", scale.apply(stakes.path("default")));
            ObjectNode bySport = r.putObject("bySportId");
            stakes.path("bySportId").fields().forEachRemaining(e -> bySport.set(e.getKey(), scale.apply(e.getValue())));
            return result(r);
        });
        on("POST 2022/pelladex/event/{eventId}/price/progressive", c -> {
            long eventId = Long.parseLong(c.p("eventId"));
            ObjectNode event = stub.catalogue.event(eventId);
            if (event == null) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such event.");
            }
            List<String> chosen = new ArrayList<>();
            c.body.path("legs").forEach(l -> chosen.add(l.path("outcome").asText()));
            // The components asked for (by their market's id); none asked prices every market.
            List<String> asked = new ArrayList<>();
            c.body.path("components").forEach(t -> asked.add(t.path("type").asText()));
            ObjectNode price = obj().put("description", event.path("name").asText()).put("eventId", eventId)
                .put("suspended", event.has("result"));
            ArrayNode components = price.putArray("components");
            for (JsonNode mk : event.path("markets")) {
                if (mk.path("builder").asBoolean() || !asked.isEmpty() && !asked.contains(mk.path("id").asText())) {
                    continue;
                }
                ObjectNode component = components.addObject().put("title", mk.path("name").asText()).put("type", mk.path("id").asText());
                ObjectNode container = component.putObject("container");
                container.putObject("selections").put("market", mk.path("id").asText());
                ObjectNode grid = container.putObject("selectors").putNull("dropdown").putObject("grid")
                    .put("titlePrices", true).put("titleX", true).put("titleY", false);
                ArrayNode prices = grid.putArray("prices");
                // One row (y) per outcome, in one price column (x).
                grid.putObject("x").putArray("options").addObject().put("key", "price").put("title", mk.path("name").asText());
                ArrayNode y = grid.putObject("y").putArray("options");
                for (JsonNode o : mk.path("outcomes")) {
                    y.addObject().put("key", o.path("id").asText()).put("title", o.path("name").asText());
                    ObjectNode cell = prices.addObject().put("price", o.path("num").asInt() + "/" + o.path("den").asInt())
                        .put("selected", chosen.contains(o.path("id").asText())).put("title", o.path("name").asText())
                        .put("x", "price").put("y", o.path("id").asText());
                    cell.putObject("selections").put("outcome", o.path("id").asText());
                }
            }
            ObjectNode request = builderPrice(eventId, c.body.path("legs"));
            price.set("request", request);
            // The bet builder page reads the same price, or the first refusal, under data.
            ObjectNode r = result(obj().set("priceResponse", price));
            ObjectNode data = r.putObject("data").put("price", request.path("price").asText(""));
            if (!request.path("errors").isEmpty()) {
                data.putObject("error").put("errorCode", 1).put("errorMsg", request.path("errors").path(0).path("title").asText());
            }
            return r;
        });
        // Turns the priced legs into one outcome of the event's bet builder market, which bet placement then takes (the
        // match page POSTs its legs, the bet builder page PUTs them and reads the answer under data).
        Handler builderOutcome = c -> {
            long eventId = Long.parseLong(c.p("eventId"));
            ObjectNode request = builderPrice(eventId, c.body.path("legs"));
            if (!request.path("errors").isEmpty() || request.path("legs").size() < 2) {
                throw new Store.Refusal(400, "INVALID_LEGS", request.path("errors").path(0).path("title").asText("A bet builder needs two legs or more."));
            }
            synchronized (stub.catalogue) {
                ObjectNode event = stub.catalogue.event(eventId);
                ObjectNode market = null;
                for (JsonNode mk : event.path("markets")) {
                    market = mk.path("builder").asBoolean() ? (ObjectNode) mk : market;
                }
                if (market == null) {
                    market = ((ArrayNode) event.path("markets")).addObject().put("id", eventId * 100 + 99).put("name", "Bet Builder")
                        .put("period", "").put("builder", true);
                    market.putArray("outcomes");
                }
                ObjectNode outcome = null;
                for (JsonNode o : market.path("outcomes")) {
                    outcome = o.path("hash").asText().equals(request.path("hash").asText()) ? (ObjectNode) o : outcome;
                }
                boolean created = outcome == null;
                if (created) {
                    String[] fraction = request.path("price").asText().split("/");
                    ArrayNode titles = Catalogue.JSON.createArrayNode();
                    request.path("legs").forEach(l -> titles.add(l.path("title").asText()));
                    List<String> names = new ArrayList<>();
                    titles.forEach(t -> names.add(t.asText()));
                    outcome = ((ArrayNode) market.path("outcomes")).addObject().put("id", eventId * 100 + market.path("outcomes").size())
                        .put("name", String.join(" + ", names)).put("hash", request.path("hash").asText())
                        .put("num", Integer.parseInt(fraction[0])).put("den", Integer.parseInt(fraction[1]));
                    outcome.set("legTitles", titles);
                }
                Catalogue.Place p = stub.catalogue.outcome(outcome.path("id").asLong());
                ObjectNode out = outcome(p.sport(), p.event(), p.market(), p.outcome()).put("omid", market.path("id").asText())
                    .put("omStatus", "1").putNull("po").putNull("imageUri").put("new", created);
                out.set("jalveDorSubtitles", outcome.path("legTitles").deepCopy());
                out.putArray("subtitles");
                out.putObject("outcomeInfo").put("sportTitle", p.sport().path("name").asText()).put("eventTitle", p.event().path("name").asText());
                ObjectNode r = result(obj().put("new", created).set("outcome", out));
                r.set("data", r.get("result"));
                return r;
            }
        };
        on("POST 2022/pelladex/event/{eventId}/progressive/outcomes", builderOutcome);
        on("PUT 2022/pelladex/event/{eventId}/progressive/outcomes", builderOutcome);
        // Virtual sports: the catalogue's virtual sports, the one asked for (by slug or id, else the first) with its open
        // events, and the event asked for (else the first) with its markets.
        on("GET 2020/rest/virtuals", c -> {
            List<JsonNode> virtuals = new ArrayList<>();
            stub.catalogue.sports.path("sports").forEach(s -> {
                if (s.path("virtual").asBoolean()) {
                    virtuals.add(s);
                }
            });
            JsonNode sport = virtuals.stream().filter(s -> s.path("slug").asText().equals(c.q("sport_slug"))
                || s.path("id").asText().equals(c.q("sport_epid"))).findFirst().orElse(virtuals.isEmpty() ? null : virtuals.get(0));
            List<JsonNode> events = new ArrayList<>();
            if (sport != null) {
                sport.path("meetings").forEach(m -> m.path("events").forEach(e -> {
                    if (!e.has("result")) {
                        events.add(e);
                    }
                }));
            }
            if (events.isEmpty()) {
                throw new Store.Refusal(404, "NOT_FOUND", "No virtual event is open.");
            }
            JsonNode event = events.stream().filter(e -> e.path("id").asText().equals(c.q("event_id"))).findFirst().orElse(events.get(0));
            ObjectNode r = ok().put("sport_id", sport.path("id").asLong()).put("sport_slug", sport.path("slug").asText())
                .put("event_id", event.path("id").asLong()).put("title", sport.path("name").asText());
            ArrayNode sports = r.putArray("sports");
            for (JsonNode s : virtuals) {
                long next = s.findPath("events").path(0).path("startTimeMillis").asLong();
                sports.addObject().put("sportId", s.path("id").asLong()).put("sportEventPathId", s.path("id").asLong())
                    .put("description", s.path("name").asText()).put("slug", s.path("slug").asText()).put("eventstartTime", next);
            }
            ArrayNode list = r.putArray("events");
            events.forEach(e -> list.addObject().put("id", e.path("id").asLong()).put("description", e.path("name").asText())
                .put("startTime", e.path("startTimeMillis").asLong()));
            ObjectNode chosen = r.putObject("event").put("event_description", event.path("name").asText()).put("event_id", event.path("id").asLong())
                .put("startTime", event.path("startTimeMillis").asLong()).put("sport_id", sport.path("id").asLong())
                .put("sport_slug", sport.path("slug").asText()).put("sport_description", sport.path("name").asText());
            ArrayNode markets = chosen.putArray("markets");
            for (JsonNode mk : event.path("markets")) {
                ArrayNode outcomes = markets.addObject().put("id", mk.path("id").asLong()).put("desc", mk.path("name").asText())
                    .put("period", mk.path("period").asText()).putArray("outcomes");
                mk.path("outcomes").forEach(o -> outcomes.add(outcome(sport, event, mk, o)));
            }
            return r;
        });
        // Streams: the catalogue's events that carry one; watching needs a session and money or a bet on the event.
        on("GET rest/streams", c -> {
            ObjectNode r = ok();
            ArrayNode groups = r.putArray("groups");
            for (JsonNode s : stub.catalogue.sports.path("sports")) {
                for (JsonNode m : s.path("meetings")) {
                    ArrayNode events = Catalogue.JSON.createArrayNode();
                    m.path("events").forEach(e -> {
                        if (e.has("stream") && !e.has("result")) {
                            events.add(e);
                        }
                    });
                    if (!events.isEmpty()) {
                        groups.add(group(s, m, events, true));
                    }
                }
            }
            r.putArray("breadcrumbs").add("Live streams");
            return r;
        });
        on("GET rest/stream/{eventId}", c -> {
            ObjectNode e = stub.catalogue.event(Long.parseLong(c.p("eventId")));
            if (e == null || !e.has("stream")) {
                throw new Store.Refusal(404, "NOT_FOUND", "This event has no stream.");
            }
            JsonNode st = e.path("stream");
            Catalogue.Place p = firstOutcome(e.path("id").asLong());
            ObjectNode payload = obj().put("title", e.path("name").asText()).put("subtitle", p.meeting().path("name").asText())
                .put("authorised", mayWatch(store.session(c.token), e)).put("eventUri", eventUri(p.sport(), p.meeting(), e));
            payload.putObject("streamPayload").put("id", st.path("id").asText()).put("provider", st.path("provider").asText())
                .put("ready", "AVAILABLE".equals(st.path("status").asText())).put("streamId", st.path("id").asText())
                .put("status", st.path("status").asText()).put("isBetAndWatch", true).put("message", "");
            ObjectNode info = obj().put("stream", st.path("id").asText());
            info.set("payload", payload);
            return ok().set("payload", info);
        });
        onAccount("GET rest/stream/watch/{streamId}", c -> {
            for (JsonNode s : stub.catalogue.sports.path("sports")) {
                for (JsonNode m : s.path("meetings")) {
                    for (JsonNode e : m.path("events")) {
                        if (e.path("stream").path("id").asText().equals(c.p("streamId"))) {
                            if (!"AVAILABLE".equals(e.path("stream").path("status").asText())) {
                                throw new Store.Refusal(400, "STREAM_NOT_AVAILABLE", "This stream has not started yet.");
                            }
                            if (!mayWatch(c.account, e)) {
                                throw new Store.Refusal(403, "BET_AND_WATCH", "Fund your account or bet on this event to watch.");
                            }
                            return ok().set("stream", obj().put("url", stub.baseUrl() + "cdn/stream/" + c.p("streamId") + ".m3u8")
                                .put("provider", e.path("stream").path("provider").asText()).put("mediaType", "HLS"));
                        }
                    }
                }
            }
            throw new Store.Refusal(404, "NOT_FOUND", "No such stream.");
        });
    }

    /** Bet and watch: a logged-in account with a balance, or with a bet on the event. */
    private boolean mayWatch(Store.Account a, JsonNode event) {
        if (a == null) {
            return false;
        }
        if (a.balance.signum() > 0) {
            return true;
        }
        for (ObjectNode bet : a.bets) {
            for (JsonNode leg : bet.path("legs")) {
                Catalogue.Place p = stub.catalogue.outcome(leg.path("outcomeId").asLong());
                if (p != null && p.event().path("id").asLong() == event.path("id").asLong()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The bet builder's price of the legs sent: the product of their prices; one leg a market, open outcomes only. */
    private ObjectNode builderPrice(long eventId, JsonNode legs) {
        ObjectNode request = obj();
        ArrayNode legsOut = Catalogue.JSON.createArrayNode();
        ArrayNode errors = Catalogue.JSON.createArrayNode();
        List<Long> markets = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        double decimal = 1;
        for (JsonNode leg : legs) {
            // A match page leg names its outcome; a bet builder page leg lists its selections.
            Catalogue.Place p = stub.catalogue.outcome(leg.path("outcome").asLong(leg.path("selections").path(0).asLong()));
            if (p == null || p.event().path("id").asLong() != eventId || !p.open()) {
                errors.addObject().put("title", "A selection is no longer available.");
                continue;
            }
            long market = p.market().path("id").asLong();
            if (markets.contains(market)) {
                errors.addObject().put("title", "Two selections from " + p.market().path("name").asText() + " can't be combined.");
                continue;
            }
            markets.add(market);
            ids.add(p.outcome().path("id").asLong());
            decimal *= p.decimal();
            ObjectNode out = legsOut.addObject().put("hash", p.outcome().path("id").asText()).put("marketTypeId", market)
                .put("title", p.outcome().path("name").asText() + " (" + p.market().path("name").asText() + ")");
            out.set("selections", leg);
        }
        long num = Math.round((decimal - 1) * 100);
        long gcd = java.math.BigInteger.valueOf(num).gcd(java.math.BigInteger.valueOf(100)).longValue();
        long den = 100 / Math.max(1, gcd);
        num /= Math.max(1, gcd);
        ids.sort(Long::compare);
        request.put("hash", ids.toString()).put("price", legsOut.isEmpty() ? null : num + "/" + den);
        request.set("legs", legsOut);
        request.set("errors", errors);
        return request;
    }

    // ---- crack-the-code and free-to-play games ----

    private void registerGames() {
        JsonNode casino = Catalogue.read("casino.json");
        java.util.function.Function<Call, String> freePlay = c -> {
            for (JsonNode g : casino.path("games")) {
                if (g.path("id").asText().equals(c.p("gameId"))) {
                    if (!g.path("hasFunMode").asBoolean()) {
                        throw new Store.Refusal(400, "NO_FREE_PLAY", "This game can't be played for free.");
                    }
                    return stub.baseUrl() + "cdn/game.html?gameId=" + c.p("gameId") + "&mode=free";
                }
            }
            throw new Store.Refusal(404, "NOT_FOUND", "No such game.");
        };
        on("POST 2023/free-to-play/game/{gameId}", c -> result(obj().put("url", freePlay.apply(c))));
        on("POST 2021/lobby/casino/ftpg/{gameId}", c -> result(obj().put("game_launch_url", freePlay.apply(c))));
        // The zone: the competition's state follows its final event; the codes are the session's account's.
        on("GET 2022/crack-the-code/zone", c -> {
            JsonNode ctc = stub.catalogue.route("CTC");
            String type = c.q("ctcType") == null ? "standard" : c.q("ctcType");
            ObjectNode e = stub.catalogue.event(ctc.path("finalEventId").asLong());
            String[] teams = e.path("name").asText().split(" v ");
            String status = e.has("result") ? "SETTLED" : e.path("inPlay").asBoolean() ? "INPLAY" : "OPEN";
            ObjectNode r = obj().put("status", status).put("sportId", firstOutcome(e.path("id").asLong()).sport().path("id").asLong())
                .put("competitionType", type).put("competitionEndTime", e.path("startTime").asText());
            Store.Account a = store.session(c.token);
            r.set("userCodes", a == null ? null : ctcCodes(a, type));
            r.putObject("finalEvent").put("eventDescription", e.path("name").asText()).put("eventStartTime", e.path("startTime").asText())
                .put("teamADescription", teams[0]).put("teamBDescription", teams.length > 1 ? teams[1] : "").putNull("scoreboard")
                .put("disableScoreboard", true);
            r.set("codesConfiguration", ctc.path("codesConfiguration"));
            r.set("descriptions", ctc.path("descriptions"));
            ArrayNode winning = r.putArray("winningCode");
            if (e.has("score") && e.has("result")) {
                ArrayNode row = winning.addArray();
                e.path("score").forEach(row::add);
            }
            r.putObject("pushAddresses").put("zone", "/ctc/zone/" + type);
            return result(r);
        });
        onAccount("GET 2022/crack-the-code/casino/start-game/{sessionId}", c -> result(ctcCodes(c.account, "standard")));
        // A finished casino game earns a code, up to the day's maximum.
        onAccount("POST 2022/crack-the-code/casino/finish-game/{gameId}", c -> {
            JsonNode ctc = stub.catalogue.route("CTC");
            synchronized (c.account) {
                long today = store.now() / DAY;
                if (c.account.ctcDay != today) {
                    c.account.ctcDay = today;
                    c.account.ctcToday = 0;
                }
                if (c.account.ctcToday < ctc.path("maxDaily").asInt()) {
                    c.account.ctcToday++;
                    ArrayNode digits = Catalogue.JSON.createArrayNode();
                    StringBuilder code = new StringBuilder();
                    long seed = Long.parseLong(c.account.id) * 31 + c.account.ctcCodes.size() * 7919L + c.p("gameId").hashCode();
                    for (int i = 0; i < ctc.path("codeLength").asInt(); i++) {
                        int d = (int) Math.floorMod(seed / (long) Math.pow(10, i) + i * 3, 10);
                        digits.add(d);
                        code.append(d);
                    }
                    ObjectNode earned = obj().put("id", "ctc" + (c.account.ctcCodes.size() + 1)).put("status", "NEW").put("type", "CASINO")
                        .put("code", code.toString()).put("date", iso(store.now()));
                    earned.putArray("codeValue").add(digits);
                    c.account.ctcCodes.add(earned);
                }
            }
            return result(ctcCodes(c.account, "standard"));
        });
    }

    /** The account's codes and today's progress (casino games finished; bets of at least the minimum stake). */
    private ObjectNode ctcCodes(Store.Account a, String type) {
        JsonNode ctc = stub.catalogue.route("CTC");
        long now = store.now();
        long minutesLeft = (DAY - now % DAY) / 60000;
        int max = ctc.path("maxDaily").asInt();
        long bets = a.bets.stream().filter(b -> b.path("createdDate").asLong() / DAY == now / DAY
            && b.path("totalCost").asDouble() >= ctc.path("minStake").asDouble()).count();
        ObjectNode r = obj().put("competitionType", type);
        r.putArray("codes").addAll(a.ctcCodes);
        r.putObject("casinoProgress").put("currentDaily", a.ctcDay == now / DAY ? a.ctcToday : 0).put("maxDaily", max)
            .put("hoursToNextDay", minutesLeft / 60).put("minutesToNextDay", minutesLeft % 60);
        r.putObject("velderioProgress").put("currentDaily", Math.min(max, bets)).put("maxDaily", max)
            .put("hoursToNextDay", minutesLeft / 60).put("minutesToNextDay", minutesLeft % 60)
            .put("minStake", Store.money(ctc.path("minStake").asDouble()));
        r.set("descriptions", ctc.path("descriptions"));
        r.putObject("pushAddresses").put("progress", "/ctc/progress/" + a.id).put("competition", "/ctc/zone/" + type);
        return r;
    }

    // ---- occupation and salary, employer details, saved payment methods ----

    private static JsonNode byId(JsonNode list, long id) {
        for (JsonNode n : list) {
            if (n.path("id").asLong() == id) {
                return n;
            }
        }
        return null;
    }

    private void registerProfile() {
        onAccount("GET 2020/account/profile/oas", c -> {
            ObjectNode r = stub.catalogue.route("FORM oas").deepCopy();
            r.set("salaryRange", byId(stub.catalogue.route("GET 2020/account/profile/oas/salaries").path("result"),
                c.account.oas.path("salaryId").asLong(-1)));
            r.set("occupation", byId(stub.catalogue.route("GET 2020/account/profile/oas/occupations").path("result").path("content"),
                c.account.oas.path("occupationId").asLong(-1)));
            return result(r);
        });
        onAccount("POST 2020/account/profile/oas", c -> {
            long occupation = c.body.path("occupationId").asLong(-1);
            long salary = c.body.path("salaryId").asLong(-1);
            if (byId(stub.catalogue.route("GET 2020/account/profile/oas/occupations").path("result").path("content"), occupation) == null
                || byId(stub.catalogue.route("GET 2020/account/profile/oas/salaries").path("result"), salary) == null) {
                throw new Store.Refusal(400, "INVALID_OAS", "Please choose an occupation and a salary range.");
            }
            c.account.oas.put("occupationId", occupation).put("salaryId", salary);
            return result(Catalogue.JSON.getNodeFactory().booleanNode(true));
        });
        onAccount("GET 2022/account/profile/oas/employer-details", c -> {
            ObjectNode r = stub.catalogue.route("FORM oas-employer").deepCopy();
            String[][] fields = {{"companyName", "entityName"}, {"telephone", "entityPhone"}, {"address", "entityAddress"}, {"pep", "pepHio"}};
            for (String[] f : fields) {
                ((ObjectNode) r.path(f[0])).set("value", c.account.employer.get(f[1]));
            }
            return result(r);
        });
        onAccount("POST 2022/account/profile/oas/employer-details", c -> {
            JsonNode form = stub.catalogue.route("FORM oas-employer");
            String[][] fields = {{"companyName", "entityName"}, {"telephone", "entityPhone"}, {"address", "entityAddress"}};
            for (String[] f : fields) {
                String v = c.s(f[1]);
                if (v != null && (v.length() < form.path(f[0]).path("min").asInt() || v.length() > form.path(f[0]).path("max").asInt())) {
                    throw new Store.Refusal(400, "INVALID_" + f[0].toUpperCase(), form.path(f[0]).path("title").asText() + ": "
                        + form.path(f[0]).path(v.length() < form.path(f[0]).path("min").asInt() ? "minLengthError" : "maxLengthError").asText());
                }
            }
            c.account.employer.setAll(c.body);
            return ok();
        });
        onAccount("GET vccashier/configuration/methods", c -> {
            ArrayNode list = Catalogue.JSON.createArrayNode();
            list.addAll(methods(c.account));
            return result(list);
        });
        onAccount("DELETE vccashier/configuration/methods/{id}", c -> {
            if (!methods(c.account).removeIf(m -> m.path("id").asText().equals(c.p("id")))) {
                throw new Store.Refusal(404, "NOT_FOUND", "No such payment method.");
            }
            ArrayNode list = Catalogue.JSON.createArrayNode();
            list.addAll(methods(c.account));
            return result(list);
        });
        // A card's name and expiry (endDate MM/YY, not past) are changed.
        onAccount("POST vccashier/configuration/methods/{id}", c -> {
            ObjectNode method = methods(c.account).stream().filter(m -> m.path("id").asText().equals(c.p("id"))).findFirst()
                .orElseThrow(() -> new Store.Refusal(404, "NOT_FOUND", "No such payment method."));
            String end = c.s("endDate") == null ? "" : c.s("endDate");
            java.util.Calendar now = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            if (!end.matches("(0[1-9]|1[0-2])/\\d\\d") || Integer.parseInt(end.substring(3)) * 12 + Integer.parseInt(end.substring(0, 2))
                < (now.get(java.util.Calendar.YEAR) % 100) * 12 + now.get(java.util.Calendar.MONTH) + 1) {
                throw new Store.Refusal(400, "INVALID_EXPIRY", "Please enter a valid expiry date (MM/YY).");
            }
            if (c.s("nameOnCard") == null || c.s("nameOnCard").isBlank()) {
                throw new Store.Refusal(400, "INVALID_NAME", "Please enter the name on the card.");
            }
            ((ObjectNode) method.path("data")).put("nameOnCard", c.s("nameOnCard")).put("endDate", end)
                .put("expiryDateMonth", end.substring(0, 2)).put("expiryDateYear", "20" + end.substring(3));
            return result(method);
        });
        // An identity check's document upload opens a new upload session: its page, and the token that opens the same
        // session in the identity-verification SDK's screen (which the app uses instead where it has the SDK).
        onAccount("POST kyc/openupload", c -> {
            if (c.s("internalScanRef") == null) {
                throw new Store.Refusal(400, "INVALID_SCAN", "No such identity check.");
            }
            ObjectNode n = ok();
            n.putObject("payload").put("url", stub.baseUrl() + "cdn/game.html")
                .put("token", c.s("internalScanRef") + "-" + uploadSessions.incrementAndGet());
            return n;
        });
    }

    /** The document upload sessions opened so far (their tokens are numbered by it). */
    private final java.util.concurrent.atomic.AtomicInteger uploadSessions = new java.util.concurrent.atomic.AtomicInteger();

    private List<ObjectNode> methods(Store.Account a) {
        synchronized (a) {
            if (a.paymentMethods == null) {
                a.paymentMethods = new java.util.concurrent.CopyOnWriteArrayList<>();
                String base = stub.baseUrl();
                stub.catalogue.route("FORM payment-methods").forEach(m -> {
                    ObjectNode copy = m.deepCopy();
                    copy.put("iconUrl", copy.path("iconUrl").asText().replace("{base}", base));
                    a.paymentMethods.add(copy);
                });
            }
            return a.paymentMethods;
        }
    }

    // ---- the trading feed's changes (stand-in only; the operator's feed does this) ----

    private void registerTrading() {
        on("POST _stub/outcome/{id}/price", c -> {
            store.price(Long.parseLong(c.p("id")), c.body.path("num").asInt(), c.body.path("den").asInt(1));
            return ok();
        });
        on("POST _stub/event/{id}/score", c ->
            result(obj().put("sent", store.score(Long.parseLong(c.p("id")), c.body.path("home").asInt(), c.body.path("away").asInt()))));
        on("POST _stub/event/{id}/comment", c -> result(obj().put("sent", store.comment(Long.parseLong(c.p("id")), c.body))));
        on("POST _stub/event/{id}/result", c -> {
            List<Long> winners = new ArrayList<>();
            c.body.path("winners").forEach(w -> winners.add(w.asLong()));
            return result(obj().put("settled", store.result(Long.parseLong(c.p("id")), winners)));
        });
    }

    // ---- the Intercom REST API (tickets) that the app's IntercomApi reaches at <base>intercom/ ----

    /** Tickets created through "POST intercom/tickets", in order; "GET intercom/tickets/{id}" shows one back. */
    private final List<ObjectNode> tickets = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Callback requests taken by "POST kyc/callmeback", in order. */
    private final List<ObjectNode> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    private void registerIntercom() {
        // A callback request needs a mobile number and a time window that ends after it starts.
        on("POST kyc/callmeback", c -> {
            int from = c.body.path("fromHour").asInt() * 60 + c.body.path("fromMinute").asInt();
            int to = c.body.path("toHour").asInt() * 60 + c.body.path("toMinute").asInt();
            if (c.s("mobile") == null || c.s("mobile").isBlank() || to <= from) {
                return failedStatus(new Store.Refusal(400, "INVALID_CALLBACK", "Please give a mobile number and a valid time."));
            }
            callbacks.add(c.body.deepCopy());
            return ok();
        });
        // The callback requests taken, for the operator's agents (and tests) to read back.
        on("GET _stub/callbacks", c -> result(Catalogue.JSON.valueToTree(callbacks)));
        // Live chat for the session's account: allowed, but refused while a time-out's restrictions are in force (as
        // deposits and bets are) and without a session (the app asks only signed in).
        on("GET kyc/init-chat", c -> {
            Store.Account a = store.session(c.token);
            ObjectNode answer = ok();
            ObjectNode payload = answer.putObject("payload").put("allowed", a != null && a.timeoutUntil == 0);
            ArrayNode codes = payload.putArray("errorCodes");
            if (a == null) {
                codes.add("CHAT_UNAVAILABLE");
            } else if (a.timeoutUntil > 0) {
                codes.add("TIME_OUT");
            }
            return answer;
        });
        on("POST intercom/tickets", c -> {
            // Any non-empty bearer token is enough here, unlike Intercom, which accepts only a
            // valid access token of its workspace. A refusal also comes back in this stub's own
            // error envelope (error()), not as Intercom's error.list object.
            if (c.token == null || c.token.isEmpty()) {
                throw new Store.Refusal(401, "unauthorized", "Access Token Invalid");
            }
            String typeId = c.s("ticket_type_id");
            JsonNode attributes = c.body.path("ticket_attributes");
            JsonNode contacts = c.body.path("contacts");
            if (typeId == null || !attributes.hasNonNull("_default_title_") || !contacts.isArray() || contacts.isEmpty()) {
                throw new Store.Refusal(400, "parameter_invalid", "A ticket needs ticket_type_id, a title and a contact.");
            }
            ObjectNode ticket = obj().put("type", "ticket").put("id", String.valueOf(tickets.size() + 1))
                .put("ticket_id", String.valueOf(tickets.size() + 1)).put("ticket_state", "submitted")
                .put("created_at", System.currentTimeMillis() / 1000);
            ticket.putObject("ticket_type").put("type", "ticket_type").put("id", typeId);
            ticket.set("ticket_attributes", attributes.deepCopy());
            ticket.putObject("contacts").put("type", "contact.list").set("contacts", contacts.deepCopy());
            tickets.add(ticket);
            return ticket;
        });
        on("GET intercom/tickets/{id}", c -> tickets.stream().filter(t -> t.path("id").asText().equals(c.p("id"))).findFirst()
            .orElseThrow(() -> new Store.Refusal(404, "not_found", "Ticket Not Found")));
    }

    // ---- geolocation check: where the customer may play (the stand-in's licensed area) ----

    /** The licensed area: a latitude/longitude box around Great Britain. */
    private static final double[] LICENSED_AREA = {49.8, 60.9, -8.7, 1.8};

    /** Whether the licence asks for the check, and every how many ms; set through "POST _stub/geolocation/licence". */
    private volatile boolean geoCheckRequired;
    private volatile long geoCheckTimer;
    /** When set, the licence refuses the customer outright with this message (the operator's code -451). */
    private volatile String geoDenied;

    private void registerGeolocation() {
        on("GET 2022/account/geolocation-check/licence", c -> {
            if (geoDenied != null) {
                return failedStatus(new Store.Refusal(-451, "GEOLOCATION_DENIED", geoDenied));
            }
            ObjectNode r = obj().put("checkRequired", geoCheckRequired).put("timer", geoCheckTimer);
            ObjectNode t = r.putObject("translations");
            if (geoCheckRequired) {
                t.put("login_error.login_service.ls_036", "Please allow access to your location.")
                    .put("javascript.geolocation.location_service_required", "Please turn on location services.")
                    .put("login_error.login_service.ls_035", "Your location could not be checked.")
                    .put("login_error.login_service.ls_039", "OK");
            }
            return result(r);
        });
        on("POST _stub/geolocation/licence", c -> {
            geoCheckRequired = c.body.path("checkRequired").asBoolean();
            geoCheckTimer = c.body.path("timer").asLong();
            geoDenied = c.s("denied");
            return ok();
        });
        // Without a position the operator cannot tell, so it asks for one.
        on("GET 2022/account/geolocation-check", c -> result(obj().put("message", "position_required")));
        on("POST 2022/account/geolocation-check/position", c -> {
            JsonNode position = c.body.path("position");
            if (!position.hasNonNull("latitude") || !position.hasNonNull("longitude")) {
                return result(obj().put("message", "position_required"));
            }
            double lat = position.path("latitude").asDouble();
            double lon = position.path("longitude").asDouble();
            boolean inside = lat >= LICENSED_AREA[0] && lat <= LICENSED_AREA[1] && lon >= LICENSED_AREA[2] && lon <= LICENSED_AREA[3];
            return result(obj().put("message", inside ? "position_accepted" : "position_denied"));
        });
    }
}
