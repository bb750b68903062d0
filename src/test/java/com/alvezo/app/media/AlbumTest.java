package com.alvezo.app.media;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import com.alvezo.app.R;

import org.junit.Test;

import java.util.Map;

public class AlbumTest extends MediaTestBase {

    @Test
    public void avatarFromTheAlbumIsPickedByFolderAndUploaded() throws Exception {
        photo("DCIM/Camera", "a.jpg", 100);
        String chosen = photo("DCIM/Camera", "b.jpg", 200);
        photo("Pictures/Shots", "c.jpg", 300);
        openAvatarSheet();
        tap(R.id.selectPhotoFromStore);
        PhotoAlbumFragment album = waitForPage(PhotoAlbumFragment.class);
        final GridView folders = album.albumGrid;
        waitFor(() -> folders.getAdapter() != null);
        assertEquals(2, folders.getAdapter().getCount());
        int camera = "Camera".equals(folder(folders, 0, R.id.group_title)) ? 0 : 1;
        assertEquals("2", folder(folders, camera, R.id.group_count));

        tapCell(folders, camera);
        PhotoSelectFragment select = waitForPage(PhotoSelectFragment.class);
        assertEquals(2, select.selectGrid.getAdapter().getCount());
        tapCell(select.selectGrid, 1);
        waitFor(() -> server.calls().contains("app/user/uploadHead"));
        Map<String, Object> upload = server.store.table("uploads").get(0);
        assertEquals(chosen, upload.get("path"));
    }

    private String folder(GridView grid, int position, int id) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText().toString();
    }
}
