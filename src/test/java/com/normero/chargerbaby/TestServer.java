package com.normero.chargerbaby;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.normero.mvp.lib.base.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import backend.BackendServer;

/** Starts the stand-in backend for each test and points the app at it; waits for the app's calls. */
public final class TestServer extends ExternalResource {

    public BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("qiniu.upload.url", server.baseUrl() + "qiniu/upload");
    }

    @Override
    protected void after() {
        server.stop();
        forgetSubscribers();
    }

    /**
     * The app's event bus lives as long as the process; all tests share one, so the screens a test leaves
     * open would still hear the next test's events. Each test starts as a fresh process would.
     */
    private static void forgetSubscribers() {
        try {
            Object bus = field(EventBus.getInstance(), "mEventBus");
            ((Map<?, ?>) field(field(bus, "subscribers"), "subscribers")).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Runs the main looper until the condition holds (the app's calls answer on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        // counted, not timed: the app's clock only moves when the test moves it
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /** Lets the app's one-second double-click filter (on the wall clock) pass. */
    public static void pause() {
        try {
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
