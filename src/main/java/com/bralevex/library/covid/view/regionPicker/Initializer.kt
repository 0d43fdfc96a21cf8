/*
 * Loads four region levels (province, city, area, town) from JSON assets in parallel, keeps them
 * in memory and hands snapshots to RegionRepository once all four have loaded. init() runs at most
 * one load at a time: an InitContext task submits the four loaders, waits on a latch that each
 * loader counts down whether it succeeds or fails, then runs checkInitState and the queued
 * callbacks. Each successful loader sets one bit in mMask, and the load succeeds only when valid()
 * finds all four bits. onDestroy() clears the lists and flags and shuts the executor down, so the
 * next init() reloads from scratch.
 */
package com.bralevex.library.covid.view.regionPicker

import android.content.Context
import com.fenrano.api.RegionRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.bralevex.library.log.LogUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object Initializer {
    /**
     * Volatile so the unlocked check at the top of init() sees a success written on the
     * InitContext thread.
     */
    @Volatile
    private var mInitSuccess = false
    /**
     * One bit per loader; all four succeeding gives mMask = 2|4|8|16 = 30, while a failed town
     * load leaves 14, which valid() rejects.
     */
    private const val INIT_TAG = 1 shl 0
    private const val INIT_PRO = 1 shl 1
    private const val INIT_CITY = 1 shl 2
    private const val INIT_AREA = 1 shl 3
    private const val INIT_TOWN = 1 shl 4
    /**
     * Written from four loader threads at once, so each OR is done under the Initializer lock; an
     * unlocked read-modify-write could drop a bit.
     */
    private var mMask = 0
    
    @Volatile
    private var mExecutor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Guarded by the Initializer lock; true from the moment a load starts until onFinish has taken
     * the pending callbacks.
     */
    private var mLoading = false
    private val mPending = mutableListOf<(Boolean) -> Unit>()
    private val mProvinceList = mutableListOf<Province>()
    private val mCityList = mutableListOf<City>()
    private val mAreaList = mutableListOf<Area>()
    private val mTownList = mutableListOf<Town>()
    
    /**
     * A second call after success reports true at once without reloading. A call during a load
     * that is still running waits for that load and receives its result.
     */
    fun init(ctx: Context, initSuccess: (Boolean) -> Unit = {}) {
        if (mInitSuccess) {
            log("已经初始化")
            initSuccess(true)
            return
        }
        val start = synchronized(Initializer) {
            if (mLoading) {
                // This return leaves init() and releases the lock; the callback runs later with
                // the running load's result.
                mPending.add(initSuccess)
                return
            }
            // Re-checked under the lock: if a load succeeded between the check above and here, no
            // new load starts and the caller gets true at once.
            mLoading = !mInitSuccess
            // A shut-down executor rejects submit(), so after onDestroy() a fresh pool is created
            // before loading.
            if (mLoading && mExecutor.isShutdown) {
                mExecutor = Executors.newCachedThreadPool()
            }
            mLoading
        }
        if (!start) {
            initSuccess(true)
            return
        }
        // The count must equal the number of loaders started in onReady(): fewer would let
        // onFinish run early, more would leave await() blocked forever.
        val initContext = InitContext(4)
        initContext.registerListener(object : InitialListener {
            override fun onReady() {
                log("开始所有任务~~~")
                // Each call only submits a task and returns, so the four files are parsed
                // concurrently.
                initProvince(ctx, initContext)
                initCity(ctx, initContext)
                initArea(ctx, initContext)
                initTown(ctx, initContext)
            }
            
            override fun onFinish() {
                log("监听所有任务完成~~~")
                // Runs before mLoading is cleared, so an init() call arriving meanwhile is either
                // queued or already sees mInitSuccess set.
                checkInitState(initSuccess)
                val pending = synchronized(Initializer) {
                    mLoading = false
                    // Callbacks are copied and cleared under the lock but invoked outside it, so
                    // caller code never runs while the Initializer lock is held.
                    mPending.toList().also { mPending.clear() }
                }
                pending.forEach { it(mInitSuccess) }
            }
        })
        mExecutor.submit(initContext)
    }
    
    /**
     * Publishes the lists only if nothing is published yet and all four loads succeeded; otherwise
     * the callback gets false, as when a loader threw and left its bit unset.
     */
    fun checkInitState(initSuccess: (Boolean) -> Unit) {
        if (!mInitSuccess&&valid()) {
            // Set first so publishing happens once per load; levels 0 to 3 are province, city,
            // area and town, each passed as a toList() snapshot that onDestroy() clearing the
            // internal lists leaves unchanged.
            mInitSuccess = true
            // 把列表放入RegionRepository中， Region API 就可以直接使用了
            RegionRepository.setList(
                level = 0,
                data = mProvinceList.toList()
            )
            RegionRepository.setList(
                level = 1,
                data = mCityList.toList()
            )
            RegionRepository.setList(
                level = 2,
                data = mAreaList.toList()
            )
            RegionRepository.setList(
                level = 3,
                data = mTownList.toList()
            )
            initSuccess(true)
        } else {
            initSuccess(false)
        }
    }
    
    /**
     * Reads the whole asset as UTF-8 text; line breaks are dropped, so the lines are joined end to
     * end.
     */
    private fun getAssetsInputStream(ctx: Context, fileName: String): String {
        val reader = StringBuilder()
        val inputStream = ctx.assets.open(fileName)
        val bfr = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        while (true) {
            val readLine = bfr.readLine() ?: break
            reader.append(readLine)
        }
        bfr.close()
        return reader.toString()
    }
    
    fun initArea(ctx: Context, initContext: InitContext) {
        mExecutor.submit(object : Runnable {
            override fun run() {
                try {
                    val list = readJsonListFromAssets<Area>(
                        ctx, "area.min.json", Area::class.java
                    )
                    // A file holding the JSON literal null makes fromJson return null; that is
                    // stored as an empty list and still marks the level as loaded.
                    mAreaList.addAll(list ?: emptyList())
                    log("initArea finish")
                    synchronized(Initializer) { mMask = mMask or INIT_AREA }
                    initContext.whenJobFinish()
                } catch (e: Exception) {
                    initContext.whenJobFinish()
                    log("initArea finish")
                }
            }
        })
    }
    
    fun initCity(ctx: Context, initContext: InitContext) {
        mExecutor.submit(object : Runnable {
            override fun run() {
                try {
                    val list = readJsonListFromAssets<City>(
                        ctx, "city.min.json", City::class.java
                    )
                    mCityList.addAll(list ?: emptyList())
                    log("initCity finish")
                    synchronized(Initializer) { mMask = mMask or INIT_CITY }
                    initContext.whenJobFinish()
                } catch (e: Exception) {
                    initContext.whenJobFinish()
                }
            }
        })
    }
    
    fun initProvince(ctx: Context, initContext: InitContext) {
        mExecutor.submit(object : Runnable {
            override fun run() {
                try {
                    val list = readJsonListFromAssets<Province>(
                        ctx, "province.json", Province::class.java
                    )
                    mProvinceList.addAll(list ?: emptyList())
                    synchronized(Initializer) { mMask = mMask or INIT_PRO }
                    initContext.whenJobFinish()
                    log("initProvince normal finish")
                } catch (e: Exception) {
                    LogUtil.e(e)
                    log("initProvince error finish")
                    initContext.whenJobFinish()
                }
            }
        })
    }
    
    fun initTown(ctx: Context, initContext: InitContext) {
        mExecutor.submit(object : Runnable {
            override fun run() {
                try {
                    val list = readJsonListFromAssets<Town>(
                        ctx, "town.min.json", Town::class.java
                    )
                    mTownList.addAll(list ?: emptyList())
                    log("initTown finish")
                    synchronized(Initializer) { mMask = mMask or INIT_TOWN }
                    initContext.whenJobFinish()
                } catch (e: Exception) {
                    initContext.whenJobFinish()
                    log("initTown finish")
                }
            }
        })
    }
    
    fun log(msg: String) {
        LogUtil.i(msg)
    }
    
    /**
     * The caller's T and clazz must name the same type, since the compiler does not link them; a
     * new Moshi instance and adapter are built on every call.
     */
    fun <T> readJsonListFromAssets(
        ctx: Context,
        name: String,
        clazz: Class<*>
    ): List<T>? {
        val listMyData: ParameterizedType = Types.newParameterizedType(
            List::class.java, clazz
        )
        val listAdapter =
            Moshi.Builder().build().adapter<List<T>>(listMyData)
        //将json数据转为字符串
        val jsonString = getAssetsInputStream(ctx, name)
        //直接调用moshi的listAdapter.fromJson进行解析，结果就是List<T>
        return listAdapter.fromJson(jsonString)
    }
    
    /**
     * Runs on the executor: onReady() starts the loaders, the thread then blocks until num
     * whenJobFinish() calls have arrived, and onFinish() follows.
     */
    class InitContext(num: Int) : Runnable {
        private val mLatch = CountDownLatch(num)
        private var mListener: InitialListener? = null
        
        fun registerListener(listener: InitialListener?) {
            this.mListener = listener
        }
        
        override fun run() {
            mListener?.onReady()
            try {
                mLatch.await()
            } catch (e: Exception) {
                LogUtil.e(e)
                mListener?.onFinish()
            }
            mListener?.onFinish()
        }
        
        /**
         * Each loader must call this exactly once, on its success and failure paths alike.
         */
        fun whenJobFinish() {
            mLatch.countDown()
        }
    }
    
    interface InitialListener {
        fun onReady()
        fun onFinish()
    }
    
    private fun valid(): Boolean {
        return mMask and INIT_PRO == INIT_PRO &&
                mMask and INIT_CITY == INIT_CITY &&
                mMask and INIT_AREA == INIT_AREA &&
                mMask and INIT_TOWN == INIT_TOWN
    }
    
    fun getProvinces(): List<Province> = mProvinceList
    /**
     * A null key returns the internal list itself; otherwise only cities whose parentId equals the
     * key exactly are kept.
     */
    fun getCities(key: String? = null): List<City> {
        return if (key != null) {
            val results = mutableListOf<City>()
            mCityList.forEach { city ->
                if (city.parentId == key) {
                    results.add(city)
                }
            }
            results
        } else {
            mCityList
        }
    }
    /**
     * Unlike getCities this matches by prefix, so key "ab" keeps parentId "ab" and "abc"; a null
     * parentId never matches.
     */
    fun getAreas(key: String? = null): List<Area> {
        return if (key != null) {
            val results = mutableListOf<Area>()
            mAreaList.forEach { area ->
                if (area.parentId?.startsWith(key) == true) {
                    results.add(area)
                }
            }
            results
        } else {
            mAreaList
        }
    }
    /**
     * Same prefix rule as getAreas, applied to towns.
     */
    fun getTowns(key: String? = null): List<Town> {
        return if (key != null) {
            val results = mutableListOf<Town>()
            mTownList.forEach { area ->
                if (area.parentId?.startsWith(key) == true) {
                    results.add(area)
                }
            }
            results
        } else {
            mTownList
        }
    }
    
    /**
     * After shutdown(), the executor rejects new tasks, so a later init() creates a new one.
     */
    fun onDestroy() {
        // Resets lists, mask and success flag; what RegionRepository already received is not
        // touched here.
        mProvinceList.clear()
        mCityList.clear()
        mAreaList.clear()
        mTownList.clear()
        mInitSuccess = false
        mMask = 0
        if (!mExecutor.isShutdown) {
            mExecutor.shutdown()
        }
    }
}
