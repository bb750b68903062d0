// Part of the stand-in server (see StandInServer): the paths of the order pages (my orders, an
// order's detail, cancel and complete) and of becoming and working as a coach.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Order paths on the shared "orders" table: ground bookings (type 1, made and paid by
 * GroundRoutes) and coach orders (type 2, made by GameRoutes). Status as the order pages read
 * it: 1 unpaid, 3 paid and not yet used, 4 cancelled, 5 completed, 7 going on. A paid order whose
 * booked time has ended is completed. The order center's filters: 1 pending (1, 3, 7), 2
 * completed, 3 cancelled; lists are paged by row offset (pageIndex is the first row).
 * <p>
 * Coach paths: an application (app/user/teacher/apply) is kept in "teacherApplies" (userId,
 * realName, idNum, idNumImg URL, ballType, price, createTime) and sets the user's teacherStatus
 * to 1 (being checked); a coach (teacherStatus 2) sets the sports and price of the "users" row and
 * whether bookings are accepted (acceptType 1 yes, 2 no). Seed: seed-orders.json (user 81, a
 * coach, phone 13800000081, password "123456").
 */
final class OrderRoutes {

    static final int ORDER_GROUND = GroundRoutes.ORDER_GROUND;
    static final int ORDER_COACH = GameRoutes.ORDER_COACH;
    static final int STATUS_UNPAID = GroundRoutes.STATUS_UNPAID;
    static final int STATUS_PAID = GroundRoutes.STATUS_PAID;
    static final int STATUS_CANCELLED = GroundRoutes.STATUS_CANCELLED;
    static final int STATUS_COMPLETED = 5;
    static final int STATUS_GOING_ON = 7;
    /** Teacher status of a user whose application is being checked, and of a coach. */
    static final int TEACHER_APPLYING = 1;
    static final int TEACHER = 2;
    static final long HOUR = 3600000L;

    private OrderRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-orders.json");

        server.route("app/order/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                complete(store);
                List<Integer> wanted;
                switch (call.getInt("status", 1)) {
                    case 2:
                        wanted = Arrays.asList(STATUS_COMPLETED);
                        break;
                    case 3:
                        wanted = Arrays.asList(STATUS_CANCELLED);
                        break;
                    default:
                        wanted = Arrays.asList(STATUS_UNPAID, STATUS_PAID, STATUS_GOING_ON);
                }
                List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> order : store.where("orders", "userId", user.get("id"))) {
                    if (wanted.contains((int) num(order.get("status")))) {
                        found.add(order);
                    }
                }
                Collections.sort(found, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        int newer = Long.compare(num(b.get("createTime")), num(a.get("createTime")));
                        return newer != 0 ? newer : Long.compare(num(b.get("id")), num(a.get("id")));
                    }
                });
                int from = Math.max(0, Math.min(call.getInt("pageIndex", 0), found.size()));
                int to = Math.min(found.size(), from + Math.max(0, call.getInt("pageSize", 30)));
                List<Map<String, Object>> page = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> order : found.subList(from, to)) {
                    page.add(listItem(store, order));
                }
                return page;
            }
        });
        // The mark on my page's order entry: how many of the caller's orders wait to be paid.
        server.route("app/order/cornerMark", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                int count = 0;
                for (Map<String, Object> order : store.where("orders", "userId", user.get("id"))) {
                    if (num(order.get("status")) == STATUS_UNPAID) {
                        count++;
                    }
                }
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("count", count);
                return data;
            }
        });
        // A coach order in the shape of AppointOrderDetailModel.
        server.route("app/order/appointmentBall/detail", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                complete(store);
                Map<String, Object> order = ownOrder(store, call);
                if (num(order.get("type")) != ORDER_COACH) {
                    throw new StandInServer.Refused(1, "订单不存在");
                }
                Map<String, Object> coach = store.find("users", "id", order.get("teachUserId"));
                Map<String, Object> shop = store.find("shops", "id", order.get("shopId"));
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                for (String name : new String[] {"status", "price", "pay", "ballType", "appointmentTime", "createTime",
                        "orderNum", "duration"}) {
                    data.put(name, order.get(name));
                }
                data.put("shopName", shop == null ? null : shop.get("name"));
                data.put("appointmentId", num(order.get("appointmentId")));
                data.put("teachUserId", num(order.get("teachUserId")));
                data.put("teachUserName", coach == null ? null : coach.get("nickname"));
                data.put("teachUserImg", coach == null ? null : coach.get("avatar"));
                data.put("shopId", num(order.get("shopId")));
                return data;
            }
        });
        // Only an order not yet paid can be cancelled.
        server.route("app/order/cancel", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> order = ownOrder(store, call);
                if (num(order.get("status")) != STATUS_UNPAID) {
                    throw new StandInServer.Refused(1, "该订单不能取消");
                }
                order.put("status", STATUS_CANCELLED);
                order.put("cancelTime", System.currentTimeMillis());
                return null;
            }
        });
        // The user says a paid order has been used: it is completed (with a fresh submit token).
        server.route("app/order/finish", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> order = ownOrder(store, call);
                GroundRoutes.useSubmitToken(store, AccountRoutes.caller(store, call), call);
                long status = num(order.get("status"));
                if (status != STATUS_PAID && status != STATUS_GOING_ON) {
                    throw new StandInServer.Refused(1, "该订单不能完成");
                }
                order.put("status", STATUS_COMPLETED);
                order.put("finishTime", System.currentTimeMillis());
                return null;
            }
        });
        server.route("app/user/teacher/apply", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                if (num(user.get("teacherStatus")) == TEACHER_APPLYING) {
                    throw new StandInServer.Refused(2, "申请正在审核中");
                }
                if (num(user.get("teacherStatus")) == TEACHER) {
                    throw new StandInServer.Refused(2, "您已经是球星了");
                }
                String image = call.need("idNumImgFile");
                if (store.find("uploads", "imgUrl", image) == null) {
                    throw new StandInServer.Refused(5, "图片上传失败");
                }
                List<Integer> sports = sports(call.need("ballType").replaceAll("[\\[\\]\\s]", ""));
                long price = price(call);
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("userId", String.valueOf(user.get("id")));
                row.put("realName", call.need("realName"));
                row.put("idNum", call.need("idNum"));
                row.put("idNumImg", image);
                row.put("ballType", sports);
                row.put("price", price);
                row.put("createTime", System.currentTimeMillis());
                store.insert("teacherApplies", row);
                user.put("teacherStatus", TEACHER_APPLYING);
                return null;
            }
        });
        // A coach's sports ("1,3") and price per hour.
        server.route("app/user/teacher/modify", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> coach = coach(store, call);
                List<Integer> sports = sports(call.need("ballType"));
                coach.put("price", price(call));
                coach.put("ballType", sports);
                return null;
            }
        });
        server.route("app/user/teacher/modify/acceptType", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> coach = coach(store, call);
                int acceptType = call.getInt("acceptType", 0);
                if (acceptType != 1 && acceptType != 2) {
                    throw new StandInServer.Refused(1, "参数错误");
                }
                coach.put("acceptType", acceptType);
                return null;
            }
        });
    }

    /** Paid orders whose booked time has ended become completed. */
    static void complete(Store store) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> order : store.table("orders")) {
            if (num(order.get("status")) == STATUS_PAID && end(order) < now) {
                order.put("status", STATUS_COMPLETED);
            }
        }
    }

    /** When the booked time ends: a ground booking's last hour on its day, a coach's hours. */
    private static long end(Map<String, Object> order) {
        if (num(order.get("type")) == ORDER_GROUND) {
            return num(order.get("bookingDate")) + (num(order.get("startHour")) + num(order.get("duration"))) * HOUR;
        }
        return num(order.get("appointmentTime")) + num(order.get("duration")) * HOUR;
    }

    /** An order in the shape of OrderCenterModel. */
    private static Map<String, Object> listItem(Store store, Map<String, Object> order) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("orderId", num(order.get("id")));
        item.put("userId", num(order.get("userId")));
        for (String name : new String[] {"type", "status", "price", "pay"}) {
            item.put(name, order.get(name));
        }
        if (num(order.get("type")) == ORDER_GROUND) {
            item.put("shopId", num(order.get("shopId")));
            for (String name : new String[] {"shopName", "shopType", "shopAddress", "shopImg", "tableName",
                    "bookingDate", "bookingTime"}) {
                item.put(name, order.get(name));
            }
            return item;
        }
        Map<String, Object> coach = store.find("users", "id", order.get("teachUserId"));
        Map<String, Object> shop = store.find("shops", "id", order.get("shopId"));
        long start = num(order.get("appointmentTime"));
        SimpleDateFormat hour = new SimpleDateFormat("HH:mm");
        item.put("teachUserId", num(order.get("teachUserId")));
        item.put("appointmentId", num(order.get("appointmentId")));
        item.put("ballType", order.get("ballType"));
        item.put("teachUserName", coach == null ? null : coach.get("nickname"));
        item.put("teachUserImg", coach == null ? null : coach.get("avatar"));
        item.put("smallAvatar", coach == null ? null : coach.get("smallAvatar"));
        item.put("appointmentBallShopId", num(order.get("shopId")));
        item.put("appointmentBallShopName", shop == null ? null : shop.get("name"));
        item.put("appointmentBallShopAddress", shop == null ? null : shop.get("address"));
        item.put("bookingDate", start);
        item.put("bookingTime", hour.format(new Date(start)) + "-"
                + hour.format(new Date(start + num(order.get("duration")) * HOUR)));
        return item;
    }

    /** The caller's own order named by orderId. */
    private static Map<String, Object> ownOrder(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> user = AccountRoutes.caller(store, call);
        Map<String, Object> order = store.find("orders", "id", call.need("orderId"));
        if (order == null || num(order.get("userId")) != num(user.get("id"))) {
            throw new StandInServer.Refused(1, "订单不存在");
        }
        return order;
    }

    /** The caller, who must be a coach. */
    private static Map<String, Object> coach(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> user = AccountRoutes.caller(store, call);
        if (num(user.get("teacherStatus")) != TEACHER) {
            throw new StandInServer.Refused(2, "您还不是球星");
        }
        return user;
    }

    /** Sport codes from "1,3": at least one, each a known sport (1 to 4). */
    private static List<Integer> sports(String text) throws StandInServer.Refused {
        List<Integer> sports = new ArrayList<Integer>();
        for (String part : text.split(",")) {
            int sport = (int) num(part.trim());
            if (sport < 1 || sport > 4) {
                throw new StandInServer.Refused(2, "请选择陪练项目");
            }
            if (!sports.contains(sport)) {
                sports.add(sport);
            }
        }
        return sports;
    }

    private static long price(StandInServer.Call call) throws StandInServer.Refused {
        long price = (long) call.getDouble("price", 0);
        if (price <= 0) {
            throw new StandInServer.Refused(2, "请选择陪练价格");
        }
        return price;
    }

    private static long num(Object value) {
        try {
            return value == null ? 0 : (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
