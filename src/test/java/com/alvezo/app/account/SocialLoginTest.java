/*
 * Checks third-party sign-in from the login page. A QQ sign-in whose open id the server does not
 * know opens the register page with the sign-in's type, open id and nickname. Once a user with
 * that open id and type exists, the same sign-in logs straight in and the open id is stored for
 * later starts. WeChat is refused until a package named com.tencent.mm is installed, while Weibo
 * needs no app.
 */
package com.alvezo.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.login.LoginFragment;
import com.alvezo.app.login.RegisterFragment;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sign-in through the sign-in stand-in (com.umeng.socialize), then log in by open id. */
public class SocialLoginTest extends AccountTestBase {

    @Test
    public void qqSignInOfANewUserGoesToRegisteringAndOfAKnownUserToTheMainScreen() throws Exception {
        launch();
        idle(1000);
        waitForPage(LoginFragment.class);
        tap(R.id.QQLoginBtn);
        RegisterFragment register = waitForPage(RegisterFragment.class);
        assertEquals("qq", register.getArguments().getString("registerType"));
        // Kept so that the inserted user matches the open id this sign-in gives.
        String openId = register.getArguments().getString("openid");
        assertTrue(register.getArguments().getString("nickName").startsWith("QQ用户"));

        // Registered meanwhile (as the register page would end): the same sign-in now logs in.
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        // Only the id, open id and login type are set, which is enough for the login by open id to
        // find the user.
        user.put("id", "77");
        user.put("openId", openId);
        user.put("loginType", "qq");
        server.store.insert("users", user);
        tap(R.id.backBtn);
        waitForPage(LoginFragment.class);
        tap(R.id.QQLoginBtn);
        waitForPage(MainFragment.class);
        assertEquals("77", QiuApplication.getInstance().getPerf().getString(R.string.user_id));
        assertEquals(openId, QiuApplication.getInstance().getPerf().getString(R.string.login_openid));

        // The next start logs in by the stored open id.
        controller.pause().stop().destroy();
        launch();
        idle(1000);
        waitForPage(MainFragment.class);
        // Three logins: the first QQ tap, the second QQ tap, and the next start using the stored
        // open id.
        assertEquals(3, LoginTest.count(server, "app/user/login"));
    }

    @Test
    public void weChatNeedsItsAppAndWeiboSignsInThroughTheWeb() throws Exception {
        launch();
        idle(1000);
        waitForPage(LoginFragment.class);
        tap(R.id.wechatLoginBtn);
        assertEquals("检测到您尚未安装微信客户端", shownMessage());
        closeMessage();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Adding the package to the package manager makes the app's installed check pass.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        tap(R.id.wechatLoginBtn);
        assertEquals("weixin", waitForPage(RegisterFragment.class).getArguments().getString("registerType"));
        tap(R.id.backBtn);
        waitForPage(LoginFragment.class);
        tap(R.id.sinaLoginBtn);
        assertEquals("weibo", waitForPage(RegisterFragment.class).getArguments().getString("registerType"));
    }
}
