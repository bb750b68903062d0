/*
 * Drives the mine tab's edit pages after logging in. Each edit taps an entry on the edit-my-info
 * page, types into the edit page, saves and waits to be back. The summary field must then show the
 * typed text. The second test checks the messages for an empty nickname, a 21-character nickname
 * and an empty signature.
 */
package com.alvezo.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.login.EditInstrateFragment;
import com.alvezo.app.login.EditNickNameFragment;
import com.alvezo.app.login.EditSignFragment;
import com.alvezo.app.mine.EditMineInfoFragment;
import com.alvezo.app.mine.MineDetailFragment;

import org.junit.Test;

/** The nickname, signature and interests pages, opened from "edit my info" on the mine tab. */
public class EditTextsTest extends AccountTestBase {

    @Test
    public void eachEditPageReturnsItsTextToEditMyInfo() throws Exception {
        openEditMyInfo();
        edit(R.id.nickNameLayout, EditNickNameFragment.class, R.id.nickNameTv, "Swift");
        assertEquals("Swift", text(R.id.nickNameTv));
        edit(R.id.signLayout, EditSignFragment.class, R.id.signEt, "Play hard");
        assertEquals("Play hard", text(R.id.signTv));
        edit(R.id.instrateLayout, EditInstrateFragment.class, R.id.instrateEt, "tennis");
        assertEquals("tennis", text(R.id.instratingTv));
    }

    @Test
    public void editPagesHoldBackEmptyOrTooLongText() throws Exception {
        openEditMyInfo();
        tap(R.id.nickNameLayout);
        waitForPage(EditNickNameFragment.class);
        tap(R.id.saveBtn);
        assertEquals("亲~ 给自己取个拉风的昵称吧！能提高您的知名度哦！", shownMessage());
        closeMessage();
        // 21 characters, one over the 20 the message names, so saving must be refused.
        type(R.id.nickNameTv, "123456789012345678901");
        tap(R.id.saveBtn);
        assertEquals("亲~ 昵称字数不能超过20哦！", shownMessage());
        closeMessage();
        tap(R.id.backBtn);
        waitForPage(EditMineInfoFragment.class);
        tap(R.id.signLayout);
        waitForPage(EditSignFragment.class);
        tap(R.id.saveBtn);
        assertEquals("亲~ 写一个个性的签名吧！", shownMessage());
        // The empty signature is refused in place: the page stays open.
        assertTrue(page() instanceof EditSignFragment);
    }

    private void openEditMyInfo() throws Exception {
        login();
        tap(R.id.tab_mine);
        // The mine tab builds its views after the switch, so its entry is waited for before the
        // tap.
        waitFor(() -> view(R.id.userNameLayout) != null);
        tap(R.id.userNameLayout);
        waitForPage(MineDetailFragment.class);
        tap(R.id.editBtn);
        waitForPage(EditMineInfoFragment.class);
    }

    private void edit(int entry, Class<?> pageClass, int field, String text) throws Exception {
        tap(entry);
        waitForPage(pageClass);
        type(field, text);
        tap(R.id.saveBtn);
        // Saving returns to the edit-my-info page, whose field then holds the new text.
        waitForPage(EditMineInfoFragment.class);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
