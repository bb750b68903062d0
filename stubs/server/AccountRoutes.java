// Part of the stand-in server (see StandInServer): the account paths that the login pages call.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Account paths under app/user/: phone check, SMS codes, log in, register and profile
 * (perfectInfo), passwords, head upload, location and log out.
 * <p>
 * Passwords: the app sends the login password as md5hex(md5hex(plain) + {@link #SALT}), but
 * registration, reset and the new password of a change as typed. The server keeps a password in
 * the form the login sends ({@link #stored}) and compares that. The seeded phone user 13800000001
 * has the password "123456" (stored fb7c5a6354338e9c060e0411f84fda0c); the seeded QQ user has the
 * open id "qq-open-id-1".
 * <p>
 * SMS codes are rows of the table "smsCodes" (phone, code, checked); a test reads the newest code
 * sent to a phone with {@link StandInServer#lastCode(String)}.
 * <p>
 * A session is the "token" of a "users" row, made at each log in (an older one stops working). The
 * token comes in the token header or field; paths that need a session refuse an unknown one with
 * {@link #SESSION_LOST}, which the app answers by logging out.
 */
final class AccountRoutes {

    /** Suffix the app adds to the once-hashed password before hashing it again. */
    static final String SALT = "PASSWORD_SALT_PLACEHOLDER";
    /** Result code for an unknown or replaced session token. */
    static final int SESSION_LOST = 1001;

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountRoutes() {
    }

    static void register(final StandInServer server) {
        final Store store = server.store;

        // Answers success while the phone is free for registering.
        server.route("app/user/checkPhone", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                if (store.find("users", "phone", call.need("phone")) != null) {
                    throw new StandInServer.Refused(2, "该手机号已注册");
                }
                return null;
            }
        });
        // Makes a six-digit code for the phone and keeps it; the code is not in the answer.
        server.route("app/user/getCode", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("phone", call.need("phone"));
                row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
                row.put("checked", false);
                row.put("createTime", System.currentTimeMillis());
                store.insert("smsCodes", row);
                return null;
            }
        });
        server.route("app/user/checkCode", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> row = code(store, call.need("phone"), call.need("code"));
                row.put("checked", true);
                return null;
            }
        });
        server.route("app/user/login", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                String type = call.get("type");
                String openId = call.get("open_id");
                Map<String, Object> user;
                if (type == null || "phone".equals(type) || openId == null || openId.isEmpty()) {
                    user = store.find("users", "phone", call.need("phone"));
                    if (user == null) {
                        throw new StandInServer.Refused(2, "该手机号尚未注册");
                    }
                    if (!call.need("password").equals(user.get("password"))) {
                        throw new StandInServer.Refused(3, "密码错误");
                    }
                } else {
                    user = null;
                    for (Map<String, Object> row : store.where("users", "openId", openId)) {
                        if (type.equals(row.get("loginType"))) {
                            user = row;
                        }
                    }
                    if (user == null) {
                        // The login page takes this refusal to a new user: it opens registering.
                        throw new StandInServer.Refused(4, "用户不存在，请先注册");
                    }
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                user.put("token", token);
                user.put("platform", call.get("platform"));
                user.put("lastOnLineTime", System.currentTimeMillis());
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("token", token);
                data.put("user_id", String.valueOf(user.get("id")));
                return data;
            }
        });
        // Registers a user (phone or open id given) or else updates the session user's profile.
        server.route("app/user/perfectInfo", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                String phone = call.get("phone");
                String openId = call.get("open_id");
                boolean registering = (phone != null && !phone.isEmpty())
                        || (openId != null && !openId.isEmpty());
                Map<String, Object> user;
                if (registering) {
                    user = newUser(store, call, phone, openId);
                } else {
                    user = caller(store, call);
                }
                profile(user, call);
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("user_id", String.valueOf(user.get("id")));
                return data;
            }
        });
        server.route("app/user/resetPassword", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                String phone = call.need("phone");
                Map<String, Object> user = store.find("users", "phone", phone);
                if (user == null) {
                    throw new StandInServer.Refused(2, "该手机号尚未注册");
                }
                Map<String, Object> code = code(store, phone, call.need("code"));
                user.put("password", stored(call.need("password")));
                store.table("smsCodes").remove(code);
                return null;
            }
        });
        server.route("app/user/updatePassword", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = caller(store, call);
                if (!call.need("old_password").equals(user.get("password"))) {
                    throw new StandInServer.Refused(3, "原密码错误");
                }
                user.put("password", stored(call.need("new_password")));
                return null;
            }
        });
        server.route("app/user/uploadLocation", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                Map<String, Object> user = caller(store, call);
                user.put("lat", call.getDouble("lat", 0));
                user.put("lon", call.getDouble("lon", 0));
                return null;
            }
        });
        // The file field is the URL of the image's file part, kept as a row of "uploads".
        server.route("app/user/uploadHead", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                return upload(store, call);
            }
        });
        server.route("app/user/loginout", new StandInServer.Route() {
            @Override
            public Object answer(StandInServer.Call call) throws StandInServer.Refused {
                caller(store, call).remove("token");
                return null;
            }
        });
    }

    /** The user of the session token (header, else field); refused with SESSION_LOST if none. */
    static Map<String, Object> caller(Store store, StandInServer.Call call) throws StandInServer.Refused {
        for (String token : new String[] {call.token, call.get("token")}) {
            if (token != null && !token.isEmpty() && !"null".equals(token)) {
                Map<String, Object> user = store.find("users", "token", token);
                if (user != null) {
                    return user;
                }
            }
        }
        throw new StandInServer.Refused(SESSION_LOST, "登录已失效，请重新登录");
    }

    /** Answers the URL of an uploaded image (the file part's row of "uploads"), noting its type. */
    static Map<String, Object> upload(Store store, StandInServer.Call call) throws StandInServer.Refused {
        String url = call.need("file");
        Map<String, Object> row = store.find("uploads", "imgUrl", url);
        if (row == null) {
            throw new StandInServer.Refused(5, "图片上传失败");
        }
        row.put("type", call.getInt("type", 1));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("imgUrl", url);
        data.put("smallImgUrl", url);
        return data;
    }

    /** A password as typed, in the form the login sends. */
    static String stored(String plain) {
        return md5(md5(plain) + SALT);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The newest code sent to the phone, refused unless it is the given one. */
    private static Map<String, Object> code(Store store, String phone, String code) throws StandInServer.Refused {
        List<Map<String, Object>> sent = store.where("smsCodes", "phone", phone);
        if (sent.isEmpty() || !code.trim().equals(sent.get(sent.size() - 1).get("code"))) {
            throw new StandInServer.Refused(6, "验证码错误");
        }
        return sent.get(sent.size() - 1);
    }

    /** A new "users" row; a phone needs a checked code, which is used up. */
    private static Map<String, Object> newUser(Store store, StandInServer.Call call, String phone, String openId)
            throws StandInServer.Refused {
        String type = call.get("type");
        if (openId != null && !openId.isEmpty()) {
            for (Map<String, Object> row : store.where("users", "openId", openId)) {
                if (String.valueOf(type).equals(row.get("loginType"))) {
                    throw new StandInServer.Refused(2, "该账号已注册");
                }
            }
        }
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        if (phone != null && !phone.isEmpty()) {
            if (store.find("users", "phone", phone) != null) {
                throw new StandInServer.Refused(2, "该手机号已注册");
            }
            List<Map<String, Object>> sent = store.where("smsCodes", "phone", phone);
            if (sent.isEmpty() || !Boolean.TRUE.equals(sent.get(sent.size() - 1).get("checked"))) {
                throw new StandInServer.Refused(6, "请先验证手机号");
            }
            store.table("smsCodes").remove(sent.get(sent.size() - 1));
            user.put("phone", phone);
            user.put("password", stored(call.need("password")));
        }
        user.put("openId", openId == null || openId.isEmpty() ? null : openId);
        user.put("loginType", type == null ? "phone" : type);
        user.put("invitationCode", call.get("invitation_code"));
        user.put("type", 1);
        user.put("teacherStatus", 0);
        user.put("acceptType", 0);
        user.put("price", 0);
        user.put("ballType", new ArrayList<Integer>());
        user.put("amount", 0);
        user.put("point", 0);
        user.put("createTime", System.currentTimeMillis());
        return store.insert("users", user);
    }

    /** Copies the sent profile fields onto the user; fields not sent stay. */
    private static void profile(Map<String, Object> user, StandInServer.Call call) throws StandInServer.Refused {
        String[][] names = {{"avatar", "avatar"}, {"small_avatar", "smallAvatar"}, {"nickname", "nickname"},
                {"mood", "mood"}, {"interest", "interest"}};
        for (String[] name : names) {
            if (call.get(name[0]) != null) {
                user.put(name[1], call.get(name[0]));
            }
        }
        if (call.get("gender") != null) {
            user.put("gender", call.getInt("gender", 0));
        }
        if (call.get("lat") != null) {
            user.put("lat", call.getDouble("lat", 0));
            user.put("lon", call.getDouble("lon", 0));
        }
        String birthday = call.get("birthday");
        if (birthday != null && !birthday.trim().isEmpty()) {
            try {
                user.put("birthday", new SimpleDateFormat("yyyy-MM-dd").parse(birthday.trim()).getTime());
            } catch (ParseException e) {
                throw new StandInServer.Refused(7, "生日格式不正确");
            }
        }
    }
}
