/*
 * Draws named fence polygons on a map shown in the given view group and tracks which fence is
 * highlighted. When canClick is true, a tap inside a fence selects it. The constructor creates the
 * map controller and observes the activity lifecycle, so the map's start, pause, resume, stop and
 * destroy follow the screen. After the map loads, tap handling is installed and loadedLiveData
 * posts true. addFences then draws the polygons, records each fence's polygon id and later fits
 * the camera around all points; each selection posts the fence name through
 * selectedFenceNameLiveData.
 */
package com.bralevex.library.activity.map

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrano.api.DensityUtils
import com.fenrano.api.MapCallback
import com.fenrano.api.MapClickListener
import com.fenrano.api.PolygonUtils
import com.torsavio.library.dmap.NavMapController
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.RouteOptions
import com.bralevex.library.activity.R
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.log.LogUtil

class MapFenceViewModel(
    private val context: Context,
    viewGroup: ViewGroup,
    private val canClick: Boolean? = false
) : ViewModel(), DefaultLifecycleObserver {

    var loadedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var selectedFenceNameLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Fence name to outline points. addFences replaces this map wholesale, and it serves both tap
     * hit tests and camera fitting.
     */
    private var mFenceMap: MutableMap<String, List<LatLon>>? = null;
    /**
     * Fence name to the polygon id returned by the controller; a null id is stored if the
     * controller returns none.
     */
    private var mPolygonMap: MutableMap<String, String?>? = null
    /**
     * Polygon id of the highlighted fence, null until the first selection.
     */
    private var currentPolygonId: String? = null
    private var colorFill: Int? = 0
    private var colorFillSelected: Int? = 0
    private var colorStroke: Int? = 0

    private var ddMapController: NavMapController? = null

    init {
        mFenceMap = LinkedHashMap()
        mPolygonMap = LinkedHashMap()
        this.colorFill = ContextCompat.getColor(context, R.color.color_fence_fill)
        this.colorFillSelected = ContextCompat.getColor(context, R.color.color_fence_fill_selected)
        this.colorStroke = ContextCompat.getColor(context, R.color.color_fence_stroke)
        ddMapController = NavMapController(context, viewGroup)
        ddMapController?.initMapView(null)
        ddMapController?.setMapCallback(object : MapCallback {
            override fun onMapLoaded() {
                Log.d(TAG, "onMapLoaded")
                setDiMap()
                ddMapController?.zoomTo(15.0f)
                loadedLiveData?.postValue(true)
            }
        })
        // With the safe cast, a context that is not an AppCompatActivity simply skips
        // registration, and the map then receives no lifecycle calls from here.
        try {
            (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
        } catch (e: Exception) {
            LogUtil.e("$context 无法强转为AppCompatActivity")
        }
    }

    /**
     * The fill colour goes into maxCount and the stroke colour into minCount, with a tolerance of
     * 1 dp converted to pixels. The returned id is saved under the fence name, replacing any
     * earlier id.
     */
    private fun addPolygon(fenceName: String, list: List<LatLon>?, colorFill: Int?): String? {
        val polygonOption = RouteOptions().apply {
            this.points = list
            colorFill?.let {
                this.maxCount = it
            }
            this@MapFenceViewModel.colorStroke?.let {
                this.minCount = it
                this.setTolerance(DensityUtils.dp2pxF(this@MapFenceViewModel.context, 1f))
            }
        }
        return ddMapController?.addRoute(polygonOption).also { polygon ->
            mPolygonMap?.put(fenceName, polygon)

        }
    }

    companion object{
        const val TAG = "MapFenceManager"
    }

    private fun setDiMap() {
        if (canClick == true)
            ddMapController?.setMapClickListener(object : MapClickListener {
                override fun clickedPosition(position: LatLon) {
                    // Fences are tested in insertion order, and the first one containing the tap
                    // is selected. Tapping the fence that is already selected returns from the
                    // listener, so later fences covering the same point are not tried.
                    mFenceMap?.forEach { (t, u) ->
                        if (PolygonUtils.contains(u, position)) {
                            mPolygonMap?.get(t)?.let { nPolygonId ->
                                if (currentPolygonId == nPolygonId) {
                                    return
                                }
                                selectFence(nPolygonId, t)
                            }

                        }
                    }
                }
            })
    }

    /**
     * Highlights the new polygon and resets the previous one to the normal fill, then records the
     * new id and posts the fence name.
     */
    private fun selectFence(nPolygonId: String?, fenceName: String) {
        updatePolygon(nPolygonId, true)
        currentPolygonId?.let {
            updatePolygon(it, false)
        }
        currentPolygonId = nPolygonId;
        selectedFenceNameLiveData?.postValue(fenceName)
    }

    private fun updatePolygon(polygonId: String?, isSelect: Boolean = false) {
        polygonId?.let {polyId ->
            ddMapController?.getPolygonById(polyId)?.fillColor =
                if (isSelect) this.colorFillSelected!!
                else this.colorFill!!
        }
    }

    /**
     * Keeps the caller's map itself as the fence map, and polygons drawn by earlier calls stay on
     * the map. With ifSelectItemDefault and canClick both true, only the first entry is selected;
     * for fences A, B and C, A is highlighted.
     */
    fun addFences(fences: MutableMap<String, List<LatLon>>?, ifSelectItemDefault: Boolean = false) {
        var isFirstItemSelect = false
        fences?.let {
            mFenceMap = it
            fences.forEach { entry ->
                val fenceName = entry.key
                addPolygon(
                    fenceName = fenceName,
                    list = entry.value,
                    colorFill = colorFill
                )
                if (ifSelectItemDefault && canClick == true &&
                    !isFirstItemSelect) {
                    isFirstItemSelect = true
                    selectFence(mPolygonMap?.get(fenceName), fenceName)
                }
            }
            // Camera fitting is posted 200 ms later on the main handler, after every polygon has
            // been added; a null map skips both drawing and fitting.
            GlobalTool.mainHandler.postDelayed({regulateMap()}, 200)
        }
    }

    fun moveMap(position: LatLon) {
        ddMapController?.moveToPosition(position, true)
    }

    /**
     * Dropping both maps makes later taps and regulateMap calls do nothing.
     */
    override fun onCleared() {
        Log.e(TAG, "viewModel onCleared")
        super.onCleared()
        mPolygonMap = null
        mFenceMap = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ddMapController?.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        ddMapController?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        ddMapController?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        ddMapController?.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        ddMapController?.onStop();
    }

     /**
      * Collects every fence point plus an optional extra position and asks the controller to frame
      * them with a 20 dp margin on each side. For example, two four-point fences and one position
      * give nine points; an empty list skips the call.
      */
     fun regulateMap(position: LatLon?=null){
        mFenceMap?.let {
            val pointList = mutableListOf<LatLon>()
            for (entry in it) {
                entry.value?.let { points -> pointList.addAll(points) }
            }
            position?.let {
                pointList.add(it)
            }
            if (pointList.isNotEmpty())
                ddMapController?.autoScaleNavViewToBestVisual(pointList,
                    Rect(
                        DensityUtils.dp2pxF(context, 20f).toInt(),
                        DensityUtils.dp2pxF(context, 20f).toInt(),
                        DensityUtils.dp2pxF(context, 20f).toInt(),
                        DensityUtils.dp2pxF(context, 20f).toInt()
                    )
                )
        }

    }
}
