/*
 * Handles a task for an engine, with a variant that also takes a request id.
 */
package com.fenrano.api;

public interface TaskCallback {
    int handle(EngineHandle engine, TaskInfo info);

    void handleWithTag(EngineHandle engine, TaskInfo info, String requestId);
}
