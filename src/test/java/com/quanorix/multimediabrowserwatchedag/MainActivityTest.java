package com.quanorix.multimediabrowserwatchedag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.ProgressBar;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import adsconfig.AdsConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash, MainActivity, against the ads-config stand-in reached through the JVM's proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Null when no server is running, so that stopServer can skip it.
     */
    private HttpServer server;

    @Before
    public void clearSettings() {
        setting.adsSettings.clear();
        // With the loopback address as the HTTP proxy, a request to any host reaches the local
        // server; serve sets the port only once the server has one.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Overrides the JVM's default exclusion list so that no host bypasses the proxy.
        System.setProperty("http.nonProxyHosts", "");
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
        // The second test stops its server itself and nulls this field, so the check keeps the
        // server from being stopped twice.
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(Path folder) throws Exception {
        // Port 0 lets the OS pick a free port, which is then published as the proxy port.
        server = AdsConfigServer.start(0, folder);
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
    }

    /** Runs the splash until it opens its next screen: the settings answer, then DELAY_TIME. */
    private void runSplash() throws Exception {
        // Read before setupActivity so that the time measured includes creating the activity.
        long start = SystemClock.uptimeMillis();
        // setupActivity runs the lifecycle up to resume. The loop then lets real time pass for the
        // network answer and drains the main looper so that posted work runs, giving up after 15
        // seconds.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        long deadline = System.currentTimeMillis() + 15_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // The splash may not move on before DELAY_TIME has passed on SystemClock.
        assertTrue(SystemClock.uptimeMillis() - start >= MainActivity.DELAY_TIME);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        // The progress bar must stand at its maximum when the next screen opens.
        assertEquals(progressBar.getMax(), progressBar.getProgress());
        // Home must be the screen the splash opens next.
        assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storesTheServedSettingsThenOpensHomeAfterTheDelay() throws Exception {
        // The path resolves against the working directory, so the test needs stubs/ads-config
        // reachable from where it runs.
        serve(Paths.get("stubs/ads-config"));
        runSplash();
        assertEquals("stand-in-interstitial-id", setting.adsSettings.get(0).getAdmob_inter());
    }

    @Test
    public void storesNothingButStillOpensHomeWhenAKeyIsMissingOrTheServerIsDown() throws Exception {
        Path folder = Files.createTempDirectory("ads-config");
        Files.createDirectories(folder.resolve("admob_test"));
        // The JSON carries three ids, while the main model built in ScreensTest takes four, so the
        // splash must store nothing.
        Files.writeString(folder.resolve("admob_test/main"),
                "{\"admob_app_id\":\"a\",\"admob_banner\":\"b\",\"admob_inter\":\"i\"}");
        serve(folder);
        runSplash();
        assertTrue(setting.adsSettings.isEmpty());

        // Keeping the stopped server's port points the proxy at a port nothing listens on, so the
        // request cannot connect and the splash must still open Home.
        int closedPort = server.getAddress().getPort();
        server.stop(0);
        // Nulled so that stopServer does not stop the server a second time.
        server = null;
        System.setProperty("http.proxyPort", Integer.toString(closedPort));
        runSplash();
        assertTrue(setting.adsSettings.isEmpty());
    }
}
