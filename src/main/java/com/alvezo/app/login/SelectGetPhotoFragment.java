/*
 * Bottom sheet for choosing a head image from the album or the camera. Once views bind, it makes
 * sure the head directory exists, measures the bottom panel, slides it up and fades in the
 * backdrop. hideSheet runs both animations in reverse, and the slide's listener receives the
 * starting offset. The camera option fires a capture intent for a timestamped file in the head
 * directory, and onActivityResult compresses the result and closes the sheet; the album option
 * opens a PhotoAlbumFragment page instead.
 */
package com.alvezo.app.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.Constants;
import com.alvezo.app.media.PhotoAlbumFragment;
import com.alvezo.app.media.TakePhotoFragment;

import java.io.File;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.EFragment;
import unnamed.FragmentPageBuilder;
import unnamed.ImageFileUtil;
import org.androidannotations.annotations.Click;
import unnamed.SelectPhotoAnimationListener;
import unnamed.SelectPhotoCropListener;
import unnamed.SelectPhotoFileListener;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_select_get_head_type)
public class SelectGetPhotoFragment extends QiuFragment
{
	
	public static final int GALLERY_CODE = 1;
	public static final int CAMERA_CODE = 2;
	public static final String PHOTO_PATH_KEY = "photo_path";
	
	@ViewById(R.id.bottomLayout) LinearLayout bottomLayout;
	@ViewById(R.id.alphaLayout_share) View shareAlphaLayout;
	
	private Uri photoUri;
	/**
	 * The default path, used when the captured file cannot be found; compression then runs on this
	 * path.
	 */
	public String photoPath = Constants.HEAD_PATH + "head.png";
	
	// Accessor used by the animation listener
	public static void callHideSheet(SelectGetPhotoFragment fragment){
		fragment.hideSheet();
	}
	
	@AfterViews
	void initLayout(){
		// Creates HEAD_PATH, including any parent directories, when it does not exist yet.
		File dir = new File(Constants.HEAD_PATH);
		if(!dir.exists()){
			dir.mkdirs();
		}
		// Zero-size UNSPECIFIED specs let the panel measure at its natural size before layout, so
		// its height is known for the opening slide. For example, a panel measuring 300 px slides
		// from 300 down to 0.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
		bottomLayout.measure(widthSpec,heightSpec);
		int height = bottomLayout.getMeasuredHeight();
		int width = bottomLayout.getMeasuredWidth();
		
		slideBottomLayout(height,0);
		fadeShareLayout(0,1);
	}
	
	private void slideBottomLayout(float start,float end){
		bottomLayout.setVisibility(View.VISIBLE);
		// Moves vertically only. fillAfter keeps the panel at its end offset once the 350 ms run
		// finishes.
		TranslateAnimation animation = new TranslateAnimation(0,0,start,end);
		animation.setDuration(350);
		animation.setFillAfter(true);
		bottomLayout.startAnimation(animation);
		// The listener is built with the start offset, which is the panel height when opening and
		// 0 when hiding.
		animation.setAnimationListener(new SelectPhotoAnimationListener(this,start));
	}
	
	private void fadeShareLayout(float start,float end){
		// The backdrop fades over the same 350 ms as the slide, and fillAfter holds its final
		// alpha.
		shareAlphaLayout.setVisibility(View.VISIBLE);
		AlphaAnimation animation = new AlphaAnimation(start,end);
		animation.setDuration(350);
		animation.setFillAfter(true);
		shareAlphaLayout.startAnimation(animation);
	}
	
	@Click(R.id.alphaLayout_share)
	public void onDismissClicked(){
		if(ClickGuard.isFastClick()){
			return;
		}
		
		hideSheet();
	}
	
	@Click(R.id.selectPhotoFromStore)
	public void onAlbumClicked(){
		if(ClickGuard.isFastClick()){
			return;
		}
		
		Bundle args = new Bundle();
		args.putString("parentPath",Constants.HEAD_PATH);
        args.putBoolean("isChooseList",false);
        args.putInt("photoType",0);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        builder.setPageClass(FragmentFactory.getPageClass(PhotoAlbumFragment.class))
        	.setAnimated(false)
            .setArguments(args)
            .setSelectListener(new SelectPhotoCropListener(this))
            .setManager(getActivity().getSupportFragmentManager())
            .create().jumpToDefault();
	}
	
	@Click(R.id.selectPhotoFromTakePhoto)
	public void onTakePhotoClicked(){
		if(ClickGuard.isFastClick()){
			return;
		}
		launchCamera();
	}
	
	private void openTakePhotoPage(){
		Bundle args = new Bundle();
		args.putString("parentPath",Constants.HEAD_PATH);
        args.putBoolean("isChooseList",false);
        args.putInt("photoType",0);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        builder.setPageClass(FragmentFactory.getPageClass(TakePhotoFragment.class))
        	.setAnimated(false)
            .setArguments(args)
            .setSelectListener(new SelectPhotoFileListener(this))
            .setManager(getActivity().getSupportFragmentManager())
            .create().jumpToDefault();
	}

	private void launchCamera(){
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String storage = Constants.HEAD_PATH;
		File dirPath = new File(storage);

		if (!dirPath.exists()) {
			dirPath.mkdirs();
		}

		File newFile = new File(dirPath, System.currentTimeMillis() + ".jpg");
		// photoUri keeps the file: URI even on Android 7 and later, because onActivityResult only
		// needs its path to find the file on disk.
		photoUri = Uri.fromFile(newFile);

		// "output" is the key of MediaStore.EXTRA_OUTPUT. The camera app writes the full-size
		// image to this file, from Android 7 through the FileProvider's content: URI (a file: URI
		// may not leave the app there).
		intent.putExtra("output", Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
				? FileProvider.getUriForFile(getActivity(), Constants.FILE_PROVIDER, newFile) : photoUri);
		// The request code is matched in onActivityResult.
		startActivityForResult(intent, 1888);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// resultCode is not examined. If the timestamped file exists, photoPath points to it;
		// otherwise the previous photoPath is compressed.
		if(requestCode == 1888){
			if(photoUri != null){
				File imgFile = new File(photoUri.getPath());
				if(imgFile.exists()){
					photoPath = photoUri.getPath();
				}
			}
			ImageFileUtil.compressImage(photoPath);
			hideSheet();
		}
	}
	
	@Click(R.id.cancelGetPhotoBtn)
	public void onCancelClicked(){
		if(ClickGuard.isFastClick()){
			return;
		}
		hideSheet();
	}
	
	private void hideSheet(){
		// The panel's laid-out height is the end offset, so it slides down by exactly its own
		// height.
		slideBottomLayout(0,bottomLayout.getHeight());
		fadeShareLayout(1, 0);
	}
}
