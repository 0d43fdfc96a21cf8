// Stand-in for com.aliyun.sls.android.producer.Log of the Aliyun log-service Android SDK (not
// served by Maven Central): one log record, an ordered set of key/value fields.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {

    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public Map<String, String> getContent() {
        return content;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
