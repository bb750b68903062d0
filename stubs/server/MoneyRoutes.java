// Part of the stand-in server (see StandInServer): the paths of the user's money pages (balance,
// payments, withdrawals, points and coaching income).
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Money paths, for the session user (AccountRoutes.caller). The balance is the "amount" of the
 * user's "users" row (app/user/my reports it) and the points its "point". Tables (seed-money.json:
 * coach 71, phone 13800000071, password "123456", balance 500, 120 points): "payInfos" (userId,
 * title, amount (+ in, - out), createTime, sourceType 1 ground order, 2 coach order, 3 withdrawal,
 * 0 none; sourceId), "withdrawals" (userId, accountName, account, amount, withdrawingType,
 * withdrawingTypeDesc, status 1 applied, 2 paid, 3 failed, createTime), "withdrawingTypes" (name,
 * value: the banks), "points" (userId, title, count, createTime) and "teachIncomes" (userId, title,
 * amount, createTime: a coach's income). Lists are newest first, paged by row offset (pageIndex is
 * the first row). A withdrawal uses a submit token (GroundRoutes' app/base/submitToken), must not
 * exceed the balance, and lowers it.
 */
final class MoneyRoutes {

    static final int SOURCE_WITHDRAWAL = 3;
    static final int STATUS_APPLIED = 1;

    private MoneyRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-money.json");

        server.route("app/base/getWithdrawingType", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) {
                List<Map<String, Object>> banks = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.table("withdrawingTypes")) {
                    banks.add(pick(row, "name", "value"));
                }
                return banks;
            }
        });
        server.route("app/user/payInfo/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                return own(store, call, "payInfos", "title", "amount", "createTime", "sourceType", "sourceId");
            }
        });
        server.route("app/user/withdrawing/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                return own(store, call, "withdrawals", "account", "amount", "createTime", "status",
                        "withdrawingTypeDesc");
            }
        });
        server.route("app/user/point/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                return own(store, call, "points", "title", "count", "createTime");
            }
        });
        server.route("app/user/teacher/income/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                BigDecimal total = BigDecimal.ZERO;
                for (Map<String, Object> row : store.where("teachIncomes", "userId", user.get("id"))) {
                    total = total.add(money(row.get("amount")));
                }
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("totalIncome", total);
                data.put("list", own(store, call, "teachIncomes", "title", "amount", "createTime"));
                return data;
            }
        });
        server.route("app/user/withdrawing", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                GroundRoutes.useSubmitToken(store, user, call);
                String accountName = call.need("accountName");
                String account = call.need("account");
                Map<String, Object> bank = store.find("withdrawingTypes", "value", call.need("withdrawingType"));
                if (bank == null) {
                    throw new StandInServer.Refused(1, "请选择开户银行");
                }
                BigDecimal amount;
                try {
                    amount = new BigDecimal(call.need("amount"));
                } catch (NumberFormatException e) {
                    throw new StandInServer.Refused(1, "提现金额不正确");
                }
                BigDecimal balance = money(user.get("amount"));
                if (amount.signum() <= 0) {
                    throw new StandInServer.Refused(1, "提现金额不能为0");
                }
                if (amount.compareTo(balance) > 0) {
                    throw new StandInServer.Refused(2, "余额不足");
                }
                user.put("amount", balance.subtract(amount));
                long now = System.currentTimeMillis();
                Map<String, Object> withdrawal = new LinkedHashMap<String, Object>();
                withdrawal.put("userId", String.valueOf(user.get("id")));
                withdrawal.put("accountName", accountName);
                withdrawal.put("account", account);
                withdrawal.put("amount", amount);
                withdrawal.put("withdrawingType", bank.get("value"));
                withdrawal.put("withdrawingTypeDesc", bank.get("name"));
                withdrawal.put("status", STATUS_APPLIED);
                withdrawal.put("createTime", now);
                store.insert("withdrawals", withdrawal);
                Map<String, Object> pay = new LinkedHashMap<String, Object>();
                pay.put("userId", String.valueOf(user.get("id")));
                pay.put("title", "提现");
                pay.put("amount", amount.negate());
                pay.put("createTime", now);
                pay.put("sourceType", SOURCE_WITHDRAWAL);
                pay.put("sourceId", Integer.valueOf(String.valueOf(withdrawal.get("id"))));
                store.insert("payInfos", pay);
                return null;
            }
        });
    }

    /** One page of the session user's rows of the table, newest first, with the given fields. */
    private static List<Map<String, Object>> own(Store store, StandInServer.Call call, String table,
            String... fields) throws StandInServer.Refused {
        Map<String, Object> user = AccountRoutes.caller(store, call);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : store.where(table, "userId", user.get("id"))) {
            rows.add(pick(row, fields));
        }
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return money(b.get("createTime")).compareTo(money(a.get("createTime")));
            }
        });
        int from = Math.min(rows.size(), Math.max(0, call.getInt("pageIndex", 0)));
        int size = Math.max(0, call.getInt("pageSize", 30));
        return new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... names) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        for (String name : names) {
            item.put(name, row.get(name));
        }
        return item;
    }

    /** A stored number as a BigDecimal (0 when missing). */
    static BigDecimal money(Object value) {
        return value == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
    }
}
