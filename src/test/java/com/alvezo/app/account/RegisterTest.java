/*
 * Walks through registering by phone. The register page sends an SMS code, and the server's last
 * code for that number is typed back with a password. The profile page then takes an avatar from
 * the camera, a nickname, a gender and a birthday before the main screen opens. The second test
 * feeds bad input at each step and checks the toast or dialog shown. It also checks that no
 * request goes out for input the page refuses. confirmPicker finds the date picker's confirm
 * button by its position in the popup.
 */
package com.alvezo.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.login.LoginForMobileFragment;
import com.alvezo.app.login.LoginFragment;
import com.alvezo.app.login.PerfectUserInfoFragment;
import com.alvezo.app.login.RegisterFragment;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Map;

public class RegisterTest extends AccountTestBase {

    @Test
    public void phoneRegisteringWithCodeAndProfileOpensTheMainScreen() throws Exception {
        launch();
        idle(1000);
        waitForPage(LoginFragment.class);
        tap(R.id.mobileLoginLayout);
        waitForPage(LoginForMobileFragment.class);
        tap(R.id.registerBtn);
        waitForPage(RegisterFragment.class);
        type(R.id.phone_number, "13900000009");
        tap(R.id.sms_register);
        // The send button is disabled once the code request is under way, which is what this waits
        // for.
        waitFor(() -> !view(R.id.sms_register).isEnabled());
        idle(2000);
        // Two seconds in, the remaining seconds start with 5 (50 to 59), so only the prefix is
        // checked.
        assertTrue(((TextView) view(R.id.sms_register)).getText().toString().startsWith("再次获取(5"));
        // Sixty more seconds run the countdown out, and the label and button return to their first
        // state.
        idle(60000);
        assertEquals("获取验证码", ((TextView) view(R.id.sms_register)).getText().toString());
        assertTrue(view(R.id.sms_register).isEnabled());
        // lastCode gives the code the server sent to that number.
        type(R.id.sms_captcha, server.lastCode("13900000009"));
        type(R.id.register_pwd, "abc123");
        tap(R.id.register_next);
        waitForPage(PerfectUserInfoFragment.class);

        tap(R.id.headLayout);
        waitForPage(SelectGetPhotoFragment.class);
        idle(400);
        // Robolectric reads no manifest here and reports target SDK 24, below which the framework
        // would hand the file to a media store it lacks; the manifest's target (34) is set first
        activity.getApplicationInfo().targetSdkVersion = 34;
        tap(R.id.selectPhotoFromTakePhoto);
        answerCamera();
        idle(400);
        PerfectUserInfoFragment perfect = waitForPage(PerfectUserInfoFragment.class);
        // The avatar's URL is set later than the photo is taken, so it is waited for before the
        // form is filled.
        waitFor(() -> perfect.headUrl != null);
        type(R.id.aliasEt, "Newbie");
        tap(R.id.genderTv);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's listener is called directly with the second gender item, which the server
        // then stores as gender 2.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_gender_type2));
        tap(R.id.birthdayTv);
        // Confirms whatever date the picker shows first, so the birthday is only checked to be
        // present.
        confirmPicker();
        idle(100);
        tap(R.id.register_next);
        waitForPage(MainFragment.class);

        Map<String, Object> user = server.store.find("users", "phone", "13900000009");
        assertEquals("Newbie", user.get("nickname"));
        assertEquals(2, user.get("gender"));
        assertNotNull(user.get("avatar"));
        assertNotNull(user.get("birthday"));
        // The app's stored user id must be the id of the server's new row.
        assertEquals(String.valueOf(user.get("id")),
                com.alvezo.app.base.QiuApplication.getInstance().getPerf().getString(R.string.user_id));
    }

    @Test
    public void registeringHoldsBackBadInputAndShowsRefusals() throws Exception {
        launch();
        idle(1000);
        waitForPage(LoginFragment.class);
        tap(R.id.mobileLoginLayout);
        waitForPage(LoginForMobileFragment.class);
        tap(R.id.registerBtn);
        waitForPage(RegisterFragment.class);
        tap(R.id.sms_register);
        assertEquals("请输入手机号", shownToast());
        // Seven digits: the format check fails before any request is sent.
        type(R.id.phone_number, "1390000");
        tap(R.id.sms_register);
        assertEquals("手机号码格式不正确!", shownToast());
        type(R.id.phone_number, "13800000001");
        tap(R.id.sms_register);
        // An already registered number is refused before a code is sent, so getCode is never
        // called.
        waitForMessage("该手机号已注册");
        closeMessage();
        assertFalse(server.calls().contains("app/user/getCode"));

        type(R.id.phone_number, "13900000008");
        tap(R.id.sms_register);
        waitFor(() -> !view(R.id.sms_register).isEnabled());
        tap(R.id.register_next);
        assertEquals("请输入验证码!", shownToast());
        String code = server.lastCode("13900000008");
        // Moving the first digit to the end and raising it by one, e.g. 4821 to 8215, always gives
        // a different string, so the server must refuse it.
        type(R.id.sms_captcha, code.substring(1) + (code.charAt(0) == '9' ? '0' : (char) (code.charAt(0) + 1)));
        tap(R.id.register_next);
        // The page checks the code field and the password before the server sees the code: the
        // wrong code passes that check, the empty password does not.
        assertEquals("请输入密码", shownToast());
        type(R.id.register_pwd, "abc123");
        tap(R.id.register_next);
        waitForMessage("验证码错误");
        closeMessage();
        assertTrue(page() instanceof RegisterFragment);

        type(R.id.sms_captcha, code);
        tap(R.id.register_next);
        waitForPage(PerfectUserInfoFragment.class);
        tap(R.id.register_next);
        // The profile page demands an avatar before sending anything, so perfectInfo is never
        // called.
        assertEquals("亲~ 请选择一张靓照作为头像哦！", shownToast());
        assertFalse(server.calls().contains("app/user/perfectInfo"));
    }

    /** Taps the confirm button of the date picker that shows. */
    private void confirmPicker() {
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's first child is its button bar, whose second child is confirm; the label
        // assertion guards that layout.
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.getContentView()).getChildAt(0);
        View confirm = bar.getChildAt(1);
        assertEquals("确定", ((TextView) confirm).getText().toString());
        confirm.performClick();
    }
}
