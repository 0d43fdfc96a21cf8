/*
 * Holds optional success, fail and cancel lambdas set through DSL-style methods. Calling a setter
 * again keeps only the last lambda, and unset ones are skipped.
 */
package com.bralevex.library.share.api

class ShareCallback {
    var mSuccess: (() -> Unit)? = null

    fun success(action: () -> Unit) {
        this.mSuccess = action
    }

    var mFail: ((code: Int, error: String?) -> Unit)? = null

    fun fail(action: (code: Int, error: String?) -> Unit) {
        this.mFail = action
    }

    var mCancel: (() -> Unit)? = null

    fun cancel(action: () -> Unit) {
        this.mCancel = action
    }

}
