/*
 * Stand-in for the app's backend: wallet (balance, bank card and Alipay binding, transactions,
 * withdrawals with the rules queryRule shows) and messages (system, activity and home-page lists).
 * Wallet amounts travel in fen (integer strings), as the app's wallet screens read and send them.
 */
package standin;

import standin.BackendServer.ApiError;
import standin.BackendState.Driver;
import standin.BackendState.EventMsg;
import standin.BackendState.SysMsg;
import standin.BackendState.Txn;
import standin.BackendState.Withdrawal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.BackendServer.obj;
import static standin.BackendState.money;

final class WalletRoutes {

    private WalletRoutes() {
    }

    /** Transaction types (getConfig): income 1 order, 2 reward; expense 3 withdrawal, 4 deduction. */
    private static final Object[][] TYPES = {{1, "订单收入", true}, {2, "活动奖励", true}, {3, "提现", false}, {4, "扣款", false}};

    static void register(BackendServer s) {
        BackendState st = s.state;
        String v1 = "app-bff/v1/";

        // ---- wallet ----
        s.auth("GET", v1 + "accounts/real", r -> {
            Driver d = r.driver;
            return obj("freeze", d.frozen > 0 ? "1" : "0", "frozenAmount", fen(d.frozen), "amount", fen(d.balance),
                    "canDraw", fen(Math.max(0, d.balance - d.frozen)), "bankName", d.bankName,
                    "bankCardNo", d.bankCardNo, "bankCode", d.bankCode, "alipayLoginId", d.alipayLoginId);
        });
        s.auth("POST", v1 + "accounts/bindingCard", r -> {
            String no = r.need("bankCardNo").replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw new ApiError(BackendServer.BAD_REQUEST, "银行卡号格式错误");
            r.driver.bankCardNo = no;
            r.driver.bankName = "储蓄卡(" + no.substring(no.length() - 4) + ")";
            r.driver.bankCode = "CARD";
            r.driver.province = r.s("province");
            r.driver.city = r.s("city");
            return r.driver.bankName;
        });
        s.auth("POST", v1 + "accounts/unbind", r -> {
            if (r.driver.bankCardNo == null) throw new ApiError(BackendServer.BAD_REQUEST, "未绑定银行卡");
            r.driver.bankCardNo = r.driver.bankName = r.driver.bankCode = null;
            return "解绑成功";
        });
        s.auth("POST", v1 + "accounts/alipay/binding", r -> {
            try {
                st.checkCode(r.driver.phone, "3", r.need("verifyCode"));
            } catch (ApiError e) { // a wrong code is a plain bad request on this call
                throw new ApiError(BackendServer.BAD_REQUEST, e.getMessage());
            }
            r.driver.alipayLoginId = r.need("alipayLoginId");
            return r.driver.alipayLoginId; // the app takes a success without data for a failure
        });
        // withdrawCount: the withdrawals left today
        s.auth("GET", v1 + "accounts/queryRule", r -> obj("limitApplyCount", BackendState.WITHDRAWS_PER_DAY,
                "withdrawCount", Math.max(0, BackendState.WITHDRAWS_PER_DAY - withdrawsToday(r.driver)),
                "maxWithdrawMoney", fen(BackendState.MAX_WITHDRAW), "minWithdrawMoney", fen(BackendState.MIN_WITHDRAW)));
        s.auth("POST", v1 + "accounts/extract", r -> {
            Driver d = r.driver;
            long funds = fenOf(r.need("funds"));
            if (d.bankCardNo == null && d.alipayLoginId == null) throw new ApiError(BackendServer.BAD_REQUEST, "请先绑定提现账户");
            if (funds < BackendState.MIN_WITHDRAW) throw new ApiError(BackendServer.BAD_REQUEST, "单笔提现不能少于" + money(BackendState.MIN_WITHDRAW) + "元");
            if (funds > BackendState.MAX_WITHDRAW) throw new ApiError(BackendServer.BAD_REQUEST, "单笔提现不能超过" + money(BackendState.MAX_WITHDRAW) + "元");
            if (funds > d.balance - d.frozen) throw new ApiError(BackendServer.BAD_REQUEST, "可提现余额不足");
            if (withdrawsToday(d) >= BackendState.WITHDRAWS_PER_DAY) throw new ApiError(BackendServer.BAD_REQUEST, "今日提现次数已用完");
            Withdrawal w = new Withdrawal();
            w.no = st.next("W");
            w.funds = funds;
            w.applyTime = System.currentTimeMillis();
            w.typeShow = d.bankCardNo != null ? "银行卡" : "支付宝";
            w.account = d.bankCardNo != null ? d.bankCardNo : d.alipayLoginId;
            w.bankName = d.bankName;
            d.withdrawals.add(0, w);
            st.addTxn(d, -funds, 3, "提现", w.no, 2);
            return obj("withdrawNo", w.no);
        });
        s.auth("GET", v1 + "accounts/getExtractList", r -> {
            List<Object> items = new ArrayList<>();
            for (Withdrawal w : r.driver.withdrawals)
                items.add(obj("withdrawNo", w.no, "funds", fen(w.funds), "statusShow", show(w), "status", w.status,
                        "withdrawTime", w.applyTime));
            return BackendServer.page(items, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.auth("GET", v1 + "accounts/extract/details", r -> {
            for (Withdrawal w : r.driver.withdrawals)
                if (w.no.equals(r.q("withdrawNo")))
                    return obj("withdrawNo", w.no, "driverNo", r.driver.driverNo, "funds", fen(w.funds),
                            "withdrawTypeShow", w.typeShow, "withdrawAccount", w.account, "withdrawStatusShow", show(w),
                            "applyTime", w.applyTime, "withdrawStatus", w.status, "bankName", w.bankName,
                            "arrivalTime", w.arrivalTime == 0 ? null : w.arrivalTime, "withdrawTime", w.applyTime);
            throw new ApiError(BackendServer.NOT_FOUND, "提现记录不存在");
        });
        s.auth("GET", v1 + "accounts/getConfig", r -> {
            List<Object> income = new ArrayList<>(), expend = new ArrayList<>();
            for (Object[] t : TYPES) ((Boolean) t[2] ? income : expend).add(obj("typeId", t[0], "typeName", t[1]));
            return obj("transactionsType", obj("income", income, "expend", expend));
        });
        s.auth("POST", v1 + "accounts/getTransactionsList", r -> {
            List<Integer> types = new ArrayList<>();
            if (r.json().has("typeId") && r.json().get("typeId").isJsonArray())
                r.json().getAsJsonArray("typeId").forEach(e -> types.add(e.getAsInt()));
            long from = r.s("startTime") == null ? 0 : Long.parseLong(r.s("startTime"));
            long to = r.s("endTime") == null ? Long.MAX_VALUE : Long.parseLong(r.s("endTime"));
            String dir = r.s("direction"); // 1 income, 2 expense
            long income = 0;
            Map<Long, List<Txn>> byDay = new LinkedHashMap<>();
            for (Txn t : r.driver.txns) {
                if (t.createdAt < from || t.createdAt > to || (!types.isEmpty() && !types.contains(t.typeId))) continue;
                if ("1".equals(dir) && t.funds < 0 || "2".equals(dir) && t.funds > 0) continue;
                if (t.funds > 0) income += t.funds;
                byDay.computeIfAbsent(BackendState.startOfDay(t.createdAt), k -> new ArrayList<>()).add(t);
            }
            List<Object> days = new ArrayList<>();
            byDay.forEach((day, list) -> {
                long total = 0;
                List<Object> bills = new ArrayList<>();
                for (Txn t : list) {
                    total += t.funds;
                    bills.add(bill(t));
                }
                days.add(obj("time", day, "totalFunds", fen(total), "transactionsList", bills));
            });
            Map<String, Object> page = BackendServer.page(days, r.s("pageNum") == null ? 1 : Integer.parseInt(r.s("pageNum")),
                    r.s("pageSize") == null ? 10 : Integer.parseInt(r.s("pageSize")));
            return obj("incomeMoneyTotal", fen(income), "remainMoneyTotal", fen(r.driver.balance),
                    "pageNum", page.get("pageNum"), "totalPageCnt", page.get("pages"), "list", page.get("list"));
        });
        s.auth("GET", v1 + "accounts/trans/{transNo}/detail", r -> {
            for (Txn t : r.driver.txns) if (t.no.equals(r.v("transNo"))) return bill(t);
            throw new ApiError(BackendServer.NOT_FOUND, "交易不存在");
        });

        // ---- messages ----
        s.auth("GET", v1 + "message/list", r -> {
            List<Object> items = new ArrayList<>();
            for (SysMsg m : r.driver.sysMsgs) items.add(sys(m));
            return BackendServer.page(items, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });
        s.auth("GET", v1 + "message/activity/getList", r -> {
            List<Object> items = new ArrayList<>();
            EventMsg top = null;
            for (EventMsg m : r.driver.eventMsgs) {
                if (m.top && top == null) top = m;
                else items.add(event(m));
            }
            return obj("page", BackendServer.page(items, r.qInt("pageNum", 1), r.qInt("pageSize", 10)),
                    "topping", top == null ? null : event(top));
        });
        s.auth("GET", v1 + "message/activity/detail", r -> {
            EventMsg m = eventMsg(r.driver, r.q("messageNo"));
            m.read = 1;
            return event(m);
        });
        s.auth("GET", v1 + "message/index/getList", r -> {
            EventMsg top = null;
            List<Object> push = new ArrayList<>(), route = new ArrayList<>();
            for (EventMsg m : r.driver.eventMsgs) {
                if (m.top && top == null) top = m;
                else if (m.onHome) push.add(event(m));
            }
            for (SysMsg m : r.driver.sysMsgs) if (m.read == 0 && route.size() < 3) route.add(sys(m));
            return obj("topping", top == null ? null : event(top), "pushMsgList", push, "routeMsgList", route);
        });
        s.auth("POST", v1 + "message/updateAllRead", r -> {
            r.driver.sysMsgs.forEach(m -> m.read = 1);
            r.driver.eventMsgs.forEach(m -> m.read = 1);
            return null;
        });
        s.auth("POST", v1 + "message/setRead", r -> {
            String id = r.need("msgId");
            for (SysMsg m : r.driver.sysMsgs) if (m.id.equals(id)) m.read = 1;
            return null;
        });
        s.auth("POST", v1 + "message/push/setRead", r -> {
            eventMsg(r.driver, r.need("id")).read = 1;
            return null;
        });
        s.auth("POST", v1 + "message/delete", r -> {
            String no = r.need("messageNo");
            r.driver.sysMsgs.removeIf(m -> m.id.equals(no));
            r.driver.eventMsgs.removeIf(m -> m.messageNo.equals(no));
            return null;
        });
        s.auth("POST", v1 + "message/index/pushMsgDelete", r -> {
            eventMsg(r.driver, r.need("id")).onHome = false;
            return null;
        });
    }

    private static int withdrawsToday(Driver d) {
        long today = BackendState.startOfDay(System.currentTimeMillis());
        int n = 0;
        for (Withdrawal w : d.withdrawals) if (w.applyTime >= today) n++;
        return n;
    }

    /** An amount in fen as the wallet API sends it. */
    private static String fen(long cents) {
        return Long.toString(cents);
    }

    private static long fenOf(String s) throws ApiError {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            throw new ApiError(BackendServer.BAD_REQUEST, "金额格式错误");
        }
    }

    private static String show(Withdrawal w) {
        return w.status == 2 ? "已到账" : "处理中";
    }

    private static Map<String, Object> bill(Txn t) {
        return obj("transactionsNo", t.no, "funds", fen(t.funds), "typeCode", String.valueOf(t.typeId),
                "typeName", t.typeName, "sourceNo", t.sourceNo, "sourceType", t.sourceType,
                "sourceShow", t.sourceType == 1 ? "订单" : "提现", "createdAt", t.createdAt, "produceAt", t.createdAt,
                "status", 1, "statusShow", "已入账", "frozenStatus", 0, "frozenStatusShow", "未冻结");
    }

    private static Map<String, Object> sys(SysMsg m) {
        return obj("msgId", m.id, "msgTitle", m.title, "msgContent", m.content, "msgDate", m.date,
                "appCode", m.appCode, "skipId", m.skipId, "msgRead", m.read, "homeFlag", m.read == 0 ? 0 : 1);
    }

    private static Map<String, Object> event(EventMsg m) {
        return obj("messageNo", m.messageNo, "id", m.messageNo, "title", m.title, "summary", m.summary,
                "contextType", 2, "context", m.context, "sendTime", m.sendTime, "msgRead", m.read, "isTop", m.top, "homeFlag", m.onHome ? 0 : 1);
    }

    private static EventMsg eventMsg(Driver d, String no) throws ApiError {
        for (EventMsg m : d.eventMsgs) if (m.messageNo.equals(no)) return m;
        throw new ApiError(BackendServer.NOT_FOUND, "消息不存在");
    }
}
