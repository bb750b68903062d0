/*
 * Checks picking photos from the album in two places. From the avatar sheet one photo is picked
 * and a smaller copy is uploaded. From a chat several photos are picked, copied into the app's
 * chat folder and sent as image messages. Photos are made under folders such as DCIM/Camera; the
 * album groups them by folder, and tapping a folder opens the photo choice. The chat is emptied
 * after each test so its messages don't carry over.
 */
package com.alvezo.app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.messages.MessageListFragment;
import com.alvezo.app.messages.MessagesTestBase;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.imageio.ImageIO;

public class AlbumTest extends MediaTestBase {

    @Test
    public void avatarFromTheAlbumIsPickedByFolderAndUploaded() throws Exception {
        openAvatarSheet();
        // a device without photos: the album says so and closes
        tap(R.id.selectPhotoFromStore);
        waitForPage(PhotoAlbumFragment.class);
        waitFor(() -> "没有照片".equals(dialogText()));
        confirmDialog();
        waitForPage(SelectGetPhotoFragment.class);

        photo("DCIM/Camera", "a.jpg");
        String chosen = photo("DCIM/Camera", "b.jpg");
        byte[] big = jpeg(1600, 1200);
        // b.jpg is overwritten with a 1600×1200 JPEG so the upload can be checked for scaling.
        Files.write(Paths.get(chosen), big);
        photo("Pictures/Shots", "c.jpg");
        tap(R.id.selectPhotoFromStore);
        PhotoAlbumFragment album = waitForPage(PhotoAlbumFragment.class);
        final GridView folders = album.albumGrid;
        waitFor(() -> folders.getAdapter() != null);
        // Two folders: Camera with a and b, and Shots with c.
        assertEquals(2, folders.getAdapter().getCount());
        // The folder order isn't fixed, so the Camera cell is found by its title.
        int camera = "Camera".equals(folder(folders, 0, R.id.group_title)) ? 0 : 1;
        assertEquals("2", folder(folders, camera, R.id.group_count));

        tapCell(folders, camera);
        PhotoSelectFragment select = waitForPage(PhotoSelectFragment.class);
        assertEquals(2, select.selectGrid.getAdapter().getCount());
        assertEquals(View.GONE, select.completeButton.getVisibility()); // single choice: no done button
        tapCell(select.selectGrid, 1);
        // In single choice, tapping a cell uploads at once; the server's call log shows the upload
        // path.
        waitFor(() -> server.calls().contains("app/user/uploadHead"));
        // the user's photo stays as it was; the upload is a smaller copy
        assertArrayEquals(big, Files.readAllBytes(Paths.get(chosen)));
        byte[] sent = (byte[]) server.store.table("uploads").get(0).get("bytes");
        // The 1600-wide photo is sent 800 wide, while the file on disk keeps all its original
        // bytes.
        assertEquals(800, ImageIO.read(new ByteArrayInputStream(sent)).getWidth());
    }

    @Test
    public void chatPicksSeveralPhotosWhichAreCopiedAndSent() throws Exception {
        photo("DCIM/Camera", "a.jpg");
        photo("DCIM/Camera", "b.jpg");
        photo("DCIM/Camera", "c.jpg");
        ChatFragment chat = openChat();
        PhotoSelectFragment select = openCameraFolder();
        assertEquals(View.VISIBLE, select.completeButton.getVisibility());

        // nothing chosen: the page asks for a choice and stays
        tap(R.id.photo_select_complete);
        assertEquals("您还有没有选择图片", dialogText());
        confirmDialog();

        // a cell tapped twice is chosen and let go again
        tapCell(select.selectGrid, 0);
        tapCell(select.selectGrid, 1);
        // Tapping cell 1 twice leaves it unchosen, so cells 0 and 2 are sent.
        tapCell(select.selectGrid, 1);
        tapCell(select.selectGrid, 2);
        tap(R.id.photo_select_complete);
        // Two processed paths mean both chosen photos were copied.
        waitFor(() -> PhotoSelectFragment.getProcessedPaths(select).size() == 2);
        idle(400);
        waitForPage(ChatFragment.class);
        List<EMMessage> sent = EMChatManager.getInstance().getConversation("2").getAllMessages();
        // The greeting plus two images makes 3 messages, so indexes 1 and 2 are the images.
        assertEquals(3, sent.size());
        String copy1 = ((ImageMessageBody) sent.get(1).getBody()).getLocalUrl();
        String copy2 = ((ImageMessageBody) sent.get(2).getBody()).getLocalUrl();
        assertTrue(new File(copy1).isFile() && new File(copy2).isFile());
        assertTrue(copy1.contains("/alvezo/easemob/") && copy2.contains("/alvezo/easemob/"));
        // The chat list shows the same 3 messages.
        assertEquals(3, chat.listView.getCount());
    }

    @Test
    public void aPickedPhotoDeletedBeforeItIsCopiedStillEndsThePickWithTheOthersSent() throws Exception {
        photo("DCIM/Camera", "a.jpg");
        String gone = photo("DCIM/Camera", "b.jpg");
        ChatFragment chat = openChat();
        PhotoSelectFragment select = openCameraFolder();
        tapCell(select.selectGrid, 0);
        tapCell(select.selectGrid, 1);
        Files.delete(Paths.get(gone)); // deleted elsewhere while picking
        tap(R.id.photo_select_complete);
        // Idling inside the wait moves the copy work forward until the chat is the page again.
        waitFor(() -> {
            idle(100);
            return page() == chat;
        });
        // The progress dialog must be closed even though one photo could not be copied.
        assertFalse(PhotoSelectFragment.getProgressDialog(select).isShowing());
        List<EMMessage> sent = EMChatManager.getInstance().getConversation("2").getAllMessages();
        // The greeting plus the one photo still on disk.
        assertEquals(2, sent.size());
        assertTrue(new File(((ImageMessageBody) sent.get(1).getBody()).getLocalUrl()).isFile());
    }

    /** From the chat: the picture button opens the album, and its first folder the photo choice. */
    private PhotoSelectFragment openCameraFolder() throws Exception {
        tap(R.id.btn_picture);
        PhotoAlbumFragment album = waitForPage(PhotoAlbumFragment.class);
        waitFor(() -> album.albumGrid.getAdapter() != null);
        tapCell(album.albumGrid, 0);
        return waitForPage(PhotoSelectFragment.class);
    }

    /** From the start: a message from user 2 arrives, and its conversation opens. */
    private ChatFragment openChat() throws Exception {
        login();
        EMMessage hello = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        hello.addBody(new TextMessageBody("hi"));
        hello.setFrom("2");
        EMChatManager.getInstance().deliver(hello);
        tap(R.id.tab_message);
        final Fragment tab = page().getChildFragmentManager().findFragmentByTag("tab_messages");
        // Waits for two child rows before tapping position 1, where user 2's conversation is
        // expected.
        waitFor(() -> tab.getView() != null && ((MessageListFragment) tab).conversationList.getChildCount() == 2);
        ListView rows = ((MessageListFragment) tab).conversationList;
        idle(600);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        return waitForPage(ChatFragment.class);
    }

    @After
    public void emptyChat() {
        MessagesTestBase.logOutOfChat();
    }

    private String folder(GridView grid, int position, int id) {
        // Builds a fresh cell from the adapter instead of reading the grid's children, which need
        // not be laid out in a test.
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }
}
