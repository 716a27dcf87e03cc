// Stand-in for the operator's backend (REST API, CDN files and the websocket push gateway),
// served on 127.0.0.1 for the app's runs and tests. It is not the operator's server.
package com.evdavio.stubs.backend;

import java.io.IOException;
import java.net.InetAddress;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the stand-in: routes in {@link Api}, state in {@link Store}, data in {@link Catalogue},
 * push in {@link PushGateway}.
 */
public final class BackendStub {
    private final MockWebServer server = new MockWebServer();
    final Catalogue catalogue = Catalogue.load();
    final PushGateway push = new PushGateway();
    final Store store = new Store(catalogue, push);

    private BackendStub() {
    }

    /** Port 0 picks any free port. */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub();
        stub.server.setDispatcher(new Api(stub));
        stub.server.start(InetAddress.getByName("127.0.0.1"), port);
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Puts the REST API and the push gateway into maintenance: every call answers HTTP 503 with
     * this message, as the operator's server does while it is down for maintenance; null ends it.
     * The CDN stays up.
     */
    public void setMaintenance(String message) {
        maintenance = message;
    }

    volatile String maintenance;

    /** Moves the stand-in's clock forward, so that cool-offs and time-outs can end in a test. */
    public void advanceClock(long millis) {
        store.clockOffset += millis;
        store.clockMoved();
    }

    /** The app release offered at handshake (0: none) and the oldest release still allowed to run. */
    public void setRelease(int versionCode, int minVersionCode) {
        release = versionCode;
        minRelease = minVersionCode;
    }

    volatile int release, minRelease;

    /** Switches one of the features that GET features answers on or off, as the operator does in its back office. */
    public void setFeature(String feature, boolean enabled) {
        catalogue.route("GET features").path("result").forEach(f -> {
            if (f.path("feature").asText().equals(feature)) {
                ((com.fasterxml.jackson.databind.node.ObjectNode) f).put("enabled", enabled);
            }
        });
    }

    /** The operator asks [username] how they feel about their play (the landing page prompt), until they answer. */
    public void openLandingPage(String username) {
        store.openLandingPage(username);
    }

    public void shutdown() throws IOException {
        push.closeAll();
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(Integer.getInteger("bv.stub.port", 18080));
        System.out.println("backend stand-in listening on " + stub.baseUrl());
        Thread.currentThread().join();
    }
}
