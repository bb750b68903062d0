/*
 * Report screen with five selectable reasons. Clicking a reason row sets reason to a value from 1
 * to 5 and shows only that row's mark image. Confirm sends a ReportRequest with the stored user
 * id, reportedUserId and reason, or shows a prompt if no reason has been chosen yet. When the
 * confirm button's text is "确定", confirm closes the screen instead of sending. The result and
 * error listeners receive this fragment.
 */
package com.alvezo.app.ballfriends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.ballfriends.ReportRequest;

import com.alvezo.app.model.response.base.BaseResponse;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.ReportBallFriendErrorListener;
import unnamed.ReportBallFriendResultListener;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_report_friend)
public class ReportBallFriendFragment extends QiuFragment {

    @FragmentArg
    int reportedUserId;

    /**
     * 标记是否选择了原因
     */
    boolean hasReason = false;

    // 五种图片数据
    @ViewById(R.id.reportImg1)
    ImageView reportImage1;
    @ViewById(R.id.reportImg2)
    ImageView reportImage2;
    @ViewById(R.id.reportImg3)
    ImageView reportImage3;
    @ViewById(R.id.reportImg4)
    ImageView reportImage4;
    @ViewById(R.id.reportImg5)
    ImageView reportImage5;

    /**
     * Built in initImages after the views are bound; selectReason loops over it, so it must exist
     * before any reason click.
     */
    ImageView[] reportImages;

    @ViewById(R.id.comfirmBtn)
    public TextView confirmButton;

    @ViewById(R.id.successLayout)
    public LinearLayout successLayout;

    @AfterViews
    void initImages() {
        reportImages = new ImageView[]{reportImage1, reportImage2, reportImage3, reportImage4, reportImage5};
    }

    /**
     * 0 until a row is clicked. The rows do not follow id order: friendInfoLayout2 gives 1,
     * layout5 gives 2, layout1 gives 3, layout4 gives 4 and layout3 gives 5.
     */
    int reason = 0;

    @Click(R.id.friendInfoLayout2)
	public void onReason1Click() {
		if (!ClickGuard.isFastClick()) {
			reason = 1;
			selectReason(reportImage1);
		}
    }

    @Click(R.id.friendInfoLayout5)
	public void onReason2Click() {
        if (!ClickGuard.isFastClick()) {
			reason = 2;
			selectReason(reportImage2);
		}
    }

    @Click(R.id.friendInfoLayout1)
	public void onReason3Click() {
        if (!ClickGuard.isFastClick()) {
			reason = 3;
			selectReason(reportImage3);
		}
    }

    @Click(R.id.friendInfoLayout4)
	public void onReason4Click() {
		if (!ClickGuard.isFastClick()) {
			reason = 4;
			selectReason(reportImage4);
		}
    }

    @Click(R.id.friendInfoLayout3)
    public void onReason5Click(){
        if (!ClickGuard.isFastClick()) {
            reason = 5;
            selectReason(reportImage5);
        }
    }

    /**
     * Shows the selected mark and hides the other four, so at most one is visible; hasReason stays
     * true from then on.
     */
    private void selectReason(ImageView selectedImage) {
        for (final ImageView imageView : reportImages) {
            if (imageView == selectedImage) {
                imageView.setVisibility(View.VISIBLE);
                hasReason = true;
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Click(R.id.comfirmBtn)
	public void onConfirmClick() {
		if (!ClickGuard.isFastClick()) {
			// The button's text decides its role: "确定" closes the screen, and any other text
			// submits the report.
			if (confirmButton.getText().toString().equals("确定")) {
				remove();
			} else {
				if (hasReason) {
					ReportRequest request = new ReportRequest(getActivity());
					// The stored user id must be numeric, or Integer.parseInt throws before the
					// request is sent.
					request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
					request.setReportedUserId(reportedUserId);
					request.setReason(reason);
					loadData(request, BaseResponse.class,
							new ReportBallFriendResultListener(this),
							new ReportBallFriendErrorListener(this));

				} else {
					DialogUtil.showMessage("亲~ 请选择至少一个举报原因哦！", getActivity());
				}
			}
		}

    }

    @Click(R.id.backBtn)
    public void onBackClick(){
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }

}
