/*
 * Lets callers that accept any () -> UploadAppealParams.Builder factory receive this shared object
 * in its place.
 */
package com.bralevex.library.appeal.edit.ui

import com.bralevex.library.appeal.edit.bean.UploadAppealParams

/**
 * Each call returns a new, empty builder, so no state is shared between uses.
 */
internal object NewUploadAppealParamsBuilder : () -> UploadAppealParams.Builder {
  override fun invoke(): UploadAppealParams.Builder {
    return UploadAppealParams.Builder()
  }
}
