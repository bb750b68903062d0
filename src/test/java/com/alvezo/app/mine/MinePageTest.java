/*
 * Checks my page after login against the server's data: the nickname, the number, and the fan and
 * follow counts taken from the follows table. It then checks that three entries open their pages.
 * A second test checks my details page: name, birthday formatted from the stored millis, sign
 * text, photo count in both the tiles and the caption, and the name of the one ground.
 */
package com.alvezo.app.mine;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MinePageTest extends MyPageTestBase {

    @Test
    public void myPageShowsMyDataFromTheServerAndOpensItsEntries() throws Exception {
        openMine();
        assertEquals("Runner", mine.nickNameView.getText().toString());
        assertEquals("球球号:1", mine.qiuqiuNumberView.getText().toString());
        // Fans are follows whose friendId is user 1, and follows are those whose userId is user 1;
        // both are counted from the server store rather than written as numbers.
        assertEquals(String.valueOf(server.store.where("follows", "friendId", "1").size()),
                mine.fansCountView.getText().toString());
        assertEquals(String.valueOf(server.store.where("follows", "userId", "1").size()),
                mine.guanzhuCountView.getText().toString());

        openFromMine(R.id.userNameLayout, MineDetailFragment.class);
        tap(R.id.backBtn);
        waitForPage(MainFragment.class);
        openFromMine(R.id.setLayout, SetFragment.class);
        tap(R.id.backBtn);
        waitForPage(MainFragment.class);
        openFromMine(R.id.feedbackLayout, FeedbackFragment.class);
    }

    @Test
    public void myDetailsShowMyInfoPhotosAndGrounds() throws Exception {
        openMine();
        final MineDetailFragment detail = openFromMine(R.id.userNameLayout, MineDetailFragment.class);
        waitFor(() -> detail.groundList != null);

        Map<String, Object> me = server.store.find("users", "id", "1");
        assertEquals(me.get("nickname"), text(R.id.nickNameTv));
        // The stored birthday is epoch millis and is formatted with the page's yyyy-MM-dd pattern;
        // the sign assertion below still depends on the seeded date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date((Long) me.get("birthday"))), text(R.id.ageTv));
        assertEquals("摩羯座", text(R.id.xingzuoTv));
        int photos = server.store.where("userImgs", "userId", "1").size();
        assertEquals(photos, detail.headViewsLayout.getChildCount());
        assertEquals("第一张为头像，共" + photos + "张图片", text(R.id.introductTv));

        ListView grounds = (ListView) view(R.id.userGroundListView);
        assertEquals(1, grounds.getAdapter().getCount());
        // Builds the row view straight from the adapter, so the check does not depend on the list
        // having attached children.
        TextView name = (TextView) grounds.getAdapter().getView(0, null, grounds).findViewById(R.id.groundNameTv);
        assertEquals(server.store.find("shops", "id", "1").get("name"), name.getText().toString());
    }
}
