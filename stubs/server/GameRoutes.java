// Part of the stand-in server (see StandInServer): the paths of the games (appointments) pages.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Games paths under app/appointmentBall/, the coach pick (app/user/chooseTeacher) and the coach
 * order (app/order/appointmentCoach/create). Seed: seed-games.json (users 61, a coach, and 62, a
 * player with an open appointment; both log in with "123456"; seeded appointments are made at the
 * server's start, for inHours hours after the coming full hour).
 * <p>
 * Table "appointments": id, issueUserId, issueType (1 open to coaches nearby, 2 sent to one user,
 * acceptUserId), status, type (ball type), genderRequirement, shopId, price, appointmentTime (ms),
 * duration (hours), createTime (ms). Status: 1 open, 2 answered by coaches, 3 coach chosen or
 * request agreed, 4 cancelled, 5 expired ({@link #EXPIRE_MINUTES} after creation with no coach
 * chosen), 6 sent to one user and waiting for the answer, 7 refused by that user.
 * Table "appointAccepts": appointmentId, userId (a coach who answered an open appointment).
 * Coach orders are rows of "orders" (see GroundRoutes, which pays them) of type
 * {@link #ORDER_COACH}: userId, teachUserId, appointmentId, ballType, shopId, appointmentTime,
 * duration, price, pay, orderNum, status 1 unpaid. The personal list and agreeing to a sent
 * appointment are MessageRoutes' paths on the same table; the submit token of a refusal is
 * GroundRoutes'.
 */
final class GameRoutes {

    /** Minutes an open appointment waits for a coach to be chosen. */
    static final int EXPIRE_MINUTES = 30;
    /** Order type of a coach order. */
    static final int ORDER_COACH = 2;
    /** Percent of the price a coach gets. */
    static final int COMMISSION_RATE = 90;

    private GameRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-games.json");
        long hour = (System.currentTimeMillis() / 3600000L + 1) * 3600000L;
        for (Map<String, Object> row : store.table("appointments")) {
            if (row.containsKey("inHours") && row.get("createTime") == null) {
                row.put("createTime", System.currentTimeMillis());
                row.put("appointmentTime", hour + num(row.get("inHours")) * 3600000L);
            }
        }

        // The caller's open appointment that still waits for a coach, or no data.
        server.route("app/appointmentBall/waitting", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                expire(store);
                Map<String, Object> waiting = null;
                for (Map<String, Object> row : store.where("appointments", "issueUserId", user.get("id"))) {
                    if (num(row.get("issueType")) == 1 && (num(row.get("status")) == 1 || num(row.get("status")) == 2)) {
                        waiting = row;
                    }
                }
                if (waiting == null) {
                    return null;
                }
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("appointmentId", num(waiting.get("id")));
                for (String name : new String[] {"status", "type", "genderRequirement", "price", "duration",
                        "appointmentTime", "createTime", "shopId"}) {
                    data.put(name, waiting.get(name));
                }
                data.put("serverDate", System.currentTimeMillis());
                data.put("appointmentBallExpireTime", EXPIRE_MINUTES);
                data.put("shopName", shopName(store, waiting.get("shopId")));
                return data;
            }
        });
        // Open appointments of other users, newest first; pageIndex is the first row's offset.
        server.route("app/appointmentBall/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                expire(store);
                List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.table("appointments")) {
                    if (num(row.get("issueType")) == 1 && num(row.get("status")) != 4
                            && !same(row.get("issueUserId"), user.get("id"))) {
                        rows.add(0, row);
                    }
                }
                List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : page(rows, call)) {
                    data.add(listModel(store, row, user, call));
                }
                return data;
            }
        });
        server.route("app/appointmentBall/detail", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                expire(store);
                return listModel(store, appointment(store, call), user, call);
            }
        });
        // A coach answers an open appointment.
        server.route("app/appointmentBall/accept", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                expire(store);
                Map<String, Object> row = appointment(store, call);
                if (num(user.get("type")) != 2 || num(user.get("teacherStatus")) != 2) {
                    throw new StandInServer.Refused(20, "请先申请成为平台陪练");
                }
                if (same(row.get("issueUserId"), user.get("id"))) {
                    throw new StandInServer.Refused(21, "不能接自己的约球");
                }
                if (num(row.get("issueType")) != 1 || (num(row.get("status")) != 1 && num(row.get("status")) != 2)) {
                    throw new StandInServer.Refused(22, "该约球已结束");
                }
                if (accepted(store, row, user.get("id"))) {
                    throw new StandInServer.Refused(23, "您已经抢过该约球了");
                }
                Map<String, Object> accept = new LinkedHashMap<String, Object>();
                accept.put("appointmentId", row.get("id"));
                accept.put("userId", user.get("id"));
                accept.put("createTime", System.currentTimeMillis());
                store.insert("appointAccepts", accept);
                row.put("status", 2);
                return null;
            }
        });
        // The coaches who answered an appointment, with their distance from the sent place.
        server.route("app/appointmentBall/acceptUser/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> row = appointment(store, call);
                List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> accept : store.where("appointAccepts", "appointmentId", row.get("id"))) {
                    Map<String, Object> coach = store.find("users", "id", accept.get("userId"));
                    if (coach == null) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("userId", num(coach.get("id")));
                    for (String name : new String[] {"nickname", "avatar", "gender", "birthday", "type", "price",
                            "ballType"}) {
                        item.put(name, coach.get(name));
                    }
                    item.put("distance", distance(call, coach.get("lat"), coach.get("lon")));
                    item.put("orderNum", store.where("orders", "teachUserId", coach.get("id")).size());
                    data.add(item);
                }
                return data;
            }
        });
        server.route("app/appointmentBall/cancel", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> row = own(store, call);
                int status = (int) num(row.get("status"));
                if (status != 1 && status != 2 && status != 6) {
                    throw new StandInServer.Refused(22, "该约球已结束");
                }
                row.put("status", 4);
                return null;
            }
        });
        // Publishes an open appointment; one may wait at a time.
        server.route("app/appointmentBall/issue", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = issuer(store, call);
                expire(store);
                for (Map<String, Object> row : store.where("appointments", "issueUserId", user.get("id"))) {
                    if (num(row.get("issueType")) == 1 && (num(row.get("status")) == 1 || num(row.get("status")) == 2)) {
                        throw new StandInServer.Refused(24, "您已有一个等待中的约球");
                    }
                }
                Map<String, Object> row = newAppointment(store, call, user, 1);
                row.put("status", 1);
                return created(store.insert("appointments", row));
            }
        });
        // Sends an appointment to one user, who agrees or refuses.
        server.route("app/appointmentBall/issue/friend", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = issuer(store, call);
                Map<String, Object> friend = store.find("users", "id", call.need("acceptUserId"));
                if (friend == null || same(friend.get("id"), user.get("id"))) {
                    throw new StandInServer.Refused(25, "约球对象不存在");
                }
                Map<String, Object> row = newAppointment(store, call, user, 2);
                row.put("acceptUserId", num(friend.get("id")));
                row.put("price", call.getInt("price", 0) / call.getInt("duration", 0)); // sent as the total
                row.put("status", 6);
                return created(store.insert("appointments", row));
            }
        });
        server.route("app/appointmentBall/refuse", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> row = answerRequest(store, call);
                GroundRoutes.useSubmitToken(store, AccountRoutes.caller(store, call), call);
                row.put("status", 7);
                return null;
            }
        });
        // The issuer picks one of the coaches who answered.
        server.route("app/user/chooseTeacher", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> row = own(store, call);
                expire(store);
                if (num(row.get("status")) != 2) {
                    throw new StandInServer.Refused(22, "该约球已结束");
                }
                Object coach = call.need("teachUserId");
                if (!accepted(store, row, coach)) {
                    throw new StandInServer.Refused(26, "该陪练没有接单");
                }
                row.put("acceptUserId", num(coach));
                row.put("status", 3);
                return null;
            }
        });
        // An unpaid order for the coach of one of the caller's appointments: the coach's price
        // times the hours.
        server.route("app/order/appointmentCoach/create", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> row = store.find("appointments", "id", call.need("targetId"));
                if (row == null || !same(row.get("issueUserId"), user.get("id"))) {
                    throw new StandInServer.Refused(27, "约球不存在");
                }
                Map<String, Object> coach = store.find("users", "id", call.need("teachUserId"));
                if (coach == null || !same(row.get("acceptUserId"), coach.get("id"))) {
                    throw new StandInServer.Refused(26, "该陪练没有接单");
                }
                Map<String, Object> order = null;
                for (Map<String, Object> made : store.where("orders", "appointmentId", row.get("id"))) {
                    if (num(made.get("type")) == ORDER_COACH) {
                        order = made;
                    }
                }
                if (order == null) {
                    long price = num(coach.get("price")) * num(row.get("duration"));
                    order = new LinkedHashMap<String, Object>();
                    order.put("type", ORDER_COACH);
                    order.put("userId", String.valueOf(user.get("id")));
                    order.put("teachUserId", String.valueOf(coach.get("id")));
                    order.put("appointmentId", row.get("id"));
                    order.put("ballType", row.get("type"));
                    order.put("shopId", row.get("shopId"));
                    order.put("appointmentTime", row.get("appointmentTime"));
                    order.put("duration", row.get("duration"));
                    order.put("price", price);
                    order.put("pay", price);
                    order.put("status", GroundRoutes.STATUS_UNPAID);
                    order.put("source", call.getInt("source", 1));
                    order.put("createTime", System.currentTimeMillis());
                    store.insert("orders", order);
                    order.put("orderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(
                            new java.util.Date((Long) order.get("createTime"))) + order.get("id"));
                }
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("orderId", num(order.get("id")));
                data.put("orderNum", order.get("orderNum"));
                return data;
            }
        });
    }

    /** Open appointments whose time to choose a coach ran out become expired (5). */
    private static void expire(Store store) {
        long limit = System.currentTimeMillis() - EXPIRE_MINUTES * 60000L;
        for (Map<String, Object> row : store.table("appointments")) {
            int status = (int) num(row.get("status"));
            if (num(row.get("issueType")) == 1 && (status == 1 || status == 2) && num(row.get("createTime")) < limit) {
                row.put("status", 5);
            }
        }
    }

    private static Map<String, Object> appointment(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> row = store.find("appointments", "id", call.need("appointmentId"));
        if (row == null) {
            throw new StandInServer.Refused(27, "约球不存在");
        }
        return row;
    }

    /** The sent appointment when the caller issued it. */
    private static Map<String, Object> own(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> user = AccountRoutes.caller(store, call);
        Map<String, Object> row = appointment(store, call);
        if (!same(row.get("issueUserId"), user.get("id"))) {
            throw new StandInServer.Refused(27, "约球不存在");
        }
        return row;
    }

    /** The sent appointment when it was sent to the caller and still waits for the answer. */
    private static Map<String, Object> answerRequest(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> user = AccountRoutes.caller(store, call);
        Map<String, Object> row = appointment(store, call);
        if (num(row.get("issueType")) != 2 || !same(row.get("acceptUserId"), user.get("id"))) {
            throw new StandInServer.Refused(27, "约球不存在");
        }
        if (num(row.get("status")) != 6) {
            throw new StandInServer.Refused(22, "该约球已结束");
        }
        return row;
    }

    /** The caller, who must be the sent issueUserId. */
    private static Map<String, Object> issuer(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> user = AccountRoutes.caller(store, call);
        if (!same(call.need("issueUserId"), user.get("id"))) {
            throw new StandInServer.Refused(AccountRoutes.SESSION_LOST, "登录已失效，请重新登录");
        }
        return user;
    }

    /** A new appointment row from the sent fields: a known ground, a time to come, whole hours. */
    private static Map<String, Object> newAppointment(Store store, StandInServer.Call call, Map<String, Object> user,
            int issueType) throws StandInServer.Refused {
        if (store.find("shops", "id", call.need("shopId")) == null) {
            throw new StandInServer.Refused(29, "请选择场馆");
        }
        long time;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(call.need("appointmentTime")).getTime();
        } catch (ParseException e) {
            throw new StandInServer.Refused(30, "时间格式不正确");
        }
        if (time < System.currentTimeMillis()) {
            throw new StandInServer.Refused(31, "不能选择过去的时间");
        }
        int duration = call.getInt("duration", 0);
        if (duration < 1) {
            throw new StandInServer.Refused(32, "请选择时长");
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("issueUserId", num(user.get("id")));
        row.put("issueType", issueType);
        row.put("acceptUserId", 0);
        row.put("type", call.getInt("type", 1));
        row.put("genderRequirement", call.getInt("genderRequirement", 0));
        row.put("shopId", num(call.get("shopId")));
        row.put("price", call.getInt("price", 0));
        row.put("appointmentTime", time);
        row.put("duration", duration);
        row.put("createTime", System.currentTimeMillis());
        return row;
    }

    private static Map<String, Object> created(Map<String, Object> row) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("appointmentId", num(row.get("id")));
        return data;
    }

    /** An appointment in the shape of GetAppointmentListModel, seen by the user. */
    private static Map<String, Object> listModel(Store store, Map<String, Object> row, Map<String, Object> user,
            StandInServer.Call call) {
        Map<String, Object> issuer = store.find("users", "id", row.get("issueUserId"));
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("appointmentId", num(row.get("id")));
        item.put("issueUserId", num(row.get("issueUserId")));
        item.put("issueNickname", issuer == null ? null : issuer.get("nickname"));
        item.put("issueAvatar", issuer == null ? null : issuer.get("avatar"));
        item.put("smallAvatar", issuer == null ? null : issuer.get("smallAvatar"));
        for (String name : new String[] {"type", "status", "shopId", "appointmentTime", "duration"}) {
            item.put(name, row.get(name));
        }
        item.put("price", num(row.get("price")));
        // 1: the user may still answer it; 2: the user answered it.
        item.put("acceptStatus", accepted(store, row, user.get("id")) ? 2 : 1);
        item.put("acceptUserId", num(row.get("acceptUserId")));
        item.put("shopName", shopName(store, row.get("shopId")));
        item.put("commissionRate", COMMISSION_RATE);
        item.put("distance", shopDistance(store, call, row.get("shopId")));
        return item;
    }

    private static boolean accepted(Store store, Map<String, Object> row, Object userId) {
        for (Map<String, Object> accept : store.where("appointAccepts", "appointmentId", row.get("id"))) {
            if (same(accept.get("userId"), userId)) {
                return true;
            }
        }
        return false;
    }

    private static String shopName(Store store, Object shopId) {
        Map<String, Object> shop = store.find("shops", "id", shopId);
        return shop == null ? null : (String) shop.get("name");
    }

    private static long shopDistance(Store store, StandInServer.Call call, Object shopId) {
        Map<String, Object> shop = store.find("shops", "id", shopId);
        return shop == null ? 0 : distance(call, shop.get("lat"), shop.get("lon"));
    }

    /** Metres from the sent lat/lon to the place (0 where a coordinate is missing). */
    static long distance(StandInServer.Call call, Object lat, Object lon) {
        double lat1 = Math.toRadians(call.getDouble("lat", 0));
        double lon1 = Math.toRadians(call.getDouble("lon", 0));
        double lat2 = Math.toRadians(number(lat));
        double lon2 = Math.toRadians(number(lon));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return Math.round(6371000 * 2 * Math.asin(Math.sqrt(a)));
    }

    /** The rows from the pageIndex offset, at most pageSize of them (30 when not sent). */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StandInServer.Call call) {
        int from = Math.max(0, call.getInt("pageIndex", 0));
        int size = Math.max(0, call.getInt("pageSize", 30));
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(num(a)).equals(String.valueOf(num(b)));
    }

    private static double number(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long num(Object value) {
        return (long) number(value);
    }
}
