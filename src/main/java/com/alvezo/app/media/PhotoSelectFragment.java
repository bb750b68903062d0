/*
 * Shows one folder's images in a grid and reports the user's choice in either single or
 * multi-select mode. In single mode the first tapped path is passed to notifySelected, and later
 * taps are ignored. In multi mode taps toggle per-position flags in the adapter. The complete
 * button collects the flagged paths and processPhotos then copies each one, in the background,
 * into parentPath with its EXIF orientation, adding the new names to processedPaths. A progress
 * dialog is shown during the copy and closed 300 ms after the loop through a delayed runnable that
 * reads the dialog and processedPaths via the static accessors.
 */
package com.alvezo.app.media;

import android.app.Dialog;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import org.androidannotations.annotations.UiThread;

import unnamed.PhotoSelectDismissRunnable;
import unnamed.SelectImageAdapter;
import unnamed.ImageFileUtil;
import unnamed.ClickGuard;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 图片预览
 */
@EFragment(R.layout.fragment_select_photo)
public class PhotoSelectFragment extends QiuFragment implements AdapterView.OnItemClickListener {

    /**
     * Every path shown in the grid; grid positions and selection flags index this list.
     */
    @FragmentArg
    public ArrayList<String> selectedPaths;
    @FragmentArg
    String parentPath;

    @FragmentArg
    public boolean multiSelect;//true列表  false 单选

    @ViewById(R.id.select_grid)
    public GridView selectGrid;
    @ViewById(R.id.photo_select_complete)
    public TextView completeButton;

    private ImageLoader imageLoader;
    private Dialog progressDialog;
    private ProgressBar progressBar;
    /**
     * Makes single-select report only once for the life of the fragment.
     */
    private boolean selectionNotified = false;
    /**
     * Grows with each copied file and is never cleared here, so repeated runs append to the same
     * list.
     */
    private ArrayList<String> processedPaths = new ArrayList<>();
    private SelectImageAdapter selectAdapter;

    // Accessors used by the delayed dismiss task
    public static Dialog getProgressDialog(PhotoSelectFragment fragment) {
        return fragment.progressDialog;
    }

    public static ArrayList<String> getProcessedPaths(PhotoSelectFragment fragment) {
        return fragment.processedPaths;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
    }

    @AfterViews
    public void setupGrid() {
        // The adapter is built from selectedPaths, so that list must be non-null when the views
        // are bound.
        selectAdapter = new SelectImageAdapter(getActivity(), selectedPaths, imageLoader);
        selectAdapter.setSelectionMode(multiSelect);
        if (multiSelect) {
            // One flag per path, all false at first; the complete button appears only in
            // multi-select mode.
            selectAdapter.setSelection(new boolean[selectedPaths.size()]);
            completeButton.setVisibility(View.VISIBLE);
        }
        selectGrid.setAdapter(selectAdapter);
        selectGrid.setOnItemClickListener(this);
    }

    @Click(R.id.photo_select_complete)
    public void onCompleteClicked() {
        if (!ClickGuard.isFastClick()) {
            ArrayList<String> list = new ArrayList<String>();
            // Index j matches the adapter's flag positions because both come from selectedPaths.
            for (int j = 0; j < selectedPaths.size(); j++) {
                if (selectAdapter.isSelected(j)) {
                    list.add(selectedPaths.get(j));
                }
            }
            // With nothing selected a dialog is shown and no copying starts.
            if (list.size() == 0) {
                showDialog("您还有没有选择图片", "确认", null, null);
            } else {
                processPhotos(list);
            }
        }
    }

    @Background
    public void processPhotos(ArrayList<String> list) {
        try {
            showProgressDialog2();
            int count = 0;
            for (String path : list) {
                count++;
                // parentPath is joined directly to the millisecond time, so it needs a trailing
                // separator for the file to land inside that directory.
                String saveFileNmae = parentPath + System.currentTimeMillis() + ".jpg";
                // If the orientation tag is absent, the normal orientation is used.
                ImageFileUtil.copyWithOrientation(path, saveFileNmae, new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
                processedPaths.add(saveFileNmae);
                // Percentage of files done, cast down: with three files it reports 33, 66 and then
                // 100.
                setProgress((int) (((float) count / list.size()) * 100));
            }
            // Reached after success, and also from the catch, so the dialog is closed in both
            // cases.
            dismissLater();
        } catch (Exception e) {
            e.printStackTrace();
            dismissLater();
        }
    }

    @UiThread
    public void showProgressDialog2() {
        if (getActivity() != null) {
            // The dialog is created once and reused; it cannot be cancelled by back or by touching
            // outside.
            if (progressDialog == null) {
                progressDialog = new Dialog(getActivity(),
                        R.style.MyDialog);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            // A fresh content view is inflated for each show, so progressBar always refers to the
            // bar on screen.
            View view = LayoutInflater.from(getActivity()).inflate(
                    R.layout.deal_photo_layout, null);
            progressBar = (ProgressBar) view.findViewById(R.id.photo_deal_progress);
            progressDialog.setContentView(view);
            progressDialog.show();
        }
    }

    @UiThread
    public void setProgress(int progress) {
        // Assumes showProgressDialog2 has already assigned progressBar.
        progressBar.setProgress(progress);
    }

    @UiThread
    public void dismissLater() {
        // A Handler made without a looper uses the current thread's looper, here the UI thread,
        // and the dismiss runs 300 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new PhotoSelectDismissRunnable(this), 300);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!ClickGuard.isFastClick()) {
            if (multiSelect) {
                // Flips the flag at this position, so a second tap deselects it.
                selectAdapter.setSelected(position, !selectAdapter.isSelected(position));
            } else {
                if (!selectionNotified) {
                    notifySelected(selectedPaths.get(position));
                    selectionNotified = true;
                }
            }
        }
    }
}
