/*
 * Base fragment for the app's screens: every network load is routed through wrapping listeners,
 * page start and end are reported to Umeng analytics, and the soft keyboard is hidden when the
 * page pauses or is hidden. It also offers shared confirmation, content and progress dialogs.
 * mDialog is shared by the three titled showDialog variants and mContentDialog by
 * showContentDialog, so each new request replaces or reuses the dialog the fragment already holds.
 * Session flow runs through loginSuccess, which signs into the Easemob chat service and jumps to
 * MainFragment, and through loginOut, which signs out of analytics and chat, wipes stored
 * credentials and restarts MainActivity.
 */
package com.alvezo.app.base;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.alvezo.app.R;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.main.MainActivity;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.model.request.common.GetSubmitTokenRequest;
import com.alvezo.app.model.request.login.UploadLocationRequest;
import com.alvezo.app.model.response.common.SubmitTokenResponse;
import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.EndpointRequest;
import com.elvitor.framework.network.OnReceivedDataListener;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.OnRequestProcessLister;
import com.elvitor.framework.network.OnRetryListener;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppResponse;
import unnamed.ChatLoginCallback;
import unnamed.QiuDialogConfirmListener;
import unnamed.QiuDialogCancelListener;
import unnamed.QiuDialogConfirmAltListener;
import unnamed.QiuDialogCancelAltListener;
import unnamed.DelayedKeyboardShower;
import unnamed.ChatNoOpCallback;
import unnamed.QiuContentDialogConfirmListener;
import unnamed.QiuContentDialogCancelListener;
import unnamed.QiuDialogConfirmListenerB;
import unnamed.QiuDialogCancelListenerB;
import unnamed.LoadConversationsTask;
import unnamed.LocationUploadResultListener;
import unnamed.LocationUploadErrorListener;
import unnamed.SubmitTokenResultListener;
import unnamed.SubmitTokenErrorListener;
import unnamed.LoginAwareDataListener;
import unnamed.FragmentAwareErrorListener;
import unnamed.LoginAwareDataListenerB;
import unnamed.FragmentAwareErrorListenerB;
import unnamed.LoginAwareDataListenerC;
import unnamed.DialogActionListener;
import unnamed.TokenCallback;
import unnamed.FragmentPageBuilder;
import unnamed.AndroidVersion;
import unnamed.UserPrefs;
import unnamed.EncryptUtil;
import unnamed.KeyboardUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.EFragment;

/**
 * 基础Fragment，封装一些常用的方法
 */
@EFragment
public class QiuFragment extends BaseFragment {

	private static final long EXIT_CODE = 1001;

	/**
	 * Holds only the dialog from the most recent showProgressDialog call; dismissProgressDialog
	 * reaches that one alone.
	 */
	private ProgressDialog mProgressDialog;

	/**
	 * Shared by all three titled showDialog overloads; a new call either replaces or reuses it.
	 */
	public Dialog mDialog;

	/**
	 * Separate from mDialog, so a content dialog and a titled dialog can exist at the same time.
	 */
	public Dialog mContentDialog;
	
	/**
	 * Sent as the isAnotherDeviceLogin extra by loginOut, so set it before calling loginOut.
	 */
	public boolean isAnotherLogin=false;

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause under the same simple class name, so subclasses are
		// tracked as separate pages.
		MobclickAgent.onPageStart(getClass().getSimpleName());
	}

	/**
	 * 服务进行登录
	 * 
	 */
	public void loginEasemob() {
		// 环信登录
		String username = getPerf().getString(R.string.user_id);
		// The chat password is derived from the stored user id: the id is encrypted, a fixed
		// suffix is appended, and the result is encrypted again.
		String password = EncryptUtil.encrypt(EncryptUtil.encrypt(username) + "EASEMOB_PASSWORD_SALT");
		// Login is skipped when no user id is stored.
		if (username != null && password != null) {
			EMChatManager.getInstance().login(username, password, new ChatLoginCallback(this));
		}
	}

	/**
	 * 加载环信数据
	 * 
	 */
	public void loadHuanXinData() {
		// Each call starts a new background thread running LoadConversationsTask, off the UI
		// thread.
		new Thread(new LoadConversationsTask(this)).start();
	}

	/**
	 * Chat login is only started here and is not awaited; the jump to MainFragment happens at
	 * once.
	 */
	public void loginSuccess() {

		// 登录环信
		loginEasemob();

		// MainFragment gets an empty argument bundle, no back operation, and its class name as its
		// tag before FragmentPageBuilder shows it.
		MainFragment mainFragment = new MainFragment();
		Bundle args = new Bundle();
		mainFragment.setBackOp(null);
		mainFragment.setTag(mainFragment.getClass().getName());
		FragmentPageBuilder builder = new FragmentPageBuilder();
		builder.setPage(mainFragment).setManager(getActivity().getSupportFragmentManager()).setArguments(args).create().jump(0);
	}

	/**
	 * 获取提交token
	 * 
	 * @param callback
	 */
	public void getSubmitToken(TokenCallback callback) {
		GetSubmitTokenRequest request = new GetSubmitTokenRequest(getActivity());

		// Goes through this class's loadData override, so both listeners below are wrapped again
		// like any other load.
		loadData(request, SubmitTokenResponse.class, new SubmitTokenResultListener(this, callback), new SubmitTokenErrorListener(this));

	}

	public void setDefaultContainerId() {
		// Pages place themselves in the main activity's main_container.
		this.setContainerId(R.id.main_container);
	}

	public void setDefaultAnimations() {
		this.setCustomAnimations(R.anim.anim_fragment_in, R.anim.anim_fragment_out, R.anim.anim_fragment_close_in, R.anim.anim_fragment_close_out);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

	}

	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPageEnd(getClass().getSimpleName());

		// Hiding the keyboard needs both the activity and the root view; after detach or before
		// onCreateView this step is skipped.
		if (this.getActivity() != null && this.getView() != null) {
			KeyboardUtil.hideKeyboard(this.getActivity(), this.getView());
		}
	}

	@Override
	public void loadData(EndpointRequest request, Class responseClass, OnReceivedDataListener dataListener, OnReceivedErrorListener errorListener) {
		// Every load made by a subclass passes through here, so the base data and error listeners
		// always receive these wrappers, each built with this fragment and the caller's listener.
		super.loadData(request, responseClass, new LoginAwareDataListener(this, request, dataListener), new FragmentAwareErrorListener(this, errorListener));
	}

	@Override
	public void loadData(EndpointRequest request, Class responseClass, OnReceivedDataListener dataListener, OnReceivedErrorListener errorListener,
			OnRequestProcessLister requestProcessListener) {
		// Same wrapping as above, with the request-process listener passed through unchanged.
		super.loadData(request, responseClass, new LoginAwareDataListenerB(this, request, dataListener),
				new FragmentAwareErrorListenerB(this, errorListener), requestProcessListener);
	}

	@Override
	public void loadData(EndpointRequest request, Class responseClass, OnReceivedDataListener dataListener, OnRetryListener retryListener) {
		// In the retry form only the data listener is wrapped; the retry listener goes to the base
		// as given.
		super.loadData(request, responseClass, new LoginAwareDataListenerC(this, request, dataListener), retryListener);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Covers pages hidden or shown by fragment transactions, which do not trigger onPause.
		if (this.getActivity() != null && this.getView() != null) {
			KeyboardUtil.hideKeyboard(this.getActivity(), this.getView());
		}
	}

	@Override
	public void onStop() {

		super.onStop();
	}

	/**
	 * 
	 * 
	 * dialog 对话框
	 */
	public void showDialog(final String message, final String confirm_text, final String cancel_text, final DialogActionListener listener) {
		// Uses the fixed title "提示" and the standard layout with default text gravity.
		String title = "提示";
		showDialog(title, message, confirm_text, cancel_text, listener);
	}

	/**
	 * 显示dialog
	 * 
	 * @param title
	 *            标题
	 * @param message
	 *            消息主体
	 * @param confirm_text
	 *            确认按钮文本
	 * @param cancel_text
	 *            取消按钮文本
	 * @param listener
	 *            回调接口
	 */
	public void showDialog(final String title, final String message, String confirm_text, String cancel_text, final DialogActionListener listener) { // 防止点击多次纪录多个dialog
		// Returns without showing anything when the fragment is not attached.
		if (getActivity() == null) {
			return;
		}
		// A dialog already on screen is dismissed and dropped so a fresh one is built below. A
		// held dialog that is not showing is reused with new content.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
			mDialog = null;
		}
		if (mDialog == null) {
			mDialog = new Dialog(getActivity(), R.style.MyDialog);
			// Back press and outside taps cannot close it; only the buttons' listeners can.
			mDialog.setCancelable(false);
			mDialog.setCanceledOnTouchOutside(false);
		}

		// Inflated with no parent, so the dialog's content view becomes the layout root.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.cancel_collect_dialog_layout, null);
		TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
		TextView cancel_collect = (TextView) view.findViewById(R.id.cancel_collect);
		RelativeLayout cancel_layout = (RelativeLayout) view.findViewById(R.id.cancel_layout);
		TextView confirm_collect = (TextView) view.findViewById(R.id.confirm_collect);
		TextView dialog_content = (TextView) view.findViewById(R.id.dialog_content);
		ImageView pic = (ImageView) view.findViewById(R.id.image);
		RelativeLayout confirm_layout = (RelativeLayout) view.findViewById(R.id.confirm_layout);

		dialog_title.setText(title);
		// start content
		if (TextUtils.isEmpty(message)) {
			// An empty or null message falls back to a generic request-failed text.
			dialog_content.setText("服务请求失败");
		} else {
			dialog_content.setText(message);
		}
		// end content
		if (TextUtils.isEmpty(cancel_text)) {
			// An empty button text hides that button's whole layout, so passing "" or null for
			// both leaves no way to close the dialog.
			cancel_layout.setVisibility(View.GONE);
		} else {
			cancel_layout.setVisibility(View.VISIBLE);
			cancel_collect.setText(cancel_text);
		}
		if (TextUtils.isEmpty(confirm_text)) {
			confirm_layout.setVisibility(View.GONE);
		} else {
			confirm_layout.setVisibility(View.VISIBLE);
			confirm_collect.setText(confirm_text);
		}
		// Both click listeners get this fragment and the caller's listener. The buttons are wired
		// even when their layouts are hidden.
		confirm_collect.setOnClickListener(new QiuDialogConfirmListener(this, listener));

		cancel_collect.setOnClickListener(new QiuDialogCancelListener(this, listener));
		mDialog.setContentView(view);
		mDialog.show();
	}

	/**
	 * Same as the five-argument overload, but also applies gravity to the message text and uses
	 * the Alt listener pair.
	 */
	public void showDialog(final String title, final String message, String confirm_text, String cancel_text, final DialogActionListener listener, int gravity) { // 防止点击多次纪录多个dialog
		if (getActivity() == null) {
			return;
		}
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
			mDialog = null;
		}
		if (mDialog == null) {
			mDialog = new Dialog(getActivity(), R.style.MyDialog);
			mDialog.setCancelable(false);
			mDialog.setCanceledOnTouchOutside(false);
		}

		View view = LayoutInflater.from(getActivity()).inflate(R.layout.cancel_collect_dialog_layout, null);
		TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
		TextView cancel_collect = (TextView) view.findViewById(R.id.cancel_collect);
		RelativeLayout cancel_layout = (RelativeLayout) view.findViewById(R.id.cancel_layout);
		TextView confirm_collect = (TextView) view.findViewById(R.id.confirm_collect);
		TextView dialog_content = (TextView) view.findViewById(R.id.dialog_content);
		ImageView pic = (ImageView) view.findViewById(R.id.image);
		RelativeLayout confirm_layout = (RelativeLayout) view.findViewById(R.id.confirm_layout);

		dialog_title.setText(title);
		// start content
		if (TextUtils.isEmpty(message)) {
			dialog_content.setText("服务请求失败");
		} else {
			dialog_content.setText(message);
		}
		// Gravity is set after the text and takes Gravity constants, such as Gravity.LEFT for
		// left-aligned long messages.
		dialog_content.setGravity(gravity);
		// end content
		if (TextUtils.isEmpty(cancel_text)) {
			cancel_layout.setVisibility(View.GONE);
		} else {
			cancel_layout.setVisibility(View.VISIBLE);
			cancel_collect.setText(cancel_text);
		}
		if (TextUtils.isEmpty(confirm_text)) {
			confirm_layout.setVisibility(View.GONE);
		} else {
			confirm_layout.setVisibility(View.VISIBLE);
			confirm_collect.setText(confirm_text);
		}
		confirm_collect.setOnClickListener(new QiuDialogConfirmAltListener(this, listener));

		cancel_collect.setOnClickListener(new QiuDialogCancelAltListener(this, listener));
		mDialog.setContentView(view);
		mDialog.show();
	}

	/**
	 * 进度条
	 * 
	 * @param message
	 *            提示信息
	 * @param cancelable
	 *            是否可取消
	 */
	public void showProgressDialog(String message, boolean cancelable) {
		// A new dialog is built on every call and overwrites the field without dismissing any
		// earlier one.
		mProgressDialog = new ProgressDialog(getActivity(), 0);
		mProgressDialog.setMessage(message);
		mProgressDialog.setCancelable(cancelable);
		mProgressDialog.setProgressStyle(R.style.progressDialogStyle);
		mProgressDialog.show();
	}

	/**
	 * 删除进度条
	 */
	public void dismissProgressDialog() {
		// Safe to call repeatedly; after the first call the field is null and nothing happens.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	public void showKeyBoard(EditText editTextView) {
		Handler handler = new Handler();
		// The Handler is bound to the calling thread's looper, so call this on the UI thread. The
		// 300 ms delay gives the view time to be laid out before the keyboard is requested.
		handler.postDelayed(new DelayedKeyboardShower(this, editTextView), 300);
	}

	/**
	 * 清空用户相关信息
	 */
	public void loginOut() {

		// 友盟清空用户信息
		MobclickAgent.onProfileSignOff();
		// 环信登出
		loginOutEasemob();

		// Analytics and chat sign-out above run even when detached; only the stored data reset and
		// restart need the activity.
		if (this.getActivity() != null) {
			// The user id is reset to "0" rather than cleared, while the other entries are set to
			// null or empty.
			getPerf().putString(R.string.user_id, "0");
			getPerf().putString(R.string.agent_login_data, null);
			getPerf().putString(R.string.user_mobile, "");
			getPerf().putString(R.string.user_password, "");
			getPerf().putString(R.string.login_openid, "");
			getPerf().putString(R.string.login_type, "");

			UserPrefs.clearUserId(this.getActivity());

			MobclickAgent.onEvent(this.getActivity(), UMengEvents.login_out.name());

			Intent intent = new Intent(this.getActivity(), FragmentFactory.getPageClass(MainActivity.class));

			// CLEAR_TOP together with NEW_TASK brings the main activity to the top and removes the
			// screens above it.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Tells the restarted main activity to skip its version check.
			intent.putExtra("key_not_checkversion", true);
			intent.putExtra("isAnotherDeviceLogin", isAnotherLogin);
			this.startActivity(intent);

			// Reuses the fragment close animations for the activity transition.
			this.getActivity().overridePendingTransition(R.anim.anim_fragment_close_in, R.anim.anim_fragment_close_out);
		}
	}

	private void loginOutEasemob() {
		// The callback is ChatNoOpCallback, and the result of the logout is not awaited.
		EMChatManager.getInstance().logout(true, new ChatNoOpCallback(this));
	}

	/**
	 * 一键拨号
	 */
	public void callPhone(String phone) {
		// ACTION_DIAL only opens the dialer with the number filled in; it places no call, so no
		// call permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.startActivity(intent);
	}

	/**
	 * 
	 * @param title
	 * @param content
	 * @param confirm_text
	 * @param cancel_text
	 * @param listener
	 * @param isShowPic
	 */
	public void showDialog(final String title, final String content, String confirm_text, String cancel_text, final DialogActionListener listener,
			boolean isShowPic) {
		// 防止点击多次纪录多个dialog
		if (getActivity() == null) {
			return;
		}
		// Unlike the other titled overloads, the dismissed dialog is kept and reused, only getting
		// a new content view.
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
		if (mDialog == null) {
			mDialog = new Dialog(getActivity(), R.style.MyDialog);
			mDialog.setCancelable(false);
			mDialog.setCanceledOnTouchOutside(false);
		}

		// Uses dialog_commit_layout, which has an optional image, rather than the cancel_collect
		// layout of the other overloads.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_commit_layout, null);
		TextView dialog_title = (TextView) view.findViewById(R.id.dialog_title);
		TextView cancel_collect = (TextView) view.findViewById(R.id.cancel_collect);
		RelativeLayout cancel_layout = (RelativeLayout) view.findViewById(R.id.cancel_layout);
		TextView confirm_collect = (TextView) view.findViewById(R.id.confirm_collect);
		TextView dialog_content = (TextView) view.findViewById(R.id.dialog_content);
		ImageView pic = (ImageView) view.findViewById(R.id.image);
		RelativeLayout confirm_layout = (RelativeLayout) view.findViewById(R.id.confirm_layout);

		dialog_title.setText(title);
		// start content
		if (isShowPic) {
			// isShowPic only toggles the image's visibility; the image itself comes from the
			// layout.
			pic.setVisibility(View.VISIBLE);
		} else {
			pic.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(content)) {
			dialog_content.setText("服务请求失败");
		} else {
			dialog_content.setText(content);
		}
		// end content
		if (TextUtils.isEmpty(cancel_text)) {
			cancel_layout.setVisibility(View.GONE);
		} else {
			cancel_layout.setVisibility(View.VISIBLE);
			cancel_collect.setText(cancel_text);
		}
		if (TextUtils.isEmpty(confirm_text)) {
			confirm_layout.setVisibility(View.GONE);
		} else {
			confirm_layout.setVisibility(View.VISIBLE);
			confirm_collect.setText(confirm_text);
		}
		// Uses its own Content listener pair, distinct from the other overloads.
		confirm_collect.setOnClickListener(new QiuContentDialogConfirmListener(this, listener));

		cancel_collect.setOnClickListener(new QiuContentDialogCancelListener(this, listener));
		mDialog.setContentView(view);
		mDialog.show();
	}

	public void addAnimForView(View v) {

		// LayoutTransition exists from API 11 onward; on older versions, and for views that are
		// not ViewGroups, nothing happens.
		if (AndroidVersion.getSdkVersion() >= 11) {
			if (v instanceof ViewGroup) {
				ViewGroup helloviews = (ViewGroup) v;
				LayoutTransition transition = new LayoutTransition();
				// Child add and remove changes in the group animate over 400 ms.
				transition.setDuration(400);
				helloviews.setLayoutTransition(transition);
			}
		}
	}

	/**
	 * 提示内容dialog
	 */
	public void showContentDialog(final String message, final String confirm_text, final String cancel_text, final DialogActionListener listener) {
		if (getActivity() == null) {
			return;
		}
		// Same reuse rule as the isShowPic overload: a showing dialog is dismissed but its
		// instance is kept.
		if (mContentDialog != null && mContentDialog.isShowing()) {
			mContentDialog.dismiss();
		}
		if (mContentDialog == null) {
			mContentDialog = new Dialog(getActivity(), R.style.MyDialog);
			mContentDialog.setCancelable(false);
			mContentDialog.setCanceledOnTouchOutside(false);
		}

		// This layout has no title and no image, only the message and the two buttons.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_title_dialog_layout, null);
		TextView tvNeg = (TextView) view.findViewById(R.id.dialog_cancel_view);
		TextView tvPos = (TextView) view.findViewById(R.id.dialog_confirm_view);
		TextView tvContent = (TextView) view.findViewById(R.id.dialog_content_view);
		if (TextUtils.isEmpty(message)) {
			tvContent.setText("服务请求失败");
		} else {
			tvContent.setText(message);
		}
		// Empty button text hides that button outright, not a wrapper layout.
		if (TextUtils.isEmpty(cancel_text)) {
			tvNeg.setVisibility(View.GONE);
		} else {
			tvNeg.setVisibility(View.VISIBLE);
			tvNeg.setText(cancel_text);
		}
		if (TextUtils.isEmpty(confirm_text)) {
			tvPos.setVisibility(View.GONE);
		} else {
			tvPos.setVisibility(View.VISIBLE);
			tvPos.setText(confirm_text);
		}

		tvPos.setOnClickListener(new QiuDialogConfirmListenerB(this, listener));

		tvNeg.setOnClickListener(new QiuDialogCancelListenerB(this, listener));
		mContentDialog.setContentView(view);
		mContentDialog.show();
	}

	public void uploadLocation() {
		if (this.getActivity() != null) {
			String latStr = getPerf().getString(R.string.latitude);
			String lonStr = getPerf().getString(R.string.longitude);
			// Both coordinates must be present, non-empty and nonzero. For example "31.2" and
			// "121.5" are sent, while "0" or "0.0" for either skips the upload. A stored value
			// that is not a number makes parseDouble throw NumberFormatException out of this
			// method.
			if (latStr != null && !(latStr.equals("")) && Double.parseDouble(latStr) != 0) {
				if (lonStr != null && !(lonStr.equals("")) && Double.parseDouble(lonStr) != 0) {
					UploadLocationRequest request = new UploadLocationRequest(getActivity());
					// The values are read again from preferences rather than reusing latStr and
					// lonStr; the sent values are the raw strings.
					request.setLat(getPerf().getString(R.string.latitude));
					request.setLon(getPerf().getString(R.string.longitude));
					request.setToken(getPerf().getString(R.string.login_token));
					// Goes through the wrapping loadData override above.
					loadData(request, AppResponse.class, new LocationUploadResultListener(this), new LocationUploadErrorListener(this));
				}
			}
		}
	}

	public Dialog getmContentDialog() {
		return mContentDialog;
	}

}
