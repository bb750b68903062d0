/*
 * Lets the user write a short post with one local image, upload that image, and then publish the
 * post with the current location. The image path can come from the imgPath argument, from
 * setImagePath, or from the page opened by the add-image view. displayImagePath both shows the
 * image and records its path in imgPath, which the send, preview and delete handlers read.
 * Publishing takes two requests: uploadImage sends the file, and submitDongtai sends
 * thumbnailImgUrls and imgUrls as they stand, so those fields must be set before it is called.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.PhotoReviewFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.circle.AddCircleRequest;
import com.alvezo.app.model.request.circle.UploadUserDtImgRequest;
import com.alvezo.app.model.response.ballfriends.UserImgModel;
import com.alvezo.app.model.response.circle.BallFriendCirlceResponse;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.EditDTPublishErrorListener;
import unnamed.EditDTPublishListener;
import unnamed.EditDTSelectionListener;
import unnamed.EditDTUploadErrorListener;
import unnamed.EditDTUploadImgListener;
import unnamed.FileUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentPageBuilder;
import unnamed.KeyboardUtil;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

@EFragment(value=R.layout.fragment_edit_dongtai)
public class EditDTFragment extends QiuFragment {
	
	@ViewById(value=R.id.dtImg)
	ImageView dtImageView;
	
	@ViewById(value=R.id.dtImgDeleteBtn)
	ImageView deleteImageButton;
	
	@ViewById(value=R.id.addImgView)
	ImageView addImageView;
	
	@ViewById(value=R.id.inputCountTv)
	TextView inputCountText;
	
	@ViewById(value=R.id.inputEt)
	EditText inputEditText;
	
	@ViewById(value=R.id.imageViewLayout)
	RelativeLayout imageLayout;
	
	/**
	 * Image URLs sent by submitDongtai; nothing in this class assigns them, so they stay null
	 * until outside code sets them.
	 */
	public String thumbnailImgUrls;
	
	public String imgUrls;
	
	/**
	 * Local file path of the chosen image. Null or empty means no image, which blocks sending;
	 * displayImagePath replaces it and clearImage empties it.
	 */
	@FragmentArg
	String imgPath; 
	
	/**
	 * Lets other classes push a newly chosen image into an existing fragment. Its views must
	 * already be bound, because displayImagePath changes them.
	 */
	public static void setImagePath(EditDTFragment fragment, String imgPath){
		fragment.displayImagePath(imgPath);
	}
	
	private ImageLoader imageLoader;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ImageLoader is a process-wide singleton, so only the first caller configures it, here
		// with the library defaults.
		imageLoader = ImageLoader.getInstance();
		if(!imageLoader.isInited()){
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		}
	}
	
	@AfterViews
	void setupImage(){
		// Runs once the views are bound, so the argument path can be shown, then opens the
		// keyboard on the text field.
		displayImagePath(imgPath);
		KeyboardUtil.showKeyboard(getActivity(), inputEditText);
	}
	
	@TextChange(value=R.id.inputEt)
	public void updateInputCount(){
		String value = inputEditText.getText().toString();
		// Text made only of whitespace counts as 0, but otherwise the full untrimmed length is
		// shown: "  ab " gives "5/70". This method only displays the count and does not cut the
		// text.
		if(value != null && value.trim().length() > 0){
			inputCountText.setText(value.length() + "/70");
		}else{
			inputCountText.setText("0/70");
		}
	}
	
	@Click(value=R.id.sendBtn)
	public void onSendClick(){
		// An image is required to send; text alone only produces a message.
		if(!TextUtils.isEmpty(imgPath)){
			uploadImage();
		}else{
			DialogUtil.showMessage("请先添加图片", getActivity());
		}
	}
	
	private void uploadImage(){
		UploadUserDtImgRequest request = new UploadUserDtImgRequest(getActivity());
        request.setFile(FileUtil.getFile(imgPath));
        request.setType(1);
        // Marks the request as carrying a file, so it is sent with the file attached.
        request.setIsHaveFile(true);

        // The upload result goes to the two listeners, each holding this fragment; nothing here
        // publishes the post.
        loadData(request, UploadImgResponse.class, new EditDTUploadImgListener(this), new EditDTUploadErrorListener(this));
	}
	
	@Click(value=R.id.dtImg)
	public void onImageClick(){
		showPhotoReview();
	}
	
	void showPhotoReview(){
		if (!ClickGuard.isFastClick()) {
            final FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            final Bundle photoReviewBundle = new Bundle();
            // The preview opens at index 0 of a one-element list holding only the current local
            // path.
            photoReviewBundle.putInt("mPhotoIndex", 0);
            List<UserImgModel> userImgList = new ArrayList<UserImgModel>();
            UserImgModel userImgModel = new UserImgModel();
            userImgModel.setImgUrl(imgPath);
            userImgList.add(userImgModel);
            photoReviewBundle.putSerializable("imgList",
                    (Serializable) userImgList);
            pageBuilder
                    .setArguments(photoReviewBundle)
                    .setPageClass(FragmentFactory.getPageClass(PhotoReviewFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).create()
                    .jumpToDefault();
        }
	}
	
	public void submitDongtai() {
        String lat = getPerf().getString(R.string.latitude);
        String lon = getPerf().getString(R.string.longitude);
        // Fall back to 0 when no location is stored
        if (lat == null || lat.equals("")) {
            lat = "0";
        }
        if (lon == null || lon.equals("")) {
            lon = "0";
        }
        AddCircleRequest request = new AddCircleRequest(getActivity());
        request.setToken(getPerf().getString(R.string.login_token));
        // Needs a stored numeric user id; a null or non-numeric value makes parseInt throw
        // NumberFormatException.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setType(2);
        // Only null and empty were replaced above, so a stored value that is not a decimal number
        // still makes new BigDecimal throw.
        request.setLat(new BigDecimal(lat));
        request.setLon(new BigDecimal(lon));
        // The text is sent untrimmed and may be empty.
        request.setContent(inputEditText.getText().toString());
        request.setThumbnailImgUrls(thumbnailImgUrls);
        request.setImgUrls(imgUrls);

        loadData(request, BallFriendCirlceResponse.class,
                new EditDTPublishListener(this),new EditDTPublishErrorListener(this));
    }
	
	private void displayImagePath(String path){
		if(!TextUtils.isEmpty(path)){
			imageLayout.setVisibility(View.VISIBLE);
			addImageView.setVisibility(View.GONE);
			imageLoader.displayImage(("file://" + path),dtImageView, ImageLoaderConfig.options_agent);
			// Storing the path makes later send and preview use this image. On an empty path the
			// else branch leaves imgPath unchanged and only swaps the views.
			imgPath = path;
		}else{
			imageLayout.setVisibility(View.GONE);
			addImageView.setVisibility(View.VISIBLE);
		}
	}
	
	@Click(value=R.id.cancelBtn)
	public void onBackClick(){
		remove();
	}
	
	@Click(value=R.id.dtImgDeleteBtn)
	public void clearImage(){
		// The empty path makes onSendClick refuse until a new image is picked; the image view is
		// reset to the add icon.
		imgPath = "";
		dtImageView.setImageResource(R.drawable.ic_add);
		imageLayout.setVisibility(View.GONE);
		addImageView.setVisibility(View.VISIBLE);
	}
	
	@Click(value=R.id.addImgView)
	public void openAddDongtai(){
		// The picked image comes back through EditDTSelectionListener, which holds this fragment;
		// the target page gets an empty argument bundle.
		if(!ClickGuard.isFastClick()){
			Bundle args = new Bundle();
			new FragmentPageBuilder()
				.setPageClass(FragmentFactory.getPageClass(AddDongTaiFragment.class))
				.setSelectListener(new EditDTSelectionListener(this))
				.setArguments(args)
				.setManager(getActivity().getSupportFragmentManager())
				.create()
				.jumpToDefault();
		}
	}
	
}
