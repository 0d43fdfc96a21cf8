/*
 * Holds one activity item as a parcelable record and turns it into the target, reward and progress
 * values that TargetProgressInfo asks for. The numeric activityType picks the branch in most
 * methods: 5 reads ranking figures from partitionData, 8 counts ladder levels, and 1 and 7 carry
 * online time per ladder step. Several progress methods go through getCompletedOrderNum, which can
 * write a corrected value back into completedOrderNum, so reading that field before the first
 * progress call may give the raw server value.
 */
package com.bralevex.library.activity.view.item.bean

import android.os.Parcelable
import com.bralevex.library.activity.R
import com.bralevex.library.activity.ui.mine.bean.RewardSummary
import com.bralevex.library.activity.view.item.constants.ActivityItemStatus
import com.bralevex.library.activity.view.progress.DriverCurrentProgressInfo
import com.bralevex.library.activity.view.progress.TargetAndReward
import com.bralevex.library.activity.view.progress.TargetProgressInfo
import com.bralevex.library.util.format.SDLangHelper
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ActivityItemBean(
    //时间
    var activityTime: String?,
    //数据ID
    var activityId: String?,
    //标题
    var title: String?,
    //描述
    var describe: List<String>?,
    //全文展开
    var maxLines: Boolean?,
    //要求
    var require: List<String>?,
    //状态
    var activityStatus: Int?,
    //开始时间
    var startDate: Long?,
    //结束时间
    var endDate: Long?,
    //活动时间
    var duration: String?,
    //时间段
    var durationList: List<String>?,
    //日期
    var durationDate: String?,
    //时间
    var durationTime: String?,
    //最高金额
    var rewardAmount: Float?,
    //规则类型
    var activityType: Int?,
    //佣金抽点
    var commissionRate: String?,
    //活动商家名称
    var providerName: String?,
    //活动范围
    var area: List<ActivityAreaBean>?,
    //活动来源
    var source: Int?,
    //品牌
    var brandName: String?,
    //是否是活动详情页跳转的
    var activityDetail: Boolean?,
    //累计在线时长
    var onlineTime: Float?,
    //阶梯
    var ladderList: List<ActivityItemLadderBean>?,
    //完成订单数
    var completedOrderNum: Int?,
    //阶梯订单数
    var ladderOrderNum: Int?,
    //当前完成的阶梯等级
    var ladderLevel: Int?,
    //是否达到取消率标准 1-达标
    var achieve: Int?,
    //奖励状态
    var rewardFlag: Int?,
    //总订单数
    var sumTotal: Int?,
    //奖励汇总
    var summary: RewardSummary?,
    //是否在司机身上
    var inCard: Boolean?,
    //地区
    var cityNameList:String?,
    //取消率
    var cancelRate : Float?,
    var partitionData : ActivityItemRankBean?,
    var signData : ActivityItemSignBean?,
    var orderProviderName : String?,
    var statisticalType : Int?,
    //当前所在的阶梯等级，类型 8 的进度取此值
     var currentLadderLevel : Int?,
     var awareTimeText : String?
) : Parcelable,TargetProgressInfo
{

    // For type 8, progress is a ladder level rather than an order count, which matches the
    // ladderLevel targets built in data().
    override fun currentProgress(): Int {
        return if(activityType == 8){
            currentLadderLevel ?: 0
        }else{
            getCompletedOrderNum()
        }
    }

    override fun data(): List<TargetAndReward> {
        val targetAndRewardList = mutableListOf<TargetAndReward>()
        // Ranking activities get one entry built from the minimum order count and minimum payment.
        // Types 1 and 7 add online time to each ladder step, type 8 uses the step's ladder level
        // as its target, and any other type adds the step's cancel rate.
        if(activityType == 5){//排行榜
            targetAndRewardList.add(TargetAndReward(partitionData?.minCompletedOrderNum ?: 0,
                rewardDouble = partitionData?.minDriverPayment ?: 0.0))
        }else if(activityType == 1){
            ladderList?.forEach{
                targetAndRewardList.add(
                    TargetAndReward(
                        it.completeOrder ?: 0,
                        reward = it.rewardAmount ?: 0f,
                        onlineTime = it.onlineTime ?: 0f))
            }
        }else if(activityType == 7){
            ladderList?.forEach{
                targetAndRewardList.add(
                    TargetAndReward(
                        it.completeOrder ?: 0,
                        reward = it.rewardAmount ?: 0f,
                        onlineTime = it.onlineTime ?: 0f))
            }
        }else if(activityType == 8){//按阶梯等级
            ladderList?.forEach{
                targetAndRewardList.add(
                    TargetAndReward(
                        it.ladderLevel ?: 0,
                        reward = it.rewardAmount ?: 0f
                        ))
            }
        }
        else{
            ladderList?.forEach{
                targetAndRewardList.add(TargetAndReward(it.completeOrder ?: 0,
                    reward = it.rewardAmount ?: 0f,
                    cancelRate = it.cancelRate ?: 0f))
            }
        }
        return targetAndRewardList
    }

    // Returns 4 or 5 for finished items and 2 or 3 otherwise, with the lower value when
    // unlockStatus is 0. A null partitionData gives a null unlockStatus, which is not 0, so the
    // result is 5 or 3.
    fun getCurrentRankStatus():Int{
        if(ActivityItemStatus.finish(activityStatus)){
            return if(partitionData?.unlockStatus ==0){
                4
            }else{
                5
            }
        }else{
            return if(partitionData?.unlockStatus ==0){
                2
            }else{
                3
            }
        }

    }

    // Calling getCompletedOrderNum here may also normalise completedOrderNum as a side effect.
    override fun driverCurrentProgressInfo(): DriverCurrentProgressInfo? {
        // 当前司机的在线时长、完成订单数、阶梯等级
        return DriverCurrentProgressInfo(
            onlineTime,
            getCompletedOrderNum()
            ,currentLadderLevel?:0,
            signData
        )
    }

    // An item opened from the detail page counts as enabled whatever its status.
    override fun enable(): Boolean {
        return activityDetail == true || ActivityItemStatus.enable(activityStatus)
    }

    override fun showCancelRateProgressPoint(): Boolean {
        //achieve 为 1 时展示，其他不展示
        return (achieve?:0) == 1

    }

    override fun calibrationColor(): Int {
        return  if(activityType == 1){
            R.color.color_666666
        }else{
            R.color.activity_desc_color
        }

    }

    // Type 5 always returns -2, and getCompletedOrderNum builds its ranking values from that
    // number. For type 8 the total is the number of ladder entries, and for other types it is
    // sumTotal, or -1 when sumTotal is null.
    override fun totalProgress(): Int {
        return if(activityType==5){
            -2
        }else if(activityType==8){
            this.data().size
        }else{
            sumTotal ?: -1
        }
    }

    // Returns true as soon as one ladder step has a positive online time. A null or empty ladder
    // list gives false.
    fun checkHashOnlineTime():Boolean{
        var hashOnLineTime = false
        ladderList?.forEach {
            if((it.onlineTime?:0f)>0f){
                hashOnLineTime = true
            }
        }
        return hashOnLineTime;
    }

    fun getDescribeStr(): String {
        var describeStr = ""
        // Puts a newline between entries but not after the last one, so ["a","b"] becomes "a\nb".
        describe?.forEachIndexed { index, s ->
            describeStr += if(index != describe?.size?.minus(1)) "$s\n" else s
        }
        return describeStr
    }

    fun getOnlineTime():String{
        return SDLangHelper.`getPriceFormatNo¥`(onlineTime?:0f)
    }

    fun getFenceNameList():String{
        val stringBuilder = StringBuilder()
        // Entries whose name is empty are skipped. The separator check compares the index with the
        // last position of the whole list, so names ["A","B"] give "A、B".
        area?.forEachIndexed { index, it ->
            if(!it.name.isNullOrEmpty()){
                stringBuilder.append(it.name)
                if(index!=area!!.size-1){
                    stringBuilder.append("、")
                }
            }
        }
        return  stringBuilder.toString()
    }

    fun getCompletedOrderNum():Int{
        // processSize starts at totalProgress(), which is -2 for type 5. If both minimums are met
        // the result stays -2. If only some progress exists, -2/2 gives -1. If there is no
        // progress at all, -2*(-1) gives 2.
        if(activityType==5){
            //排行榜：均达标取总进度，有部分完成取一半，否则取负值
            val curComplete = partitionData?.curCompletedOrderNum?:0
            val minComplete = partitionData?.minCompletedOrderNum?:0
            val curAmount = partitionData?.curDriverPayment?:0.0
            val minAccount = partitionData?.minDriverPayment?:0.0
            var processSize = totalProgress()
            if(curComplete>=minComplete && curAmount>=minAccount){
                    processSize
            }else{
                if(curComplete>0 || curAmount>0){
                    processSize =processSize/2;
                }else{
                    processSize=processSize*(-1);
                }
                processSize
            }
            return processSize
        }else{
            // A null count is stored back as 0. For type 1 only, a count above sumTotal is capped
            // and stored, so 12 completed orders with sumTotal 10 become 10.
            return if(completedOrderNum == null){
                completedOrderNum = 0
                completedOrderNum!!
            }else if(completedOrderNum!! > (sumTotal?:0)&&activityType == 1){
                //完单量超过总订单数时按总订单数计
                this.completedOrderNum = (sumTotal?:0)
                this.completedOrderNum!!
            }else{ this.completedOrderNum!!}
        }
    }

    // A missing cancel rate is reported as 0f.
    override fun driverCurrentCancelRate(): Float {
        return cancelRate?:0f
    }

}
