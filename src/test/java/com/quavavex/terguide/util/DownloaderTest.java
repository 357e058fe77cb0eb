/*
 * Runs a local JDK HTTP server to check Downloader. One path serves a fixed UTF-8 body, which must
 * come back byte for byte and as text. Any other path gets a 404 from the server, which reaches
 * the caller as FileNotFoundException.
 */
package com.quavavex.terguide.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.FileNotFoundException;
import java.net.InetSocketAddress;

public class DownloaderTest {
    @Test
    public void downloadsTheServedBodyAndThrowsTheIOExceptionOfAFailingUrl() throws Exception {
        byte[] body = "stats: 1, 2, 3 \u00e9".getBytes("UTF-8");
        // Port 0 picks a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertArrayEquals(body, Downloader.downloadBytes(base + "/data"));
            assertEquals(new String(body), Downloader.downloadString(base + "/data"));
            assertThrows(FileNotFoundException.class, () -> Downloader.downloadBytes(base + "/missing"));
        } finally {
            // stop(0) shuts the server down at once, also when an assertion has failed.
            server.stop(0);
        }
    }
}
