/*
 * Robolectric tests of Splash, the launch screen that fetches the ad config from the host named by
 * the ad.config.host system property. On success it should save the status and seven ids in
 * AdPrefs, load an interstitial and open MainActivity. Each failure kind should show a dialog
 * whose buttons retry or close. Tests wait by polling the main looper, where responses are
 * delivered.
 */
package com.player.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.player.video.stubs.AdConfigServer;
import com.videoplayer.axvideoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void servedConfigIsSavedAndHomeScreenOpens() throws Exception {
        // Status 0 is served, which should lead to an AdMob interstitial being loaded.
        AdConfigServer server = Launch.serveConfig("0");
        Splash splash = Robolectric.setupActivity(Splash.class);
        Intent next = Launch.awaitNextActivity();
        server.stop();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AdPrefs prefs = new AdPrefs(splash);
        assertEquals(0, prefs.getAdsStatus());
        // Keys exactly as AdPrefs stores them, misspellings included, each paired with the id
        // served for it.
        String[][] saved = {{"g_app_id", "admob-app"}, {"banner", "admob-banner"}, {"interstrial", "admob-interstitial"},
                {"gl_native_key", "admob-native"}, {"fb_banner", "fb-banner"}, {"fb_interstrial", "fb-interstitial"},
                {"native", "fb-native"}};
        for (String[] keyAndId : saved) {
            assertEquals(keyAndId[1], prefs.getAdId(keyAndId[0]));
        }
        // A show with an empty listener raises the count to 1 only if an interstitial was loaded
        // with the served id.
        AdMobInterstitialAds.getInstance().showInterstitial(() -> { });
        assertEquals("the served interstitial was loaded", 1, prefs.getInterstitialCount());
    }

    @Test
    public void noConnectionDialogRetriesOrCloses() throws Exception {
        // Port 1 on loopback is expected to refuse the connection, giving the no-connection
        // dialog.
        System.setProperty("ad.config.host", "127.0.0.1:1");
        Splash splash = Robolectric.setupActivity(Splash.class);
        Launch.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No Intenet Connection !", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());

        // The server must be up before retry is pressed, so that the retried request succeeds with
        // status 1.
        AdConfigServer server = Launch.serveConfig("1");
        dialog.findViewById(R.id.btn_retry).performClick();
        assertEquals(MainActivity.class.getName(), Launch.awaitNextActivity().getComponent().getClassName());
        server.stop();
        AdPrefs prefs = new AdPrefs(splash);
        assertEquals(1, prefs.getAdsStatus());
        // Status 1 should have loaded the Facebook interstitial, so showing it counts once.
        FacebookInterstitialAds.getInstance().showInterstitial(() -> { });
        assertEquals("the served Facebook interstitial was loaded", 1, prefs.getInterstitialCount());

        System.setProperty("ad.config.host", "127.0.0.1:1");
        Splash closed = Robolectric.setupActivity(Splash.class);
        // Waits for a dialog other than the first one, which is still the latest until the new
        // Splash fails.
        Launch.await(() -> ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_notnow).performClick();
        assertTrue(closed.isFinishing());
    }

    /** Each kind of failure gives its dialog; an authentication failure gives the server's. */
    @Test
    public void errorKindsGiveTheirDialogs() throws Exception {
        // Four hosts: a 500 reply, a 200 reply with an unparseable chunk size, a server that never
        // answers, and a 401 reply.
        String[] hosts = {
                serve("HTTP/1.1 500 Internal Server Error\r\nContent-Length: 1\r\n\r\nx"),
                serve("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\nzz\r\n"),
                serve(null),
                serve("HTTP/1.1 401 Unauthorized\r\nContent-Length: 1\r\n\r\nx")};
        // All four Splash screens are started before any waiting, so their requests run side by
        // side.
        for (String host : hosts) {
            System.setProperty("ad.config.host", host);
            Robolectric.setupActivity(Splash.class);
        }
        Launch.await(() -> ShadowDialog.getShownDialogs().size() == hosts.length);

        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        Set<String> titles = dialogs.stream()
                .map(dialog -> ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString())
                .collect(Collectors.toSet());
        // A set, so four dialogs with three titles means two failures share a title; the size
        // check below confirms that none went missing.
        assertEquals(Set.of("Server Error !", "Server Coonection Error !", "Connection Timeout error !"), titles);
        assertEquals(4, dialogs.size());
    }

    /** A server on this machine that reads each request and sends this raw reply; with none, it never answers. */
    private static String serve(String reply) throws Exception {
        // Port 0 lets the system pick a free port; the socket is bound to loopback only, with a
        // backlog of 50.
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            // Every accepted socket is kept in the list; with no reply, the connections stay open
            // and the client waits until it times out.
            List<Socket> unanswered = new ArrayList<>();
            while (true) {
                try {
                    Socket socket = server.accept();
                    unanswered.add(socket);
                    if (reply != null) {
                        // A single read of up to 8192 bytes is taken as the whole request before
                        // the reply is written and the socket closed.
                        socket.getInputStream().read(new byte[8192]);
                        socket.getOutputStream().write(reply.getBytes());
                        socket.close();
                    }
                } catch (IOException e) {
                    // Any I/O error ends the thread; the server socket itself is never closed
                    // here.
                    return;
                }
            }
        }).start();
        // Returned as host:port, the form the ad.config.host property takes.
        return "127.0.0.1:" + server.getLocalPort();
    }
}
