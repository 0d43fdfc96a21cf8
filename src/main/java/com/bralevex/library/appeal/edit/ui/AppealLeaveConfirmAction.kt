/*
 * Function object run as the edit screen's leave action. It shows DialogManager's confirm dialog,
 * hosted by the activity, with the leave question and the two button labels.
 */
package com.bralevex.library.appeal.edit.ui

import com.fenrano.api.DialogManager

/**
 * navigation action callback
 */
internal class AppealLeaveConfirmAction(
  val activity: AppealEditDetailActivity
) : () -> Unit {
  /**
   * Only the confirm button closes the activity; cancel leaves the user on the page.
   */
  override fun invoke() {
    DialogManager.showSkioConfirm(
      this.activity, "确定要离开处置申诉页面吗？", "确定", "取消", {
        this.activity.finish()
      }, {

      }
    )
  }
}
