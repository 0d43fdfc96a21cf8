/*
 * Static entry point for tracking: every call goes to one TrackerBackend, a TrackerImpl created
 * when the class loads, so no setup call is needed first. init and setContext pass the Android
 * context on, and several methods are empty. Experiment lookups return the backend's result
 * unchanged, except getExperimentJson, which turns a null result into an empty JSON object.
 */
package com.fenrano.api;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public class TrackerFacade {

    private static TrackerBackend backend;

    static {
        // Fixed to TrackerImpl; setContext relies on this through its cast.
        backend = new TrackerImpl();
    }

    /**
     * Does nothing; the flag is neither stored nor passed on.
     */
    public static void setDebug(boolean isDebug) {
    }

    /**
     * 上报service的start事件
     *
     * @param event
     */
    public static void reportStart(Object event) {
        backend.reportStart(event);
    }

    /**
     * 上报service的stop事件
     *
     * @param event
     */
    public static void reportStop(Object event) {
        backend.reportStop(event);
    }

    /**
     * 上报service的pause事件
     *
     * @param event
     */
    public static void reportPause(Object event) {
        backend.reportPause(event);
    }

    /**
     * 上报service重新start(resume)事件
     *
     * @param event
     */
    public static void reportResume(Object event) {
        backend.reportResume(event);
    }

    /**
     * 上报service的error事件
     *
     * @param event
     */
    public static void reportError(Object event) {
        backend.reportError(event);
    }

    /**
     * 上报service过程中的event事件
     *
     * @param event
     */
    public static void reportEvent(Object event) {
        backend.reportEvent(event);
    }

    /**
     * 上报service的finish事件
     *
     * @param event
     */
    public static void reportFinish(Object event) {
        backend.reportFinish(event);
    }

    /**
     * 设置用户信息
     *
     * @param userInfo
     */
    public static void setUserInfo(UserInfo userInfo) {
        backend.setUserInfo(userInfo);
    }

    public static void start() {
        backend.start();
    }

    /**
     * 停止track接口服务
     */
    public static void stop() {
        backend.stop();
    }

    /**
     * 开关sdk的上报功能.
     *
     * @param valid
     */
    public static void setEnabled(boolean valid) {
        backend.setEnabled(valid);
    }

    /**
     * 开关sdk的上报功能,不设置上传回调.
     *
     * @param valid
     */
    public static void setEnabledSilently(boolean valid) {
        // Goes to setUploadCallback rather than setEnabled, so the backend's enabled switch is
        // left as it is.
        backend.setUploadCallback(valid, null);
    }

    /**
     * 立即上传track数据.
     */
    public static void flush() {
        backend.flush();
    }

    /**
     * 获取namespace
     *
     * @return namespace
     */
    public static String getNamespace() {
        return backend.getNamespace();
    }

    /**
     * 获取experiment的json表示
     *
     * @param name experiment的名字
     * @return experiment的json表示
     */
    public static JSONObject getExperimentJson(String name) {
        // The empty object guards against a null result; TrackerImpl always returns an experiment,
        // so its own JSON is used.
        Experiment experiment = backend.getExperiment(name);
        return experiment != null ? experiment.toJson() : new JSONObject();
    }

    /**
     * 获取Experiment
     *
     * @param  name Experiment名字
     * @return 返回Experiment
     */
    public static Experiment getExperiment(String name) {
        // For a name missing from ExperimentCache this gives a new disallowed experiment, not
        // null.
        return backend.getExperiment(name);
    }

    /**
     * 获取namespace
     *
     * @param text 待解析的namespace key
     * @return 指定namespace key的namespace
     */
    public static String resolveNamespace(String text) {
        return backend.resolveNamespace(text);
    }

    /**
     * 设置namespace
     */
    public static void setNamespace(String namespace) {
        backend.setNamespace(namespace);
    }

    /**
     * Same as setContext; TrackerImpl does nothing with the context.
     */
    public static void init(Context context) {
        setContext(context);
    }

    public static Experiment getOrCreateExperiment(String name, boolean ifNotExists) {
        // Unknown names give an experiment whose allow flag is ifNotExists; it is not cached, so
        // each such call returns a new object.
        return backend.getOrCreateExperiment(name, ifNotExists);
    }

    /**
     * Casts the backend to TrackerImpl; synchronized on the facade class, so concurrent calls run
     * one at a time.
     */
    public static synchronized void setContext(Context context) {
        ((TrackerImpl)backend).setContext(context);
    }

    public static void shutdown() {
        backend.shutdown();
    }

    public static void reportLog(Object event) {
        backend.reportLog(event);
    }

    public static void setUploadInterval(boolean enable, long time) {
        backend.setUploadInterval(enable, time);
    }

    public static void setUploadCallback(boolean enableCallback, UploadCallback uploadCallback) {
        backend.setUploadCallback(enableCallback, uploadCallback);
    }

    /**
     * The HashMap is passed on as a plain Map; TrackerImpl returns null from both query methods.
     */
    public static Experiment queryExperiment(String experimentId, HashMap<String, String> properties) {
        return backend.queryExperiment(experimentId, properties);
    }

    public static Experiment queryExperimentWithParams(String experimentId, HashMap<String, String> properties, int touid, int oid) {
        return backend.queryExperimentWithParams(experimentId, properties, touid, oid);
    }

    /**
     * eventId goes into the backend's first parameter and sessionId into its last, untyped one.
     */
    public static void reportEventWithParams(String eventId, HashMap<String, String> properties, int touid, int oid, Object sessionId) {
        backend.reportEventWithParams(eventId, properties, touid, oid, sessionId);
    }

    /**
     * Both clearExperiment and removeExperiment are empty and leave cached experiments in place.
     */
    public static void clearExperiment(String experimentId) {
    }

    public static void removeExperiment(String experimentId) {
    }

}
