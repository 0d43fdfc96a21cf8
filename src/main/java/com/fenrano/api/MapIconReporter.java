/*
 * Sends each map icon id to the event tracker at most once per order. A set holds the ids already
 * sent, and each call sends one event that lists only the new ids, joined by commas, along with
 * the page status. The set is cleared when a different non-empty order id arrives, unless lock()
 * was called first. After onDestroy() the set is null and reportIcons does nothing.
 */
package com.fenrano.api;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;

public class MapIconReporter {
    private String orderId = "";
    private String pageStatus;
    /**
     * Ids already sent. This is null once onDestroy() has run.
     */
    private HashSet<Long> reportedIds;
    private boolean locked;

    public MapIconReporter() {
        reportedIds = new HashSet<Long>();
        setWaitingStatus();
    }

    /**
     * 设定为派单页面
     */
    public void setWaitingStatus() {
        pageStatus = "wait_service";
    }

    /**
     * 设定为服务中页面
     */
    public void setInServiceStatus() {
        pageStatus = "in_service";
    }

    /**
     * 设定为lock
     */
    public void lock() {
        locked = true;
    }

    /**
     * @param eventIds  icon id列表
     * @param curOrderId    可能是OrderId 也可能是TripId
     */
    public void reportIcons(List<Long> eventIds, String curOrderId) {
        if (reportedIds == null) {
            return;
        }
        // no locked flag, clear reported icons when tripId change
        if (!locked) {
            // A null or empty id is stored as "" and does not clear the set. For example, ids
            // [3,5] and then [5,7] for one order send "3,5" and then "7". When locked, curOrderId
            // is passed to the event as given.
            if (TextUtils.isEmpty(curOrderId)) {
                curOrderId = "";
            } else if (!curOrderId.equals(orderId)) {
                reportedIds.clear();
            }
            orderId = curOrderId;
        }

        StringBuilder report = new StringBuilder();
        boolean needReport = false;
        // eventIds must be non-null. Ids are marked as sent before the event goes out.
        for (Long id : eventIds) {
            if (!reportedIds.contains(id)) {
                reportedIds.add(id);
                report.append(id).append(",");
                needReport = true;
            }
        }
        // If every id was already sent, the method returns early, so no event is sent and the
        // trailing-comma removal never runs on an empty builder.
        if (!needReport) {
            return;
        }
        // delete the last ','
        report.deleteCharAt(report.length() - 1);
        EventTracker
                .create("map_report_icon_dp")
                .putParam("order_id", curOrderId)
                .putParam("page_status", pageStatus)
                .putParam("event_id", report.toString())
                .send();
    }

    public void onDestroy(){
        if (null != reportedIds){
            reportedIds.clear();
            reportedIds = null;
        }
    }
}
