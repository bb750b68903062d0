/*
 * Report form for a post: it shows the post's image and its user's name, and offers five reasons,
 * each with its own check mark. Picking a reason stores its code from 1 to 5 and leaves only that
 * mark visible. Confirm sends the report with the stored user id, userStateId and the reason code,
 * once a reason has been picked. The confirm button also acts as a close button when its label has
 * been changed to "确定". confirmButton and successLayout are public, so code outside this class can
 * change them.
 */
package com.alvezo.app.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.circle.ReportDongtaiRequest;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.AppResponse;
import unnamed.ReportDongTaiResponseListener;
import unnamed.ReportDongTaiErrorListener;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(value=R.layout.fragment_report_dongtai)
public class ReportDongTaiFragment extends QiuFragment {
	
	@ViewById(value=R.id.reportImg1)
	ImageView reportImage1;
	
	@ViewById(value=R.id.reportImg2)
	ImageView reportImage2;
	
	@ViewById(value=R.id.reportImg3)
	ImageView reportImage3;
	
	@ViewById(value=R.id.reportImg4)
	ImageView reportImage4;
	
	@ViewById(value=R.id.reportImg5)
	ImageView reportImage5;
	
	@ViewById(value=R.id.dongtaiImg)
	ImageView dongtaiImage;
	
	@ViewById(value=R.id.userNameTv)
	TextView userNameText;
	
	@ViewById(value=R.id.comfirmBtn)
	public TextView confirmButton;
	
	@ViewById(value=R.id.successLayout)
	public LinearLayout successLayout;
	
	/**
	 * Order matches reason codes 1 to 5. The array is built in setupReportView, so it is null
	 * until the views are bound.
	 */
	ImageView[] reportImages;
	
	@FragmentArg
	int userStateId;
	
	@FragmentArg
	String userName;
	
	@FragmentArg
	String dongtaiUrl;
	
	/**
	 * Set by selectReason and never reset, so once any reason is picked, confirm always sends.
	 */
	boolean hasReason = false;
	
	/**
	 * Code of the last reason picked, 1 to 5; 0 means none, but sending is gated by hasReason
	 * instead.
	 */
	int reasonCode = 0;
	
	@AfterViews
	void setupReportView(){
		reportImages = new ImageView[]{reportImage1,reportImage2,reportImage3,reportImage4,reportImage5};
		userNameText.setText(userName);
		// Loads the post image from its URL with the small-image loading and progress listeners.
		ImageLoader.getInstance().displayImage(dongtaiUrl, dongtaiImage, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
	}
	
	@Click(value=R.id.friendInfoLayout1)
	public void onReason1Click(){
		if(!ClickGuard.isFastClick()){
			reasonCode = 1;
			selectReason(reportImage1);
		}
	}
	
	@Click(value=R.id.friendInfoLayout2)
	public void onReason2Click(){
		if(!ClickGuard.isFastClick()){
			reasonCode = 2;
			selectReason(reportImage2);
		}
	}
	
	@Click(value=R.id.friendInfoLayout3)
	public void onReason3Click(){
		if(!ClickGuard.isFastClick()){
			reasonCode = 3;
			selectReason(reportImage3);
		}
	}
	
	@Click(value=R.id.friendInfoLayout4)
	public void onReason4Click(){
		if(!ClickGuard.isFastClick()){
			reasonCode = 4;
			selectReason(reportImage4);
		}
	}
	
	@Click(value=R.id.friendInfoLayout5)
	public void onReason5Click(){
		if(!ClickGuard.isFastClick()){
			reasonCode = 5;
			selectReason(reportImage5);
		}
	}
	
	// Shows the check mark of the chosen reason and hides the others
	private void selectReason(ImageView image){
		// Compares by reference: exactly the one image passed in is shown, and all four others are
		// hidden.
		for(ImageView img : reportImages){
			if(img == image){
				img.setVisibility(View.VISIBLE);
				hasReason = true;
			}else{
				img.setVisibility(View.GONE);
			}
		}
	}
	
	@Click(value=R.id.comfirmBtn)
	public void onConfirmClick(){
		if(!ClickGuard.isFastClick()){
			// When the button reads "确定" it only closes the page
			if(confirmButton.getText().toString().equals("确定")){
				remove();
			}else{
				// Without a reason it only shows a message and sends nothing.
				if(hasReason){
					 ReportDongtaiRequest request = new ReportDongtaiRequest(getActivity());
				     // Needs a stored numeric user id; a null or non-numeric value makes parseInt
				     // throw NumberFormatException.
				     request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
				     request.setUserStateId(userStateId);
				     request.setReason(reasonCode);
				     // The response and error listeners each hold this fragment, so they can act
				     // on its public views.
				     loadData(request, AppResponse.class,new ReportDongTaiResponseListener(this),new ReportDongTaiErrorListener(this));
				}else{
					DialogUtil.showMessage("亲~ 请选择至少一个举报原因哦！", getActivity());
				}
			}
		}
	}
	
	@Click(value=R.id.backBtn)
	public void onReportBackClick(){
		if(!ClickGuard.isFastClick()){
			remove();
		}
	}
	
}
