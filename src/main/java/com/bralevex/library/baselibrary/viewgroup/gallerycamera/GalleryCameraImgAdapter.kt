/*
 * Binds a list of string pairs to GalleryCameraImgItemView cells; a pair whose second value equals
 * typeValue is the camera entry, and any other second value is an image location. setImageWidth
 * must be called before cells are created, because onCreateDefViewHolder sizes each cell from it.
 * A delete removes the pair from the shared data list, re-appends the camera entry when needed,
 * resets the data and reports the removed value to the callback.
 */
package com.bralevex.library.baselibrary.viewgroup.gallerycamera

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GalleryCameraImgAdapter(private val context: Context,
                              private val editEnable: Boolean,
                              private val delSpaceWidth: Int,
                              data: MutableList<Pair<String, String>>?):BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(data) {
    /**
     * Sentinel compared with each item's second value to pick the camera entry; the item view also
     * uses it to choose video rendering.
     */
    private var typeValue: String = "GALLERY_CAMERA"
    private var imageWidth: Int = 0
    private var callback: ((String, Int) -> Unit)? = null
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val view = GalleryCameraImgItemView(context)
        view.initView(imageWidth, delSpaceWidth)
        return createBaseViewHolder(view)
    }
    fun setCallback(callback: (String, Int) -> Unit) {
        this.callback = callback
    }
    fun setImageWidth(imageWidth: Int) {
        this.imageWidth = imageWidth
    }
    fun setTypeValue(typeValue: String) {
        this.typeValue = typeValue
    }
    override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
        helper.setIsRecyclable(false)
        (helper.itemView as GalleryCameraImgItemView).initData(typeValue, editEnable, item.second, {
            val position = helper.adapterPosition
            data.removeAt(position)
            val lastItem = getItem(itemCount - 1)
            // A null last item (an empty list) also differs from typeValue, so the camera entry is
            // appended; e.g. removing p1 from [p1, p2] gives [p2, camera].
            if (lastItem?.second != typeValue) {
                data.add(Pair(typeValue, typeValue))
            }
            setNewData(data)
            // adapterPosition is read before the removal, so the callback gets the position the
            // item held before the list was rebuilt.
            callback?.invoke(item.second, position)
        })
    }
}
