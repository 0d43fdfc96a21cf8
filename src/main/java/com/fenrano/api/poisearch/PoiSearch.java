package com.fenrano.api.poisearch;

import android.content.Context;

import com.fenrano.api.PoiSearchImpl;

/**
 * POI 查询功能接口类
 *
 */
public class PoiSearch {

    private final IPoiSearch searchImpl;

    /**
     * POI 查询构造方法
     *
     * @param context   上下文，内部使用其 applicationContext
     */
    public PoiSearch(Context context) {
        // Keeps only the application context, so an Activity passed in is not held by the search.
        searchImpl = new PoiSearchImpl(context.getApplicationContext());
    }

    /**
     * POI 查找函数
     *
     * @param options   POI 查询参数
     */
    public void searchAsync(PoiSearchOptions options) {
        searchImpl.search(options);
    }

    /**
     * POI 提示词查找函数
     *
     * @param options   POI 查询参数
     */
    public void searchSugAsync(PoiSearchOptions options) {
        // Same request as searchAsync; suggestion search and plain search share one path.
        searchAsync(options);
    }

    /**
     * 设置 POI 查询监听器
     *
     * @param onPoiSearchListener  POI 查询监听器对象
     */
    public void setOnPoiSearchListener(OnPoiSearchListener onPoiSearchListener) {
        // searchAsync returns nothing, so results come back through this listener.
        searchImpl.setOnPoiSearchListener(onPoiSearchListener);
    }

    /**
     * 获取 SDK 版本号
     */
    public String getVersion()
    {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * POI 查询监听器
     *
     */
    public interface OnPoiSearchListener {
        /**
         * POI 查询数据回调函数
         *
         * @param poiResult POI 查询数据结果
         */
        public void onPoiSearched(PoiResult poiResult);
    }
}
