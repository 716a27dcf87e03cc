// Test helper for the stand-in for the operator's backend: plain HTTP calls as the app sends them
// (<lang>// paths, Bearer token, JSON bodies).
package com.evdavio.stubs.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

final class StubClient {
    static final ObjectMapper JSON = new ObjectMapper();
    final OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
    final String base;
    String token;
    int code;

    StubClient(BackendStub stub) {
        this.base = stub.baseUrl();
    }

    JsonNode get(String endpoint) throws IOException {
        return call(new Request.Builder().url(base + "en-gb//" + endpoint));
    }

    JsonNode post(String endpoint, String json) throws IOException {
        return call(new Request.Builder().url(base + "en-gb//" + endpoint)
            .post(RequestBody.create(json, MediaType.get("application/json"))));
    }

    JsonNode call(Request.Builder builder) throws IOException {
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        try (Response r = http.newCall(builder.build()).execute()) {
            code = r.code();
            return JSON.readTree(r.body().string());
        }
    }

    /** Logs the seeded account in and keeps its token. */
    StubClient login() throws IOException {
        String op = post("login-start", "{\"username\":\"testuser\",\"password\":\"Passw0rd!\"}")
            .path("payload").path("authOperationToken").asText();
        token = post("login-finish", "{\"authOperationToken\":\"" + op + "\",\"code\":\"\"}")
            .path("payload").path("access_token").asText();
        return this;
    }

    double balance() throws IOException {
        return get("account/balance").path("balance").path("balance").asDouble();
    }

    /** Runs a cashier session's web form, as the cashier web view would. */
    int cashier(String type, String amount) throws IOException {
        String url = post("vccashier/session", "{\"type\":\"" + type + "\"}").path("result").path("configuration").path("url").asText();
        String session = url.replaceAll(".*session=([^&]+).*", "$1");
        try (Response r = http.newCall(new Request.Builder().url(base + "cashier/form")
            .post(new FormBody.Builder().add("session", session).add("amount", amount).build()).build()).execute()) {
            return r.code();
        }
    }
}
