/*
 * Appends log lines to a per-day text file on a dedicated background thread. The folder and
 * handler are static, so every instance shares one thread and one folder, and the most recently
 * constructed instance sets the folder. Only error, verbose, both notice overloads and log with a
 * Throwable write anything; each formats the line on the calling thread and posts the file write
 * to the handler. Every other logging method does nothing.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

class TrackFileLogger implements Logger {

    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    private static Handler handler;
    private static File logDir;

    /**
     * Replaces the shared folder for all instances; a thread is started only if none exists yet.
     */
    TrackFileLogger(File storagePath) {
        logDir = storagePath;
        create();
    }

    /**
     * Drops pending writes and stops the logger thread; because the handler becomes null, a later
     * create call starts a new thread.
     */
    private static void quitHandler() {
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    /**
     * @return e.g. 12:21:32.000 I/xxxx, or null if the line cannot be formatted
     */
    private static String formatLine(LogLevel level, String text, Object... args) {
        // The text is read as a String.format pattern, so a '%' without a matching argument throws
        // and null comes back; for text "n=%d" with argument 3 the part after the slash is "n=3".
        if (null == level || null == text) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            // The level letter is the first character of the enum name, so WARN gives 'W'.
            sb.append(timeFormat.format(new Date())).append(' ').append(level.name().charAt(0)).append('/');
            sb.append(String.format(Locale.getDefault(), text, args));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static File currentLogFile() {
        // A new file starts each calendar day; with no delegate the phone part is empty and the
        // name begins with "_tracksdk_".
        String fileName = TrackFileLogger.getPhone() + "_tracksdk_" + dateFormat.format(new Date()) + ".txt";
        return new File(logDir, fileName);
    }

    private static void create() {
        // Starts the thread at most once; its looper runs the posted writes in order.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("TrackSDKFileLoggerThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /**
     * 获取手机号
     */
    private static String getPhone() {
        // Called for every write on the logger thread, so the file name follows the delegate's
        // current phone value.
        CommonDelegate deleagte = SdkContext.getInstance().getConfig().getCommonDelegate();
        if (deleagte != null) {
            return deleagte.getPhone();
        }
        return "";
    }

    /**
     * Appends a line to the current log file on the logger thread.
     */
    private static void writeLine(final String fmtLine) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos = null;
                // The file name is worked out when the task runs, not when it is posted, so a
                // write queued just before midnight but run after lands in the next day's file;
                // append mode keeps earlier lines.
                try {
                    // 打开文件
                    fos = new FileOutputStream(currentLogFile(), true);
                    OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
                    osw.write(fmtLine);
                    osw.write("\n");
                    osw.flush();
                    osw.close();
                } catch (Exception e) {
                } finally {
                    // Closes the raw stream as well, covering the cases where the writer was never
                    // built or did not close; errors here are ignored.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        };
        // Writes run in posting order; every caller checks the handler for null before reaching
        // this.
        handler.post(r);
    }

    @Override
    public String getName() {
        return "TrackFileLogger";
    }

    @Override
    public LogDetail getLevel() {
        // No level is kept: setLevel does nothing and this returns null.
        return null;
    }

    @Override
    public void setLevel(LogDetail level) {

    }

    @Override
    public boolean isTraceEnabled() {
        // These flags are fixed and do not decide which methods write; debug reports false, the
        // others true.
        return true;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void trace(String format, Object... args) {

    }

    @Override
    public void debug(String format, Object... args) {

    }

    @Override
    public void info(String format, Object... args) {

    }

    @Override
    public void info(String msg, Map<?, ?> args) {

    }

    @Override
    public void warn(String format, Object... args) {

    }

    @Override
    public void warn(String msg, Map<?, ?> args) {

    }

    @Override
    public void error(String format, Object... args) {
        // Skips writing until both the thread and the folder exist.
        if (null != handler && null != logDir) {
            // Lines written here carry 'I' as their level letter.
            writeLine(formatLine(LogLevel.INFO, format, args));
        }
    }

    @Override
    public void error(String msg, Map<?, ?> args) {

    }

    @Override
    public void fatal(String format, Object... args) {

    }

    @Override
    public void fatal(String msg, Map<?, ?> args) {

    }

    @Override
    public void notice(String format, Object... args) {
        if (null != handler && null != logDir) {
            // Lines written here carry 'W' as their level letter.
            writeLine(formatLine(LogLevel.WARN, format, args));
        }
    }

    @Override
    public void notice(String msg, Map<?, ?> args) {

    }

    @Override
    public void always(String format, Object... args) {

    }

    @Override
    public void debug(String msg, Throwable th) {

    }

    @Override
    public void info(String logTag, Throwable th) {

    }

    @Override
    public void notice(String tag, Throwable th) {
        if (null != handler && null != logDir) {
            // Only the tag is written, still read as a format pattern with no arguments; the
            // throwable is not recorded.
            writeLine(formatLine(LogLevel.WARN, tag));
        }
    }

    @Override
    public void log(String tag, Throwable th) {
        if (null != handler && null != logDir) {
            // Writes the tag with level letter 'E'; the throwable is not recorded.
            writeLine(formatLine(LogLevel.ERROR, tag));
        }
    }

    @Override
    public void fatal(String msg, Throwable th) {

    }

    @Override
    public void verbose(String tag, Object... args) {
        if (null != handler && null != logDir) {
            // Verbose lines are written with level letter 'E'.
            writeLine(formatLine(LogLevel.ERROR, tag, args));
        }
    }

    @Override
    public void log(String fmt, Object... args) {
    }
}
