/*
 * Stand-in for the app's backend: orders (created through BackendServer.createOrder, standing in
 * for the passenger side), their state changes (1 assigned, 2 arrived at start, 3 passenger on,
 * 4 arrived at end, 5 bill sent, 6 paid, 9 cancelled), fares, bills, tracks and cancelling.
 */
package standin;

import standin.BackendServer.ApiError;
import standin.BackendServer.Req;
import standin.BackendState.Driver;
import standin.BackendState.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.BackendServer.obj;
import static standin.BackendState.money;

final class OrderRoutes {

    private OrderRoutes() {
    }

    /** Cancels a driver may make a day that count against them; no-fault ones don't count. */
    static final int CANCELS_PER_DAY = 3;
    /** Waiting after arrival after which a cancel is no-fault (minutes) and the distance that counts as arrived (m). */
    static final int MAX_WAIT_MIN = 5, MAX_WAIT_METERS = 200;
    /** Code of a step on an order the passenger cancelled (OrderDetailActivity shows it in a dialog). */
    static final int ORDER_CANCELLED = 1000024;

    static String statusShow(int s) {
        switch (s) {
            case 0: return "已创建";
            case 1: return "待接驾";
            case 2: return "已到达";
            case 3: return "行程中";
            case 4: return "待发账单";
            case 5: return "待支付";
            case 6: return "已支付";
            case 7: return "已完成";
            case 9: return "已取消";
            default: return "未知";
        }
    }

    static void register(BackendServer s) {
        BackendState st = s.state;
        String v1 = "app-bff/v1/";

        s.auth("GET", v1 + "drivers/orders/wait", r -> {
            Order o = st.current(r.driver);
            return o != null && o.status == 1 ? entity(o, r.driver) : null;
        });
        s.auth("GET", v1 + "drivers/orders/current", r -> {
            Order o = st.current(r.driver);
            return o == null ? null : entity(o, r.driver);
        });
        s.auth("GET", v1 + "orders", r -> {
            List<Object> items = new ArrayList<>();
            for (Order o : st.ordersOf(r.driver)) items.add(item(o));
            return BackendServer.page(items, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.auth("GET", v1 + "orders/{orderNo}", r -> detail(st.order(r.driver, r.v("orderNo"))));
        s.auth("GET", v1 + "orders/{orderNo}/status", r -> st.order(r.driver, r.v("orderNo")).status);
        s.auth("GET", v1 + "orders/{orderNo}/locus", r -> {
            Order o = st.order(r.driver, r.v("orderNo"));
            List<Object> loc = new ArrayList<>();
            for (double[] p : o.track)
                loc.add(obj("lon", String.valueOf(p[0]), "lat", String.valueOf(p[1]), "locTime", (long) p[2]));
            return obj("tripStartAddr", o.tripStartAddr, "tripStartLon", str(o.tripStartLon), "tripStartLat", str(o.tripStartLat),
                    "tripEndAddr", o.tripEndAddr, "tripEndLon", str(o.tripEndLon), "tripEndLat", str(o.tripEndLat), "location", loc);
        });
        s.auth("GET", v1 + "orders/{orderNo}/fare", r -> {
            Order o = st.order(r.driver, r.v("orderNo"));
            return obj("totalAmount", money(o.total()), "driverTotalAmount", money(o.driverTotal()),
                    "startFare", obj("startFareShow", "起步价(含3公里10分钟)", "price", money(o.startFare)),
                    // spendTotal: the trip's minutes / km; spendDetail: those billed past the start
                    // fare; startMinute / startMile: those in the start fare; price: the fee
                    "timeFee", obj("spendTotal", String.valueOf(o.minutes),
                            "spendDetail", String.valueOf(Math.max(0, o.minutes - BackendState.START_MINUTES)),
                            "typeShow", "时长费", "price", money(o.timeFare), "startMinute", String.valueOf(BackendState.START_MINUTES)),
                    "distanceFee", obj("spendTotal", km(o.meters), "spendDetail", km(Math.max(0, o.meters - BackendState.START_METERS)),
                            "typeShow", "里程费", "price", money(o.distanceFare), "startMile", km(BackendState.START_METERS)),
                    "longDistanceFare", obj("longDistanceFareShow", "远途费", "price", money(o.longDistanceFare),
                            "longDistanceMileage", km(Math.max(0, o.meters - 15_000))),
                    "parkingFare", money(o.parkingFare), "roadFare", money(o.roadFare),
                    "highSpeedFare", money(o.highSpeedFare), "otherFare", money(o.otherFare),
                    "totalRefund", "0.00", "totalAlter", "0.00", "priceType", 0, "surchargeFee", "0.00");
        });
        s.auth("GET", v1 + "orders/realFee", r -> {
            Order o = st.order(r.driver, r.q("orderNo"));
            if (o.status == 3) { // fare so far, from the track up to now
                o.finishTime = System.currentTimeMillis();
                o.tripEndLon = r.driver.lon;
                o.tripEndLat = r.driver.lat;
                st.computeFare(o);
            }
            return obj("distance", o.meters / 1000.0, "distanceFare", money(o.distanceFare),
                    "driverTotalAmount", money(o.driverTotal()), "totalAmount", money(o.total()),
                    "time", String.valueOf(o.minutes), "longDistanceFare", money(o.longDistanceFare),
                    "startFare", money(o.startFare), "timeFare", money(o.timeFare));
        });

        // ---- trip steps ----
        s.auth("POST", v1 + "orders/ready", r -> {
            Order o = step(st, r, 1, 2);
            o.arriveTime = System.currentTimeMillis();
            r.driver.workStatus = 3;
            return null;
        });
        s.auth("POST", v1 + "orders/start", r -> {
            Order o = step(st, r, 2, 3);
            o.startTime = System.currentTimeMillis();
            o.tripStartAddr = r.s("addr") != null ? r.s("addr") : o.startAddr;
            o.tripStartLon = num(r.s("lon"), r.driver.lon != 0 ? r.driver.lon : o.startLon);
            o.tripStartLat = num(r.s("lat"), r.driver.lat != 0 ? r.driver.lat : o.startLat);
            o.track.add(new double[]{o.tripStartLon, o.tripStartLat, o.startTime});
            return null;
        });
        s.auth("POST", v1 + "orders/finish", r -> {
            Order o = step(st, r, 3, 4);
            o.finishTime = System.currentTimeMillis();
            o.tripEndAddr = r.s("addr") != null ? r.s("addr") : o.endAddr;
            o.tripEndLon = num(r.s("lon"), r.driver.lon != 0 ? r.driver.lon : o.endLon);
            o.tripEndLat = num(r.s("lat"), r.driver.lat != 0 ? r.driver.lat : o.endLat);
            o.track.add(new double[]{o.tripEndLon, o.tripEndLat, o.finishTime});
            st.computeFare(o);
            return null;
        });
        BackendServer.Handler bill = r -> {
            Order o = step(st, r, 4, 5);
            o.highSpeedFare = fee(r.s("highSpeedFare"));
            o.roadFare = fee(r.s("roadFare"));
            o.parkingFare = fee(r.s("parkingFare"));
            o.otherFare = fee(r.s("otherFare"));
            r.driver.workStatus = 1;
            return null;
        };
        s.auth("POST", v1 + "orders/pay", bill);
        s.auth("POST", v1 + "orders/payFen", bill);
        s.auth("POST", v1 + "orders/{orderNo}/route", r -> {
            st.order(r.driver, r.v("orderNo")).route = r.text();
            return null;
        });

        // ---- cancelling ----
        s.auth("GET", v1 + "orders/driverCancel/rule", r -> {
            Order o = st.order(r.driver, r.q("orderNo"));
            return obj("enable", o.status <= 2 ? 1 : 0, "unaccountable", noFault(o, r.driver) ? 1 : 0, "ruleId", 1L,
                    "unaccountableRule", obj("maxWaitingTime", MAX_WAIT_MIN, "maxWaitingDistance", MAX_WAIT_METERS));
        });
        s.auth("GET", v1 + "orders/driverCancel/allowTimes", r -> {
            int left = Math.max(0, CANCELS_PER_DAY - countedCancels(st, r.driver));
            return obj("category", 1, "count", left, "enable", left > 0 ? 1 : 0);
        });
        s.auth("GET", v1 + "orders/driverCancel/enable", r -> 1);
        s.auth("POST", v1 + "orders/driverCancel", r -> {
            Order o = st.order(r.driver, r.need("orderNo"));
            if (o.status > 2) return obj("status", -9, "msg", "乘客已上车，不能取消");
            boolean noFault = noFault(o, r.driver);
            if (!noFault && countedCancels(st, r.driver) >= CANCELS_PER_DAY)
                return obj("status", -9, "msg", "今日取消次数已用完");
            cancel(r.driver, o, noFault ? "无责取消" : "司机取消");
            o.cancelReason = noFault ? "NOFAULT" : "DRIVER";
            return obj("status", 1, "msg", "取消成功");
        });
        s.auth("POST", v1 + "orders/driverCancel/reason", r -> {
            Order o = st.order(r.driver, r.need("orderNo"));
            if (o.status != 9) throw new ApiError(BackendServer.BAD_REQUEST, "订单未取消");
            o.cancelReason += ":" + r.s("reason");
            return null;
        });
        s.auth("POST", v1 + "orders/relayCancel", r -> {
            Order o = st.order(r.driver, r.need("orderNo"));
            if (o.status > 2) throw new ApiError(BackendServer.BAD_REQUEST, "订单已开始，不能取消");
            cancel(r.driver, o, "接力单取消");
            o.cancelReason = "RELAY";
            return null;
        });

        // ---- epidemic and events ----
        s.auth("GET", v1 + "drivers/health/epidemic/rule", r -> {
            st.order(r.driver, r.q("orderNo"));
            return obj("epidemicPrevent", 0, "inTheFence", 0);
        });
        s.auth("POST", "app-bff-common/v1/epidemic/log", r -> {
            r.driver.events.add(obj("kind", "epidemic", "body", r.text()));
            return null;
        });
        s.auth("POST", "app-bff-common/v1/driver-event/order/tape", r -> {
            // The answer is the stored recording's key, as the app's ReportApi reads it (a string).
            String tape = r.need("tape");
            r.driver.events.add(obj("kind", "tape", "body", r.text()));
            return tape;
        });
    }

    private static Order step(BackendState st, Req r, int from, int to) throws ApiError {
        Order o = st.order(r.driver, r.need("orderNo"));
        if (o.status == 9) throw new ApiError(ORDER_CANCELLED, "订单已取消");
        if (o.status != from) throw new ApiError(BackendServer.BAD_REQUEST, "订单状态已变更：" + statusShow(o.status));
        o.status = to;
        return o;
    }

    private static void cancel(Driver d, Order o, String why) {
        o.status = 9;
        o.finishTime = System.currentTimeMillis();
        if (d.workStatus == 3) d.workStatus = 1;
        BackendServer.log("order " + o.orderNo + " cancelled: " + why);
    }

    /** No fault: arrived at the start and waited longer than the rule allows. */
    private static boolean noFault(Order o, Driver d) {
        return o.status == 2 && System.currentTimeMillis() - o.arriveTime >= MAX_WAIT_MIN * 60_000L
                && (d.lon == 0 || BackendState.meters(d.lon, d.lat, o.startLon, o.startLat) <= MAX_WAIT_METERS);
    }

    private static int countedCancels(BackendState st, Driver d) {
        long today = BackendState.startOfDay(System.currentTimeMillis());
        int n = 0;
        for (Order o : st.ordersOf(d)) if (o.status == 9 && "DRIVER".equals(head(o.cancelReason)) && o.finishTime >= today) n++;
        return n;
    }

    private static String head(String s) {
        return s == null ? null : s.split(":")[0];
    }

    static Map<String, Object> entity(Order o, Driver d) {
        return obj("driverNo", d.driverNo, "startAddr", o.startAddr, "endAddr", o.endAddr, "orderNo", o.orderNo,
                "orderStatus", o.status, "distance", String.valueOf(BackendState.meters(o.startLon, o.startLat, o.endLon, o.endLat)),
                "priceType", 0, "companyDeductType", 0, "sendOrderType", 0, "time", o.publishTime);
    }

    static Map<String, Object> item(Order o) {
        return obj("totalAmount", money(o.total()), "orderNo", o.orderNo, "orderStatus", o.status,
                "orderStatusShow", statusShow(o.status), "startAddr", o.startAddr, "endAddr", o.endAddr,
                "category", o.category, "tripEndAddr", o.tripEndAddr, "providerId", o.providerId,
                "providerName", o.providerName, "publishOrderTime", o.publishTime, "companyDeductType", 0);
    }

    private static Map<String, Object> detail(Order o) {
        long predict = BackendState.meters(o.startLon, o.startLat, o.endLon, o.endLat);
        return obj("startAddr", o.startAddr, "endAddr", o.endAddr, "startLon", str(o.startLon), "startLat", str(o.startLat),
                "endLon", str(o.endLon), "endLat", str(o.endLat), "tripStartAddr", o.tripStartAddr,
                "tripStartLon", str(o.tripStartLon), "tripStartLat", str(o.tripStartLat), "tripEndAddr", o.tripEndAddr,
                "tripEndLon", str(o.tripEndLon), "tripEndLat", str(o.tripEndLat), "orderBelongTime", String.valueOf(o.publishTime),
                "distance", km(o.meters), "distanceFare", money(o.distanceFare), "time", String.valueOf(o.minutes),
                "timeFare", money(o.timeFare), "startFare", money(o.startFare), "longDistanceFare", money(o.longDistanceFare),
                "highSpeedFare", money(o.highSpeedFare), "roadFare", money(o.roadFare), "totalAmount", money(o.total()),
                "driverTotalAmount", money(o.driverTotal()), "orderNo", o.orderNo, "parkingFare", money(o.parkingFare),
                "otherFare", money(o.otherFare), "orderStatus", o.status, "orderStatusShow", statusShow(o.status),
                "passengerName", o.passengerName, "passengerMobile", o.passengerMobile,
                "predictFare", money(10_00 + Math.max(0, predict - 3000) * 200 / 1000),
                "predictTime", String.valueOf(predict / 500), "predictDistance", km(predict),
                "driverArriveTime", o.arriveTime == 0 ? null : String.valueOf(o.arriveTime), "advance", 0, "priceType", 0,
                "providerOrderNo", o.orderNo, "source", 1, "providerId", o.providerId, "flag", 0, "companyDeductType", 0);
    }

    private static long fee(String yuan) throws ApiError {
        if (yuan == null || yuan.trim().isEmpty()) return 0;
        long c = BackendState.cents(yuan);
        if (c < 0) throw new ApiError(BackendServer.BAD_REQUEST, "费用不能为负");
        return c;
    }

    private static double num(String s, double def) {
        try {
            return s == null ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String str(double d) {
        return d == 0 ? null : String.valueOf(d);
    }

    static String km(long meters) {
        return String.format(Locale.ROOT, "%.1f", meters / 1000.0);
    }
}
