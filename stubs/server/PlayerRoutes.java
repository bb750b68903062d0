// Part of the stand-in server (see StandInServer): the paths that the players pages call.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Players paths: nearby players with filters, a player's page, follow and unfollow, blacklist,
 * reports, comments on a player (and on a ground: the same comment pages serve both), my friends /
 * follows / fans and deleting my photos.
 * <p>
 * Tables: the shared "users", "follows" (userId follows friendId; friends follow each other),
 * "userImgs" (userId, imgId, imgUrl), "userShops", "shops" and "blacklists" (userId,
 * blacklistUserId; the mine paths list it); its own "userComments" (userId, targetId, content, star,
 * isAnonymity, createTime) and "reports" (userId, reportedUserId, reason, createTime). A player's
 * newest post comes from the posts paths' "posts" (id, userId, content, imgUrls, lat, lon,
 * createTime); orders taken are the "orders" rows with the coach as teachUserId; ground comments
 * are the grounds paths' "shopComments".
 * <p>
 * Lists page by offset: pageIndex is the number of rows the app already has. seed-players.json
 * gives users an "onlineMinutesAgo", turned into lastOnLineTime when the server starts.
 */
final class PlayerRoutes {

    /** Newest first, by createTime. */
    private static final Comparator<Map<String, Object>> NEWEST = new Comparator<Map<String, Object>>() {
        @Override
        public int compare(Map<String, Object> a, Map<String, Object> b) {
            return Long.compare(number(b.get("createTime")), number(a.get("createTime")));
        }
    };

    private PlayerRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-players.json");
        long now = System.currentTimeMillis();
        for (Map<String, Object> user : store.table("users")) {
            Object ago = user.remove("onlineMinutesAgo");
            if (ago != null) {
                user.put("lastOnLineTime", now - number(ago) * 60000L);
            }
        }

        // Nearby players, nearest first; gender, type (1 player, 2 coach) and lastOnLineTime
        // (minutes) narrow it, 0 meaning any. The caller and users on its blacklist are left out.
        server.route("app/user/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> me = AccountRoutes.caller(store, call);
                int gender = call.getInt("gender", 0);
                int type = call.getInt("type", 0);
                int minutes = call.getInt("lastOnLineTime", 0);
                long since = System.currentTimeMillis() - minutes * 60000L;
                List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> user : store.table("users")) {
                    if (same(user.get("id"), me.get("id")) || blocked(store, me.get("id"), user.get("id"))
                            || (gender != 0 && number(user.get("gender")) != gender)
                            || (type != 0 && number(user.get("type")) != type)
                            || (minutes != 0 && (user.get("lastOnLineTime") == null
                                    || number(user.get("lastOnLineTime")) < since))) {
                        continue;
                    }
                    found.add(player(user, call));
                }
                Collections.sort(found, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        long da = a.get("distance") == null ? Long.MAX_VALUE : number(a.get("distance"));
                        long db = b.get("distance") == null ? Long.MAX_VALUE : number(b.get("distance"));
                        return Long.compare(da, db);
                    }
                });
                return page(found, call);
            }
        });
        // My friends (friendType 1: we follow each other), the users I follow (2) or my fans (3).
        server.route("app/user/friend/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object id = AccountRoutes.caller(store, call).get("id");
                int friendType = call.getInt("friendType", 0);
                List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> user : store.table("users")) {
                    boolean following = follows(store, id, user.get("id"));
                    boolean fan = follows(store, user.get("id"), id);
                    if (friendType == 1 ? following && fan : friendType == 2 ? following : fan) {
                        found.add(player(user, call));
                    }
                }
                return page(found, call);
            }
        });
        // A player's page: userId is the player, friendId the viewer (as the page sends them).
        server.route("app/user/detail", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                AccountRoutes.caller(store, call);
                Map<String, Object> user = user(store, call.need("userId"));
                Map<String, Object> data = player(user, call);
                for (String name : new String[] {"interest", "price", "ballType"}) {
                    data.put(name, user.get(name));
                }
                // The page always shows a distance: an unknown position answers 0.
                if (data.get("distance") == null) {
                    data.put("distance", 0);
                }
                data.put("makeFriend", follows(store, call.get("friendId"), user.get("id")) ? 1 : 0);
                List<Map<String, Object>> imgs = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.where("userImgs", "userId", user.get("id"))) {
                    Map<String, Object> img = new LinkedHashMap<String, Object>();
                    img.put("imgId", row.get("imgId"));
                    img.put("imgUrl", row.get("imgUrl"));
                    imgs.add(img);
                }
                data.put("imgs", imgs);
                Map<String, Object> post = null;
                for (Map<String, Object> row : store.where("posts", "userId", user.get("id"))) {
                    if (post == null || number(row.get("createTime")) >= number(post.get("createTime"))) {
                        post = row;
                    }
                }
                data.put("userState", post == null ? null : userState(post, call));
                return data;
            }
        });
        // The coach's counts on a player's page: orders taken and comments received.
        server.route("app/user/detail/coach", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object id = user(store, call.need("userId")).get("id");
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("orderNum", store.where("orders", "teachUserId", id).size());
                data.put("commentNum", store.where("userComments", "targetId", id).size());
                return data;
            }
        });
        // A user's usual grounds, in the shape of the ground list.
        server.route("app/shop/resort/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                List<Map<String, Object>> shops = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.where("userShops", "userId", call.need("userId"))) {
                    Map<String, Object> shop = store.find("shops", "id", row.get("shopId"));
                    if (shop != null) {
                        Map<String, Object> item = new LinkedHashMap<String, Object>();
                        item.put("shopId", Integer.valueOf(String.valueOf(shop.get("id"))));
                        item.put("name", shop.get("name"));
                        item.put("address", shop.get("address"));
                        shops.add(item);
                    }
                }
                return shops;
            }
        });
        server.route("app/user/friend/follow", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object id = AccountRoutes.caller(store, call).get("id");
                Object friend = user(store, call.need("friendId")).get("id");
                if (same(id, friend)) {
                    throw new StandInServer.Refused(2, "不能关注自己");
                }
                if (!follows(store, id, friend)) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    row.put("userId", String.valueOf(id));
                    row.put("friendId", String.valueOf(friend));
                    store.insert("follows", row);
                }
                return null;
            }
        });
        server.route("app/user/friend/unfollow", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object id = AccountRoutes.caller(store, call).get("id");
                String friend = call.need("friendId");
                for (Map<String, Object> row : store.where("follows", "userId", id)) {
                    if (same(row.get("friendId"), friend)) {
                        store.table("follows").remove(row);
                    }
                }
                return null;
            }
        });
        server.route("app/user/blacklist/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object id = AccountRoutes.caller(store, call).get("id");
                Object other = user(store, call.need("blacklistUserId")).get("id");
                if (same(id, other)) {
                    throw new StandInServer.Refused(2, "不能拉黑自己");
                }
                if (!blocked(store, id, other)) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    row.put("userId", String.valueOf(id));
                    row.put("blacklistUserId", String.valueOf(other));
                    row.put("createTime", System.currentTimeMillis());
                    store.insert("blacklists", row);
                }
                return null;
            }
        });
        server.route("app/user/report", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object id = AccountRoutes.caller(store, call).get("id");
                Object reported = user(store, call.need("reportedUserId")).get("id");
                int reason = call.getInt("reason", 0);
                if (reason < 1 || reason > 5) {
                    throw new StandInServer.Refused(2, "请选择举报原因");
                }
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("userId", String.valueOf(id));
                row.put("reportedUserId", String.valueOf(reported));
                row.put("reason", reason);
                row.put("createTime", System.currentTimeMillis());
                store.insert("reports", row);
                return null;
            }
        });
        // Comments on a player, newest first; an anonymous one carries no name or avatar.
        server.route("app/user/comment/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.where("userComments", "targetId", call.need("targetId"))) {
                    Map<String, Object> author = store.find("users", "id", row.get("userId"));
                    boolean named = number(row.get("isAnonymity")) != 1 && author != null;
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("nickname", named ? author.get("nickname") : null);
                    item.put("avatar", named ? author.get("avatar") : null);
                    item.put("smallAvatar", named ? author.get("smallAvatar") : null);
                    item.put("content", row.get("content"));
                    item.put("star", row.get("star"));
                    item.put("createTime", row.get("createTime"));
                    found.add(item);
                }
                Collections.sort(found, NEWEST);
                return page(found, call);
            }
        });
        server.route("app/user/comment/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> me = AccountRoutes.caller(store, call);
                Object target = user(store, call.need("targetId")).get("id");
                if (same(me.get("id"), target)) {
                    throw new StandInServer.Refused(2, "不能评价自己");
                }
                Map<String, Object> row = comment(me, call);
                row.put("targetId", String.valueOf(target));
                store.insert("userComments", row);
                return null;
            }
        });
        // Comments on a ground, through the same comment pages: the grounds paths' "shopComments"
        // (targetId = shop id, userId, nickname, avatar, content, star, isAnonymity, createTime).
        server.route("app/shop/comment/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.where("shopComments", "targetId", call.need("targetId"))) {
                    boolean named = number(row.get("isAnonymity")) != 1;
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("nickname", named ? row.get("nickname") : null);
                    item.put("avatar", named ? row.get("avatar") : null);
                    item.put("content", row.get("content"));
                    item.put("star", row.get("star"));
                    item.put("createTime", row.get("createTime"));
                    found.add(item);
                }
                Collections.sort(found, NEWEST);
                return page(found, call);
            }
        });
        server.route("app/shop/comment/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> me = AccountRoutes.caller(store, call);
                Map<String, Object> shop = store.find("shops", "id", call.need("targetId"));
                if (shop == null) {
                    throw new StandInServer.Refused(2, "该场馆不存在");
                }
                Map<String, Object> row = comment(me, call);
                row.put("targetId", shop.get("id"));
                row.put("nickname", me.get("nickname"));
                row.put("avatar", me.get("avatar"));
                store.insert("shopComments", row);
                return null;
            }
        });
        // Deletes one of the caller's own album photos.
        server.route("app/user/img/delete", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object id = AccountRoutes.caller(store, call).get("id");
                String imgId = call.need("imgId");
                for (Map<String, Object> row : store.where("userImgs", "userId", id)) {
                    if (same(row.get("imgId"), imgId)) {
                        store.table("userImgs").remove(row);
                        return null;
                    }
                }
                throw new StandInServer.Refused(2, "照片不存在");
            }
        });
    }

    /** A comment row of the caller: star 1 to 5 and some text, else refused. */
    private static Map<String, Object> comment(Map<String, Object> me, StandInServer.Call call)
            throws StandInServer.Refused {
        double star = call.getDouble("star", 0);
        String content = call.get("content");
        if (star <= 0 || star > 5) {
            throw new StandInServer.Refused(2, "评分须在1到5星之间");
        }
        if (content == null || content.trim().isEmpty()) {
            throw new StandInServer.Refused(2, "评论内容不能为空");
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("userId", String.valueOf(me.get("id")));
        row.put("content", content);
        row.put("star", star);
        row.put("isAnonymity", call.getInt("isAnonymity", 2));
        row.put("createTime", System.currentTimeMillis());
        return row;
    }

    /** A "users" row in the shape of BallFriendsModel, with its distance from the sent lat/lon. */
    private static Map<String, Object> player(Map<String, Object> user, StandInServer.Call call) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("userId", Integer.valueOf(String.valueOf(user.get("id"))));
        for (String name : new String[] {"nickname", "avatar", "smallAvatar", "gender", "birthday", "mood", "type",
                "lastOnLineTime", "lat", "lon"}) {
            item.put(name, user.get(name));
        }
        item.put("distance", distance(call, user));
        return item;
    }

    /** A "posts" row in the shape of CircleModel, as far as a player's page shows it. */
    private static Map<String, Object> userState(Map<String, Object> post, StandInServer.Call call) {
        Map<String, Object> state = new LinkedHashMap<String, Object>();
        state.put("userStateId", number(post.get("id")));
        state.put("userId", number(post.get("userId")));
        for (String name : new String[] {"content", "imgUrls", "createTime", "lat", "lon"}) {
            state.put(name, post.get(name));
        }
        state.put("distance", distance(call, post));
        return state;
    }

    /** Metres from the sent lat/lon to the row's lat/lon; null when either is unknown (0). */
    private static Integer distance(StandInServer.Call call, Map<String, Object> row) {
        double lat = call.getDouble("lat", 0);
        double lon = call.getDouble("lon", 0);
        double rowLat = row.get("lat") == null ? 0 : Double.parseDouble(String.valueOf(row.get("lat")));
        double rowLon = row.get("lon") == null ? 0 : Double.parseDouble(String.valueOf(row.get("lon")));
        if (lat == 0 || lon == 0 || rowLat == 0 || rowLon == 0) {
            return null;
        }
        return (int) Math.round(metres(lat, lon, rowLat, rowLon));
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The rows from offset pageIndex, at most pageSize of them. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, StandInServer.Call call) {
        int from = Math.min(Math.max(call.getInt("pageIndex", 0), 0), rows.size());
        int size = call.getInt("pageSize", 30);
        return new ArrayList<Map<String, Object>>(rows.subList(from, Math.min(rows.size(), from + Math.max(size, 0))));
    }

    private static Map<String, Object> user(Store store, String id) throws StandInServer.Refused {
        Map<String, Object> user = store.find("users", "id", id);
        if (user == null) {
            throw new StandInServer.Refused(2, "该用户不存在");
        }
        return user;
    }

    private static boolean follows(Store store, Object userId, Object friendId) {
        for (Map<String, Object> row : store.where("follows", "userId", userId)) {
            if (same(row.get("friendId"), friendId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean blocked(Store store, Object userId, Object otherId) {
        for (Map<String, Object> row : store.where("blacklists", "userId", userId)) {
            if (same(row.get("blacklistUserId"), otherId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static long number(Object value) {
        try {
            return (long) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
