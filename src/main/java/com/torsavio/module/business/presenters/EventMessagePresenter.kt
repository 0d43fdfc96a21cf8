/*
 * Fetches one event message by its number through the API and passes it to the web view fragment
 * for display.
 */
package com.torsavio.module.business.presenters

import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.business.webview.WebViewHyperTextFragment
import com.bralevex.library.baselibrary.http.exec

class EventMessagePresenter (val api: LxApi) {

    fun loadEventMessage(fragment:WebViewHyperTextFragment, messageNo: String) {
        api.getEventMessageDetail(messageNo).exec(fragment.activity, b = true,
            onSuccess = {message->
                if(message != null){
                    // A null result shows nothing, and the error handlers give no feedback.
                    fragment.showMessage(message)
                }
            },
            onError = {

            }, onApiException = {

            })
    }
}
