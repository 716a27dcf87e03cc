// Tests of the stand-in for the operator's backend: bet placement, my bets, cash out, settlement.
package com.evdavio.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BetRulesTest {
    /** Northtown (6/4 = 2.5) and Draw (9/4 = 3.25) in Northtown v Southport. */
    private static final long HOME = 7000101;
    private static final long DRAW = 7000102;

    private BackendStub stub;
    private StubClient client;

    @Before
    public void start() throws Exception {
        stub = BackendStub.start(0);
        client = new StubClient(stub).login();
    }

    @After
    public void stop() throws Exception {
        stub.shutdown();
    }

    private JsonNode place(long outcome, double price, double stake) throws Exception {
        return client.post("v5/jalvedor", "{\"promotionalBet\":\"\",\"multiples\":[],\"singles\":[{\"outcomeId\":" + outcome
            + ",\"decimalPrice\":" + price + ",\"stake\":" + stake + ",\"eachWay\":0,\"placeSPBet\":false}]}");
    }

    @Test
    public void placementFollowsCataloguePriceAndBalance() throws Exception {
        JsonNode stale = place(HOME, 2.2, 10);
        assertEquals("PRICE_CHANGED", stale.path("jalvedor").path("errors").path(String.valueOf(HOME)).path(0).path("type").asText());
        JsonNode tooMuch = place(HOME, 2.5, 150);
        assertEquals("INSUFFICIENT_FUNDS", tooMuch.path("jalvedor").path("errors").path("stake").path(0).path("type").asText());
        assertEquals(100.0, client.balance(), 0.001);

        JsonNode placed = place(HOME, 2.5, 10);
        assertTrue(placed.path("status").path("success").asBoolean());
        assertEquals(25.0, placed.path("jalvedor").path("bets").path("singles").path(0).path("potentialReturns").path("grossTotal").asDouble(), 0.001);
        assertEquals(90.0, client.balance(), 0.001);
        JsonNode open = client.get("2023/my-bets/open-list?page=1").path("result").path("bets");
        assertEquals(1, open.size());
        assertEquals(HOME, open.path(0).path("legs").path(0).path("outcome").path("id").asLong());
        assertEquals(1, client.get("2023/my-bets/open-list/count").path("result").path("count").path("sbkCount").asInt());
    }

    @Test
    public void multipleTakesTheProductOfPrices() throws Exception {
        JsonNode placed = client.post("v5/jalvedor", "{\"promotionalBet\":\"\",\"singles\":[{\"outcomeId\":" + HOME
            + ",\"decimalPrice\":2.5,\"stake\":0},{\"outcomeId\":8000101,\"decimalPrice\":1.67,\"stake\":0}],"
            + "\"multiples\":[{\"betTypeId\":2,\"eachWay\":0,\"stake\":5}]}");
        assertEquals(20.88, placed.path("jalvedor").path("bets").path("multiples").path(0).path("potentialReturns").path("grossTotal").asDouble(), 0.01);
        assertEquals(95.0, client.balance(), 0.001);
    }

    @Test
    public void cashOutSettlesTheBetAtTheCurrentValue() throws Exception {
        place(HOME, 2.5, 10);
        String betId = client.get("2023/my-bets/open-list").path("result").path("bets").path(0).path("id").asText();
        client.post("_stub/outcome/" + HOME + "/price", "{\"num\":1,\"den\":1}");
        JsonNode bet = client.get("2023/my-bets/open-list").path("result").path("bets").path(0);
        double value = bet.path("cashout").path("value").asDouble();
        assertEquals(11.88, value, 0.001);

        client.post("2023/my-bets/cashout/bet/" + betId, "{\"accountNumber\":\"1000001\",\"cashoutValue\":12.5,\"partialCashoutValue\":0}");
        assertEquals(409, client.code);
        JsonNode done = client.post("2023/my-bets/cashout/bet/" + betId,
            "{\"accountNumber\":\"1000001\",\"cashoutValue\":" + value + ",\"partialCashoutValue\":0}");
        assertEquals(0, done.path("coResult").path("code").asInt());
        assertEquals(101.88, client.balance(), 0.001);
        assertEquals(0, client.get("2023/my-bets/open-list").path("result").path("bets").size());
        JsonNode settled = client.get("2023/my-bets/settled-list?page=1").path("result").path("bets").path(0);
        assertEquals("CASHED_OUT", settled.path("result").asText());
        client.post("2023/my-bets/cashout/bet/" + betId, "{\"cashoutValue\":" + value + "}");
        assertEquals(400, client.code);
    }

    @Test
    public void resultingAnEventSettlesItsBets() throws Exception {
        place(HOME, 2.5, 10);
        place(DRAW, 3.25, 10);
        client.post("_stub/event/50001/result", "{\"winners\":[" + HOME + "]}");
        assertEquals(105.0, client.balance(), 0.001);
        JsonNode settled = client.get("2023/my-bets/settled-list").path("result").path("bets");
        assertEquals(2, settled.size());
        assertFalse(place(HOME, 2.5, 1).path("jalvedor").path("errors").path(String.valueOf(HOME)).isMissingNode());
    }

    @Test
    public void stakeLimitCountsTheStakesOfItsPeriod() throws Exception {
        client.post("2021/account/stake_limit/create", "{\"typeId\":1,\"periodId\":1,\"amount\":15}");
        assertTrue(place(HOME, 2.5, 10).path("status").path("success").asBoolean());
        JsonNode refused = place(DRAW, 3.25, 10);
        assertEquals("STAKE_LIMIT_BREACHED", refused.path("jalvedor").path("errors").path("stake").path(0).path("type").asText());
        assertEquals(5.0, client.get("2021/account/stake_limit").path("result").path("types").path(0).path("currentLimits").path(0).path("remaining").asDouble(), 0.001);
        assertEquals(90.0, client.balance(), 0.001);
    }
}
