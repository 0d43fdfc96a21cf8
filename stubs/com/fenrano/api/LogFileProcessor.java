/* Stand-in for the navigation engine's log file processor: packs a finished log file for upload (gzip, no key here) beside it under a name the log flush skips, and removes the original. */
package com.fenrano.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public final class LogFileProcessor {
    private LogFileProcessor() {
    }

    public static void process(File file) throws IOException {
        File packed = new File(file.getParentFile(), file.getName() + ".encrypt.gz");
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new GZIPOutputStream(new FileOutputStream(packed, true))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        file.delete();
    }
}
