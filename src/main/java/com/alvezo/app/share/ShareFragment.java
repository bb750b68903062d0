/*
 * Bottom panel fragment that shares the app to Weixin, Weixin circle or QQ through the Umeng
 * social SDK. On view setup, init measures the share panel and slides it up from below while
 * fading in the background layer; tapping that background slides the panel back out. Each platform
 * button records shareType, fills the same promotional content into a platform-specific content
 * object and hands it to ShareManager together with one shared post listener.
 */
package com.alvezo.app.share;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import unnamed.ClickGuard;
import org.androidannotations.annotations.EFragment;
import unnamed.FragmentRemoveListener;
import org.androidannotations.annotations.Click;
import unnamed.SharePostListener;
import unnamed.ShareManager;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_details_share)
public class ShareFragment extends QiuFragment {

	/**
	 * Values stored in shareType to record which platform button was pressed last.
	 */
	public static final int TYPE_WEIXIN = 1;
	public static final int TYPE_CIRCLE = 2;
	public static final int TYPE_QQ = 3;
	@ViewById(value = R.id.bottomShareLayout) LinearLayout shareLayout;
	@ViewById(value = R.id.alphaLayout_share) View alphaLayout;

	public String shareText = "";
	public int shareType = TYPE_WEIXIN;

	// 友盟分享组件
	UMSocialService socialService = null;
	public String userId = null;
	public String userMobile = null;

	/**
	 * Runs once the views are bound; it reads the user id and mobile through getPerf() before
	 * starting the entry animations.
	 */
	@AfterViews
	void init() {
		socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
		userId = getPerf().getString(R.string.user_id);
		userMobile = getPerf().getString(R.string.user_mobile);
		// UNSPECIFIED specs let the panel report its natural size before layout, so the measured
		// height is the distance it must slide; for example, a panel 300px tall animates from
		// offset 300 to 0.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		shareLayout.measure(widthSpec, heightSpec);
		int h = shareLayout.getMeasuredHeight();
		shareLayout.getMeasuredWidth();
		slideShareLayout(h, 0);
		fadeAlphaLayout(0, 1);
	}

	private void configureShare() {
		// 设置分享内容
		socialService.setShareContent("球球分享测试，http://www.share-demo.example");
		// 设置分享图片, 参数2为图片的url地址
		socialService.setShareMedia(new UMImage(getActivity(), "http://www.umeng.com/images/pic/banner_module_social.png"));
	}

	/**
	 * Moves the panel vertically from start to end over 350 ms. setFillAfter keeps it drawn at the
	 * end offset, since a view animation does not move the view itself.
	 */
	private void slideShareLayout(float start, float end) {
		shareLayout.setVisibility(View.VISIBLE);
		TranslateAnimation anim = new TranslateAnimation(0, 0, start, end);
		anim.setDuration(350);
		anim.setFillAfter(true);
		shareLayout.startAnimation(anim);
		anim.setAnimationListener(new FragmentRemoveListener(this, start));
	}

	private void fadeAlphaLayout(float start, float end) {
		alphaLayout.setVisibility(View.VISIBLE);
		AlphaAnimation alpha = new AlphaAnimation(start, end);
		alpha.setDuration(350);
		alpha.setFillAfter(true);
		alphaLayout.startAnimation(alpha);
	}

	@Click(value = R.id.alphaLayout_share)
	public void onBackgroundClick() {
		if (!ClickGuard.isFastClick()) {
			hideShareLayout();
		}
	}

	/**
	 * Reverses the opening: the panel slides from 0 down to its laid-out height while the
	 * background fades from opaque to clear.
	 */
	private void hideShareLayout() {
		slideShareLayout(0, shareLayout.getHeight());
		fadeAlphaLayout(1, 0);
	}

	@Click(value = R.id.weixin)
	public void onWeixinClick() {
		if (!ClickGuard.isFastClick()) {
			shareType = TYPE_WEIXIN;
			shareWeixin();
		}
	}

	@Click(value = R.id.pengyou)
	public void onCircleClick() {
		if (!ClickGuard.isFastClick()) {
			shareType = TYPE_CIRCLE;
			shareCircle();
		}
	}

	private void shareWeixin() {
		WeiXinShareContent weixinContent = buildShareContent(new WeiXinShareContent());
		ShareManager.getInstance(getActivity()).share(weixinContent, postListener);
	}

	private void shareCircle() {
		CircleShareContent content = buildShareContent(new CircleShareContent());
		ShareManager.getInstance(getActivity()).share(content, postListener);
	}

	/**
	 * Fills any Umeng content type with the same text, launcher-icon image, target link and title,
	 * and returns the object it was given. It returns null when the fragment is no longer attached
	 * to an activity.
	 */
	private <T extends BaseShareContent> T buildShareContent(T shareContent) {
		Context context = getActivity();
		if (context == null)
			return null;

		UMImage img = new UMImage(getActivity(), R.drawable.launcher_icon);

		shareContent.setShareContent("快下载球球APP吧，一起愉快的玩各类球，超多精彩等着你哦！");
		shareContent.setShareImage(img);
		shareContent.setTargetUrl("http://a.app.qq.com/o/simple.jsp?pkgname=com.alvezo.app");
		shareContent.setTitle("球类约玩平台");

		return shareContent;
	}

	@Click(value = R.id.qq)
	public void onQQClick() {
		if (!ClickGuard.isFastClick()) {
			shareType = TYPE_QQ;
			shareQQ();
		}
	}

	private void shareQQ() {
		QQShareContent content = buildShareContent(new QQShareContent());
		ShareManager.getInstance(getActivity()).share(content, postListener);
	}

	/**
	 * A single listener, created when the fragment is constructed, receives the result of every
	 * share request made from the three buttons.
	 */
	private SocializeListeners.SnsPostListener postListener = new SharePostListener(this);

}
