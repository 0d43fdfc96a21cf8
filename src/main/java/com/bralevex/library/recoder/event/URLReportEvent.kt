package com.bralevex.library.recoder.event

/**
 * Posted on the EventBus once a recording has an object-storage url; GlobalEventPresenter reports
 * the url for the order.
 */
data class URLReportEvent(val orderId: String, val url: String)
