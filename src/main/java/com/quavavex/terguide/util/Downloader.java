/*
 * Fetches a URL's whole response body into memory, as bytes or as text. Failures are rethrown as
 * they are, checked or not, without appearing in method signatures.
 */
package com.quavavex.terguide.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public class Downloader {
    public static byte[] downloadBytes(String url) {
        InputStream in = null;
        try {
            URL u = new URL(url);
            URLConnection c = u.openConnection();
            in = c.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(in);
            // The buffer starts at 50 bytes and grows as bytes are appended one at a time.
            ByteArrayBuffer baf = new ByteArrayBuffer(50);
            int current = 0;
            while ((current = bis.read()) != -1)
                baf.append((byte) current);
            bis.close();
            in.close();
            // The finally block closes the connection stream when an exception skips these calls.
            return baf.toByteArray();
        } catch (Throwable e) {
            // Every Throwable, including IOException, reaches the caller unchanged.
            throw sneakyThrow(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String downloadString(String url) {
        // Decodes the bytes with the platform's default charset.
        return new String(downloadBytes(url));
    }

    // Rethrows the original exception unwrapped, even if it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original object is thrown. The declared return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
