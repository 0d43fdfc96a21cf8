/*
 * Shows a bottom-dialog picker of up to four linked wheels (province, city, area, town) whose
 * lists come from RegionRepository. The constructor applies the Builder, builds the wheels and
 * dialog once, and installs a linkage listener. show2 then loads the first-entry chain, fills each
 * wheel through setWheelItems and shows the dialog. Scrolling a wheel resets every lower index to
 * 0, recomputes the lower lists and lets the linkage listener refill wheels 1 to 3, with a
 * placeholder entry wherever a level has no data. The index fields and the wheelItems map are the
 * shared state; submit reads them in notifySelected and passes four names to finishListener.
 */
package com.fenrano.api

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener as OnWheelItemSelectedListener
import com.contrarywind.view.WheelView
import com.dorrenor.widget.R
import com.dorrenor.widget.dialog.BottomDialog

/**
 * 省/市/区/街道 多级联动的地区选择器，以底部弹窗展示
 */

class RegionPicker(private val builder: Builder) {
    /**
     * Set once in init and called by every wheel's selection handler to refill the lower wheels.
     */
    private var wheelListener: WheelLinkageListener? = null
    var provinces: List<RegionItem>? = null
    var cities: List<RegionItem>? = null
    var areas: List<RegionItem>? = null
    var towns: List<RegionItem>? = null
    var finishListener: RegionSelectedListener? = null
    /**
     * Number of wheels built in createView. setWheelItems ignores any level at or beyond it, so
     * with 3 wheels the town level is never shown and is reported as an empty string.
     */
    private var wheelCount: Int = DEFAULT_WHEEL_COUNT
    private var themeColor: Int? = null //主题色
    /**
     * Current selection for each level. A selection on one level resets all lower levels to 0, and
     * show2 positions the wheels from these values.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var areaIndex = 0
    private var townIndex = 0
    private var cancelText: String? = null //取消按钮文字
    private var submitText: String? = null //确定按钮文字
    private var dialog: BottomDialog? = null //Dialog
    private var contentView: View? = null //dialog中的View
    private var wheelContainer: ViewGroup? = null

    //管理/重用滚轮的items
    private val wheelItems = HashMap<Int, List<RegionItem>>()

    /**
     * Set after the first loadData attempt even when it failed, so the initial lists are fetched
     * only once per picker.
     */
    private var dataLoaded = false
    /**
     * Builds the result from the lists last given to each wheel, not from the provinces/cities
     * fields. A level with no recorded list yields an empty string, and placeholder text for city,
     * area or town is turned into an empty string.
     */
    private fun notifySelected() {
        val p = wheelItems[0]?.get(provinceIndex)?.pickerViewText ?: ""
        var c = wheelItems[1]?.get(cityIndex)?.pickerViewText ?: ""
        if (c == EMPTY_PLACEHOLDER) c = ""
        var a = wheelItems[2]?.get(areaIndex)?.pickerViewText ?: ""
        if (a == EMPTY_PLACEHOLDER) a = ""
        var t = wheelItems[3]?.get(townIndex)?.pickerViewText ?: ""
        if (t == EMPTY_PLACEHOLDER) t = ""
        finishListener?.onSelectedFinish(p, c, a, t)
    }

    /**
     * applyBuilder must run before createView, because createView reads wheelCount, themeColor and
     * the button texts.
     */
    init {
        applyBuilder()
        createView(builder.context)
        // Re-queries the repository from the given indices and refills wheels 1 to 3. An index
        // past the end of its new list falls back to 0; for example, area index 5 with 3 areas
        // becomes 0.
        wheelListener = object : WheelLinkageListener {
            override fun onSelectionChanged(provinceIndex: Int, cityIndex: Int, areaIndex: Int, townIndex: Int) {
                var cityIdx = cityIndex
                var areaIdx = areaIndex
                var townIdx = townIndex

                var pId: String? = null
                var cId: String? = null
                var aId: String? = null
                try {
                    pId = RegionRepository.getRegions(0)[provinceIndex].id
                    val cities = RegionRepository.getRegions(1, pId)
                    // An empty city list is replaced by one placeholder carrying the province id,
                    // so the area lookup below still has an id to query.
                    val safeC = if (cities.isEmpty()) listOf(createPlaceholderItem(pId ?: "")) else cities
                    cityIdx = if (cityIdx >= safeC.size) 0 else cityIdx
                    // 取值用传入的索引，越界时由 catch 重置为首项
                    cId = safeC[cityIndex].id
                    val areas = RegionRepository.getRegions(2, cId)
                    val safeA = if (areas.isEmpty()) listOf(createPlaceholderItem(cId ?: "")) else areas
                    areaIdx = if (areaIdx >= safeA.size) 0 else areaIdx
                    aId = safeA[areaIdx].id
                } catch (e: IndexOutOfBoundsException) {
                    cityIdx = 0
                    areaIdx = 0
                    townIdx = 0
                    pId = RegionRepository.getRegions(0)[0].id
                    cId = RegionRepository.getRegions(1, pId)[0].id
                    aId = RegionRepository.getRegions(2, cId)[0].id
                    setWheelItems(0, RegionRepository.getRegions(0).toList(), 0)
                }

                // Lists are fetched again here so the wheels get the full lists for whichever ids
                // the try or catch settled on.
                val citiesAll = RegionRepository.getRegions(1, pId)
                // Only this level falls back to DEFAULT_ID when the id is null; the area and town
                // levels fall back to an empty string.
                val citiesFinal = if (citiesAll.isEmpty()) listOf(createPlaceholderItem(pId ?: DEFAULT_ID)) else citiesAll
                setWheelItems(1, citiesFinal, cityIdx)
                val areasAll = RegionRepository.getRegions(2, cId)
                val areasFinal = if (areasAll.isEmpty()) listOf(createPlaceholderItem(cId ?: "")) else areasAll
                setWheelItems(2, areasFinal, areaIdx)
                val townsAll = RegionRepository.getRegions(3, aId)
                val townsFinal = if (townsAll.isEmpty()) listOf(createPlaceholderItem(aId ?: "")) else townsAll
                setWheelItems(3, townsFinal, townIdx)
            }
        }
    }


    /**
     * Only a non-null wheelCount is copied, so an unset Builder keeps the default of 4 wheels; the
     * other values are copied as they are, nulls included.
     */
    private fun applyBuilder() {
        builder.wheelCount?.let { wheelCount = it }
        themeColor = builder.themeColor
        cancelText = builder.cancelText
        submitText = builder.submitText
    }

    /**
     * Fetches the first-entry chain: provinces, the first province's cities, that city's areas and
     * that area's towns. An empty level makes get(0) throw, which is caught, so the lists below
     * that level keep their earlier values.
     */
    private fun loadData() {
        if (dataLoaded) {
            return
        }
        try {
            lg("init")
            provinces = RegionRepository.getRegions(0)
            lg("mPs:" + provinces?.size)

            val pid = provinces?.get(0)?.id
            lg("pId:$pid")
            cities = RegionRepository.getRegions(1, pid)
            lg("mCs:" + cities?.size)

            val cid = cities?.get(0)?.id
            lg("cId:$cid")
            areas = RegionRepository.getRegions(2, cid)
            lg("mAs:" + areas?.size)

            val aid = areas?.get(0)?.id
            lg("aId:$aid")
            towns = RegionRepository.getRegions(3, aid)
            lg("mTs:" + towns?.size)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        dataLoaded = true
    }

    /**
     * Public entry point for showing the picker. If the dialog is missing, it is only rebuilt and
     * nothing is shown, so a second call is needed. If the repository is not ready, a toast is
     * shown instead.
     */
    fun show2() {
        if (dialog == null) {
            createView(builder.context)
            return
        }
        if (!RegionRepository.isReady()) {
            Toast.makeText(builder.context, "数据初始化中，请稍后", Toast.LENGTH_SHORT).show()
            return
        }
        loadData()
        lg("mPs:" + provinces?.size)
        lg("mCs:" + cities?.size)
        lg("mAs:" + areas?.size)
        lg("mTs:" + towns?.size)
        lg("" + provinceIndex + cityIndex + areaIndex + townIndex)
        // setWheelItems skips null or empty lists, so such a wheel keeps its previous content.
        setWheelItems(0, provinces, provinceIndex)
        setWheelItems(1, cities, cityIndex)
        setWheelItems(2, areas, areaIndex)
        setWheelItems(3, towns, townIndex)

        dialog?.show()
    }

    /**
     * Inflates the dialog content and adds one wheel item per level to wheelContainer at position
     * i, so the child index equals the level index that setWheelItems looks up.
     */
    private fun createView(context: Context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_region_picker, null)
        wheelContainer = contentView?.findViewById(R.id.wheelContainer)
        for (i in 0 until wheelCount) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_wheel, null)
            itemView.findViewById<WheelView>(R.id.option)?.let {
                it.setCyclic(false)
                // The captured loop index i tells the handler which level changed.
                it.setOnItemSelectedListener(object : OnWheelItemSelectedListener {
                    override fun onItemSelected(index: Int) {
                        when (i) {
                            0 -> {
                                provinceIndex = index
                                cityIndex = 0
                                areaIndex = 0
                                townIndex = 0
                            }
                            1 -> {
                                cityIndex = index
                                areaIndex = 0
                                townIndex = 0
                            }
                            2 -> {
                                areaIndex = index
                                townIndex = 0
                            }
                            3 -> {
                                townIndex = index
                            }
                        }
                        // Recomputes the lower lists from the updated indices, substituting a
                        // placeholder for any empty level, before passing the indices to the
                        // linkage listener.
                        val pid = provinces?.get(provinceIndex)?.id
                        val cities = RegionRepository.getRegions(1, pid)
                        this@RegionPicker.cities = if (cities.isEmpty()) listOf(createPlaceholderItem(pid ?: "")) else cities
                        val cid = this@RegionPicker.cities?.get(cityIndex)?.id
                        val areas = RegionRepository.getRegions(2, cid)
                        this@RegionPicker.areas = if (areas.isEmpty()) listOf(createPlaceholderItem(cid ?: "")) else areas
                        val aid = this@RegionPicker.areas?.get(areaIndex)?.id
                        val towns = RegionRepository.getRegions(3, aid)
                        this@RegionPicker.towns = if (towns.isEmpty()) listOf(createPlaceholderItem(aid ?: "")) else towns
                        wheelListener?.onSelectionChanged(provinceIndex, cityIndex, areaIndex, townIndex)
                    }
                })
            }

            // Each wheel gets weight 1, so all wheels share the width equally; every wheel after
            // the first also gets a 5dp start margin.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1f
            if (i != 0) {
                layoutParams.marginStart = DensityUtils.dp2px(builder.context, 5f)
            }
            wheelContainer?.addView(itemView, i, layoutParams)
        }
        val cancelView: TextView? = contentView?.findViewById(R.id.cancel)
        val submitView: TextView? = contentView?.findViewById(R.id.submit)
        dialog = BottomDialog(context)
        // Falls back to an empty TextView if no content view was inflated.
        dialog?.setCustomView(contentView ?: TextView(context))

        // themeColor is passed to the dialog as a background resource.
        themeColor?.let { dialog?.setBackgroundRes(it) }

        cancelView?.text = cancelText
        // Cancel only closes the dialog; finishListener is not called.
        cancelView?.setOnClickWithDebounce {
            dialog?.dismiss()
        }
        submitView?.text = submitText
        // Submit reports the current selection before closing.
        submitView?.setOnClickWithDebounce {
            notifySelected()
            dialog?.dismiss()
        }
    }

    /**
     * Shows a list on one wheel and records it in wheelItems. It returns without changes for a
     * null or empty list, an index outside 0 until wheelCount, or a container child that is not a
     * WheelView.
     */
    fun setWheelItems(wheelIndex: Int, list: List<RegionItem>?, position: Int = 0) {
        if (list == null || list.isEmpty()) {
            return
        }

        if (wheelIndex !in 0 until wheelCount) {
            lg("index 范围不正确，请检查")
            return
        }

        val view: WheelView = wheelContainer?.getChildAt(wheelIndex) as? WheelView
                ?: run {
                    lg("无法获取对应ListView，返回")
                    return
                }

        // wheelItems is what notifySelected reads, so it must match the adapter shown on that wheel.
        wheelItems[wheelIndex] = list
        view.setAdapter(ArrayWheelAdapter<RegionItem>(list))
        view.setCurrentItem(position)
    }

    /**
     * Sets the four index fields and the provinces/cities/areas/towns lists from positions; any
     * index past its list end becomes 0, so city 7 of 4 cities becomes 0. It does not refill the
     * wheels, since show2 applies these fields. The province list must be non-empty, or
     * provinces[0] throws.
     */
    private fun applyIndices(pi: Int, ci: Int, ai: Int, ti: Int) {
        if (!RegionRepository.isReady()) {
            Toast.makeText(builder.context, "数据初始化中，请稍后", Toast.LENGTH_SHORT).show()
            return
        }
        val provinces = RegionRepository.getRegions(0)
        this.provinces = provinces
        // A city or area level with no entries is replaced by a placeholder, as in the wheel
        // path, so the next index lookup does not throw.
        provinceIndex = if (pi >= provinces.size) 0 else pi

        val pid = provinces[provinceIndex].id
        val cities = RegionRepository.getRegions(1, pid).ifEmpty { listOf(createPlaceholderItem(pid ?: "")) }
        this.cities = cities
        cityIndex = if (ci >= cities.size) 0 else ci

        val cid = cities[cityIndex].id
        val areas = RegionRepository.getRegions(2, cid).ifEmpty { listOf(createPlaceholderItem(cid ?: "")) }
        this.areas = areas
        areaIndex = if (ai >= areas.size) 0 else ai

        val aid = areas[areaIndex].id
        // Towns get no placeholder, so with no towns the list stays empty and townIndex becomes 0.
        val towns = RegionRepository.getRegions(3, aid)
        this.towns = towns
        townIndex = if (ti >= towns.size) 0 else ti
    }

    /**
     * Follows the same chain as applyIndices, but finds each level by its display text. A name
     * that matches nothing selects the first entry; for example, an unknown city name gives
     * cityIndex 0 and the areas of the first city.
     */
    private fun applyRegionNames(pName: String, cName: String, aName: String, tName: String) {
        if (!RegionRepository.isReady()) {
            Toast.makeText(builder.context, "数据初始化中，请稍后", Toast.LENGTH_SHORT).show()
            return
        }
        val provinces = RegionRepository.getRegions(0)
        this.provinces = provinces
        provinceIndex = provinces.indexOfFirst { it.pickerViewText == pName }.let { if (it < 0) 0 else it }

        val pid = provinces[provinceIndex].id
        val cities = RegionRepository.getRegions(1, pid).ifEmpty { listOf(createPlaceholderItem(pid ?: "")) }
        this.cities = cities
        cityIndex = cities.indexOfFirst { it.pickerViewText == cName }.let { if (it < 0) 0 else it }

        val cid = cities[cityIndex].id
        val areas = RegionRepository.getRegions(2, cid).ifEmpty { listOf(createPlaceholderItem(cid ?: "")) }
        this.areas = areas
        areaIndex = areas.indexOfFirst { it.pickerViewText == aName }.let { if (it < 0) 0 else it }

        val aid = areas[areaIndex].id
        val towns = RegionRepository.getRegions(3, aid)
        this.towns = towns
        townIndex = towns.indexOfFirst { it.pickerViewText == tName }.let { if (it >= 0) it else 0 }
    }

    // 某级无数据时用于占位的条目
    private fun createPlaceholderItem(parentId: String): RegionItem = object : RegionItem {
        // Keeps the parent's id, so the next level down is queried with that parent id.
        override fun getId(): String? = parentId
        override fun getPickerViewText(): String = EMPTY_PLACEHOLDER
    }

    /**
     * Debug output goes to standard error.
     */
    private fun lg(s: String) {
        System.err.println(s)
    }

    /**
     * Pre-selects by names. It returns without change when the province, city or area name is
     * empty, while the town name may be empty and then falls back to the first town.
     */
    fun selectRegion(p: String, c: String, a: String, s: String) {
        if (TextUtils.isEmpty(p) || TextUtils.isEmpty(c) || TextUtils.isEmpty(a) || TextUtils.isEmpty(a)) {
            lg("初始选择条目为空，忽略")
            return
        }
        applyRegionNames(p, c, a, s)
    }

    /**
     * Pre-selects by position. Any negative index makes the whole call do nothing, while indices
     * that are too large are reset to 0 in applyIndices.
     */
    fun selectIndices(pi: Int, ci: Int, ai: Int, ti: Int) {
        if (pi < 0 || ci < 0 || ai < 0 || ti < 0) {
            return
        }
        applyIndices(pi, ci, ai, ti)
    }

    /**
     * 自定义地址选择响应器
     * 调用方实现后回调选择的四项文字
     */
    interface RegionSelectedListener {
        /**
         * Receives the four names, with empty strings for a city, area or town level that is
         * missing or holds only the placeholder.
         */
        fun onSelectedFinish(p: String, c: String, a: String, t: String)
    }

    //手动联动回调
    interface WheelLinkageListener {
        /**
         * Called with the indices after a wheel selection; the implementation set in init refills
         * the lower wheels.
         */
        fun onSelectionChanged(pi: Int, ci: Int, ai: Int, ti: Int)
    }

    /**
     * Collects optional settings, and any value it never sets stays null. build passes the builder
     * to the RegionPicker constructor, which creates the views at once.
     */
    class Builder(ctx: Context) {
        val context: Context = ctx
        var wheelCount: Int? = null
            private set
        var themeColor: Int? = null
            private set
        var cancelText: String? = null
            private set
        var submitText: String? = null
            private set

        fun setButtonTexts(cancel: String, submit: String): Builder {
            this.cancelText = cancel
            this.submitText = submit
            return this
        }

        fun setWheelCount(wheelCount: Int): Builder {
            this.wheelCount = wheelCount
            return this
        }

        fun setThemeColor(themeColor: Int): Builder {
            this.themeColor = themeColor
            return this
        }

        fun build(): RegionPicker {
            return RegionPicker(this)
        }
    }

    companion object {
        private const val ZERO_INDEX = 0 //开始索引
        /**
         * Used when the Builder sets no wheel count; four matches the province, city, area and
         * town levels.
         */
        private const val DEFAULT_WHEEL_COUNT = 4 //默认显示联动列数
        /**
         * Text shown for a level with no data; notifySelected compares against it to report such
         * levels as empty.
         */
        private const val EMPTY_PLACEHOLDER = "暂无数据"
        private const val DEFAULT_ID = "11"
    }
}
