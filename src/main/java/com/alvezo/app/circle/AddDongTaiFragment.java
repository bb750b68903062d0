/*
 * Lets the user pick one photo for a new post, either from a grid of device images or by taking a
 * new picture. initImages seeds imagePaths with the FIRST_PATH marker, then fills it from the
 * media store (API 11 and up) or by walking the DCIM folder. Both loaders end in showImageGrid,
 * which binds the list to the grid through PhotoSelectAdapter. A grid tap or a finished camera
 * capture passes one path to notifySelected. launchCameraCapture and onActivityResult share
 * captureUri and pair up through request code 1888.
 */
package com.alvezo.app.circle;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.androidannotations.annotations.UiThread;

import unnamed.AddDongTaiDialogListener;
import unnamed.AddDongTaiIndexListener;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import unnamed.ImageFileUtil;
import unnamed.ClickGuard;
import unnamed.PhotoSelectAdapter;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_add_dong_tai)
public class AddDongTaiFragment extends QiuFragment implements AdapterView.OnItemClickListener{

    /**
     * Process-wide Universal Image Loader instance, initialised in onCreate and shared with the
     * grid adapter.
     */
    private ImageLoader imageLoader;
    @ViewById(value = R.id.select_grid)
    public GridView selectGrid;

    private Uri captureUri;
    private PhotoSelectAdapter gridAdapter;
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Paths shown in the grid: index 0 holds the FIRST_PATH marker, and the background loaders
     * append the rest in the order they find them, so a grid position indexes straight into this
     * list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Built on first use by getSupportedTypes; it holds upper-case extensions only.
     */
    private ArrayList<String> supportedTypes;

    @ViewById(value = R.id.photo_select_complete)
    public TextView photoSelectComplete;
    /**
     * Starts as the circle folder and is replaced by the path of the last captured photo.
     */
    String currentPath = Constants.CIRCLE;

    /**
     * Marker string placed first in imagePaths; it is not a file path, so a tap at position 0
     * passes this literal to notifySelected.
     */
    public  static final String FIRST_PATH = "firstPath";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        // The loader is a singleton, so this check keeps a second fragment from initialising it
        // again.
        if(!imageLoader.isInited()){
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
    }

    @AfterViews
    public void initImages(){
        // Clearing first stops a repeated view setup from duplicating entries, since both loaders
        // only append.
        imagePaths.clear();
        imagePaths.add(FIRST_PATH);
        // Before API 11 the images are found by scanning the DCIM folder
        if (Build.VERSION.SDK_INT < 11){
            scanDirectoryForImages(Constants.ROOT_PATH + "DCIM");
        }else {
            // Runs on a background thread through the AddDongTaiFragment_ subclass; its finally
            // block then shows the grid.
            queryMediaStoreImages();
        }


    }

    @UiThread
    public void showImageGrid(){
        if (imagePaths==null||imagePaths.size() == 0) {
            showDialog("没有照片", "确定", null, new AddDongTaiDialogListener(this));
            return;
        }
        gridAdapter = new PhotoSelectAdapter(getActivity(), imagePaths, imageLoader, new AddDongTaiIndexListener(this));
        gridAdapter.setShowStatus(false);
        selectGrid.setAdapter(gridAdapter);
        // Taps are handled by this fragment itself, in onItemClick.
        selectGrid.setOnItemClickListener(this);
    }


    private void launchCameraCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);



        // mkdirs creates any missing parent folders, so the camera app has a place to write the
        // file.
        String path = Constants.CIRCLE;
        File path2 = new File(path);
        if (!path2.exists()) {
            path2.mkdirs();
        }
        captureUri = Uri.fromFile(new File(path2, System.currentTimeMillis() + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(getActivity(), Constants.FILE_PROVIDER, new File(captureUri.getPath())) : captureUri);
         // onActivityResult matches this same request code.
         startActivityForResult(intent, 1888);

    }

    /**
     * Public static entry point to the private launcher, for callers outside this class.
     */
    public static void startCamera(AddDongTaiFragment fragment){
        fragment.launchCameraCapture();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1888) {
            // The result code is not consulted: success is judged only by the output file
            // existing, so a cancelled capture, which leaves no file, goes to remove().
            if (captureUri != null && new File(captureUri.getPath()).exists()) {
                    currentPath = captureUri.getPath();
                    // Processing happens before notifySelected, so the listener gets the path only
                    // after compressImage returns.
                    ImageFileUtil.compressImage(currentPath);
                    notifySelected(currentPath);
            } else {
                remove();
            }
        }

    }

    @Background

    public void queryMediaStoreImages() {
        try {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI; // 外部存储
        ContentResolver mContentResolver = getActivity().getContentResolver();
        // The selection matches the JPEG or PNG MIME type, and date_modified DESC puts the newest
        // images right after the marker entry.
        Cursor mCursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "+MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"},"date_modified DESC");
        while (mCursor.moveToNext()) {
            // DATA holds each image's file system path, which is what the grid and notifySelected
            // use.
            String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            imagePaths.add(path);
        }
            mCursor.close();
        }catch (Exception ex){
            ex.printStackTrace();
        }finally {
            // The AddDongTaiFragment_ subclass overrides showImageGrid, so this call from the
            // background thread is posted to the main thread.
            showImageGrid();
        }
    }

    @Background
    public void scanDirectoryForImages(String directory) {
        try {
            File directoryFile = new File(directory);
            File[] files = directoryFile.listFiles();
            if (files == null) {
                // A return inside try still runs the finally block, so the grid is shown even when
                // the folder is missing or unreadable.
                return;
            }
            // pending is a growing work list: each subfolder appends its children, and the index
            // loop reaches them later. This gives a breadth-first walk without recursion; an
            // iterator would fail once the list grows.
            ArrayList<File> pending = new ArrayList<>(Arrays.asList(files));
            for (int i = 0; i < pending.size(); i++) {
                File file = pending.get(i);
                if (file.isDirectory()) {
                    File[] children = file.listFiles();
                    if (children != null) {
                        pending.addAll(Arrays.asList(children));
                    }
                } else {
                    String path = file.getAbsolutePath();
                    // Takes the text after the last dot and upper-cases it, e.g. photo.jpg gives
                    // JPG, which matches. With no dot, lastIndexOf is -1, so the whole path is
                    // compared and fails.
                    String extension = path.substring(path.lastIndexOf(".") + 1, path.length());
                    if (getSupportedTypes().contains(extension.toUpperCase())) {
                        imagePaths.add(path);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally {
            showImageGrid();
        }
    }

    public ArrayList<String> getSupportedTypes() {
        if (supportedTypes == null) {
            supportedTypes = new ArrayList<String>();
            supportedTypes.add("JPEG");
            supportedTypes.add("JPG");
            supportedTypes.add("PNG");
        }
        return supportedTypes;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int indexPosition, long l) {
        // Repeated taps inside the guard window are dropped, so one selection is not delivered
        // twice.
        if (ClickGuard.isFastClick()){
            return;
        }else {
            String path = imagePaths.get(indexPosition);
            notifySelected(path);
        }
    }
}
