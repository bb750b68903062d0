/*
 * Covers the coach entry of my page. A user who is not yet a coach reads the agreement, then fills
 * an application form whose checks fire one field at a time, takes a photo, picks sports and a
 * price, and ends on the waiting page with the application stored. A user who is already a coach
 * switches taking bookings off and on, and edits price and sports. Picker pages return to the page
 * that opened them, which then shows the chosen values, and the server store is read to confirm
 * what was sent.
 */
package com.alvezo.app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.mine.ApplyAgreementFragment;
import com.alvezo.app.mine.ApplyTeacherFragment;
import com.alvezo.app.mine.ApplyingFragment;
import com.alvezo.app.mine.SelectPriceFragment;
import com.alvezo.app.mine.SelectProjectsFragment;
import com.alvezo.app.mine.TeacherFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

public class CoachTest extends OrdersTestBase {

    @Test
    public void applicationChecksEveryFieldThenWaitsForTheCheck() throws Exception {
        // Logs in as the user whose row has id 1 in the store, as the checks at the end read.
        openMine("13800000001");
        // Waits for my page to show the profile's nickname before tapping one of its entries.
        waitFor(() -> "Runner".equals(((android.widget.TextView) mine.getView().findViewById(R.id.myNickNameTv)).getText().toString()));
        openFromMine(R.id.applyTeacherLayout, ApplyAgreementFragment.class);
        tap(R.id.doAgreementBtn);
        ApplyTeacherFragment apply = waitForPage(ApplyTeacherFragment.class);

        // Each submit is refused with a toast for the first field still missing, so the fields are
        // filled in the order the form checks them.
        submitExpecting("亲~ 请填写真实姓名哦！");
        type(R.id.realEt, "Wang Fang");
        submitExpecting("亲~ 请填写真实身份证哦！");
        type(R.id.idNumberEt, "110101199001011234");
        submitExpecting("亲~ 请先拍摄身份证照片！");
        tap(R.id.photoLayout);
        waitForPage(SelectGetPhotoFragment.class);
        takePhoto();
        waitForPage(ApplyTeacherFragment.class);
        assertEquals(View.VISIBLE, apply.ballFriendsImage.getVisibility());
        submitExpecting("亲~ 请填写真实身份证哦！");
        type(R.id.phoneNumberEt, "13800000001");
        submitExpecting("亲~ 请选择陪练项目哦！");

        tap(R.id.selectProjectLayout);
        waitForPage(SelectProjectsFragment.class);
        // Confirming with no sport picked only shows a toast and keeps the picker open.
        tap(R.id.comfirmBtn);
        assertEquals("请选择陪练项目！", ShadowToast.getTextOfLatestToast());
        // The first and third options become sports 1 and 3, as the stored ballType list shows.
        tap(R.id.projectLayout1);
        tap(R.id.projectLayout3);
        tap(R.id.comfirmBtn);
        // idle lets the picker's return run before the wait for the form.
        idle(1000);
        waitForPage(ApplyTeacherFragment.class);
        assertEquals("桌球  网球", apply.projectTextView.getText().toString());
        submitExpecting("亲~ 请选择陪练价格哦！");

        tap(R.id.selectPriceLayout);
        waitForPage(SelectPriceFragment.class);
        // The second price option gives 99 per hour, stored as the long 99.
        tap(R.id.projectLayout2);
        idle(1000);
        waitForPage(ApplyTeacherFragment.class);
        assertEquals("99元/小时", apply.priceTextView.getText().toString());
        tap(R.id.comfirmBtn);
        waitForPage(ApplyingFragment.class);
        Map<String, Object> application = server.store.table("teacherApplies").get(0);
        assertEquals("Wang Fang", application.get("realName"));
        assertEquals(Arrays.asList(1, 3), application.get("ballType"));
        assertEquals(99L, application.get("price"));
        // After the submit, the store gives user 1 a teacherStatus of 1.
        assertEquals(1, server.store.find("users", "id", "1").get("teacherStatus"));
    }

    @Test
    public void coachTurnsBookingsOffAndOnAndChangesPriceAndSports() throws Exception {
        // coach is the store's own row map, so the waits below see the server's updates without
        // reading it again.
        openMine("13800000081");
        waitFor(() -> "Coach Ma".equals(((android.widget.TextView) mine.getView().findViewById(R.id.myNickNameTv)).getText().toString()));
        TeacherFragment teacher = openFromMine(R.id.applyTeacherLayout, TeacherFragment.class);
        Map<String, Object> coach = server.store.find("users", "id", "81");
        assertEquals("桌球 网球 ", text(R.id.selectprojectTv));
        assertEquals("￥99", text(R.id.selectPriceTv));

        // Each tap on the toggle flips acceptType between 2 and 1 on the server.
        tap(R.id.toggleBtn);
        waitFor(() -> Integer.valueOf(2).equals(coach.get("acceptType")));
        tap(R.id.toggleBtn);
        waitFor(() -> Integer.valueOf(1).equals(coach.get("acceptType")));

        // Price and sports open only after the edit button.
        tap(R.id.selectPriceLayout);
        // Before edit is tapped, tapping the price entry leaves the teacher page in place.
        assertTrue(page() == teacher);
        tap(R.id.editBtn);
        // The edit button hides while editing and shows again after the save.
        assertEquals(View.GONE, view(R.id.editBtn).getVisibility());
        tap(R.id.selectPriceLayout);
        waitForPage(SelectPriceFragment.class);
        tap(R.id.projectLayout4);
        idle(1000);
        waitForPage(TeacherFragment.class);
        tap(R.id.selectProjectLayout);
        waitForPage(SelectProjectsFragment.class);
        tap(R.id.projectLayout2);
        tap(R.id.comfirmBtn);
        idle(1000);
        waitForPage(TeacherFragment.class);
        assertEquals("199元/小时", text(R.id.selectPriceTv));
        assertEquals("  羽毛球", text(R.id.selectprojectTv));
        tap(R.id.comfirmBtn);
        waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The fourth price option stores 199, and the second sport alone becomes the list [2].
        assertEquals(199L, coach.get("price"));
        assertEquals(Arrays.asList(2), coach.get("ballType"));
        assertEquals(View.VISIBLE, view(R.id.editBtn).getVisibility());
    }

    /**
     * Checks the latest toast right after the tap, without waiting, so the refusal must be shown
     * synchronously.
     */
    private void submitExpecting(String message) {
        tap(R.id.comfirmBtn);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** Acts as the camera of the photo picker: writes a picture where the app asked and returns. */
    private void takePhoto() throws Exception {
        activity.getApplicationInfo().targetSdkVersion = 34;
        tap(R.id.selectPhotoFromTakePhoto);
        answerCamera();
        // idle lets the picker handle the camera's result and return to the form.
        idle(400);
    }
}
