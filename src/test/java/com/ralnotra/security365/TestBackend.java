package com.ralnotra.security365;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralnotra.security365.presentation.AndroidApplication;
import com.ralnotra.security365.presentation.internal.di.components.ApplicationComponent;

import backend.Backend;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in for the tests: started once per class loader on a free port, with the
 * backend URL setting pointed at it before DataUtils (and so RestClient) is loaded. Every test
 * that talks to the backend goes through here.
 */
public final class TestBackend {

    public static final Backend BACKEND = start();

    private TestBackend() {
    }

    private static Backend start() {
        try {
            Backend backend = Backend.start(0);
            System.setProperty("security365.api.url", "http://localhost:" + backend.port() + "/");
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's own object graph, as AndroidApplication built it at start. */
    public static ApplicationComponent app() {
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /**
     * Runs the main looper for half a second, so that the answers a screen has already asked for
     * (a list loads again on resume and on its filter's first selection) have all arrived.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the main looper until the condition holds: answers from the backend arrive on worker
     * threads and are delivered on the main thread.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Condition not met within 20 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
