/*
 * Lists the device's JPEG and PNG photos grouped by parent folder, and opens a selection page for
 * the folder that is tapped. After the views are bound, loadPhotoFolders fills the shared
 * folderImages map. Below Android 3.0 it walks the directory tree under the DCIM path; otherwise
 * it queries MediaStore. Both run in the background and end in showFolderList on the UI thread.
 * That turns the map into one ImageBean per folder with its name, count and first path, and gives
 * them to the grid, or shows a dialog when nothing was found. A grid tap maps its position through
 * imageBeans back to that folder's path list.
 */
package com.alvezo.app.media;

import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.Constants;
import com.alvezo.app.model.common.ImageBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.UiThread;

import unnamed.FragmentPageBuilder;
import unnamed.AlbumAdapter;
import unnamed.PhotoAlbumCallback;
import unnamed.PhotoAlbumSelectCallback;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 手机相册
 */

@EFragment(R.layout.fragment_album)
public class PhotoAlbumFragment extends QiuFragment implements AdapterView.OnItemClickListener {

    @FragmentArg
    public boolean chooseList;
    @FragmentArg
    String parentPath;
    @ViewById(R.id.album_grid)
    public GridView albumGrid;
    /**
     * Keyed by the name of the parent directory only, not its full path, so two directories with
     * the same name share one entry.
     */
    private HashMap<String, ArrayList<String>> folderImages;
    private ImageLoader imageLoader;
    private AlbumAdapter folderAdapter;
    /**
     * Grid positions index this list, so it must be the same list the adapter was built from.
     */
    private List<ImageBean> imageBeans;
    /**
     * Despite its name, this lazily holds the upper-case file extensions accepted by scanFolder.
     */
    private ArrayList<String> selectedPaths;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
        // Portrait is requested on every creation, whatever orientation the activity had before.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!ClickGuard.isFastClick()) {
            // The position selects an ImageBean, and its folder name is the key back into
            // folderImages.
            ArrayList<String> list = folderImages.get(imageBeans.get(position).getFolderName());
            openPhotoSelect(list);
        }
    }

    @AfterViews
    public void loadPhotoFolders() {
        // A fresh map per load, so paths from an earlier load are not mixed in.
        folderImages = new HashMap<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {//android3.0以下不支持
            scanFolder(Constants.ROOT_PATH + "DCIM");
        } else {
            queryMediaStore();
        }
    }

    @Background
    public void queryMediaStore() {
        try {
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // A detached fragment has no activity and throws here; the catch and the finally still
            // run.
            ContentResolver mContentResolver = getActivity().getContentResolver();
            // 只查询jpeg和png的图片
            Cursor mCursor = mContentResolver.query(mImageUri, null,
                    MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
            // Rows come sorted by DATE_MODIFIED ascending, so each folder's list, and its first
            // path, starts with the least recently modified image.
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String path = mCursor.getString(mCursor
                        .getColumnIndex(MediaStore.Images.Media.DATA));

                // 获取该图片的父路径名
                String parentName = new File(path).getParentFile().getName();

                // 根据父路径名将图片放入到folderImages中
                if (!folderImages.containsKey(parentName)) {
                    ArrayList<String> chileList = new ArrayList<String>();
                    chileList.add(path);
                    folderImages.put(parentName, chileList);
                } else {
                    folderImages.get(parentName).add(path);
                }
            }

            mCursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the UI always leaves the loading state, possibly
            // with a partial map.
            showFolderList();
        }
    }

    @Background
    public void scanFolder(final String path) {
        try {
            List<File> folders = new ArrayList<>();
            folders.add(new File(path));
            // The size is read again on each pass, so directories appended below are visited in
            // turn, breadth-first, until no new ones are added.
            for (int d = 0; d < folders.size(); d++) {
            File[] files = folders.get(d).listFiles();
            // listFiles returns null for a directory that cannot be read, which is then skipped.
            if (files != null) {
                for (int k = 0; k < files.length; k++) {
                    File file = files[k];
                    if (file.isDirectory()) {
                        // Queued and walked within this same task, so the list is refreshed once.
                        folders.add(file);
                    } else {
                        String t = file.getAbsolutePath();
                        // Takes the text after the last dot, in upper case: "/a/IMG_1.jpg" gives
                        // "JPG". With no dot it yields the whole path, which starts with "/" and
                        // never matches.
                        String type = t.substring(t.lastIndexOf(".") + 1, t.length())
                                .toUpperCase();
                        if (getSupportedExtensions().contains(type)) {
                            String parentName = file.getParentFile().getName();
                            if (!folderImages.containsKey(parentName)) {
                                ArrayList<String> chileList = new ArrayList<String>();
                                chileList.add(t);
                                folderImages.put(parentName, chileList);
                            } else {
                                folderImages.get(parentName).add(t);
                            }
                        }
                    }
                }
            }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            showFolderList();
        }
    }

    //3.0以下扫描目录时支持的图片类型
    public ArrayList<String> getSupportedExtensions() {
        // Created on first use and then returned as the same list each time.
        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
            selectedPaths.add("JPEG");
            selectedPaths.add("JPG");
            selectedPaths.add("PNG");
        }
        return selectedPaths;
    }

    @UiThread
    public void showFolderList() {
        imageBeans = buildImageBeans(folderImages);
        // buildImageBeans returns null for an empty map, so both checks cover the case where no
        // photos were found.
        if (imageBeans == null || imageBeans.size() == 0) {
            showDialog("没有照片", "确定", null, new PhotoAlbumCallback(this));
        } else {
            // A new adapter is built each time, replacing whatever the grid showed before.
            folderAdapter = new AlbumAdapter(getActivity(), imageBeans, imageLoader);
            albumGrid.setAdapter(folderAdapter);
            albumGrid.setOnItemClickListener(this);
        }
    }

    @UiThread
    public void openPhotoSelect(ArrayList<String> list) {
        PhotoAlbumSelectCallback selectCallback = new PhotoAlbumSelectCallback(this);
        Bundle bundle = new Bundle();
        // The tapped folder's paths, chooseList and parentPath are passed to the selection page
        // under these keys.
        bundle.putStringArrayList("mPathList", list);
        bundle.putBoolean("isChooseList", chooseList);
        bundle.putString("parentPath", parentPath);
        new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(PhotoSelectFragment.class)).setSelectListener(selectCallback).setArguments(bundle).setManager(getActivity().getSupportFragmentManager()).create().jump(3);
    }

    private List<ImageBean> buildImageBeans(HashMap<String, ArrayList<String>> folderMap) {
        List<ImageBean> list = null;
        // An empty map returns null instead of an empty list.
        if (folderMap.size() > 0) {
            list = new ArrayList<>();
        } else {
            return null;
        }
        // HashMap iteration order is unspecified, so folders appear in no particular order in the
        // grid.
        Iterator<Map.Entry<String, ArrayList<String>>> it = folderMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<String>> entry = it.next();

            ImageBean mImageBean = new ImageBean();
            String key = entry.getKey();
            List<String> value = entry.getValue();

            mImageBean.setFolderName(key);
            mImageBean.setImageCounts(value.size());
            // Each value list is created holding its first path, so get(0) always has an element.
            mImageBean.setTopImagePath(value.get(0));

            list.add(mImageBean);
        }

        return list;
    }
}
