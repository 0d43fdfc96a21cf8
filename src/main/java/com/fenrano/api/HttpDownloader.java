/*
 * Process-wide singleton that streams a URL into a local file over HttpURLConnection on the
 * calling thread and reports to a DownloadListener. URLs being downloaded are tracked in
 * activeUrls under the instance lock. A second request for the same URL is dropped, and the URL is
 * removed in a finally block whatever the outcome.
 */
package com.fenrano.api;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class HttpDownloader {
    private static Logger log = LoggerFactory.getLogger("DownloadManager");

    private static HttpDownloader instance;

    /**
     * URLs whose download is running; they are read and changed only inside synchronized(this)
     * blocks.
     */
    private ArrayList<String> activeUrls = new ArrayList();

    private HttpDownloader() {

    }

    public static HttpDownloader getInstance() {
        // Lazily creates the single instance; the second null check inside the lock keeps two
        // threads from each building one.
        if (instance == null) {
            synchronized (HttpDownloader.class) {
                if (instance == null) {
                    instance = new HttpDownloader();
                }
            }
        }
        return instance;
    }

    private boolean isActive(String url) {
        return activeUrls != null && activeUrls.contains(url);
    }

    private void markInactive(String url) {
        if (activeUrls != null) {
            activeUrls.remove(url);
        }
    }

    public void download(String fileUrl, String destinationPath, DownloadListener listener) {
        // The check and the add happen under one lock, so a second call for a URL that is already
        // downloading returns at once without any callback.
        synchronized (this) {
            if (isActive(fileUrl)) {
                return;
            }
            activeUrls.add(fileUrl);
        }
        try {

            long downloadSize = 0;
            long fileSize;

            URL url = new URL(fileUrl);
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
            httpConn.connect();
            int statusCode = httpConn.getResponseCode();

            // Only 200 and 206 are accepted. Any other code reports onError with an empty message
            // and returns, and the finally block still frees the URL.
            if (statusCode != HttpURLConnection.HTTP_OK && statusCode != 206) {
                if (listener != null) {
                    listener.onError("");
                }
                httpConn.disconnect();
                return;
            }
            // getContentLength gives -1 when the server sends no length, and that -1 is passed to
            // onProgress as the total.
            fileSize = httpConn.getContentLength();

            if (listener != null) {
                listener.onStart(fileUrl);
            }

            log.info("total " + fileSize);
            int downloadLoop;
            byte[] buffer = new byte[10240];

            // Writing starts at offset 0. The file is created if it is absent, and any existing
            // content is discarded.
            try (RandomAccessFile file = new RandomAccessFile(destinationPath, "rw");
                    InputStream inputStream = httpConn.getInputStream()) {
                file.setLength(0);
                fileSize += downloadSize;

                // Reads up to 10240 bytes at a time and reports the running total after each
                // write. For example, a 25000-byte body read in full chunks reports 10240, 20480
                // and then 25000.
                while ((downloadLoop = inputStream.read(buffer)) > 0) {
                    downloadSize += downloadLoop;
                    file.write(buffer, 0, downloadLoop);
                    log.info("onProgress downloadedSize " + downloadSize);
                    if (listener != null) {
                        listener.onProgress(downloadSize, fileSize);
                    }
                }

                file.close();
            } finally {
                httpConn.disconnect();
            }

            log.error("downloading End, downloadSize = " + downloadSize + " fileUrl = " + fileUrl);
            if (listener != null) {
                listener.onComplete(fileUrl, destinationPath);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an I/O error, reports onError with an empty
            // message.
            e.printStackTrace();
            if (listener != null) {
                listener.onError("");
            }
        } finally {
            // Runs on every exit path, so the same URL can be downloaded again afterwards.
            synchronized (this) {
                markInactive(fileUrl);
            }
        }
    }
}
