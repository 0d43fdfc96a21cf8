/* Stands in for the navigation engine's log file writer (not rebuilt): appends lines to a file once a directory is set. */
package com.fenrano.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class LogFileWriter {
    private final String fileName;
    private String path;
    private LogWriterPolicy policy;

    public LogFileWriter(String fileName) {
        this.fileName = fileName;
    }

    public synchronized void setPath(String path) {
        this.path = path;
    }

    public void writeToFile(String message) {
        log(message);
    }

    public synchronized void log(String line) {
        if (path == null) {
            return;
        }
        File file = new File(path, fileName.replaceAll("[{}:]", "_"));
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            if (policy != null && policy.shouldFilter(out, file.getName(), line)) {
                return;
            }
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped.
        }
        if (policy != null) {
            policy.trimOversized(file);
        }
    }

    public LogFileWriter() {
        this("default_{date:yyyyMMdd}.txt");
    }

    public void write(String line) {
        log(line);
    }

    /** Deletes the written log files of the directory whose names hold the given type. */
    public synchronized void clear(String type) {
        if (path == null) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().contains(type)) {
                file.delete();
            }
        }
    }

    /** A writer whose policy may skip lines and trim its file after each write. */
    public LogFileWriter(String fileName, LogWriterPolicy policy) {
        this(fileName);
        this.policy = policy;
    }

    /** Appends the record laid out by the pattern (String.format; the record alone without one). */
    public void log(String recordData, String format) {
        log(format == null ? recordData : String.format(format, recordData));
    }

    /** What a writer skips and how it trims its file. */
    public interface LogWriterPolicy {
        boolean shouldFilter(OutputStream stream, String fileName, String string);

        void trimOversized(File logFile);
    }
}
