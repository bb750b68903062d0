// Part of the stand-in server (see StandInServer): the paths that the players' posts pages call.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts paths under app/user/state/: the feed and one user's posts, a post's detail, publishing
 * (image upload, then the post), likes, comments, deleting, reports, tips and the notices of new
 * comments, likes and tips on the session user's posts.
 * <p>
 * Tables (seed-posts.json): "posts" (id, userId, content, imgUrls, thumbnailImgUrls, lat, lon,
 * createTime), "postComments" (id, userStateId, userId, content, parentId, source, createTime),
 * "postLikes" (userStateId, userId), "postAwards" (id, userStateId, userId, masterId, amount,
 * payType, paid), "postReports" (userStateId, userId, reason) and "postNotices" (toUserId,
 * fromUserId, userStateId, type: 1 comment, 2 like, 3 tip; content, read, createTime).
 * <p>
 * The acting user is the session user. Lists run newest first; pageIndex is the number of posts
 * the app already holds, and a pageSize of -1 asks for all the rest. A tip counts once its
 * payment is reported (award/pay).
 */
final class PostRoutes {

    private PostRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;
        store.load("seed-posts.json");

        // The feed, or one user's posts when userId is sent.
        server.route("app/user/state/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> viewer = AccountRoutes.caller(store, call);
                String owner = call.get("userId");
                List<Map<String, Object>> posts = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> post : newestFirst(store.table("posts"))) {
                    if (owner == null || owner.isEmpty() || owner.equals(String.valueOf(post.get("userId")))) {
                        posts.add(post);
                    }
                }
                int from = Math.max(0, call.getInt("pageIndex", 0));
                int size = call.getInt("pageSize", 30);
                int to = size < 0 ? posts.size() : Math.min(posts.size(), from + size);
                List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
                for (int i = from; i < to; i++) {
                    data.add(circle(store, posts.get(i), viewer, call));
                }
                return data;
            }
        });
        server.route("app/user/state/detail", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> viewer = AccountRoutes.caller(store, call);
                Map<String, Object> post = post(store, call);
                Map<String, Object> data = circle(store, post, viewer, call);
                data.put("thumbnailImgUrls", post.get("thumbnailImgUrls"));
                List<Map<String, Object>> comments = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : store.where("postComments", "userStateId", post.get("id"))) {
                    Map<String, Object> user = store.find("users", "id", row.get("userId"));
                    Map<String, Object> comment = new LinkedHashMap<String, Object>();
                    comment.put("commentId", number(row.get("id")));
                    comment.put("userStateId", number(post.get("id")));
                    comment.put("userId", number(row.get("userId")));
                    comment.put("nickname", user == null ? null : user.get("nickname"));
                    comment.put("avatar", user == null ? null : user.get("avatar"));
                    comment.put("smallAvatar", user == null ? null : user.get("smallAvatar"));
                    comment.put("content", row.get("content"));
                    Map<String, Object> parent = store.find("postComments", "id", row.get("parentId"));
                    Map<String, Object> parentUser = parent == null ? null
                            : store.find("users", "id", parent.get("userId"));
                    comment.put("parentNickname", parentUser == null ? null : parentUser.get("nickname"));
                    comment.put("source", row.get("source"));
                    comment.put("createTime", row.get("createTime"));
                    comments.add(comment);
                }
                data.put("commentList", comments);
                List<Map<String, Object>> likers = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> like : store.where("postLikes", "userStateId", post.get("id"))) {
                    Map<String, Object> user = store.find("users", "id", like.get("userId"));
                    Map<String, Object> liker = new LinkedHashMap<String, Object>();
                    liker.put("userId", number(like.get("userId")));
                    liker.put("avatar", user == null ? null : user.get("avatar"));
                    liker.put("smallAvatar", user == null ? null : user.get("smallAvatar"));
                    likers.add(liker);
                }
                data.put("likeUserList", likers);
                return data;
            }
        });
        // The image arrives as a file part, as with app/user/uploadHead.
        server.route("app/user/state/uploadImg", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                AccountRoutes.caller(store, call);
                return AccountRoutes.upload(store, call);
            }
        });
        // imgUrls and thumbnailImgUrls: comma-separated URLs of uploaded images.
        server.route("app/user/state/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                List<String> imgs = urls(call.need("imgUrls"));
                String thumbs = call.get("thumbnailImgUrls");
                Map<String, Object> post = new LinkedHashMap<String, Object>();
                post.put("userId", user.get("id"));
                post.put("content", call.get("content") == null ? "" : call.get("content"));
                post.put("imgUrls", imgs);
                post.put("thumbnailImgUrls", thumbs == null || thumbs.isEmpty() ? imgs : urls(thumbs));
                post.put("lat", call.getDouble("lat", 0));
                post.put("lon", call.getDouble("lon", 0));
                post.put("createTime", System.currentTimeMillis());
                store.insert("posts", post);
                return Collections.singletonList(circle(store, post, user, call));
            }
        });
        // Likes the post, or takes the like back when the user already likes it.
        server.route("app/user/state/praise", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> post = post(store, call);
                Map<String, Object> like = like(store, post, user);
                if (like != null) {
                    store.table("postLikes").remove(like);
                    return null;
                }
                like = new LinkedHashMap<String, Object>();
                like.put("userStateId", post.get("id"));
                like.put("userId", user.get("id"));
                store.table("postLikes").add(like);
                notice(store, post.get("userId"), user, post, 2, null);
                return null;
            }
        });
        // A comment, or with parentId a reply to that comment of the same post.
        server.route("app/user/state/comment/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> post = post(store, call);
                String content = call.need("content");
                Map<String, Object> parent = null;
                if (call.get("parentId") != null) {
                    parent = store.find("postComments", "id", call.get("parentId"));
                    if (parent == null || !String.valueOf(post.get("id")).equals(String.valueOf(parent.get("userStateId")))) {
                        throw new StandInServer.Refused(2, "该评论已删除");
                    }
                }
                Map<String, Object> comment = new LinkedHashMap<String, Object>();
                comment.put("userStateId", post.get("id"));
                comment.put("userId", user.get("id"));
                comment.put("content", content);
                comment.put("parentId", parent == null ? null : parent.get("id"));
                comment.put("source", 1);
                comment.put("createTime", System.currentTimeMillis());
                store.insert("postComments", comment);
                notice(store, post.get("userId"), user, post, 1, content);
                if (parent != null && !String.valueOf(parent.get("userId")).equals(String.valueOf(post.get("userId")))) {
                    notice(store, parent.get("userId"), user, post, 1, content);
                }
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("commentId", number(comment.get("id")));
                return data;
            }
        });
        // Only the comment's writer may delete it.
        server.route("app/user/state/comment/delete", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> comment = store.find("postComments", "id", call.need("commentId"));
                if (comment == null) {
                    throw new StandInServer.Refused(2, "该评论已删除");
                }
                if (!String.valueOf(user.get("id")).equals(String.valueOf(comment.get("userId")))) {
                    throw new StandInServer.Refused(3, "只能删除自己的评论");
                }
                store.table("postComments").remove(comment);
                return null;
            }
        });
        // Only the post's writer may delete it; its comments, likes and notices go with it.
        server.route("app/user/state/delete", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> post = post(store, call);
                if (!String.valueOf(user.get("id")).equals(String.valueOf(post.get("userId")))) {
                    throw new StandInServer.Refused(3, "只能删除自己的动态");
                }
                store.table("posts").remove(post);
                for (String table : new String[] {"postComments", "postLikes", "postNotices"}) {
                    store.table(table).removeAll(store.where(table, "userStateId", post.get("id")));
                }
                return null;
            }
        });
        // reason: 1 to 5, one of the report page's five reasons.
        server.route("app/user/state/report", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> post = post(store, call);
                int reason = call.getInt("reason", 0);
                if (reason < 1 || reason > 5) {
                    throw new StandInServer.Refused(2, "请选择举报原因");
                }
                Map<String, Object> report = new LinkedHashMap<String, Object>();
                report.put("userStateId", post.get("id"));
                report.put("userId", user.get("id"));
                report.put("reason", reason);
                report.put("createTime", System.currentTimeMillis());
                store.insert("postReports", report);
                return null;
            }
        });
        // A tip waiting for its payment: payType 1 Alipay, 2 WeChat.
        server.route("app/user/state/award/add", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> post = post(store, call);
                BigDecimal amount = amount(call);
                int payType = call.getInt("payType", 0);
                if (payType != 1 && payType != 2) {
                    throw new StandInServer.Refused(2, "请选择支付方式");
                }
                Map<String, Object> award = new LinkedHashMap<String, Object>();
                award.put("userStateId", post.get("id"));
                award.put("userId", user.get("id"));
                award.put("masterId", post.get("userId"));
                award.put("amount", amount);
                award.put("payType", payType);
                award.put("paid", false);
                award.put("createTime", System.currentTimeMillis());
                store.insert("postAwards", award);
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("awardId", number(award.get("id")));
                return data;
            }
        });
        // The app reports a tip paid once its payment answered success.
        server.route("app/user/state/award/pay", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = AccountRoutes.caller(store, call);
                Map<String, Object> award = store.find("postAwards", "id", call.need("awardId"));
                if (award == null || !String.valueOf(user.get("id")).equals(String.valueOf(award.get("userId")))) {
                    throw new StandInServer.Refused(2, "打赏记录不存在");
                }
                if (!Boolean.TRUE.equals(award.get("paid"))) {
                    award.put("paid", true);
                    Map<String, Object> post = store.find("posts", "id", award.get("userStateId"));
                    if (post != null) {
                        notice(store, post.get("userId"), user, post, 3, "打赏了" + award.get("amount") + "元");
                    }
                }
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("awardId", number(award.get("id")));
                return data;
            }
        });
        server.route("app/user/state/message/count", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                List<Map<String, Object>> unread = unread(store, AccountRoutes.caller(store, call));
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("msgCount", unread.size());
                if (!unread.isEmpty()) {
                    Map<String, Object> from = store.find("users", "id", unread.get(0).get("fromUserId"));
                    data.put("smallAvatar", from == null ? null : from.get("smallAvatar"));
                }
                return data;
            }
        });
        // The unread notices, newest first; once listed they are read.
        server.route("app/user/state/message/list", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> row : unread(store, AccountRoutes.caller(store, call))) {
                    Map<String, Object> from = store.find("users", "id", row.get("fromUserId"));
                    Map<String, Object> post = store.find("posts", "id", row.get("userStateId"));
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("type", row.get("type"));
                    item.put("nickname", from == null ? null : from.get("nickname"));
                    item.put("smallAvatar", from == null ? null : from.get("smallAvatar"));
                    item.put("content", row.get("content"));
                    item.put("thumbnailImgUrl", post == null ? null : first(post.get("thumbnailImgUrls")));
                    item.put("createTime", row.get("createTime"));
                    data.add(item);
                    row.put("read", true);
                }
                return data;
            }
        });
    }

    /** A post in the shape of CircleModel, as the viewer sees it from the sent lat/lon. */
    private static Map<String, Object> circle(Store store, Map<String, Object> post, Map<String, Object> viewer,
            StandInServer.Call call) {
        Map<String, Object> user = store.find("users", "id", post.get("userId"));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("userStateId", number(post.get("id")));
        data.put("userId", number(post.get("userId")));
        for (String name : new String[] {"nickname", "avatar", "smallAvatar", "gender", "birthday", "type"}) {
            data.put(name, user == null ? null : user.get(name));
        }
        data.put("content", post.get("content"));
        data.put("imgUrls", post.get("imgUrls"));
        data.put("createTime", post.get("createTime"));
        double lat = decimal(post.get("lat"));
        double lon = decimal(post.get("lon"));
        data.put("lat", lat);
        data.put("lon", lon);
        double myLat = call.getDouble("lat", 0);
        double myLon = call.getDouble("lon", 0);
        data.put("distance", lat == 0 || lon == 0 || myLat == 0 || myLon == 0 ? null
                : (int) Math.round(meters(myLat, myLon, lat, lon)));
        data.put("commentCount", store.where("postComments", "userStateId", post.get("id")).size());
        data.put("likeCount", store.where("postLikes", "userStateId", post.get("id")).size());
        int awards = 0;
        for (Map<String, Object> award : store.where("postAwards", "userStateId", post.get("id"))) {
            if (Boolean.TRUE.equals(award.get("paid"))) {
                awards++;
            }
        }
        data.put("awardCount", awards);
        data.put("likeStatus", like(store, post, viewer) == null ? 0 : 1);
        return data;
    }

    /** The post named by userStateId; refused when there is none (deleted). */
    private static Map<String, Object> post(Store store, StandInServer.Call call) throws StandInServer.Refused {
        Map<String, Object> post = store.find("posts", "id", call.need("userStateId"));
        if (post == null) {
            throw new StandInServer.Refused(2, "该动态已删除");
        }
        return post;
    }

    private static Map<String, Object> like(Store store, Map<String, Object> post, Map<String, Object> user) {
        for (Map<String, Object> like : store.where("postLikes", "userStateId", post.get("id"))) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(like.get("userId")))) {
                return like;
            }
        }
        return null;
    }

    /** Tells the user of something another user did to a post; nothing for one's own doing. */
    private static void notice(Store store, Object toUserId, Map<String, Object> from, Map<String, Object> post,
            int type, String content) {
        if (String.valueOf(toUserId).equals(String.valueOf(from.get("id")))) {
            return;
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("toUserId", toUserId);
        row.put("fromUserId", from.get("id"));
        row.put("userStateId", post.get("id"));
        row.put("type", type);
        row.put("content", content);
        row.put("read", false);
        row.put("createTime", System.currentTimeMillis());
        store.insert("postNotices", row);
    }

    private static List<Map<String, Object>> unread(Store store, Map<String, Object> user) {
        List<Map<String, Object>> unread = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : newestFirst(store.where("postNotices", "toUserId", user.get("id")))) {
            if (!Boolean.TRUE.equals(row.get("read"))) {
                unread.add(row);
            }
        }
        return unread;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> sorted = new ArrayList<Map<String, Object>>(rows);
        Collections.sort(sorted, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare((long) decimal(b.get("createTime")), (long) decimal(a.get("createTime")));
            }
        });
        return sorted;
    }

    /** A tip of more than 0 and at most 2500, as the page allows. */
    private static BigDecimal amount(StandInServer.Call call) throws StandInServer.Refused {
        try {
            BigDecimal amount = new BigDecimal(call.need("amount"));
            if (amount.signum() > 0 && amount.compareTo(new BigDecimal(2500)) <= 0) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StandInServer.Refused(2, "打赏金额不正确");
    }

    private static List<String> urls(String text) {
        List<String> urls = new ArrayList<String>();
        for (String url : Arrays.asList(text.split(","))) {
            if (!url.trim().isEmpty()) {
                urls.add(url.trim());
            }
        }
        return urls;
    }

    private static Object first(Object urls) {
        return urls instanceof List && !((List<?>) urls).isEmpty() ? ((List<?>) urls).get(0) : null;
    }

    private static Integer number(Object id) {
        return id == null ? null : Integer.valueOf(String.valueOf(id));
    }

    private static double decimal(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in meters. */
    private static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
