// Part of the stand-in server (see StandInServer): the paths that the user's own pages (mine) call.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Mine paths: adding and removing usual grounds ("userShops": userId, shopId, of "shops"), album
 * uploads ("userImgs": userId, imgId, imgUrl), the blacklist ("blacklists": userId,
 * blacklistUserId, createTime) and feedback ("feedbacks": userId, content, createTime). They act
 * for the session user (AccountRoutes.caller). Own rows: seed-mine.json. Listing a user's grounds
 * (app/shop/resort/list) and deleting an album image (app/user/img/delete) are PlayerRoutes'.
 */
final class MineRoutes {

    /** Most usual grounds a user keeps. */
    static final int MAX_GROUNDS = 3;

    private MineRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-mine.json");

        server.route("app/user/shop/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object userId = AccountRoutes.caller(store, call).get("id");
                String shopId = call.need("shopId");
                if (store.find("shops", "id", shopId) == null) {
                    throw new StandInServer.Refused(2, "场馆不存在");
                }
                List<Map<String, Object>> mine = store.where("userShops", "userId", userId);
                for (Map<String, Object> row : mine) {
                    if (shopId.equals(String.valueOf(row.get("shopId")))) {
                        throw new StandInServer.Refused(3, "已是常去场馆");
                    }
                }
                if (mine.size() >= MAX_GROUNDS) {
                    throw new StandInServer.Refused(4, "最多添加" + MAX_GROUNDS + "个常去场馆");
                }
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("userId", String.valueOf(userId));
                row.put("shopId", Integer.valueOf(shopId));
                store.insert("userShops", row);
                return null;
            }
        });
        server.route("app/user/shop/delete", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object userId = AccountRoutes.caller(store, call).get("id");
                String shopId = call.need("shopId");
                for (Map<String, Object> row : store.where("userShops", "userId", userId)) {
                    if (shopId.equals(String.valueOf(row.get("shopId")))) {
                        store.table("userShops").remove(row);
                        return null;
                    }
                }
                throw new StandInServer.Refused(2, "不是常去场馆");
            }
        });
        // Like app/user/uploadHead: the file field is the URL of the image's file part; the image
        // joins the session user's album.
        server.route("app/user/img/upload", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                String url = call.need("file");
                Map<String, Object> upload = store.find("uploads", "imgUrl", url);
                if (upload == null) {
                    throw new StandInServer.Refused(5, "图片上传失败");
                }
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("userId", String.valueOf(user.get("id")));
                row.put("imgId", Integer.valueOf(String.valueOf(upload.get("id"))));
                row.put("imgUrl", url);
                store.insert("userImgs", row);
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("imgUrl", url);
                data.put("smallImgUrl", url);
                return data;
            }
        });
        // The session user's blacklist, newest first, in the shape of BlacklistModel.
        server.route("app/user/blacklist/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object userId = AccountRoutes.caller(store, call).get("id");
                List<Map<String, Object>> rows = store.where("blacklists", "userId", userId);
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                int size = call.getInt("pageSize", 20);
                int from = call.getInt("pageIndex", 0) * size;
                for (int i = rows.size() - 1 - from; i >= 0 && list.size() < size; i--) {
                    Map<String, Object> row = rows.get(i);
                    Map<String, Object> other = store.find("users", "id", row.get("blacklistUserId"));
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("blacklistUserId", Integer.valueOf(String.valueOf(row.get("blacklistUserId"))));
                    item.put("nickname", other == null ? null : other.get("nickname"));
                    item.put("avatar", other == null ? null : other.get("avatar"));
                    item.put("smallAvatar", other == null ? null : other.get("smallAvatar"));
                    item.put("createTime", row.get("createTime"));
                    list.add(item);
                }
                return list;
            }
        });
        server.route("app/user/blacklist/delete", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Object userId = AccountRoutes.caller(store, call).get("id");
                String other = call.need("blacklistUserId");
                for (Map<String, Object> row : store.where("blacklists", "userId", userId)) {
                    if (other.equals(String.valueOf(row.get("blacklistUserId")))) {
                        store.table("blacklists").remove(row);
                        return null;
                    }
                }
                throw new StandInServer.Refused(2, "该用户不在黑名单中");
            }
        });
        server.route("app/base/feedback", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("userId", String.valueOf(AccountRoutes.caller(store, call).get("id")));
                row.put("content", call.need("content"));
                row.put("createTime", System.currentTimeMillis());
                store.insert("feedbacks", row);
                return null;
            }
        });
    }
}
