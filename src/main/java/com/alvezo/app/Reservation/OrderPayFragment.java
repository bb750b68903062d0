package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.EventBusEntity;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.model.request.appoint.PaySuccessOrderRequest;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.AppResponse;
import unnamed.FragmentPageBuilder;
import unnamed.AndroidVersion;
import unnamed.WechatAlipayPayer;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import unnamed.ToastUtils;
import unnamed.buo;
import unnamed.but;
import unnamed.buu;
import unnamed.buy;
import unnamed.bvi;
import unnamed.bwr;
import unnamed.bzv;
import unnamed.cad;
import unnamed.OrderPayPaySuccessListener;
import unnamed.OrderPayHandler;
import unnamed.OrderPayDataListener;
import unnamed.OrderPayErrorListener;

@buy(a = R.layout.fragment_order_pay)
public class OrderPayFragment extends QiuFragment {

	@bwr(a = R.id.weixinRadioBtn)
	RadioButton weixinRadioBtn;

	@bwr(a = R.id.aliPayRadioBtn)
	RadioButton aliPayRadioBtn;

	@bwr(a = R.id.groundNameTv)
	TextView groundNameTv;

	@bwr(a = R.id.planProTv)
	TextView planProTv;

	@bwr(a = R.id.planTimeTv)
	TextView planTimeTv;

	@bwr(a = R.id.orderNumberTv)
	TextView orderNumberTv;

	@bwr(a = R.id.countMoneyTv)
	TextView countMoneyTv;

	@bwr(a = R.id.huiTv)
	TextView huiTv;

	@bwr(a = R.id.shifuTv)
	TextView shifuTv;

	@bwr(a = R.id.groundImg)
	RoundedImageView groundImg;

	@bvi
	int orderId;

	@bvi
	String orderNumber;

	@bvi
	int orderType;

	@bvi
	int groundType;

	@bvi
	int groundId;

	@bvi
	int duration;

	@bvi
	int userPrice;

	@bvi
	String groundUrl;

	@bvi
	String timeStr;

	@bvi
	String projectName;

	@bvi
	String groundName;

	@bvi
	String userDiscount;


	public boolean paySucceeded = false;
	int payMoney = 0;

	public static void goToSuccessPage(OrderPayFragment fragment) {
		fragment.showSuccessPage();
	}



	public static void submitPayResult(OrderPayFragment fragment, int type) {
		fragment.submitPaySuccess(type);
	}

	public Handler handler = new OrderPayHandler(this);

	@buo
	void bindViews() {

		bzv.a().a(this);

		ImageLoader.getInstance().displayImage(groundUrl, groundImg, ImageLoaderConfig.ballFriend,
				ImageLoaderConfig.smallImageLoadingListener,
				ImageLoaderConfig.imgProgressListener);

		if (groundName != null) {
			groundNameTv.setText(groundName);
		}

		orderNumberTv.setText("" + orderNumber);
		planTimeTv.setText(timeStr);
		planProTv.setText(projectName);

		countMoneyTv.setText("￥" + userPrice);

		if (userDiscount != null && userDiscount.trim().length() > 0) {
			float totalFloat = Float.parseFloat(userDiscount);


			payMoney = (int)(totalFloat / 100f * userPrice);
			huiTv.setText("￥-" + (userPrice - payMoney));
			shifuTv.setText("￥" + payMoney);
		} else {
			payMoney = userPrice;
			huiTv.setText("￥0");
			shifuTv.setText("￥" + payMoney);
		}





	}



	@cad
	public void onPayEvent(EventBusEntity event) {


		if (event.mType == 1) {
			submitPaySuccess(2);
			paySucceeded = true;
		} else if (event.mType == 2) {
			ToastUtils.show(getActivity(), "支付失败！");
			paySucceeded = false;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bzv.a().c(this);
	}

	@Override
	public boolean canFragmentGoback(int op) {
		boolean result = false;
		if (paySucceeded) {
			this.notifySelected("success");
			result = true;
		} else {
			result = super.canFragmentGoback(op);
		}
		return result;
	}

	private void showSuccessPage() {
		OrderPaySuccessFragment page = FragmentFactory.newInstance(OrderPaySuccessFragment.class);
		FragmentPageBuilder builder = new FragmentPageBuilder();

		Bundle extra = new Bundle();

		extra.putInt("mOrderId", orderId);
		extra.putInt("duration", duration);

		extra.putInt("mGroundType", groundType);
		extra.putInt("mGroundId", groundId);
		extra.putInt("mOrderType", 0);

		extra.putInt("mUserPrice", userPrice);
		extra.putString("mGroundUrl", groundUrl);
		extra.putString("mGroundName", groundName);

		extra.putString("mOrderNumber", orderNumber);
		extra.putString("mTimeStr", timeStr);
		extra.putString("mProjectName", projectName);

		extra.putInt("from", 2);

		builder.setArguments(extra);

		builder.setSelectListener(new OrderPayPaySuccessListener(this));
		builder.setPage(page).setManager(getActivity().i()).create()
		.jumpToDefault();
	}


	@but(a = { R.id.aliPayRadioBtn })
	public void onAliPayToggled(boolean isChecked) {
		if (isChecked) {
			aliPayRadioBtn.setChecked(false);
		}
	}

	@but(a = { R.id.weixinRadioBtn })
	public void onWechatToggled(boolean isChecked) {
		if (isChecked) {
			weixinRadioBtn.setChecked(false);
		}
	}

	@buu(a = {R.id.payBtn})
	public void onPayClick() {
		if (ClickGuard.isDoubleClick()) {
			return;
		}

		boolean isDev = false;
		if (getResources().getBoolean(R.bool.isDev)) {
			isDev = true;
		}

		if (aliPayRadioBtn.isChecked()) {
			if (isDev) {
				new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", "0.01",
						orderId + "").payWithAlipay(handler);
			} else {
				new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", payMoney + "",
						orderId + "").payWithAlipay(handler);
			}

		} else if (weixinRadioBtn.isChecked()) {
			if (AndroidVersion.isAppInstalled("com.tencent.mm")) {
				if (isDev) {
					new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", 1 + "",
							orderId + "").requestWechatPrepay();
				} else {
					new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", (payMoney * 100) + "",
							orderId + "").requestWechatPrepay();
				}

			} else {
				DialogUtil.showMessage("亲~ 您没有安装微信手机客户端哦！", getActivity());
			}
		} else {
			// 没有选择支付方式
			DialogUtil.showMessage("请选择支付方式", getActivity());
		}
	}

	@buu(a = {R.id.wechatPayBtn})
	public void onSelectWechat() {
		if (ClickGuard.isDoubleClick()) {
			return;
		}

		aliPayRadioBtn.setChecked(true);
	}
	@buu(a = {R.id.alipayLayout})
	public void onSelectAlipay() {
		if (ClickGuard.isDoubleClick()) {
			return;
		}

		weixinRadioBtn.setChecked(true);
	}

	@buu(a = {R.id.backBtn})
	public void onBackClick() {
		if (ClickGuard.isDoubleClick()) {
			return;
		}

		remove();
	}

	private void submitPaySuccess(int type) {
		if (type == 1) {
			MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_ali.name());
		} else {
			MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_wechat.name());
		}

		PaySuccessOrderRequest request = new PaySuccessOrderRequest(getActivity());
		request.setOrderId(orderId);
		request.setPayType(type);
		request.setUserId(Integer.parseInt(getPerf().getString(
				R.string.user_id)));



		loadData(request, AppResponse.class, new OrderPayDataListener(this), new OrderPayErrorListener(this));
	}
}
