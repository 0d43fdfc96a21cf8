/* Stand-in for the map engine's task scheduler: the runner interface its tasks are handed to. */
package com.fenrano.api;

public class TaskScheduler {
    public interface TaskRunner {
        void runTask(MapTask2 task);
    }
}
