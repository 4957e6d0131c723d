// Plain stand-in for the ad config server that Splash asks: serves one ad config, with the
// ads_status it is given, at /game_store/service/ads/602 on this machine.
package com.player.video.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AdConfigServer {
    private static final String CONFIG = "{\"status\":\"1\",\"message\":\"success\",\"ads\":{"
            + "\"g_app_id\":\"admob-app\",\"banner\":\"admob-banner\",\"interstrial\":\"admob-interstitial\","
            + "\"gl_native_key\":\"admob-native\",\"fb_banner\":\"fb-banner\",\"fb_interstrial\":\"fb-interstitial\","
            + "\"native\":\"fb-native\",\"ads_status\":\"%s\",\"version\":\"1\"}}";

    private final HttpServer server;

    public AdConfigServer(String adsStatus) throws IOException {
        byte[] body = String.format(CONFIG, adsStatus).getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game_store/service/ads/602", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The host and port, for the system property ad.config.host that Splash reads. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
