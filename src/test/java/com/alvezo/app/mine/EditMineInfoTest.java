/*
 * Tests the profile edit page reached from my page through my details. It covers editing name,
 * mood, gender and birthday and saving them to the server, and uploading, replacing and deleting
 * photos. It also covers adding grounds up to three and removing one, and the checks save makes
 * before it calls the server. openEdit waits for the page's shops list to exist; addGround and the
 * ground test read that list's size to know a pick has landed.
 */
package com.alvezo.app.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.alvezo.app.login.EditNickNameFragment;
import com.alvezo.app.login.EditSignFragment;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.main.MainFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public class EditMineInfoTest extends MyPageTestBase {

    /**
     * Goes from my page to details to edit, and returns only once shops is non-null, which the
     * ground helpers rely on.
     */
    private EditMineInfoFragment openEdit() throws Exception {
        openMine();
        openFromMine(R.id.userNameLayout, MineDetailFragment.class);
        final EditMineInfoFragment edit = open(R.id.editBtn, EditMineInfoFragment.class);
        waitFor(() -> edit.shops != null);
        return edit;
    }

    @Test
    public void editedInfoIsSavedAndShowsOnMyPage() throws Exception {
        EditMineInfoFragment edit = openEdit();
        open(R.id.nickNameLayout, EditNickNameFragment.class);
        type(R.id.nickNameTv, "Sprinter");
        tap(R.id.saveBtn);
        open(R.id.signLayout, EditSignFragment.class);
        type(R.id.signEt, "Faster every day");
        tap(R.id.saveBtn);
        waitForPage(EditMineInfoFragment.class);
        tap(R.id.genderLayout);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the second gender item; after saving, the
        // server stores gender 2.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_gender_type2));
        tap(R.id.ageLayout);
        // The birthday picker is the latest popup window: its child 1 holds the year, month and
        // day wheels, and the second child of its child 0 is the confirm button.
        ViewGroup picker = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(1995);
        ((NumberPicker) wheels.getChildAt(1)).setValue(8);
        ((NumberPicker) wheels.getChildAt(2)).setValue(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        // Picking 1995, 8 and 1 shows the birthday as 1995-08-01 and derives the sign text from
        // that date.
        assertEquals("1995-08-01", text(R.id.ageTv));
        assertEquals("狮子座", text(R.id.xingzuoTv));

        // One save sends everything edited above: nickname and mood from the sub-pages, gender
        // from the menu.
        tap(R.id.saveBtn);
        waitForPage(MineDetailFragment.class);
        Map<String, Object> me = server.store.find("users", "id", "1");
        assertEquals("Sprinter", me.get("nickname"));
        assertEquals("Faster every day", me.get("mood"));
        assertEquals(2, me.get("gender"));
        waitFor(() -> text(R.id.nickNameTv).equals("Sprinter"));
        tap(R.id.backBtn);
        waitForPage(MainFragment.class);
        // After going back, my page shows the new nickname too.
        waitFor(() -> mine.nickNameView.getText().toString().equals("Sprinter"));
    }

    @Test
    public void photosAreUploadedAvatarFirstAndDeleted() throws Exception {
        final EditMineInfoFragment edit = openEdit();
        // Photo count before the test, so the assertions are relative to whatever the seed holds.
        final int photos = server.store.where("userImgs", "userId", "1").size();

        click(edit.addHeadImg);
        waitForPage(SelectGetPhotoFragment.class);
        String photo = takePhoto();
        waitForPage(EditMineInfoFragment.class);
        waitForCalls("app/user/img/upload", 1);
        assertEquals(photos + 1, server.store.where("userImgs", "userId", "1").size());
        waitFor(() -> edit.headViews.getChildCount() == photos + 1);
        // The new tile shows the server's URL of the upload, which served the photo's bytes.
        String url = (String) server.store.table("uploads").get(0).get("imgUrl");
        // Once the image loader has decoded this URL into its memory cache, its disk cache holds
        // the downloaded file, whose bytes must equal the photo takePhoto wrote.
        waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(url, ImageLoader.getInstance().getMemoryCache()).isEmpty());
        byte[] served = Files.readAllBytes(DiskCacheUtils.findInCache(url, ImageLoader.getInstance().getDiskCache()).toPath());
        assertArrayEquals(Files.readAllBytes(Paths.get(photo)), served);

        // The first tile is the avatar: it is replaced, uploaded and saved to the profile.
        click(edit.headViews.getChildAt(0).findViewById(R.id.imageView1));
        waitForPage(SelectGetPhotoFragment.class);
        takePhoto();
        // Replacing the first tile finishes when the profile save has been called once, after
        // which the user has an avatar.
        waitForCalls("app/user/perfectInfo", 1);
        assertNotNull(server.store.find("users", "id", "1").get("avatar"));

        // Another tile is an album photo: it is deleted after a question.
        click(edit.headViews.getChildAt(1).findViewById(R.id.imageView1));
        // Tapping a tile other than the first asks for confirmation; confirming deletes that
        // photo.
        confirmDialog("确定删除该照片？");
        waitForCalls("app/user/img/delete", 1);
        // Back to the starting count: one photo added, one deleted.
        assertEquals(photos, server.store.where("userImgs", "userId", "1").size());
    }

    /** Picks the ground at the given row of the ground list that adding opens. */
    private void addGround(final EditMineInfoFragment edit, int row) throws Exception {
        // Count before the pick; the wait at the end needs exactly one more.
        final int before = edit.shops.size();
        SelectGroundListFragment select = open(R.id.userGroundLayout, SelectGroundListFragment.class);
        final ListView list = (ListView) select.getView().findViewById(R.id.groundList);
        // Waits until the adapter has a row at this index, then idles so rows are laid out;
        // getChildAt would return null before that.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        idle(600);
        // The row's child index is used as the position, which holds while the list is not
        // scrolled; the id passed is the row too.
        list.performItemClick(list.getChildAt(row), row, row);
        waitForPage(EditMineInfoFragment.class);
        waitFor(() -> edit.shops.size() == before + 1);
    }

    @Test
    public void groundsAreAddedUpToThreeAndRemoved() throws Exception {
        final EditMineInfoFragment edit = openEdit();
        // Starts from one seeded ground, so picks at rows 1 and 2 make three.
        addGround(edit, 1);
        // With two grounds the arrow still shows, so adding is still possible.
        assertEquals(View.VISIBLE, view(R.id.userGroundArrow).getVisibility());
        addGround(edit, 2);
        assertEquals(3, server.store.where("userShops", "userId", "1").size());
        // With three grounds the add arrow hides and adding opens nothing.
        assertEquals(View.GONE, view(R.id.userGroundArrow).getVisibility());
        tap(R.id.userGroundLayout);
        idle(500);
        // The page did not change, so with three grounds adding opens nothing.
        assertTrue(page() instanceof EditMineInfoFragment);

        // Removing asks for confirmation first; after it, the page's list and the server both drop
        // to two and the arrow shows again.
        tap(R.id.deleteBtn);
        confirmDialog("确定该场馆不是您常去场馆吗？");
        waitFor(() -> edit.shops.size() == 2);
        assertEquals(2, server.store.where("userShops", "userId", "1").size());
        assertEquals(View.VISIBLE, view(R.id.userGroundArrow).getVisibility());
    }

    @Test
    public void saveNeedsANicknameAndABirthday() throws Exception {
        openEdit();
        // A single space counts as no nickname, so save stops at a dialog.
        type(R.id.nickNameTv, " ");
        tap(R.id.saveBtn);
        confirmDialog("亲~ 请输入昵称！");
        type(R.id.nickNameTv, "Runner");
        // An empty birthday stops save at a second dialog, which is only read, not confirmed.
        type(R.id.ageTv, "");
        tap(R.id.saveBtn);
        assertEquals("亲~ 请输入您的生日，我们可能会在您生日当天送您惊喜哦！", dialogText());
        idle(500);
        // Neither failed attempt reached the server's profile save.
        assertFalse(server.calls().contains("app/user/perfectInfo"));
    }
}
