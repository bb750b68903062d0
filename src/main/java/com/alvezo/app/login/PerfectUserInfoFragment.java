/*
 * Collects the profile details a new account still needs (avatar, nickname, gender and birthday)
 * and submits them together with the phone, password and other values that arrive as fragment
 * arguments. The avatar goes up in its own request through uploadHead, which outside listener code
 * reaches via the static startUploadHead. The flags uploadingHead and headUploaded carry that
 * upload's state into onNextClick. onNextClick checks each field in turn, shows a toast and stops
 * at the first gap, and otherwise builds a PerfectUserInfoRequest and passes it to loadData with
 * listener objects that hold this fragment. Views and arguments are injected by the subclass
 * before initView runs.
 */
package com.alvezo.app.login;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuInflater;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.login.PerfectUserInfoRequest;
import com.alvezo.app.model.request.mine.UploadUserHeadRequest;
import com.alvezo.app.model.response.login.RegisterResponse;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.pickerview.TimePopupWindow;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import unnamed.FileUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import unnamed.KeyboardUtil;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import unnamed.PerfectUserInfoDateListener;
import unnamed.PerfectUserInfoImageSelectListener;
import unnamed.PerfectUserInfoUploadListener;
import unnamed.PerfectUserInfoUploadErrorListener;
import unnamed.GenderMenuItemClickListener;
import unnamed.GenderMenuDismissListener;
import unnamed.PerfectUserInfoRegisterListener;
import unnamed.PerfectUserInfoRegisterErrorListener;
import unnamed.RegisterAccountRunnable;

/**
 * 用户完善资料页面
 *
 */
@EFragment(value = R.layout.fragment_perfect_userinfo)
public class PerfectUserInfoFragment extends QiuFragment {

    @ViewById(value = R.id.headImagView)
    public RoundedImageView headImageView;   //请选择头像
    @ViewById(value = R.id.aliasEt)
    EditText aliasView;             //昵称
    @ViewById(value = R.id.genderTv)
    public TextView genderView;              //性别
    @ViewById(value = R.id.birthdayTv)
    public TextView birthdayView;    //生日

    /**
     * The argument fields are filled from the argument bundle by the subclass during onCreate.
     * Each one stays null when its key was not supplied, because injection only assigns keys that
     * are present.
     */
    @FragmentArg
    public String phone;
    @FragmentArg
    public String password;
    @FragmentArg
    public String registerType;
    @FragmentArg
    String invitationCode;
    @FragmentArg
    public String headUrl;
    /**
     * This is not a fragment argument. This class only reads it, as the small avatar value in the
     * submit request.
     */
    public String smallHeadUrl;
    @FragmentArg
    String nickName;
    @FragmentArg
    public String openId;


    TimePopupWindow timePicker;
    /**
     * Released in onDestroy if set. onResume shows its decoded bitmap without storing it here.
     */
    public Bitmap headBitmap = null;
    /**
     * onNextClick refuses to submit while this is 0. Any other value is sent as its decimal
     * string.
     */
    public int gender = 0;       //性别，0表示未选择
    /**
     * An empty value means no photo has been chosen. A non-empty path is decoded on every onResume
     * and is the file that uploadHead sends.
     */
    public String headImagePath = "";
    /**
     * The two flags together decide the avatar checks in onNextClick. uploadingHead true means
     * "please wait". Both false means the upload did not succeed, and the user is asked to retry.
     */
    public boolean uploadingHead = false; //头像是否正在上传
    public boolean headUploaded = false;

    /**
     * 供外部监听调用的上传头像入口
     */
    public static void startUploadHead(PerfectUserInfoFragment fragment) {
        // The static wrapper exists because uploadHead is private, so code outside the class
        // starts the upload through this method.
        fragment.uploadHead();
    }


    @AfterViews
    void initView() {
        // A nickname passed in as an argument pre-fills the alias field, and the user can still
        // edit it.
        if (nickName != null) {
            aliasView.setText(nickName);
        }

        if (headUrl != null && headUrl.length() > 0 && headUrl.startsWith("http://")) {
            ImageLoader.getInstance().displayImage(headUrl, headImageView, ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        }

        initTimePicker();
    }

    /**
     * 初始化日期控件
     */
    private void initTimePicker() {
        timePicker = new TimePopupWindow(getActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY);
        try {
            timePicker.a(DateUtil.parse("1900-01-01"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        timePicker.a(1900, calendar.get(Calendar.YEAR));

        timePicker.a(new PerfectUserInfoDateListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Recycling frees the bitmap's pixel memory. Setting the field to null afterwards stops a
        // second onDestroy from recycling it again.
        if (headBitmap != null) {
            headBitmap.recycle();
            headBitmap = null;
        }
    }

    /**
     * 点击修改生日加载时间选择空间
     */
    @Click(R.id.birthdayTv)
    public void onBirthdayClick() {
        // Returns early when ClickGuard reports a rapid repeat click, so repeated taps do nothing
        // extra.
        if (ClickGuard.isFastClick()) {
            return;
        }

        // Hides the keyboard that the nickname field may have opened before the picker is shown.
        KeyboardUtil.hideKeyboard(getActivity(), aliasView);
        timePicker.a(birthdayView, Gravity.BOTTOM, 0, 0, DateUtil.parse("1990-01-01"));
    }


    /**
     * 修改头像
     */
    @Click(R.id.headLayout)
    public void onHeadClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        KeyboardUtil.hideKeyboard(getActivity(), aliasView);
        FragmentPageBuilder nextPageBuilder = new FragmentPageBuilder();
        // The chosen photo comes back through the select listener, which is built with this
        // fragment. The picker page opens without animation.
        nextPageBuilder.setPageClass(FragmentFactory.getPageClass(SelectGetPhotoFragment.class))
                .setAnimated(false)
                .setSelectListener(new PerfectUserInfoImageSelectListener(this))
                .setManager(getActivity().getSupportFragmentManager()).create().jump(1);
    }

    /**
     * 上传头像
     */
    private void uploadHead() {
        // Both flags are set before the request starts, because onNextClick reads them to block
        // submission while an upload is running; headUploaded is cleared for each new attempt.
        uploadingHead = true;
        headUploaded = false;
        UploadUserHeadRequest request = new UploadUserHeadRequest(getActivity());
        // headImagePath must already point to the chosen image when this runs, because the request
        // file is taken from it.
        request.setFile(FileUtil.getFile(headImagePath));
        request.setType(1);

        // This class never resets uploadingHead after this point. Unless one of these listeners
        // does, onNextClick keeps reporting an upload in progress.
        loadData(request, UploadImgResponse.class, new PerfectUserInfoUploadListener(this), new PerfectUserInfoUploadErrorListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the photo page, so a newly chosen image
        // appears at once. If decodeFile cannot decode the file it returns null, and the view is
        // cleared.
        if (headImagePath != null && headImagePath.length() > 0 && new File(headImagePath).exists()) {
            //显示头像
            Bitmap bitmap = BitmapFactory.decodeFile(headImagePath);
            headImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * 修改性别
     */
    @Click(R.id.genderTv)
    public void onGenderClick() {
        KeyboardUtil.hideKeyboard(getActivity(), aliasView);
        showGenderMenu();
    }

    /**
     * 显示性别选择菜单
     */
    @TargetApi(19)
    private void showGenderMenu() {
        // The PopupMenu constructor that takes a gravity needs API 19, which is why the method
        // carries TargetApi(19).
        PopupMenu popupMenu = new PopupMenu(getActivity(), genderView, Gravity.RIGHT);
        MenuInflater menuInflater = popupMenu.getMenuInflater();    //加载menu的视图
        popupMenu.setOnMenuItemClickListener(new GenderMenuItemClickListener(this));
        menuInflater.inflate(R.menu.actions_gender, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnDismissListener(new GenderMenuDismissListener(this));
    }

    /**
     * 提交完善资料
     */
    @Click(R.id.register_next)
    public void onNextClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        String alias = aliasView.getText().toString();
        String birthday = birthdayView.getText().toString();

        // Avatar checks run only when no headUrl came in. RegisterFragment passes "" for a missing
        // headUrl, so TextUtils.isEmpty is true and these checks apply.
        if (TextUtils.isEmpty(headUrl)) {
            if (TextUtils.isEmpty(headImagePath)) {
                DialogUtil.showToast("亲~ 请选择一张靓照作为头像哦！", getActivity());
                return;
            }

            if (uploadingHead) {
                DialogUtil.showToast("亲~ 正在上传头像，请稍候！", getActivity());
                return;
            }

            // uploadingHead is already known to be false here, so this reduces to !headUploaded:
            // the upload finished without success, or it never started.
            if (!uploadingHead && !headUploaded) {
                DialogUtil.showToast("亲~ 头像上传失败，请重试！", getActivity());
                return;
            }
        }

        // A nickname made only of spaces is rejected, but the untrimmed alias is what gets sent.
        if (alias == null || alias.trim().length() == 0) {
            DialogUtil.showToast("亲~ 请输入昵称！", getActivity());
            return;
        }

        if (birthday == null || birthday.trim().length() == 0) {
            DialogUtil.showToast("亲~ 请输入您的生日，我们可能会在您生日当天送您惊喜哦！", getActivity());
            return;
        }


        // Example: with gender still at its initial 0, the user gets this prompt. With gender 2,
        // the request below carries "2".
        if (gender == 0) {
            DialogUtil.showToast("亲~ 请告诉我们您是帅哥还是美女吧！", getActivity());
            return;
        }
        // Coordinates come from stored preferences. A missing or empty value is sent as "0" so the
        // request always has both fields.
        String latitude = getPerf().getString(R.string.latitude);
        String longitude = getPerf().getString(R.string.longitude);
        if (latitude == null || latitude.equals("")) {
            latitude = "0";
        }
        if (longitude == null || longitude.equals("")) {
            longitude = "0";
        }
        PerfectUserInfoRequest request = new PerfectUserInfoRequest(getActivity());
        request.setAvatar(headUrl);
        request.setSmall_avatar(smallHeadUrl);
        request.setBirthday(birthday.trim());
        request.setGender(gender + "");
        request.setNickname(alias);
        request.setType(registerType);
        request.setInvitation_code(invitationCode);
        request.setPhone(phone);
        request.setPassword(password);
        request.setOpen_id(openId);
        request.setLat(latitude);
        request.setLon(longitude);

        // Registration success and failure are handled by these listener objects, which receive
        // this fragment.
        loadData(request, RegisterResponse.class, new PerfectUserInfoRegisterListener(this), new PerfectUserInfoRegisterErrorListener(this));
    }

    /**
     * 在后台线程中运行
     */
    private void runInBackground() {
        new Thread(new RegisterAccountRunnable(this)).start();
    }
}
