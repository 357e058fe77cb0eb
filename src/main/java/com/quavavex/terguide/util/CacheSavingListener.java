package com.quavavex.terguide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

// Forwards loading events and saves downloaded images to app storage
class CacheSavingListener implements com.a.a.b.f.a_2 {
    final CachedImageLoader owner;
    final com.a.a.b.f.a_2 listener;
    final String fileName;

    CacheSavingListener(CachedImageLoader owner, com.a.a.b.f.a_2 listener, String fileName) {
        this.owner = owner;
        this.listener = listener;
        this.fileName = fileName;
    }

    /**
     * Each callback forwards to the caller's listener first, when there is one.
     */
    @Override
    public void a(String imageUri, View view) {
        if (listener != null)
            listener.a(imageUri, view);

    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        if (listener != null)
            listener.a(imageUri, view, loadedImage);

        // The output stream is not closed here. A null bitmap throws a NullPointerException.
        FileOutputStream outStream = null;
        try {
            outStream = owner.context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // PNG output is lossless, so the quality value of 90 has no effect.
            loadedImage.compress(Bitmap.CompressFormat.PNG, 90, outStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
        if (listener != null)
            listener.a(imageUri, view, failReason);
    }

    @Override
    public void b(String imageUri, View view) {
        if (listener != null)
            listener.b(imageUri, view);
    }
}
