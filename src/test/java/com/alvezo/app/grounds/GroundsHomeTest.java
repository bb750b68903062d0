/*
 * Checks the grounds home tab after a login with a location fix given through system properties.
 * It expects the banner and grid ads to arrive from the server, the fix and a city id to be
 * stored, and the ground entries, banner and list to sit in one scroll view. It then taps the
 * first banner ad and checks that its page opens in a web view. The properties are set before the
 * tab opens, and they are cleared after each test.
 */
package com.alvezo.app.grounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.Reservation.WebViewFragment;
import com.alvezo.app.base.QiuApplication;

import org.junit.After;
import org.junit.Test;

import unnamed.KeyValueStore;

public class GroundsHomeTest extends GroundsTestBase {

    @After
    public void clearFix() {
        // This runs after every test, pass or fail, because system properties live for the whole
        // JVM and would carry the fix into the next test.
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lon");
    }

    @Test
    public void homeShowsAdsFromTheServerKeepsTheFixAndAnAdOpensItsPage() throws Exception {
        System.setProperty("amap.lat", "39.95");
        System.setProperty("amap.lon", "116.45");
        ReservationMainFragment home = groundsTab();
        KeyValueStore perf = QiuApplication.getInstance().getPerf();
        // The two ad answers and the stored latitude arrive separately, so all three are awaited
        // together. Asserting earlier could read an answer or a stored value that isn't there yet.
        waitFor(() -> home.bannerAdResponse != null && home.gridAdResponse != null
                && "39.95".equals(perf.getString(R.string.latitude)));
        assertEquals(2, home.bannerAdResponse.data.size());
        // The grounds list must show two rows, the same count as the banner answer holds.
        assertEquals(2, ((ListView) home.getView().findViewById(R.id.contestListView)).getAdapter().getCount());
        assertEquals("110101", perf.getString(R.string.gao_de_city_id));
        // The list's height is fixed to all its rows: the entries, banner and list scroll together.
        for (int id : new int[] {R.id.billiardsLayout, R.id.badmintonLayout, R.id.tennisLayout, R.id.tabtennisLayout,
                R.id.convenientBanner, R.id.contestListView}) {
            assertNotNull(home.mainScrollView.findViewById(id));
        }

        // The banner's first page is the first banner ad.
        home.getView().findViewById(R.id.convenientBanner).findViewById(R.id.adImageView).performClick();
        WebViewFragment web = waitForPage(WebViewFragment.class);
        // Gives the web view a moment to load before its last loaded URL is read.
        idle(100);
        assertEquals("http://localhost/ads/spring", shadowOf(web.webView).getLastLoadedUrl());
    }
}
