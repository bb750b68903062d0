// Part of the stand-in server (see StandInServer): the paths that the grounds pages call (find, look
// at, book and pay).
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Grounds paths, from seed-grounds.json and what is sent. Tables: "shops" (id, name, shopType 1
 * billiards, 2 badminton, 3 tennis, 4 table tennis, address, phone, price text, openTime, closeTime,
 * img, imgs, lat, lon, star, discount in percent (100: none), tag), "shopTables" (shopId, tableId,
 * rowId, name, hours fromHour up to toHour, price and weekendPrice per hour), "shopComments"
 * (targetId = shop id, userId, content, star, isAnonymity 1 anonymous, createTime ms), "ads" (type
 * 1 banner, 2 grid, name, imgUrl, adUrl), "orders" (also GameRoutes' coach orders, type 2; a ground
 * booking is type 1: shopId, tableId, rowId, tableName, bookingDay, bookingDate ms, bookingTime,
 * startHour, duration, price, pay, payType; status 1 unpaid, 3 paid and not yet used, 4 cancelled,
 * 5 completed, as the order pages read them, see OrderRoutes),
 * "submitTokens" (userId, submitToken, used) and "discountPays" (userId, pay). Lists are paged by
 * row offset: pageIndex is the index of the first row (the pages ask for more from their list's
 * size).
 */
final class GroundRoutes {

    static final int ORDER_GROUND = 1;
    static final int STATUS_UNPAID = 1;
    static final int STATUS_PAID = 3;
    static final int STATUS_CANCELLED = 4;
    /** Days that can be booked, today first. */
    static final int BOOKING_DAYS = 7;

    private GroundRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-grounds.json");

        server.route("app/base/ad/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) {
                List<Map<String, Object>> ads = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> ad : store.where("ads", "type", call.getInt("type", 1))) {
                    ads.add(pick(ad, "name", "imgUrl", "adUrl"));
                }
                return page(ads, call);
            }
        });
        server.route("app/shop/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) {
                return page(nearest(store, call, null), call);
            }
        });
        server.route("app/shop/search", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                return page(nearest(store, call, call.need("keyword").trim().toLowerCase(Locale.ROOT)), call);
            }
        });
        server.route("app/shop/detail", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> shop = shop(store, call.need("shopId"));
                Map<String, Object> data = pick(shop, "name", "address", "phone", "price", "openTime", "closeTime",
                        "img", "imgs", "lat", "lon", "tag");
                data.put("shopId", Integer.valueOf(String.valueOf(shop.get("id"))));
                data.put("userDiscount", shop.get("discount") == null ? 100 : shop.get("discount"));
                List<Map<String, Object>> comments = comments(store, shop.get("id"));
                Map<String, Object> commentList = new LinkedHashMap<String, Object>();
                commentList.put("total", comments.size());
                commentList.put("data", comments.subList(0, Math.min(10, comments.size())));
                data.put("commentList", commentList);
                return data;
            }
        });
        server.route("app/shop/comment/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                return page(comments(store, shop(store, call.need("targetId")).get("id")), call);
            }
        });
        server.route("app/shop/comment/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> shop = shop(store, call.need("targetId"));
                double star = call.getDouble("star", 0);
                String content = call.get("content");
                if (star <= 0 || star > 5) {
                    throw new StandInServer.Refused(2, "评分须在1到5星之间");
                }
                if (content == null || content.trim().isEmpty()) {
                    throw new StandInServer.Refused(2, "评论内容不能为空");
                }
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("targetId", String.valueOf(shop.get("id")));
                row.put("userId", String.valueOf(user.get("id")));
                row.put("content", content);
                row.put("star", star);
                row.put("isAnonymity", call.getInt("isAnonymity", 2));
                row.put("createTime", System.currentTimeMillis());
                store.insert("shopComments", row);
                return null;
            }
        });
        server.route("app/shop/table/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> shop = shop(store, call.need("shopId"));
                Calendar day = bookableDay(call.need("date"));
                List<Map<String, Object>> tables = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> table : store.where("shopTables", "shopId", shop.get("id"))) {
                    Map<String, Object> item = pick(table, "tableId", "rowId", "name");
                    List<Map<String, Object>> hours = new ArrayList<Map<String, Object>>();
                    for (int hour = (int) number(table.get("fromHour")); hour < number(table.get("toHour")); hour++) {
                        Map<String, Object> slot = new LinkedHashMap<String, Object>();
                        slot.put("hourType", hour);
                        slot.put("price", hourPrice(table, day));
                        hours.add(slot);
                    }
                    item.put("hourPrices", hours);
                    tables.add(item);
                }
                return tables;
            }
        });
        server.route("app/order/shop/create", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> shop = shop(store, call.need("shopId"));
                Map<String, Object> table = null;
                for (Map<String, Object> row : store.where("shopTables", "shopId", shop.get("id"))) {
                    if (call.need("tableId").equals(String.valueOf(row.get("tableId")))
                            && call.need("rowId").equals(String.valueOf(row.get("rowId")))) {
                        table = row;
                    }
                }
                if (table == null) {
                    throw new StandInServer.Refused(1, "没有这个球台");
                }
                String date = call.need("bookingDate");
                Calendar day = bookableDay(date);
                int start = call.getInt("startHour", -1);
                int duration = call.getInt("duration", 0);
                if (duration < 1 || start < number(table.get("fromHour")) || start + duration > number(table.get("toHour"))) {
                    throw new StandInServer.Refused(1, "所选时间不在营业时间内");
                }
                for (Map<String, Object> order : store.where("orders", "shopId", shop.get("id"))) {
                    if (number(order.get("type")) == ORDER_GROUND && number(order.get("status")) != STATUS_CANCELLED
                            && String.valueOf(table.get("tableId")).equals(String.valueOf(order.get("tableId")))
                            && date.equals(order.get("bookingDay"))
                            && start < number(order.get("startHour")) + number(order.get("duration"))
                            && number(order.get("startHour")) < start + duration) {
                        throw new StandInServer.Refused(1, "亲~ 所选时间已被预订，请重新选择哦！");
                    }
                }
                // The price comes from the booked slots, not from the price the page sends.
                long price = (long) duration * hourPrice(table, day);
                Map<String, Object> order = new LinkedHashMap<String, Object>();
                order.put("type", ORDER_GROUND);
                order.put("status", STATUS_UNPAID);
                order.put("userId", String.valueOf(user.get("id")));
                order.put("shopId", String.valueOf(shop.get("id")));
                order.put("shopName", shop.get("name"));
                order.put("shopType", shop.get("shopType"));
                order.put("shopAddress", shop.get("address"));
                order.put("shopImg", shop.get("img"));
                order.put("tableId", table.get("tableId"));
                order.put("rowId", table.get("rowId"));
                order.put("tableName", table.get("name"));
                order.put("bookingDay", date);
                order.put("bookingDate", day.getTimeInMillis());
                order.put("bookingTime", start + ":00-" + (start + duration) + ":00");
                order.put("startHour", start);
                order.put("duration", duration);
                order.put("price", price);
                order.put("pay", price * (shop.get("discount") == null ? 100 : number(shop.get("discount"))) / 100);
                order.put("createTime", System.currentTimeMillis());
                store.insert("orders", order);
                order.put("orderNum", "G" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(day.getTime())
                        + order.get("id"));
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("orderId", Integer.valueOf(String.valueOf(order.get("id"))));
                data.put("orderNum", order.get("orderNum"));
                return data;
            }
        });
        server.route("app/order/shop/detail", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> order = ownOrder(store, call);
                Map<String, Object> data = pick(order, "status", "shopName", "shopType", "price", "pay", "bookingDate",
                        "bookingTime", "createTime", "orderNum", "duration");
                data.put("shopId", Integer.valueOf(String.valueOf(order.get("shopId"))));
                data.put("img", order.get("shopImg"));
                return data;
            }
        });
        server.route("app/order/paySuccess", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> order = ownOrder(store, call);
                if (number(order.get("status")) != STATUS_UNPAID) {
                    throw new StandInServer.Refused(1, "订单已支付");
                }
                order.put("status", STATUS_PAID);
                order.put("payType", call.getInt("payType", 0));
                order.put("payTime", System.currentTimeMillis());
                return null;
            }
        });
        server.route("app/base/submitToken", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> token = new LinkedHashMap<String, Object>();
                token.put("userId", String.valueOf(AccountRoutes.caller(store, call).get("id")));
                token.put("submitToken", UUID.randomUUID().toString().replace("-", ""));
                token.put("used", false);
                store.insert("submitTokens", token);
                return pick(token, "submitToken");
            }
        });
        server.route("app/user/discountBuy", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                useSubmitToken(store, user, call);
                double pay = call.getDouble("pay", -1);
                if (pay <= 0) {
                    throw new StandInServer.Refused(1, "金额不正确");
                }
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("userId", String.valueOf(user.get("id")));
                row.put("pay", pay);
                row.put("createTime", System.currentTimeMillis());
                store.insert("discountPays", row);
                return null;
            }
        });
    }

    /** The comments on a shop, newest first; an anonymous one (isAnonymity 1) goes without its writer. */
    private static List<Map<String, Object>> comments(Store store, Object shopId) {
        List<Map<String, Object>> comments = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> comment : store.where("shopComments", "targetId", shopId)) {
            Map<String, Object> writer = store.find("users", "id", comment.get("userId"));
            boolean named = number(comment.get("isAnonymity")) != 1 && writer != null;
            Map<String, Object> item = pick(comment, "content", "star", "createTime");
            item.put("nickname", named ? writer.get("nickname") : null);
            item.put("avatar", named ? writer.get("avatar") : null);
            comments.add(item);
        }
        Collections.sort(comments, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(number(b.get("createTime")), number(a.get("createTime")));
            }
        });
        return comments;
    }

    /** Uses up the sent submit token, which must be one given to this user and not used before. */
    static void useSubmitToken(Store store, Map<String, Object> user, StandInServer.Call call)
            throws StandInServer.Refused {
        Map<String, Object> token = store.find("submitTokens", "submitToken", call.need("submitToken"));
        if (token == null || Boolean.TRUE.equals(token.get("used"))
                || !String.valueOf(user.get("id")).equals(token.get("userId"))) {
            throw new StandInServer.Refused(1, "请勿重复提交");
        }
        token.put("used", true);
    }

    /** The caller's own order named by orderId. */
    private static Map<String, Object> ownOrder(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> user = AccountRoutes.caller(store, call);
        Map<String, Object> order = store.find("orders", "id", call.need("orderId"));
        if (order == null || !String.valueOf(user.get("id")).equals(String.valueOf(order.get("userId")))) {
            throw new StandInServer.Refused(1, "订单不存在");
        }
        return order;
    }

    private static Map<String, Object> shop(Store store, String id) throws StandInServer.Refused {
        Map<String, Object> shop = store.find("shops", "id", id);
        if (shop == null) {
            throw new StandInServer.Refused(1, "场馆不存在");
        }
        return shop;
    }

    /** Grounds of the sent shopType (0: every type) matching the keyword, nearest to lat/lon first. */
    private static List<Map<String, Object>> nearest(Store store, StandInServer.Call call, String keyword) {
        int type = call.getInt("shopType", 0);
        double lat = call.getDouble("lat", 0);
        double lon = call.getDouble("lon", 0);
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> shop : store.table("shops")) {
            if (shop.get("shopType") == null || (type != 0 && type != number(shop.get("shopType")))) {
                continue;
            }
            String text = (shop.get("name") + " " + shop.get("address")).toLowerCase(Locale.ROOT);
            if (keyword != null && !text.contains(keyword)) {
                continue;
            }
            Map<String, Object> item = pick(shop, "name", "address", "img", "star", "tag");
            item.put("shopId", Integer.valueOf(String.valueOf(shop.get("id"))));
            item.put("distance", (int) Math.round(metres(lat, lon, decimal(shop.get("lat")), decimal(shop.get("lon")))));
            found.add(item);
        }
        Collections.sort(found, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(number(a.get("distance")), number(b.get("distance")));
            }
        });
        return found;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The rows from pageIndex (a row offset), at most pageSize of them. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StandInServer.Call call) {
        int from = Math.max(0, Math.min(call.getInt("pageIndex", 0), rows.size()));
        int size = call.getInt("pageSize", 30);
        return new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + Math.max(0, size))));
    }

    /** The day of a yyyy-MM-dd date, refused unless it is one of the bookable days. */
    private static Calendar bookableDay(String date) throws StandInServer.Refused {
        Calendar day = Calendar.getInstance();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            format.setLenient(false);
            day.setTime(format.parse(date));
        } catch (ParseException e) {
            throw new StandInServer.Refused(1, "日期不正确");
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar last = (Calendar) today.clone();
        last.add(Calendar.DAY_OF_MONTH, BOOKING_DAYS - 1);
        if (day.before(today) || day.after(last)) {
            throw new StandInServer.Refused(1, "只能预订七天内的场地");
        }
        return day;
    }

    /** A table's price for one hour of the day: the weekend price on Saturday and Sunday. */
    private static long hourPrice(Map<String, Object> table, Calendar day) {
        int weekDay = day.get(Calendar.DAY_OF_WEEK);
        boolean weekend = weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
        Object price = weekend && table.get("weekendPrice") != null ? table.get("weekendPrice") : table.get("price");
        return number(price);
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... names) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        for (String name : names) {
            item.put(name, row.get(name));
        }
        return item;
    }

    private static double decimal(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long number(Object value) {
        return (long) decimal(value);
    }
}
