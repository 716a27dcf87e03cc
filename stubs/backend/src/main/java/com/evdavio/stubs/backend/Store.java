// Stand-in for the operator's backend: the in-memory state (accounts, sessions, balance, bets,
// limits, exclusions, personal details, consents, inbox) and the rules that change it. It is not
// the operator's server.
package com.evdavio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    /** A refusal: the API error code and message, sent with the given HTTP status. */
    static final class Refusal extends RuntimeException {
        final int http;
        final String code;

        Refusal(int http, String code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    static final class Account {
        final String id;
        final String username;
        String password;
        BigDecimal balance;
        /** GBP unless the sign-up chose another (the 2024 sign-up sends it as "currencyIsoCode"). */
        String currency = "GBP";
        final ObjectNode details = Catalogue.JSON.createObjectNode();
        final ObjectNode address = Catalogue.JSON.createObjectNode();
        final ObjectNode consents = Catalogue.JSON.createObjectNode();
        /** feature (stake_limit, loss_limit, deposit_limit) -> periodId -> amount. */
        final Map<String, Map<Long, Double>> limits = new ConcurrentHashMap<>();
        /** End of the time-out; it stays set after the end until the customer confirms it (restrictions). */
        long timeoutUntil;
        long timeoutPeriodId;
        /** CONFIRMED once an ended time-out was confirmed, else INACTIVE (no time-out was taken). */
        String timeoutEnd = "INACTIVE";
        long excludedUntil;
        boolean closed;
        /** The customer-feeling prompt (landing page) is open until the customer answers it. */
        boolean landingPageOpen;
        int realityCheckId;
        final List<ObjectNode> inbox = new ArrayList<>();
        final List<ObjectNode> bets = new ArrayList<>();
        final List<ObjectNode> withdrawals = new ArrayList<>();
        /** Casino game sessions the account launched, newest first: {sessionId, gameName, profitLoss, dateCreated}. */
        final List<ObjectNode> casinoSessions = new ArrayList<>();
        /** Lottery entries of the account: {status (open or settled), displayId, gameName, price, drawDate, ...}. */
        final List<ObjectNode> lotto = new ArrayList<>();
        final java.util.Set<Long> favourites = ConcurrentHashMap.newKeySet();
        /** Ids of the offers the customer opted in to. */
        final java.util.Set<String> optIns = ConcurrentHashMap.newKeySet();
        /** Pending verification codes by purpose (reset, phone, sms2fa), as sent to the inbox. */
        final Map<String, String> codes = new ConcurrentHashMap<>();
        String twoFactor;
        /** Deposits and withdrawals, newest first. */
        final List<ObjectNode> transactions = new ArrayList<>();
        String historyFile = "ENABLED";
        final ObjectNode sow = Catalogue.JSON.createObjectNode();
        /** Each safer-gambling questionnaire's last answers ({"answer": true = yes}, in question order), by its path. */
        final Map<String, JsonNode> questionnaires = new ConcurrentHashMap<>();
        /** Limit loosenings in their cool-off: {id, feature, periodId, amount (null = no limit), due}. */
        final List<ObjectNode> pendingLimits = new ArrayList<>();
        /** Limit changes, newest first: {feature, date, periodId, change, amount}. */
        final List<ObjectNode> limitHistory = new ArrayList<>();
        /** Crack-the-code: the codes earned, and the casino games finished on the day ctcDay. */
        final List<ObjectNode> ctcCodes = new ArrayList<>();
        long ctcDay;
        int ctcToday;
        /** Occupation and salary ids, employer details; saved payment methods (null until first read). */
        final ObjectNode oas = Catalogue.JSON.createObjectNode();
        final ObjectNode employer = Catalogue.JSON.createObjectNode();
        List<ObjectNode> paymentMethods;
        /** Identity checks still open (kycstrategiesV2) and what the account may do (restrictions), sent on its topic. */
        final ObjectNode kyc = Catalogue.JSON.createObjectNode();

        Account(String id, String username, String password, String balance) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.balance = new BigDecimal(balance);
        }
    }

    private final Catalogue catalogue;
    private final PushGateway push;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private final Map<String, Long> sessionStarts = new ConcurrentHashMap<>();
    private final Map<String, Account> operations = new ConcurrentHashMap<>();
    private final Map<String, String[]> cashierSessions = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(880000);
    /** What the stand-in's clock is ahead of this machine's (BackendStub.advanceClock). */
    volatile long clockOffset;

    Store(Catalogue catalogue, PushGateway push) {
        this.catalogue = catalogue;
        this.push = push;
        // The seeded test account: username "testuser", password "Passw0rd!", balance 100.00 GBP.
        Account a = new Account("1000001", "testuser", "Passw0rd!", "100.00");
        JsonNode seed = Catalogue.read("account.json");
        a.details.setAll((ObjectNode) seed.get("details"));
        a.address.setAll((ObjectNode) seed.get("address"));
        a.consents.setAll((ObjectNode) seed.get("consents"));
        a.kyc.setAll((ObjectNode) seed.get("kyc"));
        seed.get("inbox").forEach(m -> a.inbox.add(((ObjectNode) m).deepCopy()));
        seed.get("lotto").forEach(l -> a.lotto.add(((ObjectNode) l).deepCopy()));
        accounts.put(a.username, a);
        push.onRequest(this::answerPushRequest);
        push.onRegister(this::currentTopicState);
    }

    /**
     * A casino jackpot topic (/c/casinotickersjackpot/{brand}/{currency}/{jackpot id}) answers its registration with
     * the jackpot's current amount and growth per second from the catalogue (JACKPOTS), as the ticker service does.
     */
    private JsonNode currentTopicState(String address) {
        // An account's own topic (/user/<id>) answers with its verification state, as the gateway replays the last one.
        for (Account a : accounts.values()) {
            if (address.equals("/user/" + a.id)) {
                return accountTopic(a);
            }
            if (address.equals("/user/customerinbox/count/" + a.id)) {
                return inboxCount(a);
            }
        }
        String prefix = "/c/casinotickersjackpot/";
        if (!address.startsWith(prefix)) {
            return null;
        }
        String id = address.substring(address.lastIndexOf('/') + 1);
        return catalogue.route("JACKPOTS").get(id);
    }

    // ---- login and sessions ----

    /** The operator opens the customer-feeling prompt for [username] (BackendStub.openLandingPage). */
    void openLandingPage(String username) {
        accounts.get(username).landingPageOpen = true;
    }

    /** login-start: checks the credentials and hands out a one-time operation token. */
    synchronized String loginStart(String username, String password) {
        Account a = accounts.get(username == null ? "" : username.trim());
        if (a == null && username != null) {
            // An account's email signs in too (the 2024 sign-up signs the new account in by its email).
            a = accounts.values().stream().filter(x -> username.trim().equalsIgnoreCase(x.details.path("email").asText())).findFirst().orElse(null);
        }
        if (a == null || !a.password.equals(password)) {
            throw new Refusal(400, "INVALID_CREDENTIALS", "The username or password is incorrect.");
        }
        if (a.closed || a.excludedUntil > System.currentTimeMillis()) {
            throw new Refusal(403, "ACCOUNT_SELF_EXCLUDED", "This account is self-excluded or closed.");
        }
        String op = UUID.randomUUID().toString();
        operations.put(op, a);
        if (a.twoFactor != null) {
            sendCode(a, "login2fa");
        }
        return op;
    }

    /** The account's second factor ("sms"/"totp") for a pending login, or null when it has none. */
    String pendingTwoFactor(String operationToken) {
        Account a = operationToken == null ? null : operations.get(operationToken);
        return a == null ? null : a.twoFactor;
    }

    /** Finishes a login whose second factor, if any, was asked by the hosted web page (web login, new accounts). */
    String loginFinish(String operationToken) {
        return loginFinish(operationToken, null, false);
    }

    /** login-finish: trades the operation token (and, with 2FA on, the code sent at login-start) for a session token. */
    String loginFinish(String operationToken, String code) {
        return loginFinish(operationToken, code, true);
    }

    private synchronized String loginFinish(String operationToken, String code, boolean checkSecondFactor) {
        Account a = operationToken == null ? null : operations.get(operationToken);
        if (a == null) {
            throw new Refusal(400, "INVALID_OPERATION", "The login has expired; please log in again.");
        }
        if (checkSecondFactor && a.twoFactor != null) {
            checkCode(a, "login2fa", code, true);
        }
        operations.remove(operationToken);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        sessionStarts.put(token, now());
        return token;
    }

    /** When the session of [token] logged in. */
    long sessionStart(String token) {
        return sessionStarts.getOrDefault(token, now());
    }

    java.util.Collection<Account> accounts() {
        return accounts.values();
    }

    /** login-try-another-2fa-method: sends the pending login's code again. */
    synchronized void resendLoginCode(String operationToken) {
        Account a = operationToken == null ? null : operations.get(operationToken);
        if (a == null) {
            throw new Refusal(400, "INVALID_OPERATION", "The login has expired; please log in again.");
        }
        sendCode(a, "login2fa");
    }

    Account session(String token) {
        return token == null ? null : sessions.get(token);
    }

    void logout(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    boolean checkPassword(Account a, String password) {
        return a.password.equals(password);
    }

    /** Opens a new account (balance 0) after the username and password rules. */
    synchronized Account register(ObjectNode form) {
        String username = form.path("username").asText("").trim();
        if (!username.matches("[A-Za-z0-9_.]{4,20}")) {
            throw new Refusal(400, "INVALID_USERNAME", "The username needs 4 to 20 letters or digits.");
        }
        if (accounts.containsKey(username)) {
            throw new Refusal(400, "USERNAME_TAKEN", "This username is already taken.");
        }
        Account a = new Account(String.valueOf(1000000 + accounts.size() + 1), username, "", "0.00");
        setPassword(a, form.path("password").asText());
        for (String key : List.of("title", "firstName", "lastName", "email", "mobileNumber", "dateOfBirth", "country", "securityQuestionId", "securityAnswer")) {
            if (form.hasNonNull(key)) {
                a.details.put(key, form.get(key).asText());
            }
        }
        if (form.hasNonNull("currencyIsoCode")) {
            a.currency = form.get("currencyIsoCode").asText();
        }
        if (!form.hasNonNull("mobileNumber") && form.hasNonNull("mobile")) {
            // The app's sign-up form sends the number as "mobile".
            a.details.put("mobileNumber", form.get("mobile").asText());
        }
        for (String key : List.of("houseNumber", "street", "city", "county", "postcode", "country")) {
            if (form.hasNonNull(key)) {
                a.address.put(key, form.get(key).asText());
            }
        }
        if (!form.hasNonNull("postcode") && form.hasNonNull("postCode")) {
            // The legacy registration form sends the postcode as "postCode".
            a.address.put("postcode", form.get("postCode").asText());
        }
        accounts.put(username, a);
        return a;
    }

    boolean usernameTaken(String username) {
        return username != null && accounts.containsKey(username.trim());
    }

    /** True when an account was opened with this mobile number (spaces aside). */
    boolean mobileTaken(String mobile) {
        if (mobile == null || mobile.isBlank()) {
            return false;
        }
        String wanted = mobile.replace(" ", "");
        for (Account a : accounts.values()) {
            if (wanted.equals(a.details.path("mobileNumber").asText("").replace(" ", ""))) {
                return true;
            }
        }
        return false;
    }

    /** True when an account was opened with this email (letter case aside). */
    boolean emailTaken(String email) {
        if (email == null || email.isBlank()) {
            return false;
        }
        for (Account a : accounts.values()) {
            if (email.trim().equalsIgnoreCase(a.details.path("email").asText(""))) {
                return true;
            }
        }
        return false;
    }

    Account account(String username) {
        return username == null ? null : accounts.get(username.trim());
    }

    /** Sessions of an account: token -> session id the app may list and end. */
    List<String> sessionsOf(Account a) {
        return sessions.entrySet().stream().filter(e -> e.getValue() == a).map(Map.Entry::getKey).toList();
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    /** Sets a new password after the password rules (8 to 64 characters, a letter and a digit). */
    synchronized void setPassword(Account a, String password) {
        if (password == null || password.length() < 8 || password.length() > 64
            || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw new Refusal(400, "PASSWORD_RULES", "The password needs 8 to 64 characters with a letter and a digit.");
        }
        a.password = password;
    }

    /** A one-time code for purpose, delivered as an inbox message (the stand-in's SMS/email). */
    synchronized String sendCode(Account a, String purpose) {
        String code = String.format(java.util.Locale.ROOT, "%06d", (int) (ids.incrementAndGet() * 7919 % 1000000));
        a.codes.put(purpose, code);
        a.inbox.add(0, Catalogue.JSON.createObjectNode().put("id", "c" + ids.incrementAndGet()).put("status", "UNREAD")
            .put("subject", "Your code").put("preview", "Your code is " + code).put("isPreviewComplete", true)
            .put("deliveryDate", System.currentTimeMillis()).put("messageContent", "Your code is " + code));
        inboxChanged(a);
        return code;
    }

    /** What the account's inbox count topic carries: how many of its messages are unread. */
    private ObjectNode inboxCount(Account a) {
        return Catalogue.JSON.createObjectNode().put("count", a.inbox.stream().filter(m -> "UNREAD".equals(m.path("status").asText())).count());
    }

    /** Pushes the account's unread count on its inbox count topic, after a message came or changed status. */
    void inboxChanged(Account a) {
        push.publish("/user/customerinbox/count/" + a.id, inboxCount(a));
    }

    synchronized void checkCode(Account a, String purpose, String code, boolean consume) {
        String expected = a.codes.get(purpose);
        if (expected == null || !expected.equals(code)) {
            throw new Refusal(400, "INVALID_CODE", "The code is not valid.");
        }
        if (consume) {
            a.codes.remove(purpose);
        }
    }

    // ---- money ----

    ObjectNode balance(Account a) {
        ObjectNode b = Catalogue.JSON.createObjectNode();
        double v = a.balance.doubleValue();
        b.put("balance", v).put("availableBalance", v).put("promotionalBalance", 0.0)
            .put("creditLimit", 0.0).put("pokerBalance", 0.0);
        return b;
    }

    /** The account's wallets: its one cash wallet, holding the balance the store keeps for it. */
    ArrayNode wallets(Account a) {
        ArrayNode w = Catalogue.JSON.createArrayNode();
        w.addObject().put("id", 1).put("balance", a.balance.doubleValue()).put("name", "Cash")
            .put("refNumber", "CASH-" + a.id).put("image", "").put("expiration", "").put("description", "")
            .put("termsAndConditions", "").put("claimable", false);
        return w;
    }

    /** What the account's topic carries: its verification state, the consent messages it has still to answer, and its balance. */
    private ObjectNode accountTopic(Account a) {
        ObjectNode body = a.kyc.deepCopy();
        body.set("customerConsentMessages", a.consents.path("pending").deepCopy());
        body.set("balance", balance(a));
        return body;
    }

    /** Closes the account's identity checks whose provider is named {@code provider} ("sow") and sends the account's topic anew. */
    synchronized void closeCheck(Account a, String provider) {
        ArrayNode checks = (ArrayNode) a.kyc.get("kycstrategiesV2");
        for (int i = checks == null ? -1 : checks.size() - 1; i >= 0; i--) {
            if (checks.get(i).path("kycProviders").findValuesAsText("name").contains(provider)) {
                checks.remove(i);
            }
        }
        balanceChanged(a);
    }

    private void balanceChanged(Account a) {
        ObjectNode body = accountTopic(a);
        push.publish("/user/" + a.id, body);
    }

    /** A cashier session (deposit or withdraw) whose web form moves the money. */
    String cashierSession(Account a, String type) {
        String id = UUID.randomUUID().toString();
        cashierSessions.put(id, new String[] {a.username, type});
        return id;
    }

    /** The web form's submit: deposit or withdraw amount on the session's account. */
    synchronized ObjectNode cashierSubmit(String sessionId, double amount) {
        String[] s = sessionId == null ? null : cashierSessions.remove(sessionId);
        if (s == null) {
            throw new Refusal(400, "SESSION_EXPIRED", "The cashier session has expired.");
        }
        Account a = accounts.get(s[0]);
        return "withdraw".equals(s[1]) ? withdraw(a, amount) : deposit(a, amount);
    }

    synchronized ObjectNode deposit(Account a, double amount) {
        if (a.timeoutUntil > 0) {
            throw new Refusal(403, "TIME_OUT", "Deposits are not allowed during a time-out.");
        }
        if (amount < 5) {
            throw new Refusal(400, "MIN_DEPOSIT", "The minimum deposit is 5.00.");
        }
        checkLimit(a, "deposit_limit", amount, "DEPOSIT_LIMIT", "deposit");
        a.balance = a.balance.add(BigDecimal.valueOf(amount)).setScale(2, RoundingMode.HALF_UP);
        balanceChanged(a);
        return transaction("deposit", amount, a);
    }

    synchronized ObjectNode withdraw(Account a, double amount) {
        if (amount <= 0 || BigDecimal.valueOf(amount).compareTo(a.balance) > 0) {
            throw new Refusal(400, "INSUFFICIENT_FUNDS", "You cannot withdraw more than your balance.");
        }
        a.balance = a.balance.subtract(BigDecimal.valueOf(amount)).setScale(2, RoundingMode.HALF_UP);
        ObjectNode t = transaction("withdraw", amount, a);
        a.withdrawals.add(t);
        balanceChanged(a);
        return t;
    }

    /** Cancels a pending withdrawal and returns its money. */
    synchronized ObjectNode cancelWithdrawal(Account a, String id) {
        for (ObjectNode w : a.withdrawals) {
            if (w.path("id").asText().equals(id)) {
                a.withdrawals.remove(w);
                a.balance = a.balance.add(BigDecimal.valueOf(w.path("amount").asDouble()));
                balanceChanged(a);
                return w;
            }
        }
        throw new Refusal(404, "NOT_FOUND", "There is no such withdrawal to cancel.");
    }

    private ObjectNode transaction(String type, double amount, Account a) {
        ObjectNode t = Catalogue.JSON.createObjectNode().put("id", String.valueOf(ids.incrementAndGet()))
            .put("type", type).put("amount", amount).put("currency", a.currency)
            .put("balance", a.balance.doubleValue()).put("date", System.currentTimeMillis());
        a.transactions.add(0, t);
        return t;
    }

    // ---- limits and exclusions ----

    synchronized void setLimit(Account a, String feature, long periodId, Double amount) {
        Map<Long, Double> byPeriod = a.limits.computeIfAbsent(feature, k -> new ConcurrentHashMap<>());
        if (amount == null) {
            byPeriod.remove(periodId);
        } else {
            byPeriod.put(periodId, amount);
        }
    }

    private static final long DAY = 24L * 3600 * 1000;

    /** Limit period ids: 1 = a day, 2 = a week, else a month. */
    static long periodMillis(long periodId) {
        return periodId == 1 ? DAY : periodId == 2 ? 7 * DAY : 30 * DAY;
    }

    /** What counts against a limit since a time: deposits, stakes, or stakes less returns (losses). */
    double used(Account a, String feature, long since) {
        double used = 0;
        if ("deposit_limit".equals(feature)) {
            for (ObjectNode t : a.transactions) {
                used += "deposit".equals(t.path("type").asText()) && t.path("date").asLong() >= since ? t.path("amount").asDouble() : 0;
            }
            return used;
        }
        for (ObjectNode b : a.bets) {
            used += b.path("createdDate").asLong() >= since ? b.path("totalCost").asDouble() : 0;
            if ("loss_limit".equals(feature) && b.path("settledDate").asLong() >= since) {
                used -= b.path("returns").asDouble();
            }
        }
        return used;
    }

    /** Refuses amount when it would take any period of the feature's limit past its amount. */
    void checkLimit(Account a, String feature, double amount, String code, String what) {
        long now = System.currentTimeMillis();
        for (Map.Entry<Long, Double> e : a.limits.getOrDefault(feature, Map.of()).entrySet()) {
            if (used(a, feature, now - periodMillis(e.getKey())) + amount > e.getValue() + 1e-9) {
                throw new Refusal(400, code, "This would breach your " + what + " limit of " + money(e.getValue()) + ".");
            }
        }
    }

    Double lowest(Account a, String feature) {
        return a.limits.getOrDefault(feature, Map.of()).values().stream().min(Double::compare).orElse(null);
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    void timeout(Account a, long periodId, long until) {
        a.timeoutUntil = until;
        a.timeoutPeriodId = periodId;
        push.publish("/user/" + a.id + "/time-out", timeoutStatus(a));
    }

    /** TIME_OUT until its end, then PENDING_CONFIRMATION (restrictions still in force) until confirmed. */
    ObjectNode timeoutStatus(Account a) {
        ObjectNode s = Catalogue.JSON.createObjectNode();
        if (a.timeoutUntil == 0) {
            return s.put("status", a.timeoutEnd).put("expirationDate", 0);
        }
        return s.put("status", now() < a.timeoutUntil ? "TIME_OUT" : "PENDING_CONFIRMATION")
            .put("periodId", a.timeoutPeriodId).put("expirationDate", a.timeoutUntil);
    }

    /** After a time-out has ended: lifts its restrictions (deleteRestrictions) or confirms its end. */
    synchronized void endTimeout(Account a, boolean deleteRestrictions) {
        if (a.timeoutUntil == 0) {
            throw new Refusal(400, "NO_TIME_OUT", "There is no time-out to end.");
        }
        if (now() < a.timeoutUntil) {
            throw new Refusal(400, "TIME_OUT_ACTIVE", "Your time-out has not ended yet.");
        }
        a.timeoutUntil = 0;
        a.timeoutEnd = deleteRestrictions ? "INACTIVE" : "CONFIRMED";
        push.publish("/user/" + a.id + "/time-out", timeoutStatus(a));
    }

    // ---- limit changes: a tighter limit applies at once, a looser one after a cool-off and a confirmation ----

    static final long COOL_OFF = DAY;

    /** Sets or removes (null) a limit; returns the cool-off text when the change has to wait. */
    synchronized String changeLimit(Account a, String feature, long periodId, Double amount) {
        Double current = a.limits.getOrDefault(feature, Map.of()).get(periodId);
        a.pendingLimits.removeIf(p -> p.path("feature").asText().equals(feature) && p.path("periodId").asLong() == periodId);
        if (current == null || (amount != null && amount <= current)) {
            if (current != null || amount != null) {
                setLimit(a, feature, periodId, amount);
                logLimit(a, feature, periodId, current == null ? "Limit set" : "Limit decreased", amount);
            }
            return null;
        }
        ObjectNode p = Catalogue.JSON.createObjectNode().put("id", ids.incrementAndGet()).put("feature", feature)
            .put("periodId", periodId).put("due", now() + COOL_OFF);
        if (amount == null) {
            p.putNull("amount");
        } else {
            p.put("amount", amount);
        }
        a.pendingLimits.add(p);
        timer.schedule(() -> publishDue(a), COOL_OFF, java.util.concurrent.TimeUnit.MILLISECONDS);
        logLimit(a, feature, periodId, amount == null ? "Removal requested" : "Increase requested", amount);
        return "Your new limit takes effect after " + COOL_OFF / 3600000 + " hours, once you confirm it.";
    }

    private final java.util.concurrent.ScheduledExecutorService timer = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-cool-off");
        t.setDaemon(true);
        return t;
    });

    /** Tells /user/<account>/<feature>/dued of each pending limit whose cool-off has just ended. */
    synchronized void publishDue(Account a) {
        for (ObjectNode p : a.pendingLimits) {
            if (p.path("due").asLong() <= now() && !p.path("told").asBoolean()) {
                p.put("told", true);
                push.publish("/user/" + a.id + "/" + p.path("feature").asText() + "/dued",
                    Catalogue.JSON.createObjectNode().put("id", p.path("id").asLong()));
            }
        }
    }

    void clockMoved() {
        accounts.values().forEach(this::publishDue);
    }

    /** Confirms (applies) or declines a pending limit whose cool-off has passed. */
    synchronized void confirmLimit(Account a, String feature, long id, boolean confirmed) {
        ObjectNode p = a.pendingLimits.stream().filter(x -> x.path("id").asLong() == id
            && x.path("feature").asText().equals(feature)).findFirst().orElse(null);
        if (p == null) {
            throw new Refusal(404, "NOT_FOUND", "There is no such pending limit.");
        }
        long periodId = p.path("periodId").asLong();
        Double amount = p.path("amount").isNumber() ? p.path("amount").asDouble() : null;
        if (confirmed && now() < p.path("due").asLong()) {
            throw new Refusal(400, "COOL_OFF_ACTIVE", "This limit can be confirmed once its cool-off has passed.");
        }
        a.pendingLimits.remove(p);
        if (confirmed) {
            setLimit(a, feature, periodId, amount);
        }
        logLimit(a, feature, periodId, !confirmed ? "Change cancelled" : amount == null ? "Limit removed" : "Limit increased", amount);
    }

    void logLimit(Account a, String feature, long periodId, String change, Double amount) {
        ObjectNode h = Catalogue.JSON.createObjectNode().put("feature", feature).put("date", now())
            .put("periodId", periodId).put("change", change);
        a.limitHistory.add(0, amount == null ? h.putNull("amount") : h.put("amount", amount));
    }

    void exclude(Account a, long until) {
        a.excludedUntil = until;
        sessions.values().removeIf(x -> x == a);
    }

    // ---- bets ----

    /** v5/jalvedor: checks each selection against the catalogue and the stake against the balance. */
    synchronized ObjectNode placeBets(Account a, JsonNode request) {
        ObjectNode jalvedor = Catalogue.JSON.createObjectNode();
        ObjectNode errors = jalvedor.putObject("errors");
        ArrayNode errorDetails = jalvedor.putArray("errorDetails");
        if (a.timeoutUntil > 0) {
            throw new Refusal(403, "TIME_OUT", "Betting is not allowed during a time-out.");
        }
        List<Catalogue.Place> legs = new ArrayList<>();
        List<double[]> singles = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonNode s : request.path("singles")) {
            Catalogue.Place p = catalogue.outcome(s.path("outcomeId").asLong());
            String key = s.path("outcomeId").asText();
            if (p == null || !p.open()) {
                errors.putArray(key).addObject().put("type", "OUTCOME_SUSPENDED").put("reason", "SUSPENDED")
                    .put("localizedMessage", "This selection is no longer available.");
                continue;
            }
            boolean sp = s.path("placeSPBet").asBoolean();
            if (!sp && Math.abs(s.path("decimalPrice").asDouble() - p.decimal()) > 0.001) {
                errors.putArray(key).addObject().put("type", "PRICE_CHANGED").put("reason", "PRICE_CHANGED")
                    .put("newPrice", p.fractional()).put("odds", p.fractional())
                    .put("localizedMessage", "The price has changed to " + p.fractional() + ".");
                continue;
            }
            legs.add(p);
            double stake = s.path("stake").asDouble();
            int lines = s.path("eachWay").asInt() == 1 ? 2 : 1;
            if (stake > 0) {
                singles.add(new double[] {p.outcome().path("id").asLong(), stake, lines});
                total = total.add(BigDecimal.valueOf(stake * lines));
            }
        }
        List<JsonNode> multiples = new ArrayList<>();
        for (JsonNode m : request.path("multiples")) {
            double stake = m.path("stake").asDouble();
            if (stake > 0) {
                multiples.add(m);
                total = total.add(BigDecimal.valueOf(stake * (m.path("eachWay").asInt() == 1 ? 2 : 1)));
            }
        }
        if (!multiples.isEmpty() && legs.size() < 2) {
            errors.putArray("multiples").addObject().put("type", "INVALID_MULTIPLE")
                .put("localizedMessage", "A multiple needs at least two available selections.");
        }
        if (errors.size() == 0 && total.signum() == 0) {
            errors.putArray("stake").addObject().put("type", "STAKE_TOO_LOW").put("minimumStake", 0.1f)
                .put("localizedMessage", "Please enter a stake.");
        }
        try {
            if (errors.size() == 0) {
                checkLimit(a, "stake_limit", total.doubleValue(), "STAKE_LIMIT_BREACHED", "stake");
                checkLimit(a, "loss_limit", total.doubleValue(), "LOSS_LIMIT_BREACHED", "loss");
            }
        } catch (Refusal r) {
            errors.putArray("stake").addObject().put("type", r.code).put("currentStake", total.floatValue())
                .put("localizedMessage", r.getMessage());
        }
        if (errors.size() == 0 && total.compareTo(a.balance) > 0) {
            errors.putArray("stake").addObject().put("type", "INSUFFICIENT_FUNDS").put("reason", "INSUFFICIENT_FUNDS")
                .put("currentStake", total.floatValue()).put("accountBalance", a.balance.floatValue())
                .put("localizedMessage", "Your balance is too low for this bet.");
        }
        if (errors.size() > 0) {
            errors.fields().forEachRemaining(e -> errorDetails.addObject().put("errorCode", e.getValue().get(0).path("type").asText())
                .put("errorMessage", e.getValue().get(0).path("localizedMessage").asText())
                .put("englishErrorMessage", e.getValue().get(0).path("localizedMessage").asText()).put("status", "FAILED"));
            return jalvedor;
        }
        String slipId = String.valueOf(ids.incrementAndGet());
        jalvedor.put("id", slipId).put("jalvedorReference", "J" + slipId);
        ArrayNode saves = jalvedor.putArray("betSaveResponses");
        ObjectNode bets = jalvedor.putObject("bets");
        ArrayNode singleOut = bets.putArray("singles");
        ArrayNode multipleOut = bets.putArray("multiples");
        for (double[] s : singles) {
            Catalogue.Place p = catalogue.outcome((long) s[0]);
            ObjectNode bet = newBet(a, "SINGLE", p.event().path("name").asText(), s[1], (int) s[2], List.of(p));
            saves.addObject().put("betDescription", "Single").put("transactionId", bet.path("transactionId").asLong())
                .put("veldeRioReference", bet.path("betReference").asText()).put("betTypeId", 1);
            ObjectNode out = singleOut.addObject().put("betTypeId", 1).put("description", p.outcome().path("name").asText())
                .put("ew", s[2] == 2).put("outcomeId", (long) s[0]).put("requestedOutcomeId", (long) s[0]);
            out.putObject("potentialReturns").put("grossTotal", bet.path("potentialReturns").asDouble())
                .put("netTotal", bet.path("potentialReturns").asDouble());
        }
        for (JsonNode m : multiples) {
            int lines = m.path("eachWay").asInt() == 1 ? 2 : 1;
            String description = legs.size() == 2 ? "Double" : legs.size() == 3 ? "Treble" : legs.size() + " Fold";
            ObjectNode bet = newBet(a, description.toUpperCase(), description, m.path("stake").asDouble(), lines, legs);
            saves.addObject().put("betDescription", description).put("transactionId", bet.path("transactionId").asLong())
                .put("veldeRioReference", bet.path("betReference").asText()).put("betTypeId", m.path("betTypeId").asLong());
            ObjectNode out = multipleOut.addObject().put("betTypeId", m.path("betTypeId").asLong()).put("description", description)
                .put("decimalPrice", bet.path("price").asDouble()).put("totalStake", bet.path("totalCost").asDouble());
            out.putObject("potentialReturns").put("grossTotal", bet.path("potentialReturns").asDouble())
                .put("netTotal", bet.path("potentialReturns").asDouble());
        }
        a.balance = a.balance.subtract(total).setScale(2, RoundingMode.HALF_UP);
        balanceChanged(a);
        return jalvedor;
    }

    private ObjectNode newBet(Account a, String type, String description, double unitStake, int lines, List<Catalogue.Place> legs) {
        long id = ids.incrementAndGet();
        double price = 1;
        ObjectNode bet = Catalogue.JSON.createObjectNode();
        ArrayNode legArray = Catalogue.JSON.createArrayNode();
        for (Catalogue.Place p : legs) {
            price *= p.decimal();
            legArray.addObject().put("outcomeId", p.outcome().path("id").asLong())
                .put("price", p.decimal()).put("formattedPrice", p.fractional());
        }
        bet.put("id", String.valueOf(id)).put("betReference", "O/" + id).put("transactionId", id)
            .put("accountId", Long.parseLong(a.id)).put("betType", type).put("description", description)
            .put("unitStake", unitStake).put("totalCost", unitStake * lines).put("eachWay", lines == 2)
            .put("price", Math.round(price * 100) / 100.0)
            .put("potentialReturns", Math.round(unitStake * price * 100) / 100.0)
            .put("createdDate", System.currentTimeMillis()).put("state", "OPEN");
        bet.set("legs", legArray);
        a.bets.add(0, bet);
        betUpdate(a, bet, "NEW", "PLACED");
        return bet;
    }

    /** The account-bets topic update the app's bet-update parser reads (betUpdateType, betId, betAction). */
    private void betUpdate(Account a, ObjectNode bet, String type, String action) {
        ObjectNode body = Catalogue.JSON.createObjectNode().put("betUpdateType", type).put("betId", bet.path("id").asText())
            .put("betAction", action).put("type", type);
        ArrayNode events = body.putArray("eventIds");
        for (JsonNode leg : bet.path("legs")) {
            Catalogue.Place p = catalogue.outcome(leg.path("outcomeId").asLong());
            if (p != null) {
                events.add(p.event().path("id").asLong());
            }
        }
        push.publish("/account-bets/" + a.id, body);
    }

    List<ObjectNode> bets(Account a, boolean open) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode b : a.bets) {
            if ("OPEN".equals(b.path("state").asText()) == open) {
                out.add(b);
            }
        }
        return out;
    }

    ObjectNode bet(Account a, String id) {
        for (ObjectNode b : a.bets) {
            if (b.path("id").asText().equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** What the bet would pay now: stake x placed price / current price, less 5%. */
    double cashoutValue(ObjectNode bet) {
        double now = 1;
        for (JsonNode leg : bet.path("legs")) {
            Catalogue.Place p = catalogue.outcome(leg.path("outcomeId").asLong());
            if (p == null || !p.open()) {
                return 0;
            }
            now *= p.decimal();
        }
        double value = bet.path("totalCost").asDouble() * bet.path("price").asDouble() / now * 0.95;
        return Math.round(value * 100) / 100.0;
    }

    /** Cash out: the value asked for must be today's value; the bet is settled and paid. */
    synchronized double cashout(Account a, String betId, double requested) {
        ObjectNode bet = bet(a, betId);
        if (bet == null || !"OPEN".equals(bet.path("state").asText())) {
            throw new Refusal(400, "BET_NOT_OPEN", "This bet can no longer be cashed out.");
        }
        double value = cashoutValue(bet);
        if (value <= 0) {
            throw new Refusal(400, "CASHOUT_SUSPENDED", "Cash out is suspended for this bet.");
        }
        if (Math.abs(value - requested) > 0.009) {
            throw new Refusal(409, "CASHOUT_VALUE_CHANGED", "The cash out value has changed to " + money(value) + ".");
        }
        settle(a, bet, "CASHED_OUT", value);
        return value;
    }

    private void settle(Account a, ObjectNode bet, String result, double returns) {
        bet.put("state", "SETTLED").put("result", result).put("returns", returns).put("settledDate", System.currentTimeMillis());
        a.balance = a.balance.add(BigDecimal.valueOf(returns)).setScale(2, RoundingMode.HALF_UP);
        betUpdate(a, bet, "SETTLED", result);
        balanceChanged(a);
    }

    // ---- trading (what the operator's feed would change) ----

    /** A new price for an outcome, pushed to its topic. */
    synchronized void price(long outcomeId, int num, int den) {
        Catalogue.Place p = catalogue.outcome(outcomeId);
        if (p == null) {
            throw new Refusal(404, "NOT_FOUND", "No such outcome.");
        }
        p.outcome().put("num", num).put("den", den);
        ObjectNode body = pushOutcome(p);
        push.publish("/outcome/" + outcomeId + "/brand/", body);
        push.publish("/market/" + p.market().path("id").asLong() + "/brand/", body);
    }

    private ObjectNode pushOutcome(Catalogue.Place p) {
        return Catalogue.JSON.createObjectNode().put("oid", p.outcome().path("id").asLong())
            .put("mid", p.market().path("id").asLong()).put("prid", p.outcome().path("num").asLong() * 1000 + p.outcome().path("den").asLong())
            .put("ms", p.market().path("suspended").asBoolean() ? 0 : 1).put("os", p.open() ? 1 : 0)
            .put("prd", p.decimal()).put("pr", p.fractional());
    }

    /** A new score for an event, pushed to its scoreboard topics (the essential scoreboard's under the sport's either id); the pushes sent. */
    synchronized int score(long eventId, int home, int away) {
        ObjectNode e = catalogue.event(eventId);
        if (e == null) {
            throw new Refusal(404, "NOT_FOUND", "No such event.");
        }
        e.putArray("score").add(home).add(away);
        ObjectNode body = Catalogue.JSON.createObjectNode().put("eId", eventId).put("scrA", String.valueOf(home))
            .put("scrB", String.valueOf(away)).put("inPlay", e.path("inPlay").asBoolean());
        body.putObject("scoreboard").put("eId", eventId).put("scrA", String.valueOf(home)).put("scrB", String.valueOf(away));
        JsonNode sport = catalogue.sportOf(eventId);
        // The essential scoreboard names its sport (sId, the in-play id), which picks the sport's scoreboard model, and the
        // match's length in minutes.
        ObjectNode essential = body.deepCopy().put("sId", String.valueOf(sport.path("inPlayId").asLong(sport.path("id").asLong())))
            .put("matchLength", "90");
        int sent = push.publish("/c/essentialscoreboard/" + sport.path("id").asLong() + "/" + eventId + "/", essential)
            + push.publish("/c/essentialscoreboard/" + sport.path("inPlayId").asLong(0) + "/" + eventId + "/", essential);
        return sent + push.publish("/scoreboard/board/" + eventId + "/", body) + push.publish("/sportstream/" + eventId, body);
    }

    /** A new comment on an event: kept first (newest) in its comments and pushed to its comments topics. */
    synchronized int comment(long eventId, JsonNode comment) {
        ObjectNode e = catalogue.event(eventId);
        if (e == null) {
            throw new Refusal(404, "NOT_FOUND", "No such event.");
        }
        ObjectNode c = ((ObjectNode) comment.deepCopy()).put("eId", eventId);
        (e.has("comments") ? (ArrayNode) e.get("comments") : e.putArray("comments")).insert(0, c);
        return push.publish("/scoreboard/board/" + eventId + "/comments/", c);
    }

    /** Results an event: the winning outcome ids win, the rest lose; open bets on it settle. */
    synchronized int result(long eventId, List<Long> winners) {
        ObjectNode e = catalogue.event(eventId);
        if (e == null) {
            throw new Refusal(404, "NOT_FOUND", "No such event.");
        }
        ArrayNode w = e.putArray("result");
        winners.forEach(w::add);
        int settled = 0;
        for (Account a : accounts.values()) {
            for (ObjectNode bet : bets(a, true)) {
                boolean onEvent = false;
                boolean lost = false;
                boolean decided = true;
                for (JsonNode leg : bet.path("legs")) {
                    Catalogue.Place p = catalogue.outcome(leg.path("outcomeId").asLong());
                    boolean known = p.event().has("result");
                    onEvent |= p.event().path("id").asLong() == eventId;
                    decided &= known;
                    lost |= known && !winners(p.event()).contains(leg.path("outcomeId").asLong());
                }
                if (onEvent && (lost || decided)) {
                    settle(a, bet, lost ? "LOST" : "WON", lost ? 0 : bet.path("potentialReturns").asDouble());
                    settled++;
                }
            }
        }
        return settled;
    }

    private static List<Long> winners(JsonNode event) {
        List<Long> out = new ArrayList<>();
        event.path("result").forEach(n -> out.add(n.asLong()));
        return out;
    }

    /** "send" frames on the gateway: get/outcome {ids} answers the current prices as a result list. */
    private JsonNode answerPushRequest(ObjectNode message) {
        if (!"get/outcome".equals(message.path("address").asText())) {
            return null;
        }
        ObjectNode body = Catalogue.JSON.createObjectNode();
        ArrayNode outcomes = body.putArray("result");
        for (JsonNode id : message.path("body").path("ids")) {
            Catalogue.Place p = catalogue.outcome(id.asLong());
            if (p != null) {
                outcomes.add(pushOutcome(p));
            }
        }
        return body;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    // ---- enhanced odds (price boosts) ----

    /** The enhanced-odds offers, each active for the customer once opted in to. */
    ArrayNode enhancedOffers(Account a) {
        ArrayNode offers = Catalogue.JSON.createArrayNode();
        for (JsonNode o : catalogue.sports.path("enhancedOffers")) {
            ObjectNode offer = offers.addObject().put("id", o.path("id").asLong()).put("status", "ACTIVE");
            offer.putArray("enhancedOutcomes").addObject().put("outcomeId", o.path("outcomeId").asLong())
                .put("fractionalEnhancedOdds", o.path("num").asInt() + "/" + o.path("den").asInt())
                .put("maxStake", o.path("maxStake").asDouble()).put("minStake", o.path("minStake").asDouble())
                .put("active", a.optIns.contains(o.path("id").asText()));
        }
        return offers;
    }

    /** Records an opt-in; one to an enhanced-odds offer is pushed to the customer's opt-in topic. */
    synchronized void optIn(Account a, String offerId) {
        if (offerId == null || !a.optIns.add(offerId)) {
            return;
        }
        for (JsonNode o : catalogue.sports.path("enhancedOffers")) {
            if (o.path("id").asText().equals(offerId)) {
                ObjectNode body = Catalogue.JSON.createObjectNode().put("accountId", Long.parseLong(a.id));
                body.putArray("enhancedOutcomes").addObject().put("outcomeId", o.path("outcomeId").asLong()).put("active", true);
                push.publish("/offers/customer_optins/" + a.id, body);
            }
        }
    }
}
