package com.velvitra.lawnapp;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServer;

/** A test class whose app talks to the backend stand-in, started once for the class on a free port. */
public abstract class BackendTest {

    protected static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new StubServer().start(0);
        System.setProperty("velvitra.backend", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("velvitra.backend");
    }
}
