/*
 * Base for handlers that keep a Context so each subclass can build its own localized bottom bar.
 */
package com.dorrenor.ordermodule.presenter.operate

import android.content.Context

/**
 * Description : 持有 Context 并提供底部栏的操作基类
 */
abstract class BaseOperate(val mCtx: Context) : OrderOperateHandler {

    abstract fun buildBottomBar(): BottomBar

}
