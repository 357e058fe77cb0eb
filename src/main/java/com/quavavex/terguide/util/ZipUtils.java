/*
 * Helpers for reading the first entry of a zip stream and copying one stream into another.
 */
package com.quavavex.terguide.util;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    private final static String TAG = ZipUtils.class.getSimpleName();

    /**
     * opens zip-file for reading
     *
     * @param is open inputStream
     * @return ZipInputStream, opened for first entry, or null if the archive has no entries
     */
    public static ZipInputStream openFirstZipEntry(InputStream is) throws IOException {
        ZipInputStream zip = new ZipInputStream(is);
        // After this call, reads return the first entry's uncompressed bytes until that entry
        // ends.
        ZipEntry zipEntry = zip.getNextEntry();
        if (zipEntry != null) {
            Log.w(TAG, "extracting file: '" + zipEntry.getName() + "'...");
        } else {
            zip = null;
        }
        return zip;


    }

    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        final int bufferSize=1024;
        byte[] bytes=new byte[bufferSize];
        // Copies in 1024-byte chunks until read reports no bytes. For example, 2500 bytes are
        // written as 1024, 1024 and 452.
        for (;;) {
            int count=is.read(bytes, 0, bufferSize);
            if (count<=0) {
                break;
            }
            os.write(bytes, 0, count);
        }
        // Both streams are closed here, so callers must not use them afterwards.
        os.flush();
        os.close();
        is.close();
    }
}
