/* Stands in for the network library's problem tracker (not served on Maven Central). */
package didinet;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps, per class, whether setting it up failed and the log path the failure goes with. */
public final class ProblemTracking {
    private static final ProblemTracking INSTANCE = new ProblemTracking();

    private final Map<String, String> contextInfo = new LinkedHashMap<>();

    public static ProblemTracking getInstance() {
        return INSTANCE;
    }

    public synchronized void recordContextInfo(Class<?> cls, boolean failed, String logPath) {
        contextInfo.put(cls.getName(), (failed ? "failed " : "ok ") + logPath);
    }
}
