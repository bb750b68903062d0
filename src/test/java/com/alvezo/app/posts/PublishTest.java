/*
 * Checks posting a photo with text from the feed. The picture button leads to the photo page, and
 * takePhoto answers the camera and waits for the edit page. Sending is tried twice. Without a
 * photo, the send must stop at an alert and never call the upload path. With a photo, the post
 * must head the feed and be stored for user 1 with the uploaded image's address.
 */
package com.alvezo.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.circle.AddDongTaiFragment;
import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.alvezo.app.circle.EditDTFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Map;

public class PublishTest extends PostsTestBase {

    /** On the photo page: the first cell opens the camera, which writes its photo where asked. */
    String takePhoto() throws Exception {
        AddDongTaiFragment picker = shown(AddDongTaiFragment.class);
        final GridView grid = (GridView) picker.getView().findViewById(R.id.select_grid);
        // The grid gets its adapter after the page is shown, so no cell can be built before this
        // wait ends.
        until(() -> grid.getAdapter() != null);
        click(grid.getAdapter().getView(0, null, grid));
        File photo = answerCamera();
        shown(EditDTFragment.class);
        return photo.getAbsolutePath();
    }

    @Test
    public void photoAndTextArePublishedAndShowFirstInTheFeed() throws Exception {
        BallFriendsDongTaiListFragment feed = openFeed();
        click(tab.takePicButton);
        takePhoto();
        // Without its photo the post is not sent.
        tap(R.id.dtImgDeleteBtn);
        tap(R.id.sendBtn);
        assertEquals("请先添加图片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The alert alone would not prove that nothing was sent; the missing upload call does.
        assertFalse(server.calls().contains("app/user/state/uploadImg"));

        tap(R.id.addImgView);
        takePhoto();
        type(R.id.inputEt, "Morning serve practice");
        tap(R.id.sendBtn);
        final ListView list = list(feed);
        until(() -> rowOf(list, "Morning serve practice") == 0);
        Map<String, Object> post = server.store.find("posts", "content", "Morning serve practice");
        assertEquals("1", String.valueOf(post.get("userId")));
        // Index 0 is the only upload, since the first send never uploaded an image.
        assertEquals(server.store.table("uploads").get(0).get("imgUrl"), ((java.util.List<?>) post.get("imgUrls")).get(0));
    }
}
