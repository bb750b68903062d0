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
import unnamed.buo;
import unnamed.buu;
import unnamed.buy;
import unnamed.bvi;
import unnamed.bwr;

/**
 * 基本功能： 预约成功界面
 */
@buy(a = R.layout.fragment_order_pay_success)
public class OrderPaySuccessFragment extends QiuFragment {

	@bvi
	int orderId;

	@bvi
	int duration;

	@bvi
	int userPrice;

	@bvi
	int payMoney;

	@bvi
	int orderType;

	@bvi
	int groundType;

	@bvi
	String groundUrl;

	@bvi
	String orderNumber;

	@bvi
	String projectName;

	@bvi
	String orderNumberText;

	@bvi
	String groundName;

	@bvi
	int fromType;

	@bwr(a = R.id.payStatusTv)
	TextView payStatusTv;

	@bwr(a = R.id.topImg)
	ImageView topImg;

	@bwr(a = R.id.groundNameTv)
	TextView groundNameTv;

	@bwr(a = R.id.planMoneyTv)
	TextView planMoneyTv;

	@bwr(a = R.id.planProTv)
	TextView planProTv;

	@bwr(a = R.id.planTimeTv)
	TextView planTimeTv;

	@bwr(a = R.id.orderNumberTv)
	TextView orderNumberTv;

	@bwr(a = R.id.headImageView)
	RoundedImageView headImageView;


	@buo
	void bindViews() {

		ImageLoader.getInstance().displayImage(groundUrl, headImageView, ImageLoaderConfig.ballFriend,
				ImageLoaderConfig.smallImageLoadingListener,
				ImageLoaderConfig.imgProgressListener);

		if (groundName != null) {
			groundNameTv.setText(groundName);
		}

		orderNumberTv.setText(orderNumberText + "");
		planTimeTv.setText(orderNumber);
		planProTv.setText(projectName);
		planMoneyTv.setText("￥" + payMoney);
	}

	@buu(a = {R.id.detailBtn})
	public void onDetailClick() {
		if (ClickGuard.isDoubleClick()) {
			return;
		}

		if (fromType == 1) {
			notifySelected("success");
		} else {


			OrderDetailFragment page = FragmentFactory
					.newInstance(OrderDetailFragment.class);
			FragmentPageBuilder builder = new FragmentPageBuilder();
			Bundle extra = new Bundle();
			extra.putInt("mType", 1);
			extra.putInt("mOrderId", orderId);
			builder.setArguments(extra);
			builder.setArguments(extra);
			builder.setPage(page).setManager(getActivity().i()).create()
			.jumpToDefault();
		}
	}

	@buu(a = {R.id.doneBtn})
	public void onDoneClick() {
		if (ClickGuard.isDoubleClick()) {
			return;
		}

		notifySelected("orderPaySuccess");
	}


}
