/*
 * Stand-in for the app's backend: the in-memory state model of BackendServer (drivers, SMS codes,
 * tokens, orders and fares, wallet, messages, campaigns, reports, appeals, health reports,
 * uploads). Money is kept in cents and shown as "12.50".
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class BackendState {

    /** How long an SMS code stays valid. */
    static final long CODE_TTL_MS = 5 * 60_000L;
    /** Withdrawal rules shown by the app (queryRule): per withdrawal 10.00 .. 5000.00, 3 a day. */
    static final long MIN_WITHDRAW = 10_00, MAX_WITHDRAW = 5000_00;
    static final int WITHDRAWS_PER_DAY = 3;

    static class Driver {
        String uid, phone, token, name, idcard, driverNo, cityName = "北京市", cityCode = "110100";
        String carNo, carTypeName = "舒适型", carColor = "白色", fuelType = "电动", seats = "5";
        String certificate, networkCarNo, driverType = "C1", failMsg;
        long submitTime, getDriverLicenseDate, driverLicenseOff, networkCarProofOff, phoneChangedAt;
        int auditStatus = 2, driverStatus = 2, workStatus = 2;
        double lon, lat;
        long balance, frozen, onlineSince, onlineMs;
        String bankCardNo, bankName, bankCode, province, city, alipayLoginId;
        String homeAddress, homeLon, homeLat, clientId;
        Map<Integer, Integer> protocols = new LinkedHashMap<>();
        Map<String, Object> modeSetting = new LinkedHashMap<>();
        List<Txn> txns = new ArrayList<>();
        List<Withdrawal> withdrawals = new ArrayList<>();
        List<SysMsg> sysMsgs = new ArrayList<>();
        List<EventMsg> eventMsgs = new ArrayList<>();
        List<Map<String, Object>> punishments = new ArrayList<>();
        List<Map<String, Object>> reports = new ArrayList<>();
        List<com.google.gson.JsonObject> healthReports = new ArrayList<>();
        List<Map<String, Object>> pointDetails = new ArrayList<>();
        List<Map<String, Object>> events = new ArrayList<>();
        int points;
    }

    static class Order {
        String orderNo, driverUid, startAddr, endAddr, tripStartAddr, tripEndAddr, cancelReason, route;
        String passengerName = "乘客", passengerMobile = "13800000000", category = "快车", providerName = "平台";
        double startLon, startLat, endLon, endLat, tripStartLon, tripStartLat, tripEndLon, tripEndLat;
        int status, providerId = 1;
        long publishTime, arriveTime, startTime, finishTime;
        long meters, minutes, startFare, distanceFare, timeFare, longDistanceFare;
        long highSpeedFare, roadFare, parkingFare, otherFare;
        List<double[]> track = new ArrayList<>(); // lon, lat, time

        long total() {
            return startFare + distanceFare + timeFare + longDistanceFare + highSpeedFare + roadFare + parkingFare + otherFare;
        }

        /** The driver's income: the whole fare, as the bill's rows add up to it (no service fee is charged). */
        long driverTotal() {
            return total();
        }
    }

    static class Txn {
        String no, sourceNo, typeName;
        long funds, createdAt;
        int typeId, sourceType;
    }

    static class Withdrawal {
        String no, typeShow, account, bankName;
        long funds, applyTime, arrivalTime;
        int status = 1;
    }

    static class SysMsg {
        String id, title, content, skipId;
        long date;
        int appCode, read;
    }

    static class EventMsg {
        String messageNo, title, summary, context;
        long sendTime;
        int read;
        boolean top, onHome = true;
    }

    static class Upload {
        String key, fileName, contentType, owner, type;
        byte[] bytes;
    }

    String baseUrl = "http://127.0.0.1:8080/";
    String lastCode;
    final Map<String, String> lastCodeByPhone = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>(); // phone:type -> {code, expiry}
    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, Driver> byToken = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final List<Map<String, Object>> ads = new ArrayList<>();
    final List<Map<String, Object>> campaigns = new ArrayList<>();
    final Map<String, String> sts = new LinkedHashMap<>();
    String latestVersion = "0", upgradeUrl, upgradeNote;
    boolean forceUpgrade, healthReportRequired;
    final Random random = new Random();
    private long seq = 1000;

    BackendState() {
        long now = System.currentTimeMillis();
        ads.add(BackendServer.obj("adPlaceId", 1, "showAdFlag", 1, "picture", "ad-splash",
                "jumpUrl", "h5/ad/splash.html", "jumpLinkType", 1, "startTime", now, "endTime", now + 365 * 86_400_000L));
        ads.add(BackendServer.obj("adPlaceId", 3, "showAdFlag", 1, "picture", "ad-home",
                "jumpUrl", "h5/ad/home.html", "jumpLinkType", 1, "startTime", now, "endTime", now + 365 * 86_400_000L));
        campaigns.add(BackendServer.obj("activityId", "A1", "title", "完成5单奖励50元", "target", 5, "reward", 50_00,
                "startDate", startOfDay(now) - 3 * 86_400_000L, "endDate", startOfDay(now) + 4 * 86_400_000L,
                "cities", "杭州市"));
        // a rank campaign: drivers with at least 3 orders and 30.00 of income share a pool of 1000.00 by rank
        campaigns.add(BackendServer.obj("activityId", "A2", "title", "本周排名瓜分1000元", "activityType", 5, "target", 3,
                "minPayment", 30_00L, "reward", 1000_00, "startDate", startOfDay(now) - 3 * 86_400_000L,
                "endDate", startOfDay(now) + 4 * 86_400_000L, "cities", "杭州市"));
        putUpload("ad-splash", "splash.png", "image/png", png(0x2E7D32));
        putUpload("ad-home", "home.png", "image/png", png(0x1565C0));
    }

    /** A small solid-colour PNG (the ad pictures). */
    static byte[] png(int rgb) {
        try {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    static long cents(String yuan) throws BackendServer.ApiError {
        try {
            return new java.math.BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
        } catch (RuntimeException e) {
            throw new BackendServer.ApiError(BackendServer.BAD_REQUEST, "金额格式错误");
        }
    }

    static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(t);
    }

    String url(String key) {
        return baseUrl + "files/" + key;
    }

    Upload putUpload(String key, String fileName, String type, byte[] bytes) {
        Upload u = new Upload();
        u.key = key;
        u.fileName = fileName;
        u.contentType = type == null ? "application/octet-stream" : type;
        u.bytes = bytes;
        uploads.put(key, u);
        return u;
    }

    /** The driver with this phone; a new one (passed audit, with profile and car) on first use. */
    Driver driver(String phone) {
        Driver d = drivers.get(phone);
        if (d != null) return d;
        d = new Driver();
        long now = System.currentTimeMillis();
        d.phone = phone;
        d.uid = next("U");
        d.driverNo = next("D");
        d.name = "司机" + phone.substring(Math.max(0, phone.length() - 4));
        d.idcard = "110101199001011234";
        d.carNo = "京A" + phone.substring(Math.max(0, phone.length() - 5));
        d.certificate = "YS" + d.driverNo;
        d.networkCarNo = "WY" + d.driverNo;
        d.submitTime = now;
        d.getDriverLicenseDate = now - 5 * 365 * 86_400_000L;
        d.driverLicenseOff = now + 5 * 365 * 86_400_000L;
        d.networkCarProofOff = now + 3 * 365 * 86_400_000L;
        d.protocols.put(101, 0);
        d.protocols.put(102, 0);
        d.modeSetting.putAll(BackendServer.obj("filterOrderStatusDidiEnable", true, "filterOrderStatusDidi", 1,
                "filterOrderStatusDidiAirport", 0, "filterOrderStatusHxzEnable", true, "filterOrderStatusHxz", 1,
                "filterOrderStatusHxzStation", 1, "filterOrderStatusHxzAirport", 1));
        drivers.put(phone, d);
        addSystemMessage(d, "欢迎", "欢迎加入，祝您出车顺利。");
        EventMsg e = new EventMsg();
        e.messageNo = next("E");
        e.title = "新司机指南";
        e.summary = "了解接单、收款与提现";
        e.context = baseUrl + "h5/guide.html";
        e.sendTime = now;
        e.top = true;
        d.eventMsgs.add(e);
        return d;
    }

    String issueCode(String phone, String type) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        codes.put(phone + ":" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL_MS)});
        lastCode = code;
        lastCodeByPhone.put(phone, code);
        BackendServer.log("SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** Checks and uses up the code issued to this phone for this purpose. */
    void checkCode(String phone, String type, String code) throws BackendServer.ApiError {
        String[] c = codes.get(phone + ":" + type);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis())
            throw new BackendServer.ApiError(BackendServer.WRONG_CODE, "验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new BackendServer.ApiError(BackendServer.WRONG_CODE, "验证码错误");
        codes.remove(phone + ":" + type);
    }

    String newToken(Driver d) {
        if (d.token != null) byToken.remove(d.token);
        d.token = java.util.UUID.randomUUID().toString().replace("-", "");
        byToken.put(d.token, d);
        return d.token;
    }

    void addSystemMessage(Driver d, String title, String content) {
        SysMsg m = new SysMsg();
        m.id = next("M");
        m.title = title;
        m.content = content;
        m.date = System.currentTimeMillis();
        d.sysMsgs.add(0, m);
    }

    Order createOrder(Driver d, String startAddr, double startLon, double startLat, String endAddr, double endLon, double endLat) {
        Order o = new Order();
        o.orderNo = next("O" + System.currentTimeMillis() / 1000);
        o.driverUid = d.uid;
        o.startAddr = startAddr;
        o.endAddr = endAddr;
        o.startLon = startLon;
        o.startLat = startLat;
        o.endLon = endLon;
        o.endLat = endLat;
        o.status = 1;
        o.publishTime = System.currentTimeMillis();
        orders.put(o.orderNo, o);
        addSystemMessage(d, "新订单", "您有新的订单：" + startAddr + " → " + endAddr);
        return o;
    }

    List<Order> ordersOf(Driver d) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.driverUid.equals(d.uid)) list.add(0, o);
        return list;
    }

    /** The driver's order in progress (assigned .. arrived at the end; from the bill sent on it has ended), or null. */
    Order current(Driver d) {
        for (Order o : ordersOf(d)) if (o.status >= 1 && o.status <= 4) return o;
        return null;
    }

    Order order(Driver d, String orderNo) throws BackendServer.ApiError {
        Order o = orderNo == null ? null : orders.get(orderNo);
        if (o == null || !o.driverUid.equals(d.uid)) throw new BackendServer.ApiError(BackendServer.NOT_FOUND, "订单不存在");
        return o;
    }

    Driver driverByUid(String uid) {
        for (Driver d : drivers.values()) if (d.uid.equals(uid)) return d;
        return null;
    }

    static long meters(double lon1, double lat1, double lon2, double lat2) {
        double r = 6_371_000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(a)));
    }

    /** What the start fare covers: 3 km and 10 minutes. */
    static final long START_METERS = 3000, START_MINUTES = 10;

    /** Fare at trip end: 10.00 start (3 km, 10 min), 2.00/km, 0.50/min, 1.00/km long distance over 15 km. */
    void computeFare(Order o) {
        long m = 0;
        for (int i = 1; i < o.track.size(); i++) {
            double[] a = o.track.get(i - 1), b = o.track.get(i);
            m += meters(a[0], a[1], b[0], b[1]);
        }
        if (m == 0) m = meters(o.tripStartLon, o.tripStartLat, o.tripEndLon, o.tripEndLat);
        o.meters = m;
        o.minutes = Math.max(0, (o.finishTime - o.startTime) / 60_000);
        o.startFare = 10_00;
        o.distanceFare = Math.max(0, m - START_METERS) * 200 / 1000;
        o.timeFare = Math.max(0, o.minutes - START_MINUTES) * 50;
        o.longDistanceFare = Math.max(0, m - 15_000) * 100 / 1000;
    }

    void passengerPays(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.status != 5) throw new IllegalStateException("order " + orderNo + " has no bill to pay");
        o.status = 6;
        Driver d = driverByUid(o.driverUid);
        addTxn(d, o.driverTotal(), 1, "订单收入", o.orderNo, 1);
        addSystemMessage(d, "乘客已支付", "订单" + o.orderNo + "已支付 " + money(o.total()) + " 元");
    }

    Txn addTxn(Driver d, long funds, int typeId, String typeName, String sourceNo, int sourceType) {
        Txn t = new Txn();
        t.no = next("T");
        t.funds = funds;
        t.typeId = typeId;
        t.typeName = typeName;
        t.sourceNo = sourceNo;
        t.sourceType = sourceType;
        t.createdAt = System.currentTimeMillis();
        d.balance += funds;
        d.txns.add(0, t);
        return t;
    }

    void settleWithdrawal(String no) {
        for (Driver d : drivers.values())
            for (Withdrawal w : d.withdrawals)
                if (w.no.equals(no)) {
                    w.status = 2;
                    w.arrivalTime = System.currentTimeMillis();
                }
    }

    /** A punishment not yet appealed; its punishState follows from its date (ExtraRoutes.withState). */
    long punish(Driver d, String reason, long punishDate, String... orderNos) {
        long id = ++seq;
        d.punishments.add(0, BackendServer.obj("id", id, "driverNo", d.driverNo, "punishType", 1, "punishTypeShow", "服务违规",
                "punishDetail", reason, "punishReason", reason,
                "punishDate", punishDate, "orderNoList", List.of(orderNos), "punishOrderNoList", List.of(orderNos),
                "position", 0, "driverInfo", false));
        return id;
    }

    /** Decides the appeal against punishment id: appealState 1 passed or 2 not passed, with the opinion. */
    void reviewAppeal(Driver d, long id, boolean passed, String opinion) {
        for (Map<String, Object> p : d.punishments)
            if (Long.valueOf(id).equals(p.get("id"))) {
                if (p.get("appealId") == null) throw new IllegalStateException("punishment " + id + " was not appealed");
                p.put("appealState", passed ? 1 : 2);
                p.put("appealStateShow", passed ? "申诉通过" : "申诉未通过");
                p.put("auditContent", opinion);
                return;
            }
        throw new IllegalArgumentException("no punishment " + id);
    }
}
