/*
 * Shows the signed-in user's profile for editing: a photo strip, nickname, birthday with its
 * constellation, gender, sign, interests and a list of up to three grounds. refreshUi fills every
 * view from the MineModel cached on the application and starts loading the ground list. Most edits
 * open a sub-page through FragmentPageBuilder, and its select listener calls back in through the
 * static access methods. Other edits send a request through loadData with a success listener and
 * an error listener. GroundAdapter, the item click handler and deleteGroundAt all index the shared
 * shops list by row position, so shops must be set before setupGroundList binds the adapter.
 */
package com.alvezo.app.mine;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.login.EditInstrateFragment;
import com.alvezo.app.login.EditNickNameFragment;
import com.alvezo.app.login.EditSignFragment;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.model.request.ground.AddUserGroundRequest;
import com.alvezo.app.model.request.ground.DeleteUserGroundRequest;
import com.alvezo.app.model.request.ground.GetUserGroundRequest;
import com.alvezo.app.model.request.login.PerfectUserInfoRequest;
import com.alvezo.app.model.request.mine.DeleteUserImgRequest;
import com.alvezo.app.model.request.mine.MineRequest;
import com.alvezo.app.model.request.mine.UploadUserHeadRequest;
import com.alvezo.app.model.request.mine.UploadUserImgRequest;
import com.alvezo.app.model.response.ballfriends.DailyGroundModel;
import com.alvezo.app.model.response.ballfriends.UserImgModel;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.alvezo.app.model.response.login.RegisterResponse;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.model.response.mine.UploadImgResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elvitor.framework.util.ConstellationUtil;
import com.view.scalpel.widget.pickerview.TimePopupWindow;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppResponse;
import unnamed.AppointmentAcceptCallback;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.DialogUtil;
import unnamed.EditMineInfoAvatarPickListener;
import unnamed.EditMineInfoBirthdayListener;
import unnamed.EditMineInfoBundleSelectListener;
import unnamed.EditMineInfoFirstFieldSelectListener;
import unnamed.EditMineInfoGenderMenuDismissListener;
import unnamed.EditMineInfoGenderMenuListener;
import unnamed.EditMineInfoGroundListListener;
import unnamed.EditMineInfoLoadErrorListener;
import unnamed.EditMineInfoLoadListener;
import unnamed.EditMineInfoNotifyListener;
import unnamed.EditMineInfoOtherErrorListener;
import unnamed.EditMineInfoPhotoClickListener;
import unnamed.EditMineInfoPhotoDeleteListener;
import unnamed.EditMineInfoPickImageListener;
import unnamed.EditMineInfoRefreshErrorListener;
import unnamed.EditMineInfoRefreshListener;
import unnamed.EditMineInfoRegisterErrorListener;
import unnamed.EditMineInfoRegisterListener;
import unnamed.EditMineInfoRemoveConfirmListener;
import unnamed.EditMineInfoRemoveErrorListener;
import unnamed.EditMineInfoRemoveResponseListener;
import unnamed.EditMineInfoSaveErrorListener;
import unnamed.EditMineInfoSaveListener;
import unnamed.EditMineInfoSecondFieldSelectListener;
import unnamed.EditMineInfoSubmitErrorListener;
import unnamed.EditMineInfoSubmitListener;
import unnamed.EditMineInfoThirdFieldSelectListener;
import unnamed.EditMineInfoUploadAddErrorListener;
import unnamed.EditMineInfoUploadAddListener;
import unnamed.EditMineInfoUploadErrorListener;
import unnamed.EditMineInfoUploadListener;
import unnamed.EditMineInfoVenueRemovePrompt;
import unnamed.FileUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_edit_mine_info)
public class EditMineInfoFragment extends QiuFragment implements AdapterView.OnItemClickListener
{
	@ViewById(value = R.id.nickNameTv)
	public TextView nickNameTv;
	@ViewById(value = R.id.ageTv)
	public TextView ageTv;

	/**
	 * Shows the numeric user id from the cached profile.
	 */
	@ViewById(value = R.id.ballFriendsId)
	TextView ballFriendsIdTv;
	@ViewById(value = R.id.genderTv)
	public TextView genderTv;
	@ViewById(value = R.id.xingzuoTv)
	public TextView xingzuoTv;
	@ViewById(value = R.id.signTv)
	public TextView signTv;
	@ViewById(value = R.id.instratingTv)
	public TextView instratingTv;
	/**
	 * Shows the names of the profile's grounds joined by two spaces.
	 */
	@ViewById(value = R.id.userGroundTv)
	TextView userGroundTv;
	/**
	 * Hidden once three or more grounds are listed.
	 */
	@ViewById(value = R.id.userGroundArrow)
	TextView userGroundArrow;
	/**
	 * Holds the photo thumbnails. Once refreshUi has run, child i matches userImgs entry i.
	 */
	@ViewById(value = R.id.headViews)
	public LinearLayout headViews;
	@ViewById(value = R.id.teacherLayout)
	RelativeLayout teacherLayout;
	/**
	 * Sized by refreshUi to the same square as each thumbnail.
	 */
	@ViewById(value = R.id.addHeadImg)
	public ImageView addHeadImg;
	@ViewById(value = R.id.mHeadScrollView)
	HorizontalScrollView mHeadScrollView;

	@ViewById(value = R.id.userGroundListLayout)
	public LinearLayout userGroundListLayout;
	@ViewById(value = R.id.introductTv)
	TextView introductTv;
	@ViewById(value = R.id.userGroundListView)
	SuitHeightListView userGroundListView;
	
	/**
	 * Read directly by GroundAdapter, so getCount throws NullPointerException if the adapter is
	 * bound while this is still null.
	 */
	public List<ShopListResponse> shops;

	/**
	 * Set and read only through the static setPending and getPending methods used by the listener
	 * classes.
	 */
	private String pendingSign;
	private String pendingInstrate;
	private String pendingNickName;

	/**
	 * When the profile has an avatar, it sits at index 0 and the gallery images follow.
	 * deleteImageAt and the thumbnail tags index into this list.
	 */
	public ArrayList<UserImgModel> userImgs = new ArrayList<UserImgModel>();
	/**
	 * Cleared each time uploadSelectedImage sends a request.
	 */
	public boolean uploadCameraPics = false;
	public MineModel mineModel;
	public Bitmap mBitmap = null;

	/**
	 * 0 means no gender has been chosen, which blocks saveUserInfo; refreshUi sets 1 or 2.
	 */
	public int gender = 0;

	// Static accessors used by the listener classes that call back into this fragment
	public static View accessAddBitmapItem(EditMineInfoFragment fragment, Bitmap bitmap)
	{
		return fragment.addBitmapItem(bitmap);
	}

	public static void accessUploadSelectedImage(EditMineInfoFragment fragment)
	{
		fragment.uploadSelectedImage();
	}

	public static void accessDeleteGroundAt(EditMineInfoFragment fragment, int position)
	{
		fragment.deleteGroundAt(position);
	}

	public static void accessAddGroundFromBundle(EditMineInfoFragment fragment, Bundle arguments)
	{
		fragment.addGroundFromBundle(arguments);
	}

	public static void accessUploadHeadImage(EditMineInfoFragment fragment, String path)
	{
		fragment.uploadHeadImage(path);
	}

	/**
	 * Returns the stored value so the caller can use it inline.
	 */
	public static String setPendingSign(EditMineInfoFragment fragment, String value)
	{
		fragment.pendingSign = value;
		return value;
	}

	public static void accessSetupGroundList(EditMineInfoFragment fragment)
	{
		fragment.setupGroundList();
	}

	public static void accessDeleteImageAt(EditMineInfoFragment fragment, int position)
	{
		fragment.deleteImageAt(position);
	}

	public static String setPendingInstrate(EditMineInfoFragment fragment, String value)
	{
		fragment.pendingInstrate = value;
		return value;
	}

	public static void accessLoadUserGroundsList(EditMineInfoFragment fragment)
	{
		fragment.loadUserGroundsList();
	}

	public static String setPendingNickName(EditMineInfoFragment fragment, String value)
	{
		fragment.pendingNickName = value;
		return value;
	}

	public static void accessRequestMine(EditMineInfoFragment fragment)
	{
		fragment.requestMine();
	}

	public static void accessShowImagePicker(EditMineInfoFragment fragment)
	{
		fragment.showImagePicker();
	}

	public static void accessRefreshUi(EditMineInfoFragment fragment)
	{
		fragment.refreshUi();
	}

	public static String getPendingSign(EditMineInfoFragment fragment)
	{
		return fragment.pendingSign;
	}

	public static String getPendingInstrate(EditMineInfoFragment fragment)
	{
		return fragment.pendingInstrate;
	}

	public static String getPendingNickName(EditMineInfoFragment fragment)
	{
		return fragment.pendingNickName;
	}

	@AfterViews
	void afterViews()
	{
		// Runs once the view fields are bound, which refreshUi needs because it writes to them
		// directly.
		refreshUi();
	}

	@Click(value = R.id.headImgView)
	public void onAvatarClick()
	{
		// Taps that ClickGuard.isFastClick reports as too close together are ignored.
		if (!ClickGuard.isFastClick())
		{
			showAvatarPicker();
		}
	}

	private void showAvatarPicker() {
		// Opens SelectGetPhotoFragment without animation and passes the chosen result to
		// EditMineInfoPickImageListener.
		new FragmentPageBuilder().setPage(FragmentFactory.create(SelectGetPhotoFragment.class))
				.setAnimated(false).setSelectListener(new EditMineInfoPickImageListener(this)).setManager(getActivity().getSupportFragmentManager()).create().jump(1);
	}

	/**
	 * A new picker is built on each birthday tap.
	 */
	TimePopupWindow timePicker;
	/**
	 * Null until setupGroundList has run.
	 */
	public AppointmentAcceptCallback groundListListener;

	private void loadUserGroundsList()
	{
		GetUserGroundRequest request = new GetUserGroundRequest(getActivity());
		// Requires mineModel to be non-null; refreshUi calls this only inside its null check.
		request.setUserId(mineModel.getUserInfo().getUserId());
		request.setIsShowLoading(false);
		// Sends the request without a loading indicator, so the list fills in quietly.
		loadData(request, GroundListResponse.class, new EditMineInfoGroundListListener(this), new EditMineInfoOtherErrorListener(this));
	}

	private void setupGroundList()
	{
		// A new adapter is bound on each call so that it reflects the current shops list.
		userGroundListView.setAdapter(new GroundAdapter());
		userGroundListView.setOnItemClickListener(this);
		
		// Hiding the arrow at three or more matches the limit onGroundAddClick enforces.
		if (shops != null && shops.size() >= 3)
			userGroundArrow.setVisibility(View.GONE);
		else
			userGroundArrow.setVisibility(View.VISIBLE);
		
		groundListListener = new EditMineInfoVenueRemovePrompt(this);

	}

	private void deleteGroundAt(int position)
	{
		DeleteUserGroundRequest request = new DeleteUserGroundRequest(getActivity());
		// The stored user id is kept as a string; Integer.parseInt throws NumberFormatException if
		// it is not numeric.
		request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
		// position must be a valid index into shops at the time of the call.
		request.setShopId(shops.get(position).getShopId());
		loadData(request, AppResponse.class, new EditMineInfoRefreshListener(this), new EditMineInfoRefreshErrorListener(this));
	}

	/**
	 * Lists one row per entry in shops, each with a delete button.
	 */
	public class GroundAdapter extends BaseAdapter
	{
		/** The page that owns this list; the row delete listener reaches it here. */
		public final EditMineInfoFragment fragment = EditMineInfoFragment.this;

		GroundAdapter()
		{
		}

		@Override
		public int getCount()
		{
			return shops.size();
		}

		@Override
		public Object getItem(int position)
		{
			return shops.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder holder = null;
			// A recycled row already carries its ViewHolder in its tag, so the child views are
			// looked up only when a row is first inflated.
			if (convertView == null)
			{
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_user_grounds_list, null);
				holder = new ViewHolder();
				holder.groundNameTv = (TextView) convertView.findViewById(R.id.groundNameTv);
				holder.deleteBtn = (ImageView) convertView.findViewById(R.id.deleteBtn);
				convertView.setTag(holder);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}
			ShopListResponse model = shops.get(position);
			holder.groundNameTv.setText(model.getName());

			holder.deleteBtn.setVisibility(View.VISIBLE);
			// A new listener is attached on every bind, so a recycled row reports the position it
			// shows now rather than the one it was created for.
			holder.deleteBtn.setOnClickListener(new EditMineInfoPhotoDeleteListener(this, position));

			return convertView;
		}

		class ViewHolder
		{
			TextView groundNameTv;
			ImageView deleteBtn;
		}
	}

	// ////////////////////上传照片///////////
	public List<String> mPicentries = new ArrayList<String>();
	public List<String> uploadPicentries = new ArrayList<String>();

	private void uploadSelectedImage()
	{
		if (mPicentries != null && mPicentries.size() > 0)
		{
			// The number of finished uploads serves as the index of the next path. For example,
			// with three paths picked and one uploaded, index 1 is sent.
			String filePath = mPicentries.get(uploadPicentries.size());
			uploadCameraPics = false;
			UploadUserImgRequest request = new UploadUserImgRequest(getActivity());
			request.setFile(FileUtil.getFile(filePath));
			request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
			loadData(request, UploadImgResponse.class, new EditMineInfoUploadAddListener(this), new EditMineInfoUploadAddErrorListener(this));
		}
	}

	private View addBitmapItem(Bitmap mm)
	{
		View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.rounded_item, null);
		RoundedImageView rounded1 = (RoundedImageView) textEntryView.findViewById(R.id.imageView1);
		// The thumbnail side is (screen width − 70) / 4 with integer division. For example, a
		// width of 1080 gives 1010 / 4 = 252.
		int param = (getPerf().getInt(R.string.screen_width) - 70) / 4;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(param, param);
		params.rightMargin = 10;
		rounded1.setLayoutParams(params);
		rounded1.setImageBitmap(mm);
		return textEntryView;
	}

	private View addUrlItem(String url)
	{
		View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.rounded_item, null);
		RoundedImageView rounded1 = (RoundedImageView) textEntryView.findViewById(R.id.imageView1);
		int param = (getPerf().getInt(R.string.screen_width) - 70) / 4;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(param, param);
		params.rightMargin = 10;
		rounded1.setLayoutParams(params);
		// The tag records the child count before insertion, which is the index this thumbnail
		// takes in headViews and, during refreshUi, in userImgs.
		rounded1.setTag(headViews.getChildCount());
		rounded1.setOnClickListener(new EditMineInfoPhotoClickListener(this));
		// ImageLoader fetches the URL and sets the image on the view as it arrives, using the
		// configured options and listeners.
		ImageLoader.getInstance().displayImage(url, rounded1, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener,
				ImageLoaderConfig.imgProgressListener);

		return textEntryView;
	}

	private void showImagePicker() {
		new FragmentPageBuilder().setPage(FragmentFactory.create(SelectGetPhotoFragment.class))
				.setAnimated(false).setSelectListener(new EditMineInfoAvatarPickListener(this)).setManager(getActivity().getSupportFragmentManager()).create().jump(1);
	}

	private void uploadHeadImage(String path)
	{
		UploadUserHeadRequest request = new UploadUserHeadRequest(getActivity());
		request.setFile(FileUtil.getFile(path));
		request.setType(1);
		loadData(request, UploadImgResponse.class, new EditMineInfoUploadListener(this), new EditMineInfoUploadErrorListener(this));
	}

	/**
	 * Sends only the login token and the two avatar URLs; no other profile fields are set on this
	 * request.
	 */
	public void saveProfile(String userImgsUrl, String smallImgUrl)
	{
		PerfectUserInfoRequest request = new PerfectUserInfoRequest(getActivity());
		request.setToken(getPerf().getString(R.string.login_token));
		request.setAvatar(userImgsUrl);
		request.setSmall_avatar(smallImgUrl);
		loadData(request, RegisterResponse.class, new EditMineInfoRegisterListener(this), new EditMineInfoRegisterErrorListener(this));
	}

	public void confirmDeleteImage(final int position)
	{

		if (!ClickGuard.isFastClick())
		{
			// The confirm listener keeps the position so that the matching image can be removed
			// once the user agrees.
			DialogUtil.showConfirmDialog("确定删除该照片？", "确定", "取消", getActivity(), new EditMineInfoRemoveConfirmListener(this, position));
		}

	}

	private void deleteImageAt(int position)
	{
		DeleteUserImgRequest request = new DeleteUserImgRequest(getActivity());
		request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
		// position indexes userImgs. The avatar entry built in refreshUi has only its URL set.
		request.setImgId(userImgs.get(position).getImgId());
		// The response listener also gets the position so that it can remove the matching entry.
		loadData(request, AppResponse.class, new EditMineInfoRemoveResponseListener(this, position), new EditMineInfoRemoveErrorListener(this));
	}

	@Click(value = R.id.saveBtn)
	public void onSaveClick()
	{
		if (!ClickGuard.isFastClick())
		{
			saveUserInfo();
		}
	}

	void saveUserInfo()
	{
		if (ClickGuard.isFastClick()) return;

		// Checks run in order: nickname, then birthday text, then gender. The first one that fails
		// shows a prompt and stops the save.
		String nickName = nickNameTv.getText().toString();
		String ageStr = ageTv.getText().toString();
		if (nickName == null || nickName.trim().length() == 0)
		{
			DialogUtil.showMessage("亲~ 请输入昵称！", getActivity());
			return;
		}

		if (ageStr == null || ageStr.trim().length() == 0)
		{
			DialogUtil.showMessage("亲~ 请输入您的生日，我们可能会在您生日当天送您惊喜哦！", getActivity());
			return;
		}

		// refreshUi sets gender to 1 or 2 whenever mineModel exists, so this check stops the save
		// only when gender was never set.
		if (gender == 0)
		{
			DialogUtil.showMessage("亲~ 请告诉我们您是帅哥还是美女吧！", getActivity());
			return;
		}

		PerfectUserInfoRequest request = new PerfectUserInfoRequest(getActivity());
		request.setBirthday(ageStr);
		// Gender is sent as the string "1" or "2".
		request.setGender("" + gender);
		request.setNickname(nickName);
		// Mood and interest are taken from the text currently shown in signTv and instratingTv.
		request.setMood(signTv.getText().toString());
		request.setToken(getPerf().getString(R.string.login_token));
		request.setInterest(instratingTv.getText().toString());
		loadData(request, RegisterResponse.class, new EditMineInfoSaveListener(this), new EditMineInfoSaveErrorListener(this));

	}

	private void refreshUi()
	{
		// When no profile is cached, only the sizing of addHeadImg at the end runs.
		mineModel = MyAppDataApplication.getInstance().getMineModel();
		if (mineModel != null)
		{

			// Started before the views are filled; its result comes back later through
			// EditMineInfoGroundListListener.
			loadUserGroundsList();

			// The strip and all three lists are cleared so that repeated calls do not duplicate
			// thumbnails or paths.
			if (headViews.getChildCount() > 0)
			{
				headViews.removeAllViews();
			}
			if (userImgs != null && userImgs.size() > 0)
			{
				userImgs.clear();
			}
			if (mPicentries != null && mPicentries.size() > 0)
			{
				mPicentries.clear();
			}
			if (uploadPicentries != null && uploadPicentries.size() > 0)
			{
				uploadPicentries.clear();
			}
			// The avatar goes first, wrapped in a UserImgModel that holds only its URL, so index 0
			// of both headViews and userImgs is the avatar.
			if(mineModel.getUserInfo().getAvatar() != null){
				headViews.addView(addUrlItem(mineModel.getUserInfo().getAvatar()));
				UserImgModel each = new UserImgModel();
				each.setImgUrl(mineModel.getUserInfo().getAvatar());
				userImgs.add(each);
			}
			
			if(mineModel.getUserInfo().getImgs() != null)
			{
				for (UserImgModel each : mineModel.getUserInfo().getImgs())
				{
					headViews.addView(addUrlItem(each.getImgUrl()));
					userImgs.add(each);
				}
			}
			
			// With more than three images the hint also mentions swiping sideways.
			if (userImgs.size() <= 3)
			{
				introductTv.setText("第一张为头像，共" + userImgs.size() + "张图片，点击可修改。");
			}
			else
			{
				introductTv.setText("第一张为头像，共" + userImgs.size() + "张图片，可左右滑动，点击可修改。");
			}

			nickNameTv.setText(mineModel.getUserInfo().getNickname());
			Long birthday = mineModel.getUserInfo().getBirthday();
			if (birthday != null)
			{
				ageTv.setText(DateUtil.format(birthday, "yyyy-MM-dd"));
				// The same yyyy-MM-dd string is passed to ConstellationUtil. When it returns null,
				// xingzuoTv keeps its previous text.
				String telName = ConstellationUtil.getConstellation(DateUtil.format(mineModel.getUserInfo().getBirthday(), "yyyy-MM-dd"));
				if (telName != null)
					xingzuoTv.setText(telName);
			}
			else
			{
				ageTv.setText("未知");
				xingzuoTv.setText("未知");
			}
			// Only gender 1 counts as male; null and any other value show female and set gender to
			// 2.
			if (mineModel.getUserInfo().getGender() != null && mineModel.getUserInfo().getGender() == 1)
			{
				genderTv.setText("男");
				gender = 1;
			}
			else
			{
				genderTv.setText("女");
				gender = 2;
			}
			signTv.setText(mineModel.getUserInfo().getMood());
			instratingTv.setText(mineModel.getUserInfo().getInterest());
			ballFriendsIdTv.setText("" + mineModel.getUserInfo().getUserId());
			// This local list comes from the cached profile and is separate from the shops field
			// that the adapter reads.
			List<DailyGroundModel> shops = mineModel.getUserInfo().getShops();

			StringBuffer result = new StringBuffer();
			if (shops != null && shops.size() > 0)
			{
				for (DailyGroundModel shop : shops)
				{
					// Each name is followed by two spaces, so "A" and "B" become "A  B  ".
					result.append(shop.getName() + "  ");
				}
			}

			if (result != null)
				userGroundTv.setText(result.toString());
		}

		// Runs even when no profile is cached, so the add button always gets the thumbnail size.
		int param = (getPerf().getInt(R.string.screen_width) - 70) / 4;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(param, param);
		addHeadImg.setLayoutParams(params);
	}

	@Click(value = R.id.backBtn)
	public void onBackClick()
	{
		if (!ClickGuard.isFastClick())
		{
			remove();
		}
	}

	private void requestMine() {
		MineRequest mineRequest = new MineRequest(getActivity());
		mineRequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
		mineRequest.setIsShowLoading(true);
		// Shows a loading indicator; the response goes to EditMineInfoLoadListener.
		loadData(mineRequest, MineResponse.class, new EditMineInfoLoadListener(this), new EditMineInfoLoadErrorListener(this));
	}

	@Click(value = R.id.nicknameLayout)
	public void onNicknameClick()
	{
		if (!ClickGuard.isFastClick())
		{
			// The edited nickname comes back through EditMineInfoFirstFieldSelectListener.
			new FragmentPageBuilder().setPage(FragmentFactory.create(EditNickNameFragment.class)).setSelectListener(new EditMineInfoFirstFieldSelectListener(this))
					.setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
		}
	}

	@Click(value = R.id.signLayout)
	public void onSignClick()
	{
		if (!ClickGuard.isFastClick())
		{
			new FragmentPageBuilder().setPage(FragmentFactory.create(EditSignFragment.class)).setSelectListener(new EditMineInfoSecondFieldSelectListener(this))
					.setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
		}
	}

	@Click(value = R.id.instrateLayout)
	public void onInstrateClick()
	{
		if (!ClickGuard.isFastClick())
		{
			new FragmentPageBuilder().setPage(FragmentFactory.create(EditInstrateFragment.class)).setSelectListener(new EditMineInfoThirdFieldSelectListener(this))
					.setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
		}
	}

	@Click(value = R.id.grounAddBtn)
	public void onGroundAddClick()
	{
		if (!ClickGuard.isFastClick())
		{
			// The picker opens only when fewer than three grounds are listed or none have loaded
			// yet.
			if(shops == null || shops.size() < 3)
			new FragmentPageBuilder().setPage(FragmentFactory.create(SelectGroundListFragment.class)).setManager(getActivity().getSupportFragmentManager())
					.setSelectListener(new EditMineInfoBundleSelectListener(this)).create().jumpToDefault();
		}
	}

	private void addGroundFromBundle(Bundle arguments)
	{
		AddUserGroundRequest request = new AddUserGroundRequest(getActivity());
		// Uses the same "mGroundId" key that onItemClick writes. Bundle.getInt returns 0 if the
		// key is absent.
		request.setShopId(arguments.getInt("mGroundId"));
		request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
		loadData(request, AppResponse.class, new EditMineInfoSubmitListener(this), new EditMineInfoSubmitErrorListener(this));
	}

	@Click(value = R.id.birthdayLayout)
	public void onBirthdayClick()
	{
		if (!ClickGuard.isFastClick())
		{
			showBirthdayPicker();
			timePicker.a(ageTv, Gravity.BOTTOM, 0, 0, new Date());

		}
	}

	private void showBirthdayPicker()
	{
		// The picker is created in year-month-day mode.
		timePicker = new TimePopupWindow(getActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY);
		// A parse failure is caught and printed, so the picker is still set up and shown.
		try
		{
			timePicker.a(DateUtil.parse("1990-1-1"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Calendar calendar = Calendar.getInstance();
		timePicker.a(1900, calendar.get(Calendar.YEAR));
		timePicker.a(new EditMineInfoBirthdayListener(this));
	}

	@Click(value = R.id.genderLayout)
	public void onGenderClick()
	{
		if (!ClickGuard.isFastClick())
		{
			showGenderMenu();
		}
	}

	/**
	 * The PopupMenu constructor that takes a gravity argument requires API 19.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void showGenderMenu()
	{

		PopupMenu popup = new PopupMenu(getActivity(), genderTv, Gravity.RIGHT);
		MenuInflater inflater = popup.getMenuInflater();
		popup.setOnMenuItemClickListener(new EditMineInfoGenderMenuListener(this));
		inflater.inflate(R.menu.actions_gender, popup.getMenu());
		popup.show();
		popup.setOnDismissListener(new EditMineInfoGenderMenuDismissListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id)
	{
		if (!ClickGuard.isFastClick())
		{
			FragmentPageBuilder builder = new FragmentPageBuilder();
			Bundle arguments = new Bundle();
			// Passes the tapped row's shop id to GroundDetailFragment under "mGroundId"; anything
			// it reports back goes to EditMineInfoNotifyListener.
			arguments.putInt("mGroundId", shops.get(position).getShopId());
			builder.setArguments(arguments);
			builder.setPage(FragmentFactory.create(GroundDetailFragment.class)).setManager(getActivity().getSupportFragmentManager())
					.setSelectListener(new EditMineInfoNotifyListener(this)).create().jumpToDefault();
		}
	}
}
