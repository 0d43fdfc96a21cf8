/*
 * Stand-in for the app's backend: start-up (config, ads, STS, banners, cities, upgrade), login
 * (LoginApi: SMS code, login by code, driver info, change of phone), driver info and settings,
 * protocol consent, work status (on/off duty, location reports) and file uploads (FileApi).
 */
package standin;

import standin.BackendServer.ApiError;
import standin.BackendServer.Req;
import standin.BackendState.Driver;
import standin.BackendState.Order;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.BackendServer.obj;

final class AccountRoutes {

    private AccountRoutes() {
    }

    private static final Object[][] CITIES = {
            {110000L, "北京市", 110100L, "北京市"},
            {310000L, "上海市", 310100L, "上海市"},
            {440000L, "广东省", 440100L, "广州市", 440300L, "深圳市"},
            {330000L, "浙江省", 330100L, "杭州市"},
    };

    /** The photo groups by the type the person and car info screens ask for. */
    private static final Map<String, String> PHOTO_GROUPS = Map.of("driver", "身份证、驾驶证", "car", "行驶证");

    static void register(BackendServer s) {
        BackendState st = s.state;
        String v1 = "app-bff/v1/";

        // ---- start ----
        s.open("GET", v1 + "config", r -> {
            String web = st.baseUrl + "h5";
            return obj("policePhone", "110", "brandNo", "standin", "brandName", "本地出行",
                    "agreement", web + "/user-agreement/default/agreement.html",
                    "privacy", web + "/user-agreement/default/privacy.html",
                    "helpCenter", web + "/apply/support?ldh=0", "withdrawalRules", web + "/apply/rule-list?ldh=0",
                    "bankList", web + "/apply/bank-list?ldh=0", "bankSupport", web + "/apply/bank-faq?ldh=0",
                    "register", web + "/apply/join?ldh=0", "invite", web + "/sharing_courtesy_app/index.html?ldh=0&touch=1",
                    "safetyCenter", web + "/safety/index.html", "experiencePhone", "4000000000",
                    "safePhone", "4000000001", "completeInfo", web + "/apply/complete?ldh=0",
                    "accountsAnalysis", web + "/accounts/analysis.html");
        });
        s.open("GET", "app-bff-common/v1/ad", r -> {
            int place = r.qInt("adPlaceId", 1);
            long now = System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> ad : st.ads)
                if (((Integer) ad.get("adPlaceId")) == place && (Long) ad.get("startTime") <= now && now < (Long) ad.get("endTime"))
                    list.add(obj("showAdFlag", ad.get("showAdFlag"), "pictureUrl", st.url((String) ad.get("picture")),
                            "jumpUrl", st.baseUrl + ad.get("jumpUrl"), "startTime", ad.get("startTime"),
                            "endTime", ad.get("endTime"), "jumpLinkType", ad.get("jumpLinkType")));
            return obj("adList", list, "stayTime", 3);
        });
        s.open("GET", v1 + "web/getSts", r -> {
            st.sts.put("bucketName", "standin");
            st.sts.put("regionId", "local");
            st.sts.put("accessKeyId", "STS." + Long.toHexString(st.random.nextLong()));
            st.sts.put("accessKeySecret", Long.toHexString(st.random.nextLong()));
            st.sts.put("securityToken", Long.toHexString(st.random.nextLong()) + Long.toHexString(st.random.nextLong()));
            return new LinkedHashMap<>(st.sts);
        });
        s.open("GET", v1 + "getBanner", r -> {
            List<Object> list = new ArrayList<>();
            int sort = 0;
            for (Map<String, Object> c : st.campaigns)
                list.add(obj("activityUrl", st.baseUrl + "h5/activity/" + c.get("activityId") + ".html",
                        "imageUrl", st.url("ad-home"), "sort", ++sort, "cityName", "北京市", "cityCode", "110100",
                        "id", c.get("activityId")));
            return list;
        });
        s.open("GET", v1 + "province/tree", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] p : CITIES) {
                List<Object> child = new ArrayList<>();
                for (int i = 2; i < p.length; i += 2) child.add(obj("id", p[i], "name", p[i + 1]));
                list.add(obj("id", p[0], "name", p[1], "child", child));
            }
            return list;
        });
        s.open("GET", v1 + "checkCity", r -> {
            String code = r.q("cityCode");
            int ok = 0;
            for (Object[] p : CITIES)
                for (int i = 2; i < p.length; i += 2) if (String.valueOf(p[i]).equals(code)) ok = 1;
            return obj("status", ok);
        });
        s.open("GET", v1 + "appupgrade", r -> obj("upgrade", st.upgradeUrl == null ? "0" : "1",
                "policy", st.forceUpgrade ? "1" : "0", "lastVersion", st.latestVersion, "title", "发现新版本",
                "content", st.upgradeNote, "url", st.upgradeUrl));
        s.auth("GET", v1 + "query/tool", r -> List.of(
                obj("title", "违章查询", "icon", st.url("ad-home"), "skipId", st.baseUrl + "h5/tool/violation.html", "appCode", 1),
                obj("title", "限行查询", "icon", st.url("ad-home"), "skipId", st.baseUrl + "h5/tool/limit.html", "appCode", 1),
                obj("title", "我的积分", "icon", st.url("ad-home"), "skipId", "/my/integral", "appCode", 1),
                obj("title", "热力图", "icon", st.url("ad-home"), "skipId", "/person/heat_overlay", "appCode", 1)));
        s.auth("GET", "app-bff-common/v1/personCenter/requireActivityList", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : st.campaigns)
                list.add(obj("pictureUrl", st.url("ad-home"), "title", c.get("title"),
                        "jumpUrl", st.baseUrl + "h5/activity/" + c.get("activityId") + ".html"));
            return list;
        });
        s.auth("GET", "app-bff-common/v1/logout/visable/{phoneNo}", r -> {
            Driver d = st.drivers.get(r.v("phoneNo"));
            return obj("logoutVisable", d != null && st.current(d) == null);
        });
        s.auth("GET", "app-bff-common/v1/nevigation/other/enable/{cityCode}", r -> obj("otherNevigationSwitchEnable", false));
        s.auth("POST", v1 + "web/generatePresignedUrl", r -> {
            List<String> urls = new ArrayList<>();
            if (r.json().has("url") && r.json().get("url").isJsonArray())
                r.json().getAsJsonArray("url").forEach(e -> urls.add(e.getAsString()));
            return urls; // uploads are served without signing, so the URL itself is its presigned form
        });

        // ---- login ----
        s.open("POST", v1 + "login/verify_code", r -> {
            String phone = phone(r.need("phone"));
            String type = r.s("type") == null ? "1" : r.s("type");
            if ("2".equals(type) && st.drivers.containsKey(phone))
                throw new ApiError(BackendServer.BAD_REQUEST, "该手机号已被使用");
            st.issueCode(phone, type);
            return null;
        });
        s.open("POST", v1 + "login/byCode", r -> {
            String phone = phone(r.need("phone"));
            st.checkCode(phone, "1", r.need("verifyCode"));
            Driver d = st.driver(phone);
            if (d.driverStatus == 3) throw new ApiError(403, "账号已封禁");
            st.newToken(d);
            return obj("uid", d.uid, "phone", d.phone, "name", d.name, "city", d.cityName,
                    "driverStatus", d.driverStatus, "auditStatus", d.auditStatus, "token", d.token);
        });
        s.auth("GET", v1 + "drivers/info", r -> userEntity(r.driver));
        s.auth("POST", v1 + "updatePhone", r -> {
            String phone = phone(r.need("phone"));
            st.checkCode(phone, "2", r.need("verifyCode"));
            if (st.drivers.containsKey(phone)) throw new ApiError(BackendServer.BAD_REQUEST, "该手机号已被使用");
            st.drivers.remove(r.driver.phone);
            r.driver.phone = phone;
            r.driver.phoneChangedAt = System.currentTimeMillis();
            st.drivers.put(phone, r.driver);
            return null;
        });
        // 1: the phone may be changed now; 0: it was changed within the last 30 days
        s.auth("GET", v1 + "checkUpdatePhone", r ->
                System.currentTimeMillis() - r.driver.phoneChangedAt > 30 * 86_400_000L ? 1 : 0);

        // ---- driver ----
        // The audit result counts from 1 (1 to be completed, 2 in review, 3 passed, 4 failed), one
        // above the driver's auditStatus (0 none, 1 in review, 2 passed, 3 failed).
        s.auth("GET", v1 + "auditResult", r -> {
            Driver d = r.driver;
            String[] show = {"待完善", "审核中", "审核通过", "审核失败"};
            int status = d.auditStatus + 1;
            return obj("driverNo", d.driverNo, "status", status,
                    "statusShow", status >= 1 && status <= 4 ? show[status - 1] : "未知",
                    "estimateAuditDate", BackendState.day(d.submitTime + 3 * 86_400_000L),
                    "createDate", BackendState.day(d.submitTime), "operatorName", "审核员",
                    "unvalid", status == 4 ? d.failMsg : null,
                    "remark", d.failMsg, "auditDate", status >= 3 ? BackendState.day(d.submitTime) : null);
        });
        s.auth("GET", v1 + "today", r -> {
            long today = BackendState.startOfDay(System.currentTimeMillis()), amount = 0;
            int count = 0;
            for (Order o : st.ordersOf(r.driver))
                if (o.status >= 4 && o.status <= 7 && o.finishTime >= today) {
                    count++;
                    amount += o.status >= 6 ? o.driverTotal() : 0;
                }
            return obj("orderCount", count, "amount", BackendState.money(amount),
                    "time", String.format(Locale.ROOT, "%.1f", onlineMs(r.driver) / 3_600_000.0));
        });
        s.auth("GET", v1 + "drivers/photo", r -> {
            String type = r.q("type");
            List<Object> urls = new ArrayList<>();
            for (BackendState.Upload u : st.uploads.values())
                if (r.driver.uid.equals(u.owner) && (type == null || type.equals(u.type)))
                    urls.add(obj("name", u.fileName, "url", st.url(u.key)));
            // the group's name as the app's certificate guide names them: the driver's ID card and licence, the car's licence
            return obj("photos", List.of(obj("name", PHOTO_GROUPS.getOrDefault(type, type), "photoUrls", urls)));
        });
        s.auth("POST", v1 + "drivers/homeAddress", r -> {
            r.driver.homeAddress = r.need("address");
            r.driver.homeLon = r.s("lon");
            r.driver.homeLat = r.s("lat");
            return null;
        });
        s.auth("GET", "app-bff/v3/drivers/screen", r -> new LinkedHashMap<>(r.driver.modeSetting));
        s.auth("POST", "app-bff/v3/drivers/put/screen", r -> {
            r.json().entrySet().forEach(e -> {
                if (e.getValue().isJsonPrimitive()) r.driver.modeSetting.put(e.getKey(), e.getValue());
            });
            return null;
        });
        s.auth("POST", v1 + "message/save/driverCid", r -> {
            r.driver.clientId = r.s("clientId");
            return null;
        });
        s.auth("GET", "app-bff-common/v1/heatMap/{uid}", r -> {
            // one cell around each order waiting nearby is all the heat the stand-in knows
            List<Object> area = new ArrayList<>();
            for (Order o : st.orders.values())
                if (o.status == 1)
                    area.add(obj("heatLv", 1, "vertex", String.format(Locale.ROOT, "%.5f,%.5f#%.5f,%.5f#%.5f,%.5f#%.5f,%.5f",
                            o.startLon - .005, o.startLat - .005, o.startLon + .005, o.startLat - .005,
                            o.startLon + .005, o.startLat + .005, o.startLon - .005, o.startLat + .005)));
            return obj("driverNo", r.driver.driverNo, "area", area);
        });

        // ---- protocol consent ----
        s.auth("GET", v1 + "driver_protocol/content", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            r.driver.protocols.forEach((type, status) -> m.put(String.valueOf(type), obj("protocolType", type,
                    "protocolUrl", st.baseUrl + "h5/protocol/" + type + ".html", "protocolVersion", 1, "status", status)));
            return m;
        });
        s.auth("POST", v1 + "driver_protocol/save", r -> {
            int type = Integer.parseInt(r.need("protocolType"));
            if (!r.driver.protocols.containsKey(type)) throw new ApiError(BackendServer.BAD_REQUEST, "协议不存在");
            r.driver.protocols.put(type, "1".equals(r.s("status")) ? 1 : 0);
            // a success carries data (the app's exec refuses a success without data)
            return true;
        });

        // ---- work status ----
        s.auth("POST", v1 + "cars/start", r -> {
            Driver d = r.driver;
            if (d.auditStatus != 2) throw new ApiError(BackendServer.BAD_REQUEST, "认证未通过，不能出车");
            if (d.driverStatus != 2) throw new ApiError(BackendServer.BAD_REQUEST, "账号状态异常，不能出车");
            if (st.healthReportRequired) { // HandleWorkViewModel: 102006 first report, 102007 again, 102008 result
                com.google.gson.JsonObject h = d.healthReports.isEmpty() ? null : d.healthReports.get(0);
                if (h == null) throw new ApiError(102006, "出车前请先完成健康上报");
                if (h.get("status").getAsInt() == 2) throw new ApiError(102007, "健康上报未通过，请重新上报");
                if (h.get("status").getAsInt() == 0) throw new ApiError(102008, "健康上报审核中");
            }
            location(d, r);
            if (d.workStatus != 1 && d.workStatus != 3) d.onlineSince = System.currentTimeMillis();
            Order o = st.current(d);
            d.workStatus = o != null && o.status >= 2 ? 3 : 1;
            return null;
        });
        s.auth("POST", v1 + "cars/stop", r -> {
            Driver d = r.driver;
            Order o = st.current(d);
            if (o != null && o.status >= 2 && o.status <= 4) throw new ApiError(BackendServer.BAD_REQUEST, "服务中，不能收车");
            location(d, r);
            d.onlineMs = onlineMs(d);
            d.workStatus = 2;
            return null;
        });
        s.auth("POST", v1 + "report", r -> {
            location(r.driver, r);
            Order o = st.current(r.driver);
            if (o != null && o.status == 3 && r.json().has("lon"))
                o.track.add(new double[]{r.driver.lon, r.driver.lat, System.currentTimeMillis()});
            return null;
        });
        s.auth("GET", v1 + "driver_status", r -> {
            Driver d = r.driver;
            Order o = st.current(d);
            String[] show = {"", "在线", "离线", "服务中"};
            int[] wire = {0, 1, 0, 2}; // MainPresenter reads 1 online, 0 offline, 2 in service
            return obj("driverNo", d.driverNo, "orderNo", o == null ? "" : o.orderNo,
                    "orderStatus", o == null ? null : o.status, "status", wire[d.workStatus],
                    "statusShow", d.workStatus > 0 && d.workStatus < 4 ? show[d.workStatus] : "未知",
                    "orderStatusShow", o == null ? null : OrderRoutes.statusShow(o.status));
        });

        // ---- uploads (FileApi, on the file host = the same root) ----
        s.auth("POST", "uploadWithStreamBatch", r -> upload(st, r));
        s.auth("POST", "uploadWithStream", r -> {
            List<Object> list = upload(st, r);
            return list.isEmpty() ? null : list.get(0);
        });
    }

    static Map<String, Object> userEntity(Driver d) {
        String[] status = {"", "待激活", "正常", "封号"};
        return obj("uid", d.uid, "phone", d.phone, "name", d.name, "idcard", d.idcard,
                "driverStatusShow", d.driverStatus > 0 && d.driverStatus < 4 ? status[d.driverStatus] : "未知",
                "driverStatus", d.driverStatus, "cityName", d.cityName, "cityCode", d.cityCode,
                "businessTypeShow", "网约车", "businessTypeCode", 1, "driverType", d.driverType, "driverNo", d.driverNo,
                "carNo", d.carNo, "carTypeName", d.carTypeName, "fuelType", d.fuelType, "seats", d.seats,
                "certificate", d.certificate, "networkCarNo", d.networkCarNo, "networkCarProofOff", d.networkCarProofOff,
                "driverLicenseOff", d.driverLicenseOff, "getDriverLicenseDate", d.getDriverLicenseDate,
                "carColor", d.carColor, "transDateStop", BackendState.day(d.networkCarProofOff), "submitTime", d.submitTime,
                "auditStatus", d.auditStatus, "failMsg", d.failMsg, "rideTypeCode", 1, "rideTypeShow", "载客",
                "token", d.token);
    }

    private static String phone(String p) throws ApiError {
        if (!p.matches("1\\d{10}")) throw new ApiError(BackendServer.BAD_REQUEST, "手机号格式错误");
        return p;
    }

    private static long onlineMs(Driver d) {
        boolean on = d.workStatus == 1 || d.workStatus == 3;
        return d.onlineMs + (on ? System.currentTimeMillis() - d.onlineSince : 0);
    }

    private static void location(Driver d, Req r) {
        try {
            if (r.s("lon") != null) d.lon = Double.parseDouble(r.s("lon"));
            if (r.s("lat") != null) d.lat = Double.parseDouble(r.s("lat"));
        } catch (NumberFormatException ignored) {
            // a report without a readable position keeps the last one
        }
    }

    /** Keeps each file part of a multipart/form-data body; form fields "source" and "type" tag them. */
    private static List<Object> upload(BackendState st, Req r) throws ApiError {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || b < 0) throw new ApiError(BackendServer.BAD_REQUEST, "需要 multipart 请求");
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.body, StandardCharsets.ISO_8859_1); // one char per byte, so indexes are byte offsets
        Map<String, String> fields = new LinkedHashMap<>();
        List<BackendState.Upload> files = new ArrayList<>();
        for (int at = all.indexOf(boundary); at >= 0; ) {
            int start = at + boundary.length();
            if (all.startsWith("--", start)) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + boundary, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = all.substring(start, headEnd);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            byte[] content = java.util.Arrays.copyOfRange(r.body, headEnd + 4, next);
            if (fileName == null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String type = null;
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                BackendState.Upload u = st.putUpload(st.next("F") + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_"),
                        fileName, type, content);
                u.owner = r.driver.uid;
                files.add(u);
            }
            at = next + 2;
        }
        List<Object> out = new ArrayList<>();
        for (BackendState.Upload u : files) {
            u.type = fields.get("type");
            out.add(obj("key", u.key, "validUrl", st.url(u.key), "description", "source=" + fields.get("source"),
                    "fileName", u.fileName, "success", true));
        }
        if (out.isEmpty()) throw new ApiError(BackendServer.BAD_REQUEST, "没有文件");
        return out;
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
