/*
 * Drives the password reset through the app's screens against the test server, starting each test
 * from launch via openResetPage: the login page's mobile login, its reset link, the phone page,
 * then the new-password page with an SMS code. The first test checks that the next and complete
 * buttons enable only on valid input, that a wrong code is refused before the right one succeeds,
 * and that the flow ends on the main screen after one login call. The second checks that an
 * unregistered phone number gets the server's own refusal text.
 */
package com.alvezo.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.login.LoginForMobileFragment;
import com.alvezo.app.login.LoginFragment;
import com.alvezo.app.login.ResetPasswordFragment;
import com.alvezo.app.login.SetNewPasswordFragment;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResetPasswordTest extends AccountTestBase {

    /** From the start: the login page's mobile login, then its reset-password link. */
    void openResetPage() throws Exception {
        launch();
        idle(1000);
        waitForPage(LoginFragment.class);
        tap(R.id.mobileLoginLayout);
        waitForPage(LoginForMobileFragment.class);
        tap(R.id.go_to_reset_password);
        waitForPage(ResetPasswordFragment.class);
    }

    @Test
    public void resetWithTheSmsCodeThenLogsInWithTheNewPassword() throws Exception {
        openResetPage();
        // A ten-digit number leaves the next button disabled, and the eleven-digit number typed
        // after it enables it.
        type(R.id.phone_number, "1380000000");
        assertFalse(view(R.id.nextBtn).isEnabled());
        type(R.id.phone_number, "13800000001");
        assertTrue(view(R.id.nextBtn).isEnabled());
        tap(R.id.nextBtn);
        waitForPage(SetNewPasswordFragment.class);
        assertEquals("13800000001", ((TextView) view(R.id.phoneNumberTv)).getText().toString());

        tap(R.id.get_verify_code);
        // The code button turning disabled shows the request went out, so the code the server
        // recorded for this phone is read only after that.
        waitFor(() -> !view(R.id.get_verify_code).isEnabled());
        String code = server.lastCode("13800000001");
        // Builds a code that cannot match: it rotates the digits left and makes the last one the
        // first digit plus one, with 9 wrapping to 0. For example, 4821 becomes 8215.
        type(R.id.verify_code, code.substring(1) + (code.charAt(0) == '9' ? '0' : (char) (code.charAt(0) + 1)));
        type(R.id.new_password, "abc");
        // A three-character password keeps completion disabled.
        assertFalse(view(R.id.reset_password_complete).isEnabled());
        type(R.id.new_password, "newpass1");
        assertTrue(view(R.id.reset_password_complete).isEnabled());
        tap(R.id.reset_password_complete);
        waitForMessage("验证码错误");
        // The message is closed so that the next one can be waited for on the same page.
        closeMessage();

        // The failed attempt left the page in place, so the real code goes into the same field.
        type(R.id.verify_code, code);
        tap(R.id.reset_password_complete);
        waitForMessage("重置密码成功");
        // The success dialog's button carries on to the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_collect).performClick();
        waitForPage(MainFragment.class);
        // A single login call on the server shows the reset led straight into the app.
        assertEquals(1, LoginTest.count(server, "app/user/login"));
    }

    @Test
    public void resettingAnUnregisteredPhoneShowsTheServersReason() throws Exception {
        openResetPage();
        // No seeded user has this number, yet the code request and the new-password page still
        // work, so only the final reset is refused.
        type(R.id.phone_number, "13900000009");
        tap(R.id.nextBtn);
        waitForPage(SetNewPasswordFragment.class);
        tap(R.id.get_verify_code);
        waitFor(() -> !view(R.id.get_verify_code).isEnabled());
        type(R.id.verify_code, server.lastCode("13900000009"));
        type(R.id.new_password, "newpass1");
        tap(R.id.reset_password_complete);
        waitForMessage("该手机号尚未注册");
    }
}
