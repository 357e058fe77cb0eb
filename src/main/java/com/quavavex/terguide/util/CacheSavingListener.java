/*
 * Wraps an optional image loading listener so that a downloaded image is also written to the app's
 * private files. Every event is forwarded to the wrapped listener first. On completion the bitmap
 * is then saved under the given file name, which CachedImageLoader checks for before downloading
 * again.
 */
package com.quavavex.terguide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

// Forwards loading events and saves downloaded images to app storage
class CacheSavingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final CachedImageLoader owner;
    final com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener;
    /**
     * Name of the private file the image is saved to; CachedImageLoader derives it from the URL's
     * last path segment.
     */
    final String fileName;

    CacheSavingListener(CachedImageLoader owner, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener, String fileName) {
        this.owner = owner;
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (listener != null)
            listener.onLoadingStarted(imageUri, view);

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The wrapped listener runs before saving, so it receives the image even if writing fails.
        if (listener != null)
            listener.onLoadingComplete(imageUri, view, loadedImage);

        // A null bitmap throws a NullPointerException.
        FileOutputStream outStream = null;
        try {
            // MODE_PRIVATE replaces any existing file with this name.
            outStream = owner.context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            loadedImage.compress(Bitmap.CompressFormat.PNG, 90, outStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        if (listener != null)
            listener.onLoadingFailed(imageUri, view, failReason);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        if (listener != null)
            listener.onLoadingCancelled(imageUri, view);
    }
}
