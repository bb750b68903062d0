/*
 * Drives three pages that other pages open, all through the running app. The share sheet is
 * reached through settings and the about page, and the city picker through the main page's
 * exchange button. The large-image viewer has no opener in the app, so show builds it with the
 * page builder the way a host page would. The viewer test writes a 40 by 30 photo with
 * MediaTestBase.photo and checks the view's size against the screen. It also checks that a missing
 * file shows the no-data drawable.
 */
package com.alvezo.app.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alvezo.app.R;
import com.alvezo.app.city.CitySelectFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.main.ShowLargeImageFragment;
import com.alvezo.app.main.ShowLargeImageFragment_;
import com.alvezo.app.mine.AboutUsFragment;
import com.alvezo.app.mine.SetFragment;
import com.alvezo.app.share.ShareFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;

/** Pages other pages open: the share sheet, the city page and the large image viewer. */
public class PagesTest extends MediaTestBase {

    @Test
    public void shareSheetSharesToWeixinMomentsAndQqAndTheBackdropClosesIt() throws Exception {
        tapOnMine(R.id.setLayout);
        waitForPage(SetFragment.class);
        tap(R.id.aboutQiuQiuLayout);
        waitForPage(AboutUsFragment.class);
        tap(R.id.shareLayout);
        waitForPage(ShareFragment.class);
        idle(400);

        // Counting from the current size keeps the check independent of shares the shared service
        // recorded earlier.
        int before = shares().size();
        tap(R.id.weixin);
        // The toast is checked right after the first tap, because each later share replaces the
        // latest toast.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        tap(R.id.pengyou);
        tap(R.id.qq);
        List<SocializeEntity> shares = shares();
        assertEquals(before + 3, shares.size());
        // The three new entries follow the tap order, starting at index before.
        assertEquals(SHARE_MEDIA.WEIXIN, shares.get(before).platform);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shares.get(before + 1).platform);
        assertEquals(SHARE_MEDIA.QQ, shares.get(before + 2).platform);
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.alvezo.app", shares.get(before + 2).targetUrl);

        // A tap on the sheet's backdrop closes it and leaves the about page on top.
        tap(R.id.alphaLayout_share);
        idle(400);
        waitForPage(AboutUsFragment.class);
    }

    @Test
    public void cityPageOpensFromTheGroundsTabAndGoesBack() throws Exception {
        login();
        // The exchange button is tapped only once the main page shows it.
        waitFor(() -> view(R.id.exchangeBtn) != null);
        tap(R.id.exchangeBtn);
        waitForPage(CitySelectFragment.class);
        tap(R.id.backBtn);
        waitForPage(MainFragment.class);
    }

    /** No page of the app opens the viewer yet, so the test makes a host's call. */
    @Test
    public void imageFillsTheScreenWidthATapClosesAndAMissingOneShowsTheMark() throws Exception {
        String wide = photo("DCIM/Camera", "wide.jpg");
        login();
        final ShowLargeImageFragment large = show("file://" + wide);
        final DisplayMetrics screen = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screen);
        // The viewer sets the image view's width to the screen width after the picture loads, so
        // the test waits for that before it reads the size.
        waitFor(() -> large.largeImageView.getLayoutParams().width == screen.widthPixels);
        // The height keeps the photo's 40:30 shape. For a screen 480 pixels wide, 480 * 30 / 40 =
        // 360, using integer division.
        assertEquals(screen.widthPixels * 30 / 40, large.largeImageView.getLayoutParams().height);
        tap(R.id.large_image);
        waitForPage(MainFragment.class);

        // A file URL that points at no file must end with the img_qiu_nodata drawable in the view.
        final ShowLargeImageFragment missing = show("file:///nowhere/none.jpg");
        waitFor(() -> missing.largeImageView.getDrawable() != null
                && shadowOf(missing.largeImageView.getDrawable()).getCreatedFromResId() == R.drawable.img_qiu_nodata);
    }

    private ShowLargeImageFragment show(String url) throws Exception {
        Bundle args = new Bundle();
        // The URL is stored under the argument key defined on the generated
        // ShowLargeImageFragment_ class.
        args.putString(ShowLargeImageFragment_.ARG_PHOTO_URL, url);
        // FragmentFactory supplies the page class registered for ShowLargeImageFragment, and the
        // builder shows it with the activity's fragment manager.
        new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(ShowLargeImageFragment.class))
                .setArguments(args).setManager(activity.getSupportFragmentManager()).create().jumpToDefault();
        return waitForPage(ShowLargeImageFragment.class);
    }

    private static List<SocializeEntity> shares() {
        // The share list comes from the service looked up by this descriptor, and the share test
        // compares its entries by offset.
        return UMServiceFactory.getUMSocialService("com.umeng.share").getShares();
    }
}
