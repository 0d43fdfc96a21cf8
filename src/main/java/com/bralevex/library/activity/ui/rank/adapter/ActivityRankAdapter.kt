/*
 * Binds each rank reward row to the item_rank_reward layout by filling its name, percentage and
 * amount texts.
 */
package com.bralevex.library.activity.ui.rank.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bralevex.library.activity.R
import com.bralevex.library.activity.utils.Utils
import com.bralevex.library.activity.view.item.bean.ActivityItemRankRewardBean

class ActivityRankAdapter(val context: Context):
        BaseQuickAdapter<ActivityItemRankRewardBean, BaseViewHolder>(R.layout.item_rank_reward){

    override fun convert(helper: BaseViewHolder, item: ActivityItemRankRewardBean?) {
        // A null item leaves the recycled holder's views showing whatever they held before.
        if (item != null){
            helper.setText(R.id.rankItemRewardName, item.ladderLevelText)
            // The percentage is shown after a fixed text prefix. The amount is formatted by
            // Utils.setPrice at size 12.
            helper.setText(R.id.rankItemRewardPercent, "排名${item.rewardPercentage}")
            helper.setText(R.id.rankItemRewardMoney, Utils.setPrice(context, item.rewardAmount, 12F))
        }
    }
}
