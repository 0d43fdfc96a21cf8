/*
 * Stand-in for the app's backend: reward campaigns, points (IntegralApi), punishments and appeals
 * (risk/*), work-order reports (workOrder/*) and health reports (drivers/health/*, web/checkFace).
 */
package standin;

import com.google.gson.JsonObject;
import standin.BackendServer.ApiError;
import standin.BackendServer.Req;
import standin.BackendState.Driver;
import standin.BackendState.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.BackendServer.obj;

final class ExtraRoutes {

    private ExtraRoutes() {
    }

    /** Days after a punishment within which it may be appealed (else overdue, code 1012001). */
    static final int APPEAL_DAYS = 7;
    static final int SIGN_IN_POINTS = 5;
    /** Points for a day with a finished order (task 1001), credited once a day. */
    static final int ORDER_POINTS = 10;
    /** Rank campaign levels: level, its name, the top percent of the ranked drivers it takes, its percent of the pool. */
    static final Object[][] RANK_LEVELS = {{"1", "第一档", 10, 50}, {"2", "第二档", 50, 30}, {"3", "第三档", 100, 20}};

    static void register(BackendServer s) {
        BackendState st = s.state;
        String v1 = "app-bff/v1/";

        // ---- reward campaigns ----
        s.auth("GET", v1 + "rewardActivity/list", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : st.campaigns) list.add(activity(st, r.driver, c));
            return list;
        });
        s.auth("GET", v1 + "rewardActivity/getRewardActivityDetail", r -> activity(st, r.driver, campaign(st, r.q("activityId"))));
        s.auth("GET", v1 + "rewardActivity/getActivationDay", r -> {
            List<Object> days = new ArrayList<>();
            long today = BackendState.startOfDay(System.currentTimeMillis());
            for (int i = -3; i <= 3; i++) {
                long day = today + i * 86_400_000L;
                boolean active = false;
                for (Map<String, Object> c : st.campaigns)
                    if ((Long) c.get("startDate") <= day && day < (Long) c.get("endDate")) active = true;
                // time: the day's start in millis; status 0: a campaign runs that day, 1: none (the strip greys it)
                days.add(obj("time", String.valueOf(day), "status", active ? 0 : 1));
            }
            return days;
        });
        s.auth("GET", v1 + "rewardActivity/rewardList", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : st.campaigns)
                if (done(st, r.driver, c) >= (Integer) c.get("target"))
                    list.add(obj("summary", obj("activityTime", BackendState.day((Long) c.get("startDate")),
                            "total", BackendState.money((Integer) c.get("reward"))), "entity", List.of(activity(st, r.driver, c))));
            return BackendServer.page(list, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.auth("GET", v1 + "rewardActivity/getOrderList", r -> {
            Map<String, Object> c = campaign(st, r.q("activityId"));
            List<Object> items = new ArrayList<>();
            for (Order o : st.ordersOf(r.driver)) if (counts(o, c)) items.add(OrderRoutes.item(o));
            return BackendServer.page(items, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });

        // ---- points (IntegralApi, integralUrl = the same root) ----
        s.auth("GET", "points/v1/driver_points/info", r -> obj("currentPointsCnt", settle(st, r.driver).points,
                "driverNo", r.driver.driverNo, "pointsStoreUrl", st.baseUrl + "h5/points/store.html", "token", r.driver.token));
        s.auth("GET", "points/v1/driver_points/tasks", r -> {
            long now = System.currentTimeMillis();
            settle(st, r.driver);
            return BackendServer.page(List.of(
                    obj("taskNo", 1001, "name", "完成一单", "description", "每天完成一单 +" + ORDER_POINTS + "积分", "taskStatus", earned(r.driver, 1001, now) ? 1 : 0),
                    obj("taskNo", 1002, "name", "每日签到", "description", "每日签到 +" + SIGN_IN_POINTS + "积分", "taskStatus", earned(r.driver, 1002, now) ? 1 : 0)), 1, 10);
        });
        s.auth("POST", "points/v1/driver_points/sign_in", r -> {
            if (earned(r.driver, 1002, System.currentTimeMillis())) throw new ApiError(BackendServer.BAD_REQUEST, "今日已签到");
            credit(r.driver, 1002, SIGN_IN_POINTS, "每日签到", System.currentTimeMillis());
            return null;
        });
        s.auth("GET", "points/v1/driver_points/details", r ->
                BackendServer.page(settle(st, r.driver).pointDetails, r.qInt("pageNum", 1), r.qInt("pageSize", 10)));

        // ---- punishments and appeals ----
        s.auth("GET", v1 + "risk/punish/appSearch", r -> {
            for (Map<String, Object> p : r.driver.punishments) withState(p);
            return BackendServer.page(r.driver.punishments, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.auth("GET", v1 + "risk/punish/appDetails/{id}", r -> withState(punishment(r.driver, "id", r.v("id"))));
        s.auth("GET", v1 + "risk/appeal/appDetails/{id}", r -> withState(punishment(r.driver, "appealId", r.v("id"))));
        s.auth("GET", v1 + "risk/appeal_type/option", r -> List.of(obj("id", 1, "name", "乘客原因"),
                obj("id", 2, "name", "路况或系统原因"), obj("id", 3, "name", "其他原因")));
        s.auth("GET", v1 + "risk/punish/orderList", r -> {
            List<Object> list = new ArrayList<>();
            for (String no : r.qAll("orderNos")) {
                Order o = st.order(r.driver, no);
                list.add(obj("orderNo", o.orderNo, "totalAmount", BackendState.money(o.total()), "publishOrderTime", o.publishTime,
                        "startAddr", o.startAddr, "tripEndAddr", o.tripEndAddr, "endAddr", o.endAddr,
                        "orderStatus", o.status, "orderStatusShow", OrderRoutes.statusShow(o.status), "category", o.category,
                        "providerId", o.providerId, "withdrawn", false));
            }
            return obj("list", list, "memoList", new ArrayList<>());
        });
        s.auth("POST", v1 + "risk/appeal/create", r -> {
            Map<String, Object> p = withState(punishment(r.driver, "id", r.need("punishId")));
            if (p.get("appealId") != null) throw new ApiError(BackendServer.BAD_REQUEST, "已申诉");
            if (((Number) p.get("punishState")).intValue() == -1) throw new ApiError(1012001, "已超过申诉期限");
            p.put("appealId", st.random.nextInt(1_000_000) + 1_000_000L);
            appeal(p, r);
            return obj("appealId", p.get("appealId"));
        });
        s.auth("POST", v1 + "risk/appeal/edit", r -> {
            Map<String, Object> p = punishment(r.driver, "appealId", r.need("appealId"));
            if (((Number) p.get("appealState")).intValue() != 0) throw new ApiError(BackendServer.BAD_REQUEST, "申诉已处理，不能修改");
            appeal(p, r);
            return null;
        });

        // ---- work-order reports ----
        String[][] reasons = {{"1", "乘客未支付车费"}, {"2", "乘客行为不当"}, {"3", "乘客遗失物品"}, {"4", "其他"}};
        s.auth("GET", v1 + "workOrder/getReason", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] x : reasons) list.add(obj("reasonId", x[0], "reasonDetail", x[1]));
            return list;
        });
        s.auth("POST", v1 + "workOrder", r -> {
            Order o = st.order(r.driver, r.need("orderNo"));
            if (report(r.driver, o.orderNo) != null) throw new ApiError(BackendServer.BAD_REQUEST, "该订单已上报");
            String reason = null;
            for (String[] x : reasons) if (x[0].equals(r.s("reasonId"))) reason = x[1];
            if (reason == null) throw new ApiError(BackendServer.BAD_REQUEST, "请选择上报原因");
            String no = st.next("R");
            r.driver.reports.add(0, obj("orderNo", o.orderNo, "publishOrderTime", BackendState.day(o.publishTime),
                    "orderPublishTime", BackendState.day(o.publishTime), "startAddr", o.startAddr, "orderBeginAddress", o.startAddr,
                    "endAddr", o.endAddr, "orderEndAddress", o.endAddr, "workNo", no, "reportNo", no, "reasonDetail", reason,
                    "reportTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(System.currentTimeMillis()), "feedback", "处理中", "content", r.s("content"),
                    "imgUrl", list(r, "imgUrl")));
            return obj("reportNo", no);
        });
        s.auth("GET", v1 + "workOrder/list", r -> BackendServer.page(r.driver.reports, r.qInt("pageNum", 1), r.qInt("pageSize", 10)));
        s.auth("GET", v1 + "workOrder/details", r -> {
            String no = r.q("reasonId") != null ? r.q("reasonId") : r.q("reportNo");
            for (Map<String, Object> x : r.driver.reports) if (x.get("reportNo").equals(no)) return x;
            throw new ApiError(BackendServer.NOT_FOUND, "上报记录不存在");
        });
        s.auth("GET", v1 + "workOrder/check", r -> {
            Map<String, Object> x = report(r.driver, r.q("orderNo"));
            return obj("reportNo", x == null ? null : x.get("reportNo"));
        });

        // ---- health reports ----
        // per item: 1 required, 0 optional, -1 hidden (CovidReport*ItemView.setStatus)
        s.auth("GET", v1 + "drivers/health/rule", r -> obj("enable", st.healthReportRequired, "rule", obj("maskPhoto", 1,
                "healthCode", 0, "healthCodeStatus", 0, "visitRegisterCode", -1, "nucleicAcidReport", -1, "nucleicAcidDate", -1,
                "vaccinationReport", -1, "vaccinationDate", -1, "disinfectionVideo", -1, "contactAddress", 0,
                "detailedAddress", 1, "driverFamilySymptom", 1)));
        s.auth("POST", v1 + "drivers/health/insert", r -> {
            JsonObject report = r.json().deepCopy();
            String id = st.next("H");
            report.addProperty("id", id);
            report.addProperty("status", 0);
            report.addProperty("createdAt", System.currentTimeMillis());
            r.driver.healthReports.add(0, report);
            return obj("id", id);
        });
        s.auth("GET", v1 + "drivers/health/query", r -> health(r.driver, r.q("id"), true));
        s.auth("GET", v1 + "drivers/health/queryBefor", r -> {
            JsonObject h = health(r.driver, r.q("id"), false);
            return h == null ? new JsonObject() : h; // nothing reported before: nothing to fill in
        });
        s.auth("GET", v1 + "drivers/health/queryStatus", r -> {
            JsonObject h = health(r.driver, r.q("reportId"), false);
            // -1: no report yet (gotoReport then opens the form); 0 waiting, 1 passed, 2 failed
            return h == null ? obj("status", -1) : obj("status", h.get("status"), "remark", h.get("remark"));
        });
        s.auth("GET", v1 + "drivers/health/count", r -> {
            int failed = 0;
            for (JsonObject h : r.driver.healthReports) if (h.get("status").getAsInt() == 2) failed++;
            return obj("count", failed);
        });
        s.auth("GET", v1 + "web/checkFace", r -> {
            // No face or mask detection here: an uploaded report picture (its object key) passes as
            // worn correctly (2), an empty one is "no face found" (0), as CovidReportEdit reads them.
            String img = r.q("img");
            return obj("status", img != null && img.startsWith("report_pic/") && img.length() > 11 ? 2 : 0);
        });
    }

    private static Map<String, Object> campaign(BackendState st, String id) throws ApiError {
        for (Map<String, Object> c : st.campaigns) if (c.get("activityId").equals(id)) return c;
        throw new ApiError(BackendServer.NOT_FOUND, "活动不存在");
    }

    private static boolean counts(Order o, Map<String, Object> c) {
        return o.status >= 6 && o.status <= 7 && o.finishTime >= (Long) c.get("startDate") && o.finishTime < (Long) c.get("endDate");
    }

    private static int done(BackendState st, Driver d, Map<String, Object> c) {
        int n = 0;
        for (Order o : st.ordersOf(d)) if (counts(o, c)) n++;
        return n;
    }

    /** The driver's income (cents) from the orders that count for the campaign. */
    private static long income(BackendState st, Driver d, Map<String, Object> c) {
        long n = 0;
        for (Order o : st.ordersOf(d)) if (counts(o, c)) n += o.driverTotal();
        return n;
    }

    private static boolean unlocked(BackendState st, Driver d, Map<String, Object> c) {
        return done(st, d, c) >= (Integer) c.get("target") && income(st, d, c) >= (Long) c.get("minPayment");
    }

    /** The level (index in RANK_LEVELS) of a rank among n ranked drivers. */
    private static int level(int rank, int n) {
        int i = 0;
        while (rank * 100 > n * (Integer) RANK_LEVELS[i][2]) i++;
        return i;
    }

    /** A rank campaign's state for the driver: unlocked drivers ranked by orders, then income, share each level's pool. */
    private static Map<String, Object> partition(BackendState st, Driver d, Map<String, Object> c) {
        List<Driver> ranked = new ArrayList<>();
        for (Driver x : st.drivers.values()) if (unlocked(st, x, c)) ranked.add(x);
        ranked.sort((a, b) -> done(st, a, c) != done(st, b, c) ? done(st, b, c) - done(st, a, c)
                : Long.compare(income(st, b, c), income(st, a, c)));
        int done = done(st, d, c), minOrders = (Integer) c.get("target"), n = ranked.size(), rank = ranked.indexOf(d) + 1;
        long income = income(st, d, c), minIncome = (Long) c.get("minPayment"), pool = (Integer) c.get("reward");
        int mine = rank == 0 ? -1 : level(rank, n);
        List<Object> rewards = new ArrayList<>();
        long amount = 0;
        for (int i = 0; i < RANK_LEVELS.length; i++) {
            long share = pool * (Integer) RANK_LEVELS[i][3] / 100;
            int inLevel = 0;
            for (int k = 1; k <= n; k++) if (level(k, n) == i) inLevel++;
            if (i == mine) amount = share / inLevel;
            rewards.add(obj("ladderLevel", RANK_LEVELS[i][0], "ladderLevelText", RANK_LEVELS[i][1], "rewardAmount",
                    BackendState.money(share), "rewardPercentage", "前" + RANK_LEVELS[i][2] + "%", "unlockStatus", i == mine ? "1" : "0"));
        }
        int remainOrders = Math.max(0, minOrders - done);
        long remainIncome = Math.max(0, minIncome - income);
        return obj("curCompletedOrderNum", done, "curDriverPayment", income / 100.0, "minCompletedOrderNum", minOrders,
                "minDriverPayment", minIncome / 100.0, "unlockStatus", rank == 0 ? 0 : 1,
                "unlockStatusText", rank == 0 ? "还差" + remainOrders + "单、" + BackendState.money(remainIncome) + "元解锁奖池"
                        : "已解锁，当前第" + rank + "名，" + RANK_LEVELS[mine][1],
                "rewardList", rewards, "remainOrderNum", remainOrders, "remainDriverPayment", remainIncome / 100.0,
                "rankFlag", rank == 0 ? null : RANK_LEVELS[mine][0], "rewardLadderText", rank == 0 ? null : RANK_LEVELS[mine][1],
                "rewardAmount", amount / 100.0);
    }

    private static Map<String, Object> activity(BackendState st, Driver d, Map<String, Object> c) {
        long now = System.currentTimeMillis(), start = (Long) c.get("startDate"), end = (Long) c.get("endDate");
        int done = done(st, d, c), target = (Integer) c.get("target"), type = (Integer) c.getOrDefault("activityType", 1);
        Map<String, Object> a = obj("activityId", c.get("activityId"), "title", c.get("title"), "activityTime",
                BackendState.day(start) + " ~ " + BackendState.day(end - 1), "describe", List.of((String) c.get("title")),
                "require", List.of("完成并收款的订单计入"), "activityStatus", now < start ? 1 : now < end ? 2 : 3,
                "startDate", start, "endDate", end, "rewardAmount", (Integer) c.get("reward") / 100f, "activityType", type,
                "brandName", "本地出行", "completedOrderNum", done, "ladderOrderNum", target,
                "ladderLevel", 1, "currentLadderLevel", done >= target ? 1 : 0, "achieve", done >= target ? 1 : 0,
                "rewardFlag", done >= target ? 1 : 0, "sumTotal", target, "inCard", true, "onlineTime", 0f,
                "area", MapRoutes.area(c.get("activityId")),
                "ladderList", List.of(obj("ladderLevel", 1, "completeOrder", target,
                        "rewardAmount", (Integer) c.get("reward") / 100f, "onlineTime", 0f)));
        a.put("durationList", List.of(BackendState.day(start) + " 00:00 ~ " + BackendState.day(end - 1) + " 23:59"));
        a.put("cityNameList", c.get("cities"));
        if (type == 5) a.put("partitionData", partition(st, d, c));
        return a;
    }

    /** Whether the driver was credited for this task (1001 order, 1002 sign-in) on the day of the given time. */
    private static boolean earned(Driver d, int task, long time) {
        long day = BackendState.startOfDay(time);
        for (Map<String, Object> x : d.pointDetails)
            if (Integer.valueOf(task).equals(x.get("businessType")) && BackendState.startOfDay((Long) x.get("createdAt")) == day) return true;
        return false;
    }

    private static void credit(Driver d, int task, int points, String description, long time) {
        d.points += points;
        d.pointDetails.add(obj("pointsCnt", points, "type", 0, "businessType", task, "description", description, "createdAt", time));
        d.pointDetails.sort((a, b) -> Long.compare((Long) b.get("createdAt"), (Long) a.get("createdAt")));
    }

    /** Applies the order rule: each day with a finished order earns ORDER_POINTS once. */
    private static Driver settle(BackendState st, Driver d) {
        for (Order o : st.ordersOf(d))
            if (o.status >= 6 && o.status <= 7 && !earned(d, 1001, o.finishTime)) credit(d, 1001, ORDER_POINTS, "完成订单", o.finishTime);
        return d;
    }

    private static Map<String, Object> punishment(Driver d, String key, String id) throws ApiError {
        for (Map<String, Object> p : d.punishments) if (p.get(key) != null && String.valueOf(p.get(key)).equals(id)) return p;
        throw new ApiError(BackendServer.NOT_FOUND, "记录不存在");
    }

    /**
     * Sets a punishment's state as the app reads it: punishState 0 may be appealed, -1 overdue (not
     * appealed within APPEAL_DAYS), 1 appeal under review, 2 appeal passed, 3 appeal not passed
     * (appealState 0 under review, 1 passed, 2 not passed).
     */
    private static Map<String, Object> withState(Map<String, Object> p) {
        if (p.get("appealId") == null) {
            boolean overdue = System.currentTimeMillis() - (Long) p.get("punishDate") > APPEAL_DAYS * 86_400_000L;
            p.put("punishState", overdue ? -1 : 0);
            p.put("punishStateShow", overdue ? "已过期" : "可申诉");
        } else {
            int appealState = ((Number) p.get("appealState")).intValue();
            p.put("punishState", appealState + 1);
            p.put("punishStateShow", new String[]{"申诉中", "申诉通过", "申诉未通过"}[appealState]);
        }
        return p;
    }

    /** Records the driver's appeal (or its edit): under review until BackendServer.reviewAppeal. */
    private static void appeal(Map<String, Object> p, Req r) {
        p.put("appealState", 0);
        p.put("appealStateShow", "审核中");
        p.put("appealDate", System.currentTimeMillis());
        p.put("appealContent", r.s("appealContent"));
        p.put("appealTypeId", r.s("appealTypeId") == null ? null : Integer.parseInt(r.s("appealTypeId")));
        p.put("appealTypeName", r.s("appealTypeName"));
        p.put("appealOrderNoList", list(r, "appealOrderNoList"));
        p.put("appealPhotoList", list(r, "appealPhotoList"));
        p.put("originalAppealPhotoList", list(r, "appealPhotoList"));
    }

    private static List<String> list(Req r, String key) {
        List<String> out = new ArrayList<>();
        if (r.json().has(key) && r.json().get(key).isJsonArray()) r.json().getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static Map<String, Object> report(Driver d, String orderNo) {
        for (Map<String, Object> x : d.reports) if (x.get("orderNo").equals(orderNo)) return x;
        return null;
    }

    /** The health report with this id; without id the latest one (or null when only a match will do). */
    private static JsonObject health(Driver d, String id, boolean exact) throws ApiError {
        for (JsonObject h : d.healthReports) if (id == null || id.isEmpty() || h.get("id").getAsString().equals(id)) return h;
        if (exact && id != null && !id.isEmpty()) throw new ApiError(BackendServer.NOT_FOUND, "健康上报不存在");
        return null;
    }
}
