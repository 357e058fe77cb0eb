/*
 * Checks the icon loader with the app's bundled assets and a local HTTP server. Items and enemies
 * with a bundled icon asset show it, and the availability cache answers by asset file name. An
 * item without an asset is fetched from its URL and saved in the app's files under the URL's last
 * path segment. On the next request that item is shown from the saved file without another
 * download, even with the image library's memory and disk caches cleared.
 */
package com.quavavex.terguide.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import com.quavavex.terguide.TestSupport;
import com.quavavex.terguide.data.db.model.Enemy;
import com.quavavex.terguide.data.db.model.Item;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class IconTest extends TestSupport {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bundledIconsAreShownForItemsAndEnemiesThatHaveOne() throws Exception {
        ImageView item = new ImageView(app);
        ImageView enemy = new ImageView(app);
        IconImageLoader.getInstance().showItemIcon(app, new Item(2L, "Copper Bar", "", "", "", null, null), item);
        IconImageLoader.getInstance().showEnemyIcon(app, new Enemy(2L, "Cave Bat", "", "", "", "", "", null), enemy);
        waitForImage(item);
        waitForImage(enemy);
        // The asset name is Item_ plus the name with spaces turned into underscores; Glow Moss has
        // no such asset.
        assertTrue(IconAvailabilityCache.getInstance().isIconAvailable(app, "Item_Copper_Bar.png"));
        assertTrue(!IconAvailabilityCache.getInstance().isIconAvailable(app, "Item_Glow_Moss.png"));
    }

    @Test
    public void iconWithoutAssetIsDownloadedSavedAndThenShownFromTheFile() throws Exception {
        byte[] png;
        // Serves a real bundled PNG so the downloaded bytes decode as an image.
        try (InputStream in = app.getAssets().open("icon/Item_Oak_Plank.png")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipUtils.copyStream(in, out);
            png = out.toByteArray();
        }
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Counts requests so the second showing can prove that nothing was downloaded again.
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/img/glow_moss.png";
            Item moss = new Item(8L, "Glow Moss", "", "", url, null, null);
            ImageView first = new ImageView(app);
            IconImageLoader.getInstance().showItemIcon(app, moss, first);
            waitForImage(first);
            // The saved file is named after the URL's last path segment.
            File saved = app.getFileStreamPath("glow_moss.png");
            assertTrue(saved.length() > 0);
            // No open descriptor of this process points at the saved file, so the write stream was
            // closed.
            for (File fd : new File("/proc/self/fd").listFiles())
                assertNotEquals(saved.getCanonicalPath(), fd.getCanonicalPath());
            int downloads = requests.get();

            ImageView second = new ImageView(app);
            // Clearing both library caches forces the second showing to use the saved file, which
            // keeps the request count unchanged.
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearMemoryCache();
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().clearDiskCache();
            IconImageLoader.getInstance().showItemIcon(app, moss, second);
            waitForImage(second);
            assertEquals(downloads, requests.get());
        } finally {
            server.stop(0);
        }
    }
}
