// Tests of the stand-in for the operator's backend: login, token, money, limits.
package com.evdavio.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AccountRulesTest {
    private BackendStub stub;
    private StubClient client;

    @Before
    public void start() throws Exception {
        stub = BackendStub.start(0);
        client = new StubClient(stub);
    }

    @After
    public void stop() throws Exception {
        stub.shutdown();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        JsonNode answer = client.post("login-start", "{\"username\":\"testuser\",\"password\":\"wrong\"}");
        assertEquals(400, client.code);
        assertFalse(answer.path("status").path("success").asBoolean());
        assertTrue(answer.path("payload").isMissingNode());
    }

    @Test
    public void accountCallsNeedTheSessionToken() throws Exception {
        client.get("account/balance");
        assertEquals(401, client.code);
        client.token = "made-up";
        client.get("account");
        assertEquals(401, client.code);
        client.login();
        assertEquals("1000001", client.get("account").path("account").path("id").asText());
        client.post("logout", "{}");
        client.get("account/balance");
        assertEquals(401, client.code);
    }

    @Test
    public void depositAndWithdrawalMoveTheBalance() throws Exception {
        client.login();
        assertEquals(200, client.cashier("deposit", "25.50"));
        assertEquals(125.50, client.balance(), 0.001);
        assertEquals(200, client.cashier("withdraw", "20"));
        assertEquals(105.50, client.balance(), 0.001);
        assertEquals(400, client.cashier("withdraw", "1000"));
        String id = client.get("vccashier/withdrawals/cancelable").path("result").path(0).path("transactionId").asText();
        client.call(new okhttp3.Request.Builder().url(client.base + "en-gb//vccashier/withdrawal/" + id).delete());
        assertEquals(125.50, client.balance(), 0.001);
    }

    @Test
    public void depositLimitAndTimeOutRefuseDeposits() throws Exception {
        client.login();
        client.post("2021/vccashier/settings", "{\"optionId\":1,\"limitValue\":20}");
        assertEquals(400, client.cashier("deposit", "50"));
        assertEquals(200, client.cashier("deposit", "20"));
        client.post("2020/timeout/safergambling", "{\"periodId\":1,\"password\":\"wrong\"}");
        assertEquals(400, client.code);
        client.post("2020/timeout/safergambling", "{\"periodId\":1,\"password\":\"Passw0rd!\"}");
        assertEquals("TIME_OUT", client.get("2020/timeout/status").path("result").path("status").asText());
        assertEquals(400, client.cashier("deposit", "10"));
        assertEquals(120.0, client.balance(), 0.001);
    }

    @Test
    public void selfExclusionEndsTheSessionAndRefusesLogin() throws Exception {
        client.login();
        client.post("2022/selfexclusion/ban", "{\"timeperiodId\":6}");
        client.get("account");
        assertEquals(401, client.code);
        client.post("login-start", "{\"username\":\"testuser\",\"password\":\"Passw0rd!\"}");
        assertEquals(403, client.code);
    }

    @Test
    public void personalDetailsAddressAndInboxMarksAreKept() throws Exception {
        client.login();
        client.post("2022/account/address", "{\"street\":\"Low Road\",\"postcode\":\"AB1 2CD\"}");
        JsonNode fields = client.get("2022/account/address").path("result").path("fields");
        assertTrue(fields.toString().contains("Low Road"));
        client.post("2023/account/personal-details", "{\"firstName\":\"Alex\"}");
        assertTrue(client.get("2023/account/personal-details").toString().contains("Alex"));
        assertTrue(client.post("2023/customerinbox/messages/exists", "{\"statuses\":[\"UNREAD\"]}").path("result").path("exists").asBoolean());
        client.post("customerinbox/messages/status", "{\"status\":\"READ\",\"messageIds\":[\"m1\"]}");
        assertFalse(client.post("2023/customerinbox/messages/exists", "{\"statuses\":[\"UNREAD\"]}").path("result").path("exists").asBoolean());
    }

    @Test
    public void passwordResetNeedsTheCodeSentToTheInbox() throws Exception {
        client.post("account/password/reset", "{\"username\":\"testuser\"}");
        client.post("account/password/update", "{\"username\":\"testuser\",\"code\":\"000000\",\"password\":\"NewPass123\"}");
        assertEquals(400, client.code);
        client.login();
        String preview = client.post("customerinbox/messages/list", "page=0&size=5").path("result").path("messages").path(0).path("preview").asText();
        String code = preview.replaceAll("\\D", "");
        client.token = null;
        client.post("account/password/update", "{\"username\":\"testuser\",\"code\":\"" + code + "\",\"password\":\"NewPass123\"}");
        assertEquals(200, client.code);
        client.post("login-start", "{\"username\":\"testuser\",\"password\":\"Passw0rd!\"}");
        assertEquals(400, client.code);
    }

    @Test
    public void signUpOpensAnAccountThatCanLogIn() throws Exception {
        String id = client.post("2024/registration/start", "priceFormatId=1").path("result").path("registrationId").asText();
        client.post("2024/registration/validate/username", "{\"registrationId\":\"" + id + "\",\"value\":\"testuser\"}");
        assertEquals(400, client.code);
        JsonNode opened = client.post("2024/registration/submit", "{\"registrationId\":\"" + id
            + "\",\"username\":\"newplayer\",\"password\":\"Secret123\",\"firstName\":\"Nia\"}");
        assertEquals("newplayer", opened.path("result").path("username").asText());
        client.post("login-start", "{\"username\":\"newplayer\",\"password\":\"Secret123\"}");
        assertEquals(200, client.code);
    }
}
