/*
 * A screen at the route /map/fences that shows the fences of an ActivityItemBean passed in as the
 * EXTRA_DATA parcelable. initData gives the map container and the bean to FenceMapHelper and shows
 * the selected fence name that the returned view model publishes. initView starts real location
 * updates every 10000 ms, which are stored in mLocation, and the show-location button sends the
 * latest value to regulateMap. onDestroy stops the updates and drops the view model.
 */
package com.bralevex.library.activity.ui.map

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.library.map.entity.LatLon
import com.bralevex.library.activity.R
import com.bralevex.library.activity.map.MapFenceViewModel
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.location.amap.LocationManager

@Route(path = "/map/fences")
class FenceMapActivity : BaseBarActivity() {

    private var data: ActivityItemBean? = null
    private var mViewModel: MapFenceViewModel? = null
    var mLocation: LatLon? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_fence_map
    }

    override fun initData(savedInstanceState: Bundle?) {
        data = intent.getParcelableExtra("EXTRA_DATA")
        val helper = FenceMapHelper()
        // The two true arguments select a fence by default and make fences clickable.
        mViewModel = helper.init(this, findViewById<FrameLayout>(R.id.map_view), data, true, true)
        // A null name is skipped, so the label keeps the last name it showed.
        mViewModel?.selectedFenceNameLiveData?.observe(this, {
            if (it != null) {
                findViewById<TextView>(R.id.tv_fence_name)?.text = it
            }
        })
    }

    private fun startLocation() {
        LocationManager.getInstance().run {
            //使用真实的位置监听
            mockEnable(false).requestLocationInterval(this@FenceMapActivity, 10000) {
                onLocationChanged { code, location ->
                    if (code == 0 && location != null) {
                        mLocation = LatLon(location.latitude, location.longitude)
                        Log.e("TAG", "$mLocation")
                    }
                }
            }
        }
    }

    private fun stopLocation() {
        LocationManager.getInstance().stopLocation()
    }

    override fun initView() {
        startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopLocation()
        mViewModel = null
    }

    override fun registerListener() {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickWithDebounce {
            finish()
        }
        findViewById<TextView>(R.id.tv_show_location)?.setOnClickWithDebounce {
            // Before the first fix, mLocation is still null, and it is passed on as it is.
            mViewModel?.regulateMap(mLocation)
        }
    }
}
