/*
 * Starts each backend through Launcher.startBackend, so every start waits for the port like any
 * other. restart lets a test swap in edited seed data mid-test.
 */
package com.bridevan.mobile;

import com.bridevan.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.junit.rules.ExternalResource;

/**
 * Test side, a rule of the job tests: the stand-in backend for each test, started before it and
 * stopped after it once the app's background tasks have ended, so no late result reaches the next
 * test.
 */
public class Backend extends ExternalResource {

    private StubServer server;

    public StubServer server() {
        return server;
    }

    /** Starts the backend again, on a copy of its seed that the edit changes first. */
    public void restart(Consumer<JsonObject> edit) throws Exception {
        server.stop();
        // The edit gets a freshly parsed copy of DEFAULT_SEED, so the default file stays unchanged
        // for later tests.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(StubServer.DEFAULT_SEED))).getAsJsonObject();
        edit.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes());
        // The old server was stopped first, freeing the port; each call writes a new temp file.
        server = Launcher.startBackend(new StubServer(file));
    }

    @Override
    protected void before() throws Exception {
        server = Launcher.startBackend();
    }

    @Override
    protected void after() {
        // settle runs before stop so pending AsyncTask work still gets answers.
        Launcher.settle();
        server.stop();
    }
}
