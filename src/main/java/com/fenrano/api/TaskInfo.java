package com.fenrano.api;

/**
 * The engine's traffic refresh policy: what TrafficRefreshTask hands its TaskCallback to get the
 * next refresh interval.
 */
public class TaskInfo {
}
