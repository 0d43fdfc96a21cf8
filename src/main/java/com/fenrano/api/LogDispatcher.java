package com.fenrano.api;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.OutputStream;

/**
 * Writes log lines to the main log file and to the dated hawaii log file,
 * and hands finished log files to the file processor on the thread pool.
 */
public final class LogDispatcher {

    /**
     * Log directory
     */
    private static String logDirectory = null;

    /**
     * Main log file writer, its files are deleted once they exceed 5MB
     */
    private static final LogFileWriter mainLogWriter =
            new LogFileWriter("{phonenumber}_{hawaii}log.txt", new LogFilePolicy());

    /**
     * Dated hawaii log file writer, without a size policy
     */
    private static final LogFileWriter hawaiiLogWriter =
            new LogFileWriter("{phonenumber}_{hawaii}hawaiilog_{date:yyyyMMdd}.txt");

    private LogDispatcher() {

    }

    /**
     * Write strings to files
     *
     * @param stringToWrite Strings that need to be written to save as files
     */
    static void write(String stringToWrite) {
        // Null and empty strings are dropped here, so neither writer ever receives them.
        if (TextUtils.isEmpty(stringToWrite)) {
            return;
        }

        // Use two file writers to write data
        mainLogWriter.write(stringToWrite);
        // The same line goes to both files; the main file may later be trimmed by size, while the
        // dated hawaii file never is.
        hawaiiLogWriter.write(stringToWrite);
    }

    /**
     * Hands every non-encrypted log file of the log directory to the file processor on the thread pool
     */
    public static void flushLogs() {
        // Before init has run there is no directory to scan, so flushing is a no-op.
        if (logDirectory == null) {
            return;
        }

        final File dir = new File(logDirectory);
        // listFiles() returns null when the path is not a readable directory, which would throw
        // here; the length check only skips an empty directory.
        if (!dir.exists() || dir.listFiles().length == 0) {
            return;
        }

        // The directory is listed again inside the task, so files created after this check are
        // still picked up.
        HWThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File[] files = dir.listFiles();
                    // Only regular files whose full path contains "log" and not "encrypt" are
                    // processed; the match is on the whole path, so directory names count too.
                    for (int i = 0; i < files.length; i++) {
                        if (files[i].isFile()
                                && files[i].getAbsolutePath().contains("log")
                                && !files[i].getAbsolutePath().contains("encrypt")) {
                            LogFileProcessor.process(files[i]);
                        }
                    }
                } catch (Exception e) {
                    // Any failure stops the rest of this pass without reaching the caller.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Initialize the log path
     *
     * @param context Context
     */
    static void init(Context context) {
        // Runs once; later calls keep the first path even if the storage root changes.
        if (logDirectory == null) {
            String path = StorageInfo.getLogRootPath();
            logDirectory = path + LogPaths.logDirSuffix;
            mainLogWriter.setPath(logDirectory);
            // The hawaii writer goes under a different subdirectory, so flushLogs, which lists
            // only logDirectory, never sees those files.
            hawaiiLogWriter.setPath(path + LogPaths.walDirSuffix);
        }
    }

    /**
     * Write the entry to both log files
     */
    static void log(String recordData, String format) {
        mainLogWriter.log(recordData, format);
        hawaiiLogWriter.log(recordData, format);
    }

    /**
     * Main log file policy, deletes files in the log directory that exceed 5MB
     */
    static class LogFilePolicy implements LogFileWriter.LogWriterPolicy {

        private LogFilePolicy() {
        }

        @Override
        public boolean shouldFilter(OutputStream stream, String fileName, String string) {
            // Without any filtering strategy
            return false;
        }

        @Override
        public void trimOversized(File logFile) {
            // Only files under the main log subdirectory are trimmed, so the same policy cannot
            // delete files elsewhere.
            if (logFile == null || !logFile.getAbsolutePath().contains(LogPaths.logDirSuffix)) {
                return;
            }
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; a larger file is deleted whole
            // rather than truncated.
            if (logFile.length() > 1024 * 1024 * 5) {
                logFile.delete();
            }
        }
    }
}
