/*
 * A Callable for an executor that fetches a URL with a default GET and returns the whole response
 * body decoded as UTF-8.
 */
package com.norrovio.lib.helper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Downloads an in-app's JSON from its push "url".
 */
public class AsyncInAppCreator implements Callable<String> {
    private final String url;

    public AsyncInAppCreator(String url) {
        this.url = url;
    }

    @Override
    public String call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws on an error status, so call() fails with an exception instead of
        // returning an error body. The finally block disconnects on both paths.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until -1 and gathers every byte before decoding, so a multibyte character
            // split across two 4096-byte reads still decodes correctly.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
