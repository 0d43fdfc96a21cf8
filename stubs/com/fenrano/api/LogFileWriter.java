/* Stands in for the navigation engine's log file writer (not rebuilt): appends lines to a file once a directory is set. */
package com.fenrano.api;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogFileWriter {
    private final String fileName;
    private String path;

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
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line);
            writer.write('\n');
        } catch (IOException ignored) {
            // A log line that cannot be written is dropped.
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
}
