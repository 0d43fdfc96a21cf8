package com.dorrenor.module.personmodule.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.torsavio.module.basecommon.response.wallet.BillConfig

/**
 * 账单筛选：收入类型（[firstStates]）和支出类型（[secondStates]），各为 typeId -> typeId 的勾选集；
 * 「仅收入」页只列收入类型，「仅支出」页只列支出类型。确定时把两组勾选交给监听者。
 */
class BillFilterPopupWindow(
    context: Context,
    billConfig: BillConfig,
    firstStates: SparseArray<Int>?,
    secondStates: SparseArray<Int>?,
    tabIndex: Int
) : PopupWindow(context) {

    interface OnFilterConfirmListener {
        fun onConfirm(filterFirstState: SparseArray<Int>?, filterSecondState: SparseArray<Int>?)
    }

    private var listener: OnFilterConfirmListener? = null
    private val first = firstStates ?: SparseArray()
    private val second = secondStates ?: SparseArray()

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        if (tabIndex != 2) addGroup(root, "收入", billConfig.transactionsType?.income, first)
        if (tabIndex != 1) addGroup(root, "支出", billConfig.transactionsType?.expend, second)
        root.addView(Button(context).apply {
            text = "确定"
            setOnClickListener {
                listener?.onConfirm(first, second)
                dismiss()
            }
        })
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun addGroup(root: LinearLayout, title: String, types: List<BillConfig.ConfigType>?, states: SparseArray<Int>) {
        root.addView(TextView(root.context).apply { text = title })
        types?.forEach { type ->
            val id = type.typeId ?: return@forEach
            root.addView(CheckBox(root.context).apply {
                text = type.typeName
                isChecked = states.get(id) != null
                setOnCheckedChangeListener { _, checked -> if (checked) states.put(id, id) else states.remove(id) }
            })
        }
    }

    fun setOnFilterConfirmListener(listener: OnFilterConfirmListener) {
        this.listener = listener
    }

    /** Drops the popup below [anchor] (the toolbar). */
    fun show(anchor: View?) {
        if (anchor != null) showAsDropDown(anchor)
    }
}
