/*
 * Exposes one shared track upload client and forwards all its work to a core client created by the
 * track SDK manager. The static block configures the SDK with the location manager's context
 * before any client exists, so that manager must already hold a context when this class loads.
 * Callers get the client from getDefaultClient, set a data delegate and an event listener, then
 * call start and stop. The delegate and listener are wrapped in adapters before they are handed to
 * the core client.
 */
package com.fenrano.api.track;

import androidx.annotation.NonNull;

import com.fenrano.api.TrackClientCore;
import com.fenrano.api.TrackClientType;
import com.fenrano.api.TrackInitParams;
import com.fenrano.api.TrackSdkManager;
import com.fenrano.api.TrackStrategy;
import com.fenrano.api.TrackSdkConfig;
import com.fenrano.api.TrackDataSource;
import com.fenrano.api.TrackNetworkAdapter;
import com.fenrano.api.TrackDataDelegateAdapter;
import com.fenrano.api.TrackEventListenerAdapter;
import com.fenrano.api.location.DMapLocationManager;

/**
 * DMap轨迹上报客户端，提供进行轨迹上报的API
 */
public class DMapTrackClient {

    /**
     * This is created once in the constructor and never replaced, so every later call reaches the
     * same core client.
     */
    private TrackClientCore trackClient;
    /**
     * These are volatile so that getters on other threads see the latest value. The core client
     * receives a wrapping adapter instead of these objects.
     */
    private volatile IDMapTrackDataDelegate trackDataDelegate;
    private volatile IDMapTrackEventListener trackEventListener;

    //注册引擎
    static {
        TrackSdkConfig.init(DMapLocationManager.getInstance().getContext());
        TrackSdkManager.getInstance().init(DMapLocationManager.getInstance().getContext(),new TrackInitParams.TrackInitParamsBuilder()
                .setCommonDelegate(new TrackNetworkAdapter())
                .setDataChannel(new TrackDataSource())
                .build());
    }

    /**
     * 获取默认Client
     *
     * @return the default client
     */
    public static DMapTrackClient getDefaultClient() {
        return DefaultClientHolder.defaultClient;
    }


    /**
     * 查询轨迹上报数据代理
     *
     * @return 数据代理
     */
    public IDMapTrackDataDelegate getTrackDataDelegate() {
        return trackDataDelegate;
    }

    /**
     * 查询轨迹上报监听
     *
     * @return 监听
     */
    public IDMapTrackEventListener getTrackEventListener() {
        return trackEventListener;
    }

    /**
     * Is running.
     *
     * @return the boolean
     */
    public boolean isRunning() {
        return trackClient.isRunning();
    }

    /**
     * 设置轨迹上报数据代理
     */
    public void setTrackDataDelegate(IDMapTrackDataDelegate trackDataDelegate) {
        this.trackDataDelegate = trackDataDelegate;
        // A new adapter is built on each call. Passing null still creates an adapter, which wraps
        // null.
        trackClient.setDataDelegate(new TrackDataDelegateAdapter(trackDataDelegate));
    }

    /**
     * 设置轨迹上报的监听
     */
    public void setTrackEventListener(IDMapTrackEventListener trackEventListener) {
        this.trackEventListener = trackEventListener;
        trackClient.setEventListener(new TrackEventListenerAdapter(trackEventListener));
    }

    /**
     * 启动轨迹上报Client
     *
     * @return the int
     */
    public int start() {
        return trackClient.start();
    }

    /**
     * 停止轨迹上报Client
     *
     * @return the int
     */
    public int stop() {
        return trackClient.stop();
    }

    /**
     * 生成轨迹上报客户端
     *
     * @param clientType 客户端类型
     * @param trackType  轨迹上报类型
     */
    private DMapTrackClient(@NonNull TrackClientType clientType, @NonNull String trackType) {
        trackClient = TrackSdkManager.getInstance().createClient(clientType, trackType);
        // Every client gets the NEVER upload policy with high frequency, and this is set before
        // start can be called.
        trackClient.setStrategy(new TrackStrategy(TrackStrategy.UploadPolicy.NEVER, TrackStrategy.UploadFrequency.HIGH_FREQUENCY));
    }

    //Client创建 单例模式
    static class DefaultClientHolder {
        /**
         * Holder idiom: the JVM creates this client once, when the holder is first used. It uses
         * the type's name as the track type.
         */
        static final DMapTrackClient defaultClient = new DMapTrackClient(TrackClientType.OPEN_SDK, TrackClientType.OPEN_SDK.toString());

        private DefaultClientHolder() {
        }
    }

    /**
     * 获取 SDK 版本号
     */
    public String getVersion()
    {
        // This value is hard-coded and separate from the search SDK's BuildConfig version.
        return "1.2.2.26";
    }
}
