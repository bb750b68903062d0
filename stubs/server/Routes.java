// Part of the stand-in server (see StandInServer): registers the paths that the app's pages call.
package server;

/**
 * Registers each area's paths. Tables the account and main paths keep (seed.json): "users" (id,
 * phone, password, openId, loginType, token, nickname, avatar, smallAvatar, gender, birthday (ms),
 * mood, interest, type (1 user, 2 coach), teacherStatus, acceptType, price, ballType, amount, point,
 * lat, lon, lastOnLineTime), "smsCodes", "uploads", "follows", "userImgs", "userShops", "shops",
 * "versions". Seeded users: id 1, phone 13800000001, password "123456" (see AccountRoutes); id 2,
 * QQ open id "qq-open-id-1".
 */
final class Routes {

    private Routes() {
    }

    static void registerAll(StandInServer server) {
        AccountRoutes.register(server);
        MainRoutes.register(server);
        MineRoutes.register(server);
        PlayerRoutes.register(server);
        GroundRoutes.register(server);
        MessageRoutes.register(server);
        GameRoutes.register(server);
        PostRoutes.register(server);
        MoneyRoutes.register(server);
        OrderRoutes.register(server);
    }
}
