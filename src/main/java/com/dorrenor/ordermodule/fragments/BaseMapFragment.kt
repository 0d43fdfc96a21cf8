/*
 * A base class for order-detail map fragments. It lazily injects LxApi through Koin and has a
 * factory that turns a tag string into a concrete fragment.
 */
package com.dorrenor.ordermodule.fragments

import com.torsavio.module.basecommon.LxApi
import com.dorrenor.ordermodule.contract.OrderDetailCallback
import com.bralevex.library.baselibrary.base.BaseFragment

import kotlin.jvm.JvmStatic

import org.koin.android.ext.android.inject

abstract class BaseMapFragment : BaseFragment(), OrderDetailCallback {
    val lxApi: LxApi by inject()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(tag: String): BaseMapFragment? {
            // Only the tag "OrderBDMapFragment" yields a fragment; any other tag returns null.
            return when (tag) {
                "OrderBDMapFragment" -> OrderBDMapFragment.newInstance()
                else -> null
            }
        }
    }


}
