/*
 * Collects an application form: real name, ID number, phone number, an ID photo, the chosen sports
 * and a price. Three rows open picker pages, each with a select listener built around this
 * fragment. The public fields hold the picked sports, photo path, price and price index that the
 * submit step reads. Submitting checks the inputs in a fixed order and, if every check passes,
 * builds an ApplyTeacherRequest and sends it through loadData with success and error listeners.
 */
package com.alvezo.app.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.model.request.mine.ApplyTeacherRequest;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import unnamed.ApplyTeacherErrorListener;
import unnamed.ApplyTeacherPriceListener;
import unnamed.ApplyTeacherQrCodeListener;
import unnamed.ApplyTeacherSportsListener;
import unnamed.ApplyTeacherSubmitListener;
import unnamed.AppResponse;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import unnamed.FileUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import unnamed.KeyboardUtil;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_apply_teacher)
public class ApplyTeacherFragment extends QiuFragment {


    @ViewById(R.id.realEt)
    EditText realNameEditText;

    @ViewById(R.id.idNumberEt)
    EditText idNumberEditText;

    @ViewById(R.id.phoneNumberEt)
    EditText phoneNumberEditText;

    @ViewById(R.id.selectprojectTv)
    public TextView projectTextView;

    /**
     * The sports chosen on the project page; a null or empty list stops submission.
     */
    public List<Integer> ballTypes;

    @ViewById(R.id.ballFriendsImg)
    public RoundedImageView ballFriendsImage;

    @ViewById(R.id.selectPriceTv)
    public TextView priceTextView;

    /**
     * Path of the ID photo; submission requires an existing file at this path.
     */
    public String idNumberImagePath = "";

    /**
     * Zero means no price has been chosen: validateInput rejects 0, and an int field starts at 0.
     */
    public int selectedPriceIndex;

    /**
     * Sent as BigDecimal.valueOf(price), so 150 becomes 150 with scale 0.
     */
    public int price;

    /**
     * Recycled and released in onDestroy.
     */
    public Bitmap photoBitmap = null;

    @Click(R.id.selectProjectLayout)
    public void onProjectClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Hides the soft keyboard before the picker page covers the form.
        KeyboardUtil.hideKeyboard(getActivity(), phoneNumberEditText);
        new FragmentPageBuilder()
                .setPage(FragmentFactory.create(SelectProjectsFragment.class))
                .setAnimated(false)
                .setSelectListener(new ApplyTeacherSportsListener(this))
                .setManager(getActivity().getSupportFragmentManager())
                .create()
                .jump(1);
    }

    @Click(R.id.selectPriceLayout)
    public void onPriceClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        KeyboardUtil.hideKeyboard(getActivity(), phoneNumberEditText);
        new FragmentPageBuilder()
                .setPage(FragmentFactory.create(SelectPriceFragment.class))
                .setAnimated(false)
                .setSelectListener(new ApplyTeacherPriceListener(this))
                .setManager(getActivity().getSupportFragmentManager())
                .create()
                .jump(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photoBitmap != null) {
            // recycle frees the bitmap's pixel memory. Nulling the field stops a repeated
            // onDestroy from recycling it a second time.
            photoBitmap.recycle();
            photoBitmap = null;
        }
    }

    @Click(R.id.photoLayout)
    public void onPhotoClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        KeyboardUtil.hideKeyboard(getActivity(), idNumberEditText);
        new FragmentPageBuilder()
                .setPage(FragmentFactory.create(SelectGetPhotoFragment.class))
                .setAnimated(false)
                .setSelectListener(new ApplyTeacherQrCodeListener(this))
                .setManager(getActivity().getSupportFragmentManager())
                .create()
                .jump(1);
    }

    @Click(R.id.comfirmBtn)
    public void onSubmitClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (!validateInput()) {
            return;
        }
        ApplyTeacherRequest request = new ApplyTeacherRequest(getActivity());
        // The stored user_id string must be a decimal integer, so "42" becomes 42; any other text
        // makes parseInt throw NumberFormatException.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setBallType(ballTypes);
        request.setIdNum(idNumberEditText.getText().toString());
        request.setPrice(BigDecimal.valueOf(price));
        request.setIdNumImgFile(FileUtil.getFile(idNumberImagePath));
        request.setRealName(realNameEditText.getText().toString());
        // Sends the request expecting an AppResponse, with success and error listeners built
        // around this fragment.
        loadData(request,
                AppResponse.class,
                new ApplyTeacherSubmitListener(this),
                new ApplyTeacherErrorListener(this));
    }

    private boolean validateInput() {
        // The checks run in order and stop at the first failure, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(realNameEditText.getText().toString())) {
            DialogUtil.showToast("亲~ 请填写真实姓名哦！", getActivity());
            return false;
        }
        if (TextUtils.isEmpty(idNumberEditText.getText().toString())) {
            DialogUtil.showToast("亲~ 请填写真实身份证哦！", getActivity());
            return false;
        }
        // A null path, or one with no file on disk, blocks submission.
        if (idNumberImagePath == null || new File(idNumberImagePath).exists() == false) {
            DialogUtil.showToast("亲~ 请先拍摄身份证照片！", getActivity());
            return false;
        }
        if (TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
            DialogUtil.showToast("亲~ 请填写真实身份证哦！", getActivity());
            return false;
        }
        if (ballTypes == null || ballTypes.size() == 0) {
            DialogUtil.showToast("亲~ 请选择陪练项目哦！", getActivity());
            return false;
        }
        // Checked last, after the sports list.
        if (selectedPriceIndex == 0) {
            DialogUtil.showToast("亲~ 请选择陪练价格哦！", getActivity());
            return false;
        }
        return true;
    }
}
