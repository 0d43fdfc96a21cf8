package com.fenrano.api;

/**
 * Task for download task process.
 */
public interface Task<T> {

    /**
     * Execute the task.
     *
     * @param priority task priority
     * @return data after execution
     */
    T execute(final Priority priority) throws Exception;

    /**
     * Cancel the task.
     */
    void cancel();

    /**
     * Cleanup the unused data
     */
    void cleanup();

    /**
     * Return the task id
     */
    String getId();

}
