/*
 * Declares the tracking operations that TrackerFacade forwards to: session lifecycle reports, user
 * info, upload control, namespaces and experiment lookup. The facade creates a TrackerImpl as its
 * implementation.
 */
package com.fenrano.api;

import java.util.Map;

interface TrackerBackend {
    /**
     * 上报service的start事件
     */
    void reportStart(Object sessionId);

    /**
     * 上报service的stop事件
     */
    void reportStop(Object sessionId);


    /**
     * 上报service的pause事件
     */
    void reportPause(Object sessionId);

    /**
     * 上报service重新start(resume)事件
     */
    void reportResume(Object sessionId);

    /**
     * 上报service的error事件
     */
    void reportError(Object sessionId);


    /**
     * 上报service过程中的event事件
     */
    void reportEvent(Object sessionId);


    /**
     * 上报service的finish事件
     */
    void reportFinish(Object sessionId);


    /**
     * 设置用户信息
     * @param userInfo
     */
    void setUserInfo(UserInfo userInfo);


    /**
     * Starts the tracking service; TrackerImpl's version does nothing.
     */
    void start();


    /**
     * 停止track接口服务
     */
    void stop();


    /**
     * 开关sdk的上报功能.
     * @param valid
     */
    void setEnabled(boolean valid);


    /**
     * 立即上传track数据.
     */
    void flush();


    /**
     * 获取namespace
     * @return namespace
     */
    String getNamespace();


    /**
     * 获取Experiment
     * @param name Experiment名字
     */
    Experiment getExperiment(String name);


    /**
     * 获取namespace
     * @param namespace 待解析的namespace key
     * @return 指定namespace key的namespace
     */
    String resolveNamespace(String namespace);


    /**
     * 设置namespace
     * @param namespace
     */
    void setNamespace(String namespace);


    /**
     * Returns the named experiment; in TrackerImpl, ifNotExists becomes the allow flag of the
     * experiment made up for a name that is not registered.
     */
    Experiment getOrCreateExperiment(String name, boolean ifNotExists);


    void reportLog(Object event);

    void shutdown();

     void setUploadInterval(boolean enable, long time);

    /**
     * TrackerFacade.setEnabledSilently calls this with a null callback.
     */
    void setUploadCallback(boolean enableCallback, UploadCallback uploadCallback);


    void reportEventWithParams(String sessionId, Map<String, String> properties, int touid, int oid, Object t);


    /**
     * Both query methods return null in TrackerImpl, whereas getExperiment never does.
     */
    Experiment queryExperiment(String sessionId, Map<String, String> properties);


    Experiment queryExperimentWithParams(String sessionId, Map<String, String> properties, int touid, int oid);

}
