/*
 * Shows a payment-success screen whose text and image come from fragment arguments once the views
 * are bound. Two buttons follow: one either reports "success" to the listener when fromType is 1
 * or opens an order detail page for orderId, and the other reports "orderPaySuccess". Both ignore
 * rapid repeat taps through ClickGuard.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.mine.OrderDetailFragment;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.FragmentPageBuilder;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 基本功能： 预约成功界面
 */
@EFragment(value = R.layout.fragment_order_pay_success)
public class OrderPaySuccessFragment extends QiuFragment {

	@FragmentArg
	int orderId;

	@FragmentArg
	int duration;

	@FragmentArg
	int userPrice;

	@FragmentArg
	int payMoney;

	@FragmentArg
	int orderType;

	@FragmentArg
	int groundType;

	@FragmentArg
	String groundUrl;

	@FragmentArg
	String orderNumber;

	@FragmentArg
	String projectName;

	@FragmentArg
	String orderNumberText;

	@FragmentArg
	String groundName;

	@FragmentArg
	int fromType;

	@ViewById(value = R.id.payStatusTv)
	TextView payStatusTv;

	@ViewById(value = R.id.topImg)
	ImageView topImg;

	@ViewById(value = R.id.groundNameTv)
	TextView groundNameTv;

	@ViewById(value = R.id.planMoneyTv)
	TextView planMoneyTv;

	@ViewById(value = R.id.planProTv)
	TextView planProTv;

	@ViewById(value = R.id.planTimeTv)
	TextView planTimeTv;

	@ViewById(value = R.id.orderNumberTv)
	TextView orderNumberTv;

	@ViewById(value = R.id.headImageView)
	RoundedImageView headImageView;


	/**
	 * Runs after the annotated views are injected, so the view fields are usable here.
	 */
	@AfterViews
	void bindViews() {

		ImageLoader.getInstance().displayImage(groundUrl, headImageView, ImageLoaderConfig.ballFriend,
				ImageLoaderConfig.smallImageLoadingListener,
				ImageLoaderConfig.imgProgressListener);

		// A null ground name leaves the layout's default text in place.
		if (groundName != null) {
			groundNameTv.setText(groundName);
		}

		// Appending "" makes a null orderNumberText show as the text "null" instead of passing
		// null.
		orderNumberTv.setText(orderNumberText + "");
		planTimeTv.setText(orderNumber);
		planProTv.setText(projectName);
		// The amount is printed as the raw int after the yuan sign, so 120 shows as "￥120".
		planMoneyTv.setText("￥" + payMoney);
	}

	@Click(value = {R.id.checkOrderBtn})
	public void onDetailClick() {
		if (ClickGuard.isFastClick()) {
			return;
		}

		// When fromType is 1, the result goes back to the listener instead of opening a new page.
		if (fromType == 1) {
			notifySelected("success");
		} else {


			OrderDetailFragment page = FragmentFactory
					.create(OrderDetailFragment.class);
			FragmentPageBuilder builder = new FragmentPageBuilder();
			// The detail page gets type 1 and the order id under the keys "mType" and "mOrderId".
			Bundle extra = new Bundle();
			extra.putInt("mType", 1);
			extra.putInt("mOrderId", orderId);
			builder.setArguments(extra);
			builder.setArguments(extra);
			builder.setPage(page).setManager(getActivity().getSupportFragmentManager()).create()
			.jumpToDefault();
		}
	}

	@Click(value = {R.id.findMMBtn})
	public void onDoneClick() {
		if (ClickGuard.isFastClick()) {
			return;
		}

		// Reports this event name to the listener and does nothing else.
		notifySelected("orderPaySuccess");
	}


}
