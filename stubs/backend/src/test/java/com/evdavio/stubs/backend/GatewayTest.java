// Tests of the stand-in for the operator's backend: routing as the app sends it, and the push gateway.
package com.evdavio.stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GatewayTest {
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
    public void languagePrefixedPathsRouteAndUnknownOnesAre404() throws Exception {
        assertEquals("6", client.post("2023/licence", "").path("result").path("licenceId").asText());
        assertTrue(client.get("siteoptions").path("result").path("cdn_domain").asText().startsWith(client.base));
        assertEquals(240, client.get("rest/sport/240/meetings").path("sportId").asInt());
        client.get("no/such/endpoint");
        assertEquals(404, client.code);
        JsonNode dns = client.call(new Request.Builder().url(client.base + "cdn/"));
        assertEquals(client.base, dns.path("api").path("active").asText());
    }

    @Test
    public void pushGatewaySendsPriceAndBalanceUpdatesToRegisteredTopics() throws Exception {
        client.login();
        LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        try (Response info = client.http.newCall(new Request.Builder().url(client.base + "pgate/info?locale=en-gb").build()).execute()) {
            assertEquals(200, info.code());
        }
        WebSocket socket = client.http.newWebSocket(new Request.Builder().url(client.base + "pgate/300/abcdefgh/websocket").build(),
            new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    frames.add(text);
                }
            });
        assertEquals("o", frames.poll(5, TimeUnit.SECONDS));
        socket.send("[\"{\\\"type\\\":\\\"register\\\",\\\"address\\\":\\\"/outcome/7000101/brand/b1\\\"}\"]");
        socket.send("[\"{\\\"type\\\":\\\"register\\\",\\\"address\\\":\\\"/user/1000001\\\"}\"]");
        Thread.sleep(200);
        client.post("_stub/outcome/7000101/price", "{\"num\":2,\"den\":1}");
        String price = frames.poll(5, TimeUnit.SECONDS);
        assertTrue(price, price.startsWith("a[") && price.contains("/outcome/7000101/brand/b1") && price.contains("\\\"prd\\\":3.0"));
        client.cashier("deposit", "10");
        String balance = frames.poll(5, TimeUnit.SECONDS);
        assertTrue(balance, balance.contains("/user/1000001") && balance.contains("110.0"));
        socket.close(1000, null);
    }
}
