// Part of the stand-in server (see StandInServer): the paths that the main screen calls.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Main screen paths: server time, the session user's "mine" data, push device, last online time
 * and the version check. "Mine" counts come from the table "follows" (userId follows friendId;
 * friends follow each other), album images from "userImgs" (userId, imgId, imgUrl) and usual
 * grounds from "userShops" (userId, shopId) named by "shops" (id, name). The version check answers
 * the "versions" row of the highest versionCode, or no data (no newer version) while there is none.
 */
final class MainRoutes {

    private MainRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;

        server.route("app/base/getSysDateTime", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) {
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("sysDateTime", System.currentTimeMillis());
                return data;
            }
        });
        server.route("app/user/my", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Object id = user.get("id");
                int care = 0;
                int friends = 0;
                for (Map<String, Object> follow : store.where("follows", "userId", id)) {
                    care++;
                    for (Map<String, Object> back : store.where("follows", "userId", follow.get("friendId"))) {
                        if (String.valueOf(id).equals(String.valueOf(back.get("friendId")))) {
                            friends++;
                        }
                    }
                }
                int fans = store.where("follows", "friendId", id).size();
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("userInfo", userInfo(store, user));
                data.put("friendNum", friends);
                data.put("careNum", care);
                data.put("fansNum", fans);
                return data;
            }
        });
        server.route("app/user/device", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                user.put("deviceToken", call.need("deviceToken"));
                user.put("deviceName", call.get("name"));
                user.put("deviceType", call.getInt("deviceType", 1));
                return null;
            }
        });
        server.route("app/user/lastOnlineTime", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                AccountRoutes.caller(store, call).put("lastOnLineTime", System.currentTimeMillis());
                return null;
            }
        });
        StandInServer.Route version = new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) {
                Map<String, Object> newest = null;
                for (Map<String, Object> row : store.table("versions")) {
                    if (newest == null || number(row.get("versionCode")) > number(newest.get("versionCode"))) {
                        newest = row;
                    }
                }
                return newest;
            }
        };
        server.route("pub/checkVersion", version);
        server.route("app/base/checkVersion", version);
    }

    /** A "users" row in the shape of UserInfoModel. */
    static Map<String, Object> userInfo(Store store, Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("userId", Integer.valueOf(String.valueOf(user.get("id"))));
        for (String name : new String[] {"nickname", "avatar", "smallAvatar", "gender", "birthday", "mood",
                "interest", "type", "teacherStatus", "acceptType", "price", "ballType", "amount", "point"}) {
            info.put(name, user.get(name));
        }
        List<Map<String, Object>> imgs = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : store.where("userImgs", "userId", user.get("id"))) {
            Map<String, Object> img = new LinkedHashMap<String, Object>();
            img.put("imgId", row.get("imgId"));
            img.put("imgUrl", row.get("imgUrl"));
            imgs.add(img);
        }
        info.put("imgs", imgs);
        List<Map<String, Object>> shops = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : store.where("userShops", "userId", user.get("id"))) {
            Map<String, Object> shop = store.find("shops", "id", row.get("shopId"));
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("shopId", row.get("shopId"));
            item.put("name", shop == null ? null : shop.get("name"));
            shops.add(item);
        }
        info.put("shops", shops);
        return info;
    }

    private static long number(Object value) {
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
