/*
 * Shows the app's version and three tappable rows: share and feedback each open a page through
 * FragmentPageBuilder, and the third asks the Umeng update agent to check for an update. Once the
 * views are bound, the version text is filled from the installed package's versionName, read
 * through the PackageManager. The update listener that the third row sets on the agent is cleared
 * again in onDestroy.
 */
package com.alvezo.app.mine;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.share.ShareFragment;
import com.umeng.update.UmengUpdateAgent;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppUpdateListener;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_about_us)
public class AboutUsFragment extends QiuFragment {

    @ViewById(R.id.versionTv)
    TextView versionTextView;

    @AfterViews
    void showVersion() {
        // getVersionName falls back to "1.0.0" only when the lookup throws, but versionName itself
        // can be null, so the check still guards the text. A versionName of 2.3.1 is shown as
        // V2.3.1.
        String version = getVersionName();
        if (version != null) {
            versionTextView.setText("V" + version);
        }
    }

    @Click(R.id.shareLayout)
    public void onShareClick() {
        // A tap that ClickGuard flags as fast returns without opening a second share page.
        if (ClickGuard.isFastClick()) {
            return;
        }
        ShareFragment shareFragment = FragmentFactory.create(ShareFragment.class);
        new FragmentPageBuilder()
                .setPage(shareFragment)
                .setManager(getActivity().getSupportFragmentManager())
                .setAnimated(false)
                .create()
                .jump(1);
    }

    @Click(R.id.feedbackLayout)
    public void onFeedbackClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        FeedbackFragment feedbackFragment = FragmentFactory.create(FeedbackFragment.class);
        new FragmentPageBuilder()
                .setPage(feedbackFragment)
                .setManager(getActivity().getSupportFragmentManager())
                .setAnimated(false)
                .create()
                .jump(1);
    }

    @Click(R.id.checkUpdateLayout)
    public void onCheckUpdateClick() {
        // The SDK's own popup is switched off, so the result reaches the AppUpdateListener built
        // with this fragment.
        UmengUpdateAgent.setUpdateAutoPopup(false);//关闭sdk自动弹窗
        UmengUpdateAgent.forceUpdate(getActivity());
        UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener set in onCheckUpdateClick, so the agent no longer holds one built
        // around this destroyed fragment.
        UmengUpdateAgent.setUpdateListener(null);
    }

    public String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getActivity().getPackageManager();
        // getPackageName()是当前应用的包名，0表示不附加任何标志
        PackageInfo packInfo;
        // Returned unchanged when getPackageInfo throws NameNotFoundException.
        String version = "1.0.0";
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

}
