/*
 * Shows an order summary, works out the amount due from the list price and an optional discount,
 * and starts payment through Alipay or WeChat. The chosen radio button decides the path. Alipay
 * returns through handler; WeChat results arrive as EventBus events in onPayEvent. A success then
 * reports the payment with submitPaySuccess, and the two static bridges let the helper classes
 * reach the private success-page and report methods. paySucceeded changes what the back action
 * does, and the success page is opened with the order fields copied into a new bundle.
 */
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
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.OrderPayPaySuccessListener;
import unnamed.OrderPayHandler;
import unnamed.OrderPayDataListener;
import unnamed.OrderPayErrorListener;

@EFragment(value = R.layout.fragment_order_pay)
public class OrderPayFragment extends QiuFragment {

	@ViewById(value = R.id.weixinRadioBtn)
	RadioButton weixinRadioBtn;

	@ViewById(value = R.id.aliPayRadioBtn)
	RadioButton aliPayRadioBtn;

	@ViewById(value = R.id.groundNameTv)
	TextView groundNameTv;

	@ViewById(value = R.id.planProTv)
	TextView planProTv;

	@ViewById(value = R.id.planTimeTv)
	TextView planTimeTv;

	@ViewById(value = R.id.orderNumberTv)
	TextView orderNumberTv;

	@ViewById(value = R.id.countMoneyTv)
	TextView countMoneyTv;

	@ViewById(value = R.id.huiTv)
	TextView huiTv;

	@ViewById(value = R.id.shifuTv)
	TextView shifuTv;

	@ViewById(value = R.id.groundImg)
	RoundedImageView groundImg;

	@FragmentArg
	int orderId;

	@FragmentArg
	String orderNumber;

	@FragmentArg
	int orderType;

	@FragmentArg
	int groundType;

	@FragmentArg
	int groundId;

	@FragmentArg
	int duration;

	@FragmentArg
	int userPrice;

	@FragmentArg
	String groundUrl;

	@FragmentArg
	String timeStr;

	@FragmentArg
	String projectName;

	@FragmentArg
	String groundName;

	@FragmentArg
	String userDiscount;


	/**
	 * Set only by onPayEvent; once true, going back reports "success" to the listener instead of
	 * using the default back handling.
	 */
	public boolean paySucceeded = false;
	/**
	 * Amount sent to the payment providers; it stays 0 until bindViews has run.
	 */
	int payMoney = 0;

	/**
	 * Static bridge so an outside helper holding this fragment can open the success page, which is
	 * private.
	 */
	public static void goToSuccessPage(OrderPayFragment fragment) {
		fragment.showSuccessPage();
	}



	/**
	 * Static bridge to the private submitPaySuccess; type 1 is logged as Alipay and any other
	 * value as WeChat.
	 */
	public static void submitPayResult(OrderPayFragment fragment, int type) {
		fragment.submitPaySuccess(type);
	}

	/**
	 * Passed to payWithAlipay, so Alipay results come back through this handler, not through
	 * EventBus.
	 */
	public Handler handler = new OrderPayHandler(this);

	@AfterViews
	void bindViews() {

		// Registered here and unregistered in onDestroy, so pay events reach this fragment only
		// between those two points.
		EventBus.getDefault().register(this);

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

		// A blank or whitespace-only discount means full price; otherwise the text must parse as a
		// float or parseFloat throws.
		if (userDiscount != null && userDiscount.trim().length() > 0) {
			float totalFloat = Float.parseFloat(userDiscount);


			// Treats the discount as a percentage of the price and truncates the result. Example:
			// discount "85" and price 200 give 170 due, and the saving line shows ￥-30.
			payMoney = (int)(totalFloat / 100f * userPrice);
			huiTv.setText("￥-" + (userPrice - payMoney));
			shifuTv.setText("￥" + payMoney);
		} else {
			payMoney = userPrice;
			huiTv.setText("￥0");
			shifuTv.setText("￥" + payMoney);
		}





	}



	@Subscribe
	public void onPayEvent(EventBusEntity event) {


		// Type 1 is logged as payment type 2 (WeChat) before the success flag is set; types other
		// than 1 and 2 are ignored.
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
		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean canFragmentGoback(int op) {
		boolean result = false;
		// After payment, back notifies "success" and returns true; before payment the base class
		// decides.
		if (paySucceeded) {
			this.notifySelected("success");
			result = true;
		} else {
			result = super.canFragmentGoback(op);
		}
		return result;
	}

	private void showSuccessPage() {
		OrderPaySuccessFragment page = FragmentFactory.create(OrderPaySuccessFragment.class);
		FragmentPageBuilder builder = new FragmentPageBuilder();

		Bundle extra = new Bundle();

		// Keys match those read by the success page's argument reader; the page reads the "from"
		// flag under its own key.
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

		// Selection callbacks from the success page come back through this listener.
		builder.setSelectListener(new OrderPayPaySuccessListener(this));
		builder.setPage(page).setManager(getActivity().getSupportFragmentManager()).create()
		.jumpToDefault();
	}


	@CheckedChange(value = { R.id.aliPayRadioBtn })
	public void onAliPayToggled(boolean isChecked) {
		// Unchecks the other button, so at most one payment method stays selected even though the
		// buttons sit in separate layouts.
		if (isChecked) {
			weixinRadioBtn.setChecked(false);
		}
	}

	@CheckedChange(value = { R.id.weixinRadioBtn })
	public void onWechatToggled(boolean isChecked) {
		if (isChecked) {
			aliPayRadioBtn.setChecked(false);
		}
	}

	@Click(value = {R.id.payBtn})
	public void onPayClick() {
		// Taps that ClickGuard reports as too fast are dropped, so one press cannot start two
		// payments.
		if (ClickGuard.isFastClick()) {
			return;
		}

		// In dev builds the amounts are fixed at "0.01" for Alipay and 1 for WeChat instead of
		// payMoney.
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
			// WeChat is tried only if the app with that package is installed; otherwise a message
			// is shown.
			if (AndroidVersion.isAppInstalled("com.tencent.mm")) {
				if (isDev) {
					new WechatAlipayPayer(getActivity(), "示例消费", "订单详情", 1 + "",
							orderId + "").requestWechatPrepay();
				} else {
					// The WeChat amount is payMoney times 100, whereas Alipay gets payMoney as is;
					// for 170 due it sends "17000".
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

	@Click(value = {R.id.wechatPayBtn})
	public void onSelectWechat() {
		if (ClickGuard.isFastClick()) {
			return;
		}

		weixinRadioBtn.setChecked(true);
	}
	@Click(value = {R.id.alipayLayout})
	public void onSelectAlipay() {
		if (ClickGuard.isFastClick()) {
			return;
		}

		aliPayRadioBtn.setChecked(true);
	}

	@Click(value = {R.id.backBtn})
	public void onBackClick() {
		if (ClickGuard.isFastClick()) {
			return;
		}

		remove();
	}

	private void submitPaySuccess(int type) {
		// The type only selects which analytics event is logged; both paths send the same request.
		if (type == 1) {
			MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_ali.name());
		} else {
			MobclickAgent.onEvent(getActivity(), UMengEvents.pay_from_wechat.name());
		}

		PaySuccessOrderRequest request = new PaySuccessOrderRequest(getActivity());
		request.setOrderId(orderId);
		request.setPayType(type);
		// The stored user id must be an integer string, or parseInt throws before the request is
		// sent.
		request.setUserId(Integer.parseInt(getPerf().getString(
				R.string.user_id)));



		// The reply is parsed as AppResponse and handled by the two listener helpers, which hold
		// this fragment.
		loadData(request, AppResponse.class, new OrderPayDataListener(this), new OrderPayErrorListener(this));
	}
}
