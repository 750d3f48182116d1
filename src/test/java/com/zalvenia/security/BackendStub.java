/*
 * Makes sure a local HTTP backend answers on port 18080 before tests call it. start() probes GET
 * app/version for status 200, and if nothing answers it runs the Python script with python3. The
 * script's output goes to target/backend-stub.log, a shutdown hook kills the process, and start()
 * polls about every 100 ms for roughly ten seconds. The launched process lives in a static field
 * that stop() uses, and both methods are synchronized, so a start and a stop never interleave.
 */
package com.zalvenia.security;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Starts the backend stand-in (stubs/backend/server.py) on 127.0.0.1:18080, where
 * R.string.api_base_url points. A server already answering there is used as it is.
 */
public final class BackendStub {
    public static final String BASE_URL = "http://127.0.0.1:18080/";

    private static Process process;

    private BackendStub() {
    }

    public static synchronized void start() {
        if (answers()) {
            return;
        }
        try {
            process = new ProcessBuilder("python3", new File("stubs/backend/server.py").getAbsolutePath(), "18080")
                    .redirectErrorStream(true)
                    .redirectOutput(new File("target", "backend-stub.log"))
                    .start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
        // Kept in a local so the hook and the loop below keep hold of this process even after
        // stop() clears the field.
        Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        for (int i = 0; i < 100 && !answers(); i++) {
            if (!started.isAlive()) {
                throw new IllegalStateException("the backend stand-in exited, see target/backend-stub.log");
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (!answers()) {
            throw new IllegalStateException("the backend stand-in does not answer on " + BASE_URL);
        }
    }

    /** Stops the stand-in that start() ran, so that a test can answer on its port; start() brings it back. */
    public static synchronized void stop() throws InterruptedException {
        // Does nothing when start() found a server already answering and launched none.
        if (process != null) {
            process.destroy();
            process.waitFor();
            process = null;
        }
    }

    private static boolean answers() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE_URL + "app/version").openConnection();
            c.setConnectTimeout(500);
            c.setReadTimeout(2000);
            boolean ok = c.getResponseCode() == 200;
            c.disconnect();
            return ok;
        } catch (IOException e) {
            return false;
        }
    }
}
