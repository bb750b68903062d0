// Part of the stand-in server (see StandInServer): the paths that the messages tab calls.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages tab paths: names and avatars of the chat partners (app/user/im/batch, from "users"),
 * the appointments addressed to the session user (app/appointmentBall/personal/list), agreeing to
 * one (app/appointmentBall/agree) and hiding one from that list (app/appointmentBall/delete).
 * Appointments are the games table "appointments" (see GameRoutes): the user's are those sent to
 * the user (issueType 2, acceptUserId) and open ones the user answered ("appointAccepts"); a
 * hidden one is a row of "appointDeletes" (appointmentId, userId). seed-messages.json adds one
 * appointment that user 2 sent to user 1, waiting for the answer (status 6).
 */
final class MessageRoutes {

    static final int SENT_TO_ONE = 2;
    static final int WAITING = 6;
    static final int AGREED = 3;

    private MessageRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-messages.json");

        // userIds: comma-separated; unknown ids are left out of the answer.
        server.route("app/user/im/batch", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                AccountRoutes.caller(store, call);
                List<Map<String, Object>> infos = new ArrayList<Map<String, Object>>();
                for (String id : call.need("userIds").split(",")) {
                    Map<String, Object> user = store.find("users", "id", id.trim());
                    if (user != null) {
                        infos.add(MainRoutes.userInfo(store, user));
                    }
                }
                return infos;
            }
        });
        // Newest appointment time first, one page of pageSize rows from pageIndex * pageSize.
        server.route("app/appointmentBall/personal/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object me = AccountRoutes.caller(store, call).get("id");
                List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.table("appointments")) {
                    boolean addressed = number(row.get("issueType")) == SENT_TO_ONE
                            ? same(row.get("acceptUserId"), me) : has(store, "appointAccepts", row, me);
                    if (addressed && !has(store, "appointDeletes", row, me)) {
                        mine.add(row);
                    }
                }
                mine.sort((a, b) -> Long.compare(number(b.get("appointmentTime")), number(a.get("appointmentTime"))));
                int size = Math.max(1, call.getInt("pageSize", 30));
                int from = Math.max(0, call.getInt("pageIndex", 0)) * size;
                List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
                for (int i = from; i < mine.size() && i < from + size; i++) {
                    page.add(personal(store, call, mine.get(i)));
                }
                return page;
            }
        });
        server.route("app/appointmentBall/agree", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object me = AccountRoutes.caller(store, call).get("id");
                Map<String, Object> row = store.find("appointments", "id", call.need("appointmentId"));
                if (row == null || number(row.get("issueType")) != SENT_TO_ONE || !same(row.get("acceptUserId"), me)) {
                    throw new StandInServer.Refused(27, "约球不存在");
                }
                if (number(row.get("status")) != WAITING) {
                    throw new StandInServer.Refused(22, "该约球已结束");
                }
                row.put("status", AGREED);
                return null;
            }
        });
        server.route("app/appointmentBall/delete", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object me = AccountRoutes.caller(store, call).get("id");
                Map<String, Object> row = store.find("appointments", "id", call.need("appointmentId"));
                if (row == null) {
                    throw new StandInServer.Refused(27, "约球不存在");
                }
                Map<String, Object> hidden = new LinkedHashMap<String, Object>();
                hidden.put("appointmentId", row.get("id"));
                hidden.put("userId", me);
                store.insert("appointDeletes", hidden);
                return null;
            }
        });
    }

    /** An "appointments" row in the shape of AppointmentPersonalListModel. */
    private static Map<String, Object> personal(Store store, StandInServer.Call call, Map<String, Object> row) {
        Map<String, Object> issuer = store.find("users", "id", row.get("issueUserId"));
        Map<String, Object> shop = store.find("shops", "id", row.get("shopId"));
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("appointmentId", number(row.get("id")));
        for (String name : new String[] {"type", "issueType", "status", "appointmentTime", "duration"}) {
            item.put(name, row.get(name));
        }
        item.put("shopName", shop == null ? null : shop.get("name"));
        item.put("distance", shop == null ? 0 : GameRoutes.distance(call, shop.get("lat"), shop.get("lon")));
        item.put("smallAvatar", issuer == null ? null : issuer.get("smallAvatar"));
        item.put("issueAvatar", issuer == null ? null : issuer.get("avatar"));
        return item;
    }

    /** Whether the table has a row of this appointment and user. */
    private static boolean has(Store store, String table, Map<String, Object> row, Object userId) {
        for (Map<String, Object> link : store.where(table, "appointmentId", row.get("id"))) {
            if (same(link.get("userId"), userId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && number(a) == number(b);
    }

    private static long number(Object value) {
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
