/*
 * Runs one chat screen on the Easemob SDK: setup fills in the title, recording animation frames, a
 * two-page emoji pager and the input listeners, then gets system services, loads the conversation
 * and binds a MessageAdapter (skipped for the admin type), and finally subscribes to chat events.
 * Text, voice, image and location sends all end in sendMessage2, which hands the message to
 * EMChatManager with a SendMessageCallback, while incoming events only refresh the adapter. The
 * bottom bar switches among voice, keyboard, emoji and more panels purely by setting view
 * visibility. Conversation, adapter, paging flags and record frames are shared with listener
 * classes through the static accessors at the end, and onDestroy undoes the wake lock, playback,
 * recording and event subscription.
 */
package com.alvezo.app.easemob.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.LocationMessageBody;
import com.easemob.util.EMLog;
import com.easemob.util.VoiceRecorder;
import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.Constants;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.easemob.widget.ExpandGridView;
import com.alvezo.app.media.PhotoAlbumFragment;
import com.alvezo.app.media.TakePhotoFragment;
import com.alvezo.app.mine.MineDetailFragment;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.EmojiGridAdapter;
import unnamed.ViewListPagerAdapter;
import unnamed.MessageAdapter;
import unnamed.ChatVoicePlayer;
import unnamed.ChatManagerHolder;
import unnamed.MessageHandler;
import unnamed.ChatImagesCallback;
import unnamed.SendMessageCallback;
import unnamed.EmojiItemClickListener;
import unnamed.InputFocusListener;
import unnamed.InputClickListener;
import unnamed.InputTextWatcher2;
import unnamed.RefreshListener;
import unnamed.MessageActionListener;
import unnamed.MessageListTouchListener;
import unnamed.ClearHistoryConfirmCallback;
import unnamed.StorageUtils;
import unnamed.FragmentPageBuilder;
import unnamed.ScreenUtils;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.ToastUtils;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.EFragment;

/**
 * 聊天消息列表页面
 * 
 */
@EFragment(value = R.layout.fragment_chat)
public class ChatFragment extends QiuFragment implements EMEventListener {
	private static final String TAG = "ChatFragment";

	/**
	 * Chat kinds passed in chatType: initServices skips loading for TYPE_ADMIN, and
	 * loadConversation opens a one-to-one conversation for TYPE_SINGLE and a group conversation
	 * for any other value.
	 */
	public static final int TYPE_SINGLE = 1;
	public static final int TYPE_GROUP = 2;
	public static final int TYPE_ADMIN = 3;

	// 保存路径
	private static final String SAVE_DIR = Constants.QIUQIU_PATH + "easemob" + File.separator;

	@ViewById(value = R.id.chat_name)
	public TextView chatNameView;

	@FragmentArg
	public int chatType;
	/**
	 * Peer or group id: it is the conversation id, the recipient of every outgoing message and the
	 * sender matched in onEvent, and openBallFriendsDetail parses it as an int.
	 */
	@FragmentArg
	public String chatId;
	@FragmentArg
	public String nickname;
	/**
	 * File Uri of the most recent camera capture; set in startCameraCapture and read back in
	 * onActivityResult to find the file to send.
	 */
	Uri photoUri;
	@FragmentArg
	public String chatTitle;

	private ClipboardManager clipboardManager;

	/**
	 * Screen-dim wake lock held only while the speak button is pressed; released on button up, on
	 * cancel, on a failed recording start and in onDestroy.
	 */
	private PowerManager.WakeLock wakeLock;

	private InputMethodManager inputMethodManager;

	/**
	 * Emoji resource names ee_1 to ee_35, split across the two emoji grid pages.
	 */
	private List<String> emojiNames;

	private EMConversation conversation;

	@ViewById(value = R.id.recording_container)
	public View recordingContainer;

	@ViewById(value = R.id.mic_image)
	public ImageView micImage;

	@ViewById(value = R.id.recording_hint)
	public TextView recordingHint;

	@ViewById(value = R.id.list)
	public ListView listView;

	@ViewById(value = R.id.et_sendmessage)
	public EditText inputEditText;

	@ViewById(value = R.id.btn_set_mode_voice)
	public View voiceModeButton;

	@ViewById(value = R.id.btn_set_mode_keyboard)
	public View keyboardModeButton;

	@ViewById(value = R.id.btn_send)
	public View sendButton;

	@ViewById(value = R.id.btn_press_to_speak)
	public View pressToSpeakButton;

	@ViewById(value = R.id.ll_face_container)
	public LinearLayout faceContainer;

	@ViewById(value = R.id.bar_bottom)
	public LinearLayout bottomBar;

	@ViewById(value = R.id.ll_btn_container)
	public LinearLayout buttonContainer;

	@ViewById
	public View morePanel;

	@ViewById(value = R.id.vPager)
	public ViewPager emojiPager;

	/**
	 * Fourteen recording animation drawables, built in initViews and handed out through
	 * getRecordFrames.
	 */
	private Drawable[] recordFrames;

	@ViewById(value = R.id.name)
	public TextView nameText;
	
	@ViewById(value = R.id.iv_emoticons_normal)
	public ImageView emoticonsNormalIcon;

	@ViewById
	public ImageView emoticonsActiveIcon;
	
	@ViewById(value = R.id.headLayout)
	ImageView headImage;
	
	@ViewById(value = R.id.edittext_layout)
	public RelativeLayout editLayout;
	
	@ViewById(value = R.id.pb_load_more)
	public ProgressBar loadMoreProgress;
	
	@ViewById(value = R.id.btn_more)
	public Button moreButton;

	private MessageAdapter messageAdapter;
	private VoiceRecorder voiceRecorder;

	// 加载消息的状态
	private boolean isLoadingMore; 

	public String userName;
	// 会话加载的数量
	private final int pageSize = 20;
	
	/**
	 * Paging flags for older messages; this class only initialises them and exposes them through
	 * the static accessors so other listeners can read and set them.
	 */
	private boolean hasMore = true;

	/**
	 * Handler given to the VoiceRecorder in initViews; the field initialiser makes sure it exists
	 * before that call.
	 */
	private Handler handler = new MessageHandler(this);
	
	@ViewById(value = R.id.chat_swipe_layout)
	public SwipeRefreshLayout swipeRefresh;

	/**
	 * Order matters: views are configured first, services and the message list next, and the event
	 * listener last, so the adapter, when there is one, exists before onEvent can use it.
	 */
	@AfterViews
	public void setup() {
		initViews();
		initServices();
		registerMessageListener();
	}

	protected void initViews() {
		emoticonsNormalIcon.setVisibility(View.VISIBLE);
		emoticonsActiveIcon.setVisibility(View.INVISIBLE);
		editLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);

		// A title containing "admin" marks a system notice chat: it gets a fixed title and loses
		// the input bar and the avatar, so nothing can be sent from it; a null title shows the
		// fallback text.
		if (chatTitle != null && chatTitle.contains("admin")) {
			chatNameView.setText("系统通知");
			bottomBar.setVisibility(View.GONE);
			headImage.setVisibility(View.GONE);
		} else if (chatTitle != null) {
			chatNameView.setText(chatTitle);
		} else {
			chatNameView.setText("Unknow");
		}

		recordFrames = new Drawable[] {
				getResources().getDrawable(R.drawable.record_animate_01),
				getResources().getDrawable(R.drawable.record_animate_02),
				getResources().getDrawable(R.drawable.record_animate_03),
				getResources().getDrawable(R.drawable.record_animate_04),
				getResources().getDrawable(R.drawable.record_animate_05),
				getResources().getDrawable(R.drawable.record_animate_06),
				getResources().getDrawable(R.drawable.record_animate_07),
				getResources().getDrawable(R.drawable.record_animate_08),
				getResources().getDrawable(R.drawable.record_animate_09),
				getResources().getDrawable(R.drawable.record_animate_10),
				getResources().getDrawable(R.drawable.record_animate_11),
				getResources().getDrawable(R.drawable.record_animate_12),
				getResources().getDrawable(R.drawable.record_animate_13),
				getResources().getDrawable(R.drawable.record_animate_14), };

		// Makes 35 names; createEmojiGridView splits them 20 and 15 across the two pages.
		emojiNames = generateEmojiNames(35);
		
		List<View> grids = new ArrayList<View>();
		View emojiGridView1 = createEmojiGridView(1);
		View emojiGridView2 = createEmojiGridView(2);
		grids.add(emojiGridView1);
		grids.add(emojiGridView2);
		emojiPager.setAdapter(new ViewListPagerAdapter(grids));

		editLayout.requestFocus();
		// The recorder reports through the shared handler, and the speak button's touch listener
		// drives it.
		voiceRecorder = new VoiceRecorder(handler);
		pressToSpeakButton.setOnTouchListener(new VoiceTouchListener());

		inputEditText.setOnFocusChangeListener(new InputFocusListener(this));
		inputEditText.setOnClickListener(new InputClickListener(this));

		inputEditText.addTextChangedListener(new InputTextWatcher2(this));

		swipeRefresh.setColorScheme(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		swipeRefresh.setOnRefreshListener(new RefreshListener(this));
	}
	
	@Click(value= R.id.headLayout)
	public void onBallFriendsClick(){
		openBallFriendsDetail();
	}
	
	/**
	 * Opens the peer's profile page and stores the screen width in getPerf() first; chatId must
	 * parse as an int or Integer.parseInt throws NumberFormatException.
	 */
	public void openBallFriendsDetail() {
		if(!ClickGuard.isFastClick()){
			getPerf().put(R.string.screen_width, ScreenUtils.getScreenWidth(getActivity()));
			FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
			
			// 参数
			Bundle bundle = new Bundle();
			bundle.putInt("mDetailType", 3); 
			bundle.putInt("mUserId", Integer.parseInt(chatId));
			pageBuilder.setArguments(bundle);

			pageBuilder.setPageClass(
					FragmentFactory
							.getPageClass(BallFriendsDetailFragment.class))
					.setManager(getActivity().getSupportFragmentManager())
					.create()
					.jumpToDefault();
		}
	}
	
	/**
	 * Opens MineDetailFragment after logging a UMeng click event; unlike openBallFriendsDetail it
	 * passes no arguments.
	 */
	public void openMineDetail() {
		if(!ClickGuard.isFastClick()){
			getPerf().put(R.string.screen_width, ScreenUtils.getScreenWidth(getActivity()));
			
			MobclickAgent.onEvent(getActivity(),
					UMengEvents.mine_click_userinfo.name());
			
			new FragmentPageBuilder().setPageClass(
					FragmentFactory.getPageClass(MineDetailFragment.class))
					.setManager(getActivity().getSupportFragmentManager())
					.create()
					.jumpToDefault();
		}
	}

	/**
	 * Gets clipboard, input method and power services, forces the soft keyboard hidden on entry,
	 * and prepares the wake lock the speak button uses. Admin chats never load a conversation or
	 * adapter, so conversation and messageAdapter stay null for them.
	 */
	private void initServices() {
		clipboardManager = (ClipboardManager) getActivity()
				.getSystemService(Context.CLIPBOARD_SERVICE);
		inputMethodManager = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "alvezo");

		if (chatType != TYPE_ADMIN) {
			loadConversation();
			setupMessageList();
		}
	}
	
	/**
	 * Subscribes this fragment to five chat event types; onEvent acts on new, delivery, read and
	 * offline messages and lets conversation list changes fall to its empty default.
	 */
	private void registerMessageListener() {
		EMChatManager.getInstance().registerEventListener(
				this,
				new EMNotifierEvent.Event[] { EMNotifierEvent.Event.EventNewMessage,
						EMNotifierEvent.Event.EventOfflineMessage,
						EMNotifierEvent.Event.EventConversationListChanged,
						EMNotifierEvent.Event.EventDeliveryAck, EMNotifierEvent.Event.EventReadAck });
	}
	
	private void unregisterMessageListener() {
		EMChatManager.getInstance().unregisterEventListener(this);
	}

	/**
	 * Resolves the conversation, clears its unread count, and tops up memory from the database
	 * when fewer than pageSize messages are loaded and the database holds more. Example: 5 in
	 * memory and 50 in total gives 5 < 50 and 5 < 20, so it asks the database for 20 more keyed by
	 * the first loaded message's id; 25 in memory loads nothing.
	 */
	protected void loadConversation() {
		if (chatType == TYPE_SINGLE)
			conversation = EMChatManager.getInstance().getConversationByType(chatId,	EMConversation.EMConversationType.Chat);
		else
			conversation = EMChatManager.getInstance().getConversationByType(chatId,	EMConversation.EMConversationType.GroupChat);
		// 把此会话的未读数置为0
		conversation.markAllMessagesAsRead();
		// 已加载的消息少于期望显示的个数时，就多加载一些
		final List<EMMessage> msgs = conversation.getAllMessages();
		int msgCount = (msgs != null ? msgs.size() : 0);
		if (msgCount < conversation.getAllMsgCount()
				&& msgCount < pageSize) {
			// The id of the first loaded message is the anchor for the database load; it stays
			// null when nothing is loaded yet.
			String msgId = null;
			if (msgs != null && msgs.size() > 0) 
				msgId = msgs.get(0).getMsgId();
			
			if (chatType == TYPE_SINGLE) 
				conversation.loadMoreMsgFromDB(msgId, pageSize);
			else
				conversation.loadMoreGroupMsgFromDB(msgId, pageSize);
		}
	}

	/**
	 * Binds the adapter and shows the newest message; runs only for non-admin chats, right after
	 * loadConversation.
	 */
	protected void setupMessageList() {
		messageAdapter = new MessageAdapter(this, chatId, nickname, new MessageActionListener(this));
		// 显示消息
		listView.setAdapter(messageAdapter);

		messageAdapter.refreshSelectLast();

		listView.setOnTouchListener(new MessageListTouchListener(this));
	}

	/**
	 * Each click handler below does nothing when ClickGuard.isFastClick() returns true.
	 */
	@Click(value = R.id.btn_send)
	public void onSendTextClick(){
		if(!ClickGuard.isFastClick()){
			sendText(inputEditText.getText().toString());
		}
	}
	
	@Click(value = R.id.item_take_pic)
	public void onTakePhotoClick() {
		if(!ClickGuard.isFastClick()){
			takePhoto();
		}
	}

	@Click(value = R.id.item_take_album)
	public void onAlbumClick() {
		if(!ClickGuard.isFastClick()){
			openAlbum();
		}
	}

	/**
	 * Builds a location message from the latitude, longitude and address stored in getPerf(); both
	 * coordinates must be numeric strings or Double.parseDouble throws. The message is addressed
	 * to chatId with the one-to-one chat type.
	 */
	@Click(value = R.id.item_location)
	public void onLocationClick() {
		if(!ClickGuard.isFastClick()){
			EMMessage locationMessage = EMMessage.createSendMessage(EMMessage.Type.LOCATION);
			locationMessage.setChatType(EMMessage.ChatType.Chat);
			// 获取定位所得的经纬度
			double lat = Double.parseDouble(getPerf().getString(R.string.latitude));
			double lon = Double.parseDouble(getPerf().getString(R.string.longitude));
			String address = getPerf().getString(R.string.user_address);
			LocationMessageBody locBody = new LocationMessageBody(address, lat, lon);
			locationMessage.addBody(locBody);
			locationMessage.setReceipt(chatId);
			sendMessage2(locationMessage);
		}
	}
	
	/**
	 * Opens the bottom panel with the emoji strip, swaps the emoticon icon to its active state and
	 * hides the keyboard.
	 */
	@Click(value = R.id.btn_more)
	public void showMorePanel(){
		if(!ClickGuard.isFastClick()){
			morePanel.setVisibility(View.VISIBLE);
			emoticonsNormalIcon.setVisibility(View.INVISIBLE);
			emoticonsActiveIcon.setVisibility(View.VISIBLE);
			// 隐藏语音按钮
			buttonContainer.setVisibility(View.GONE);
			// 显示表情栏
			faceContainer.setVisibility(View.VISIBLE);
			hideSoftKeyboard();
		}
	}
	
	/**
	 * Closes the bottom panel and restores the button grid and the normal emoticon icon.
	 */
	@Click(value = R.id.vFaceButton)
	public void hideMorePanel(){
		if(!ClickGuard.isFastClick()){
			// 隐藏表情栏
			emoticonsNormalIcon.setVisibility(View.VISIBLE);
			emoticonsActiveIcon.setVisibility(View.INVISIBLE);
			buttonContainer.setVisibility(View.VISIBLE);
			faceContainer.setVisibility(View.GONE);
			morePanel.setVisibility(View.GONE);
		}
	}
	
	@Click(value = R.id.btn_back)
	public void onBackClick(){
		if(!ClickGuard.isFastClick())
			remove();
	}
	
	@Click(value = R.id.btn_set_mode_voice)
	public void onVoiceModeClick(){
		if(!ClickGuard.isFastClick())
			setModeVoice();
	}
	
	@Click(value = R.id.btn_set_mode_keyboard)
	public void onKeyboardModeClick(){
		if(!ClickGuard.isFastClick())
			setModeKeyboard();
	}
	
	@Click(value = R.id.iv_emoticons_normal)
	public void onEmoticonClick(){
		if(!ClickGuard.isFastClick())
			toggleEmoticonPanel();
	}
	
	/**
	 * Asks for confirmation; ClearHistoryConfirmCallback receives this fragment to act on the
	 * answer.
	 */
	@Click(value = R.id.txtClearHistory)
	public void onClearHistoryClick(){
		if(!ClickGuard.isFastClick()){
			showDialog("是否清空聊天记录？", "是", "否",
					new ClearHistoryConfirmCallback(this));
		}
	}
	
	/**
	 * Called by EMChatManager for the subscribed events. A new message whose sender equals chatId
	 * scrolls the list to the end and uses the in-chat notifier; one from anyone else only
	 * triggers the general new-message notification. Receipt and offline events just redraw the
	 * list.
	 */
	@Override
	public void onEvent(EMNotifierEvent event) {
		switch (event.getEvent()) {
		case EventNewMessage: 
			EMMessage message = (EMMessage) event.getData();
			// 提示新消息
			if (message.getFrom().equals(chatId)) {
				onNewMessageRefresh();
				ChatManagerHolder.getInstance().getNotifier().notifyCurrentChat(message);
			}else 
				ChatManagerHolder.getInstance().getNotifier().notifyNewMessage(message);
			break;

		case EventDeliveryAck:
			// 发送消息送达回执
			refreshList();
			break;

		case EventReadAck:
			// 发送消息已读回执
			refreshList();
			break;

		case EventOfflineMessage:
			refreshList();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Both helpers tolerate a null adapter, which is the case for admin chats.
	 */
	private void onNewMessageRefresh() {
		if (messageAdapter != null)
			messageAdapter.refreshSelectLast();
	}
	
	private void refreshList() {
		if (messageAdapter != null)
			messageAdapter.refresh();
	}

	/**
	 * Camera capture needs external storage; without it the user gets a toast and nothing starts.
	 */
	public void takePhoto() {
		if (!StorageUtils.isExternalStorageAvailable()) {
			ToastUtils.show(getActivity(), "外部存储不可用");
		} else {
			startCameraCapture();
		}
	}
	
	private void openPhotoPicker() {
		ChatImagesCallback photoCallback = new ChatImagesCallback(this);
		Bundle bundle = new Bundle();
		bundle.putString("parentPath", SAVE_DIR);
		bundle.putBoolean("isChooseList", true);
		new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(TakePhotoFragment.class))
				.setManager(getActivity().getSupportFragmentManager())
				.setArguments(bundle)
				.setSelectListener(photoCallback).create()
				.jump(3);
	}
	
	/**
	 * Creates SAVE_DIR if needed and names the photo after the current time in milliseconds plus
	 * .jpg. On Android N and later the camera gets a FileProvider content Uri for the same file,
	 * since plain file Uris cannot be shared with other apps there; photoUri keeps the file Uri so
	 * onActivityResult can read a plain path.
	 */
	private void startCameraCapture() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String path = SAVE_DIR;
		File dir = new File(path);
		if (!dir.exists())	
			dir.mkdirs();
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		photoUri = Uri.fromFile(file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
				? FileProvider.getUriForFile(getActivity(), Constants.FILE_PROVIDER, file) : photoUri);
		// This request code must match the check in onActivityResult.
		startActivityForResult(intent, 1888);
	}
	
	/**
	 * Only the camera request is handled; resultCode is not checked, so the photo is sent whenever
	 * the target file exists, and nothing is sent if the camera left no file.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1888) {
			if (photoUri != null) {
				File file = new File(photoUri.getPath());
				if (file.exists()) 
					sendImage(photoUri.getPath());
			}
		}
	}

	/**
	 * Opens the album in list-choice mode rooted at SAVE_DIR; ChatImagesCallback receives the
	 * selection.
	 */
	public void openAlbum() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isChooseList", true);
		bundle.putString("parentPath", SAVE_DIR);
		new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(PhotoAlbumFragment.class))
				.setArguments(bundle)
				.setSelectListener(new ChatImagesCallback(this)).setManager(getActivity().getSupportFragmentManager())
				.create().jump(3);
	}

	/**
	 * Empty text is ignored; the input box is cleared only after the message is handed to
	 * sendMessage2.
	 */
	public void sendText(String text) {
		if (text.length() > 0) {
			sendMessage2(EMMessage.createTxtSendMessage(text, chatId));
			inputEditText.setText("");
		}
	}
	
	/**
	 * Sends nothing if the recorded file is missing; an exception while building the message is
	 * printed and dropped.
	 */
	private void sendVoice(String filePath, int length) {
		File file = new File(filePath);
		if (file.exists()) {
			try {
				sendMessage2(EMMessage.createVoiceSendMessage(filePath, length, chatId));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Null or empty paths are skipped, as is a null message from createImageSendMessage.
	 */
	private void sendImage(String filePath) {
		if (filePath == null || filePath.length() == 0)
			return;
		EMMessage message = EMMessage.createImageSendMessage(filePath, false, chatId);
		if (message != null)
			sendMessage2(message);
	}
	
	/**
	 * Single exit for every outgoing message; SendMessageCallback gets this fragment to handle the
	 * send result.
	 */
	private void sendMessage2(EMMessage message){
		EMChatManager.getInstance().sendMessage(message, new SendMessageCallback(this));
	}

	/**
	 * Press-and-hold recording on the speak button: down starts, moving above the button marks a
	 * cancel, and release either sends or discards.
	 */
	class VoiceTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Returning false on ACTION_DOWN means the rest of this gesture is not delivered
				// to the listener.
				if (!StorageUtils.isExternalStorageAvailable()) {
					ToastUtils.show(getActivity(), "发送语音需要外部存储");
					return false;
				}
				try {
					v.setPressed(true);
					// The wake lock keeps the screen on while recording, and any voice message
					// being played is stopped before recording starts.
					wakeLock.acquire();
					if (ChatVoicePlayer.isPlaying)
						ChatVoicePlayer.currentPlayer.stopPlayVoice();
					recordingContainer.setVisibility(View.VISIBLE);
					recordingHint.setText("手指向上移动取消");
					recordingHint.setBackgroundColor(Color.TRANSPARENT);
					voiceRecorder.startRecording(null, chatId, getActivity());
				} catch (Exception e) {
					// If starting fails, each step taken above is undone so the button, lock,
					// recorder and overlay are back to idle.
					e.printStackTrace();
					v.setPressed(false);
					if (wakeLock.isHeld())
						wakeLock.release();
					if (voiceRecorder != null)
						voiceRecorder.discardRecording();
					recordingContainer.setVisibility(View.INVISIBLE);
					ToastUtils.show(getActivity(), "录音失败");
					return false;
				}
				return true;
			case MotionEvent.ACTION_MOVE: {
				// getY() is relative to the button, so a negative value means the finger is above
				// its top edge, which the hint marks with a highlighted background.
				if (event.getY() < 0) {
					recordingHint.setText("手指向上移动取消发送");
					recordingHint.setBackgroundResource(R.drawable.recording_text_hint_bg);
				} else {
					recordingHint.setText("手指向上移动取消发送");
					recordingHint.setBackgroundColor(Color.TRANSPARENT);
				}
				return true;
			}
			case MotionEvent.ACTION_UP:
				v.setPressed(false);
				recordingContainer.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld())
					wakeLock.release();
				// Same rule on release: above the button discards, otherwise the recording is
				// stopped and judged by its length.
				if (event.getY() < 0) {
					// 放弃录音
					voiceRecorder.discardRecording();
				} else {
					// 录音已录制完成
					try {
						int length = voiceRecorder.stopRecoding();
						// The value from stopRecoding picks the outcome: a positive length sends
						// the file, -1011 shows the no-permission toast, and 0 or any other value
						// shows the too-short toast.
						if (length > 0)
							sendVoice(voiceRecorder.getVoiceFilePath(), length);
						else if (length == -1011)
							ToastUtils.show(getActivity(), "没有录音权限");
						else
							ToastUtils.show(getActivity(), "录音时间太短");
					} catch (Exception e) {
						e.printStackTrace();
						ToastUtils.show(getActivity(), "发送失败，请查看服务器是否连接");
					}
				}
				return true;
			// Other actions, such as a cancelled gesture, drop the recording without sending. This
			// branch also releases the wake lock if it is held.
			default:
				recordingContainer.setVisibility(View.INVISIBLE);
				if (wakeLock.isHeld())
					wakeLock.release();
				if (voiceRecorder != null)
					voiceRecorder.discardRecording();
				return false;
			}
		}
	}

	/**
	 * Voice mode: hides the keyboard, text field, send button and bottom panel, and shows the
	 * keyboard toggle, more button and speak button.
	 */
	private void setModeVoice() {
		hideSoftKeyboard();
		editLayout.setVisibility(View.GONE);
		morePanel.setVisibility(View.GONE);
		keyboardModeButton.setVisibility(View.VISIBLE);
		sendButton.setVisibility(View.GONE);
		moreButton.setVisibility(View.VISIBLE);
		pressToSpeakButton.setVisibility(View.VISIBLE);
		emoticonsNormalIcon.setVisibility(View.VISIBLE);
		emoticonsActiveIcon.setVisibility(View.INVISIBLE);
		
		buttonContainer.setVisibility(View.VISIBLE);
		faceContainer.setVisibility(View.GONE);
	}

	/**
	 * Keyboard mode: shows and focuses the text field; the send button appears only when the field
	 * already holds text, otherwise the more button takes its place.
	 */
	public void setModeKeyboard() {
		editLayout.setVisibility(View.VISIBLE);
		morePanel.setVisibility(View.GONE);
		voiceModeButton.setVisibility(View.VISIBLE);
		inputEditText.requestFocus();
		pressToSpeakButton.setVisibility(View.GONE);
		if (TextUtils.isEmpty(inputEditText.getText())) {
			moreButton.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.GONE);
		} else {
			moreButton.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Three cases: with the bottom panel closed it opens showing the button grid; open on the
	 * emoji strip it switches to the button grid; open on anything else it closes.
	 */
	public void toggleEmoticonPanel() {
		if (morePanel.getVisibility() == View.GONE) { // 底部栏底座不显示
			EMLog.d(TAG, "more gone");
			
			hideSoftKeyboard();
			morePanel.setVisibility(View.VISIBLE); 
			buttonContainer.setVisibility(View.VISIBLE);
			faceContainer.setVisibility(View.GONE);
		}else { // 底部栏底座显示
			if (faceContainer.getVisibility() == View.VISIBLE) { // 表情工具栏显示
				faceContainer.setVisibility(View.GONE);
				buttonContainer.setVisibility(View.VISIBLE);
				emoticonsNormalIcon.setVisibility(View.VISIBLE);
				emoticonsActiveIcon.setVisibility(View.INVISIBLE);
			} else { // 其他工具栏显示
				morePanel.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Page 1 takes names 0 to 19 (ee_1 to ee_20) and page 2 takes 20 to the end (ee_21 to ee_35),
	 * each followed by a delete_expression cell, giving 21 and 16 cells; any other index yields
	 * only the delete cell. Page 1 needs at least 20 names or subList throws.
	 */
	private View createEmojiGridView(int index) {
		View gView = View.inflate(getActivity(), R.layout.expression_gridview, null);
		ExpandGridView gridView = (ExpandGridView) gView.findViewById(R.id.gridview);
		List<String> subList = new ArrayList<String>();
		if(index==1)
			subList.addAll(emojiNames.subList(0, 20));
		else if(index==2)
			subList.addAll(emojiNames.subList(20,emojiNames.size()));
			
		subList.add("delete_expression");
		EmojiGridAdapter gridAdapter = new EmojiGridAdapter(getActivity(),1, subList);
		gridView.setAdapter(gridAdapter);
		
		gridView.setOnItemClickListener(new EmojiItemClickListener(this, gridAdapter));
		return gView;
	}
	
	/**
	 * Numbering starts at 1: a count of 3 gives ee_1, ee_2, ee_3, and a count of 0 gives an empty
	 * list.
	 */
	public List<String> generateEmojiNames(int count){
		List<String> emojiNames = new ArrayList<String>();
		for (int i = 1; i <= count; i++) 
			emojiNames.add("ee_" + i);
		return emojiNames;
	}

	/**
	 * Releases the wake lock, stops playing voice and discards an unfinished recording. Any
	 * exception from the recorder check is swallowed so the event listener is still unregistered.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (wakeLock.isHeld())
			wakeLock.release();
		if (ChatVoicePlayer.isPlaying && ChatVoicePlayer.currentPlayer != null)
			ChatVoicePlayer.currentPlayer.stopPlayVoice();
		try {
			// 停止录音
			if (voiceRecorder.isRecording()) {
				voiceRecorder.discardRecording();
				recordingContainer.setVisibility(View.INVISIBLE);
			}
		} catch (Exception e) {
		}
		unregisterMessageListener();
	}

	/**
	 * Acts only when the window's soft input mode is not exactly SOFT_INPUT_STATE_HIDDEN and some
	 * view has focus; the ALWAYS_HIDDEN mode set in initServices is a different value, so it
	 * passes this check.
	 */
	private void hideSoftKeyboard() {
		if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			if (getActivity().getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	
	public ListView getListView() {
		return listView;
	}

	/** Accessors for the listeners in package unnamed. */
	public static void hideSoftKeyboard(ChatFragment fragment) {
		fragment.hideSoftKeyboard();
	}

	public static void refreshList(ChatFragment fragment) {
		fragment.refreshList();
	}

	public static void sendImage(ChatFragment fragment, String filePath) {
		fragment.sendImage(filePath);
	}

	public static Drawable[] getRecordFrames(ChatFragment fragment) {
		return fragment.recordFrames;
	}

	/**
	 * Returns null for admin chats, which never load a conversation; the adapter accessor below
	 * does the same.
	 */
	public static EMConversation getConversation(ChatFragment fragment) {
		return fragment.conversation;
	}

	public static MessageAdapter getMessageAdapter(ChatFragment fragment) {
		return fragment.messageAdapter;
	}

	public static int getPageSize(ChatFragment fragment) {
		return fragment.pageSize;
	}

	/**
	 * isLoadingMore and hasMore change only through these setters; nothing inside this class reads
	 * them directly.
	 */
	public static boolean isLoadingMore(ChatFragment fragment) {
		return fragment.isLoadingMore;
	}

	public static void setLoadingMore(ChatFragment fragment, boolean loadingMore) {
		fragment.isLoadingMore = loadingMore;
	}

	public static boolean hasMore(ChatFragment fragment) {
		return fragment.hasMore;
	}

	public static void setHasMore(ChatFragment fragment, boolean hasMore) {
		fragment.hasMore = hasMore;
	}

}
