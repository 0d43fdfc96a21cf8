/*
 * Lets callers that accept any () -> EditAppealParams.Builder factory receive this shared object
 * in its place.
 */
package com.bralevex.library.appeal.edit.ui

import com.bralevex.library.appeal.edit.bean.EditAppealParams

/**
 * Each call returns a new, empty builder, so no state is shared between uses.
 */
internal object NewEditAppealParamsBuilder : () -> EditAppealParams.Builder {
  override fun invoke(): EditAppealParams.Builder {
    return EditAppealParams.Builder()
  }
}
