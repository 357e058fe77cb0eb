/*
 * Displays images through the shared image library instance and adds a disk cache for web URLs. An
 * http URL is first looked up as a file in the app's private storage, named after the URL's last
 * path segment. If the file exists, the image is shown from it. Otherwise the image is downloaded
 * and CacheSavingListener writes it to that file. Other URIs and null go to the library unchanged,
 * and one instance is kept in a static field.
 */
package com.quavavex.terguide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class CachedImageLoader {
    /**
     * Context used for private file access; CacheSavingListener also reads it to write cache
     * files.
     */
    final Context context;

    private final ImageLoader loader;
    private static CachedImageLoader instance = null;
    private CachedImageLoader(Context context) {
        this.context = context;
        this.loader = ImageLoader.getInstance();

        // Images are cached in memory and decoded as RGB_565, which uses two bytes per pixel and
        // has no alpha.
        DisplayImageOptions options = new Builder()
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(0)
                .build();
        // Configures the library's global instance with five loading threads.
        loader.init(new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .threadPoolSize(5)
                .build());
    }
    private String fileNameFromUrl(String url) {
        return Uri.parse(url).getLastPathSegment();
    }
    public static void initialize(Context context) {
        // Each call creates a new instance, replacing the previous one and configuring the library
        // again.
        instance = new CachedImageLoader(context);
    }
    /**
     * The context argument is used only when no instance exists yet.
     */
    public static CachedImageLoader getInstance(Context context) {
        if (instance == null) {
            initialize(context);
        }
        return instance;
    }

    private void loadCachedOrDownload(String url, ImageView imageView, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
        String fileName = fileNameFromUrl(url);


        File cacheFile = context.getFileStreamPath(fileName);
        // A cached file is shown through a file URI, and the listener is passed along only when
        // one is given.
        if (cacheFile.exists()) {    // Check if file is already exist in device
            if (listener != null) {
                loader.displayImage("file://" + cacheFile.getAbsolutePath(), imageView, listener);
            } else {
                loader.displayImage("file://" + cacheFile.getAbsolutePath(), imageView);
            }
            return;
        }

        // The first view downloads the image, and the wrapper saves it so later calls, even after
        // a restart, read from storage.
        loader.displayImage(url, imageView, new CacheSavingListener(this, listener, fileName));
    }
    private void displayDirect(String url, ImageView imageView, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
        if (listener == null)
            loader.displayImage(url, imageView);
        else
            loader.displayImage(url, imageView, listener);
    }

    public void display(String url, ImageView imageView) {
        displayWithListener(url, imageView, null);
    }
    public void displayWithListener(String url, ImageView imageView, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
        if (url == null) {
            displayDirect(url, imageView, listener);
        } else {
            if (url.contains("http")) {
                loadCachedOrDownload(url, imageView, listener);
            } else {
                displayDirect(url, imageView, listener);
            }
        }
    }
}
