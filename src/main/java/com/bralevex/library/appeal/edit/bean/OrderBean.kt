/*
 * Holds the fetched orders together with a memo of order numbers. getOrderList rebuilds the memo
 * from the given list and flags each order. addMemoRecord and removeMemoRecord then update the
 * memo without adding duplicates.
 */
package com.bralevex.library.appeal.edit.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderBean(
    var list: List<OrderDetail>,
    var memoList:MutableList<String>
):Parcelable{


    fun getOrderList(memo:List<String>):List<OrderDetail>{
        memoList = ArrayList()
        // orders found in memo are not withdrawn and are kept in the memo list
        list.forEach {
            it.withdrawn = !memo.contains(it.orderNo)
            if(!it.withdrawn){
                // An order with a null number is recorded as an empty string.
                memoList.add(it.orderNo?:"")
            }
        }
        return list
    }


    fun addMemoRecord(orderNo:String){
        if (!memoList.contains(orderNo))
            memoList.add(orderNo)
    }

    fun removeMemoRecord(orderNo: String){
        if (memoList.contains(orderNo))
            memoList.remove(orderNo)
    }
}
