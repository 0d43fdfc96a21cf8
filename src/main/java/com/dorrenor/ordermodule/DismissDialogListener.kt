/*
 * Shared, stateless positive-button handler that only dismisses the clicked dialog and ignores the
 * text.
 */
package com.dorrenor.ordermodule

import com.dorrenor.widget.dialog.loading.SkioAlertDialog

object DismissDialogListener : SkioAlertDialog.OnPositiveClickListener {
  override fun onClick(text: String?, dialog: SkioAlertDialog) {
    dialog.dismiss()
  }
}
