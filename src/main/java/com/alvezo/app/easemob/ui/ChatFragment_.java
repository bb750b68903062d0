/*
 * Subclass of ChatFragment that hooks the AndroidAnnotations view API into the fragment lifecycle.
 * onCreate reads the fragment arguments into inherited fields, onCreateView keeps the root view,
 * and onViewCreated triggers onViewChanged, which looks up the chat views by id, attaches the
 * click listeners and finally calls setup(). internalFindViewById resolves ids against the stored
 * root view, which exists only between onCreateView and onDestroyView. The nested builder writes
 * the same four argument keys that readArguments later reads back.
 */
package com.alvezo.app.easemob.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.ChatBackClickListener;
import unnamed.EmoticonsCheckedClickListener;
import unnamed.EmoticonsNormalClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.HeadLayoutClickListener;
import unnamed.KeyboardModeClickListener;
import unnamed.LocationClickListener;
import unnamed.MoreClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.PictureClickListener;
import unnamed.RemoveContainerClickListener;
import unnamed.SendClickListener;
import unnamed.TakePictureClickListener;
import unnamed.VoiceModeClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatFragment_ extends ChatFragment
        implements HasViews,
        OnViewChangedListener {
    /**
     * Argument keys shared by the builder setters and readArguments; a value is copied into its
     * field only when its key is present in the bundle.
     */
    public final static String ARG_TO_CHAT_USER_URL = "toChatUserUrl";
    public final static String ARG_TO_CHAT_USERNAME = "toChatUsername";
    public final static String ARG_TO_CHAT_USER_NICK_NAME = "toChatUserNickName";
    public final static String ARG_CHAT_TYPE = "chatType";
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null every view lookup through
     * internalFindViewById returns null.
     */
    private View rootView;
    /**
     * Per-instance notifier that receives this fragment as listener during onCreate and fires
     * onViewChanged from onViewCreated.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global notifier is swapped for viewHelper so the registration inside inject goes to
        // this instance, and the previous notifier is restored afterwards; inject runs before
        // super.onCreate so the argument fields are already filled when the base class's onCreate
        // runs.
        OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(viewHelper);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldViewInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // A view returned by the base class takes precedence; otherwise fragment_chat is inflated
        // with attachToRoot false, because the fragment manager attaches the returned view itself.
        rootView = super.onCreateView(inflater, parent, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat, parent, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root first means any view lookup made during the base class teardown
        // already returns null.
        rootView = null;
        super.onDestroyView();
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class handles the new view first; the notify then calls onViewChanged on this
        // fragment, which binds the fields.
        viewHelper.notifyViewChanged(this);
    }

    public static ChatFragmentBuilder builder() {
        return new ChatFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null; each cast assumes the id maps to
        // the widget type named in the cast.
        voiceModeButton = hasViews.internalFindViewById(R.id.btn_set_mode_voice);
        editLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.edittext_layout);
        pressToSpeakButton = hasViews.internalFindViewById(R.id.btn_press_to_speak);
        emojiPager = (ViewPager) hasViews.internalFindViewById(R.id.vPager);
        bottomBar = (LinearLayout) hasViews.internalFindViewById(R.id.bar_bottom);
        sendButton = hasViews.internalFindViewById(R.id.btn_send);
        faceContainer = (LinearLayout) hasViews.internalFindViewById(R.id.ll_face_container);
        keyboardModeButton = hasViews.internalFindViewById(R.id.btn_set_mode_keyboard);
        nameText = (TextView) hasViews.internalFindViewById(R.id.name);
        headImage = (ImageView) hasViews.internalFindViewById(R.id.headLayout);
        loadMoreProgress = (ProgressBar) hasViews.internalFindViewById(R.id.pb_load_more);
        morePanel = hasViews.internalFindViewById(R.id.more);
        moreButton = (Button) hasViews.internalFindViewById(R.id.btn_more);
        recordingHint = (TextView) hasViews.internalFindViewById(R.id.recording_hint);
        listView = (ListView) hasViews.internalFindViewById(R.id.list);
        emoticonsActiveIcon = (ImageView) hasViews.internalFindViewById(R.id.iv_emoticons_checked);
        chatNameView = (TextView) hasViews.internalFindViewById(R.id.chat_name);
        buttonContainer = (LinearLayout) hasViews.internalFindViewById(R.id.ll_btn_container);
        inputEditText = (EditText) hasViews.internalFindViewById(R.id.et_sendmessage);
        emoticonsNormalIcon = (ImageView) hasViews.internalFindViewById(R.id.iv_emoticons_normal);
        recordingContainer = hasViews.internalFindViewById(R.id.recording_container);
        swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.chat_swipe_layout);
        micImage = (ImageView) hasViews.internalFindViewById(R.id.mic_image);
        // Each listener is attached only when its view was found, so a layout lacking an id skips
        // that handler instead of throwing.
        if (voiceModeButton != null) {
            voiceModeButton.setOnClickListener(new VoiceModeClickListener(this));
        }
        if (sendButton != null) {
            sendButton.setOnClickListener(new SendClickListener(this));
        }
        // Views like this one are looked up only to attach a listener and are not kept in fields.
        View chatBack = hasViews.internalFindViewById(R.id.chat_back);
        if (chatBack != null) {
            chatBack.setOnClickListener(new ChatBackClickListener(this));
        }
        if (emoticonsActiveIcon != null) {
            emoticonsActiveIcon.setOnClickListener(new EmoticonsCheckedClickListener(this));
        }
        if (keyboardModeButton != null) {
            keyboardModeButton.setOnClickListener(new KeyboardModeClickListener(this));
        }
        View btnLocation = hasViews.internalFindViewById(R.id.btn_location);
        if (btnLocation != null) {
            btnLocation.setOnClickListener(new LocationClickListener(this));
        }
        View btnPicture = hasViews.internalFindViewById(R.id.btn_picture);
        if (btnPicture != null) {
            btnPicture.setOnClickListener(new PictureClickListener(this));
        }
        View btnTakePicture = hasViews.internalFindViewById(R.id.btn_take_picture);
        if (btnTakePicture != null) {
            btnTakePicture.setOnClickListener(new TakePictureClickListener(this));
        }
        View containerRemove = hasViews.internalFindViewById(R.id.container_remove);
        if (containerRemove != null) {
            containerRemove.setOnClickListener(new RemoveContainerClickListener(this));
        }
        if (emoticonsNormalIcon != null) {
            emoticonsNormalIcon.setOnClickListener(new EmoticonsNormalClickListener(this));
        }
        if (headImage != null) {
            headImage.setOnClickListener(new HeadLayoutClickListener(this));
        }
        if (moreButton != null) {
            moreButton.setOnClickListener(new MoreClickListener(this));
        }
        // setup() runs last, after every field above is assigned and every listener attached.
        setup();
    }

    private void readArguments() {
        // With no arguments bundle all four fields keep their prior values; present keys overwrite
        // them, the URL key into nickname, the username key into chatId, the nickname key into
        // chatTitle and the type into chatType. For example
        // builder().setToChatUsername("u1").setChatType(2) yields chatId "u1" and chatType 2,
        // leaving nickname and chatTitle untouched.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(ARG_TO_CHAT_USER_URL)) {
                nickname = args_.getString(ARG_TO_CHAT_USER_URL);
            }
            if (args_.containsKey(ARG_TO_CHAT_USERNAME)) {
                chatId = args_.getString(ARG_TO_CHAT_USERNAME);
            }
            if (args_.containsKey(ARG_TO_CHAT_USER_NICK_NAME)) {
                chatTitle = args_.getString(ARG_TO_CHAT_USER_NICK_NAME);
            }
            if (args_.containsKey(ARG_CHAT_TYPE)) {
                chatType = args_.getInt(ARG_CHAT_TYPE);
            }
        }
    }

    /**
     * Fluent builder: each setter writes one key into the inherited args bundle and returns the
     * builder, and create attaches that bundle to a new ChatFragment_.
     */
    public static class ChatFragmentBuilder
            extends FragmentBuilder {
        @Override
        public Object build() {
            // Delegates to create, so build and create return the same kind of fragment with the
            // same arguments.
            return create();
        }

        public ChatFragment create() {
            ChatFragment_ fragment_ = new ChatFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public ChatFragmentBuilder setToChatUserUrl(String toChatUserUrl) {
            args.putString(ARG_TO_CHAT_USER_URL, toChatUserUrl);
            return this;

        }

        public ChatFragmentBuilder setToChatUsername(String toChatUsername) {
            args.putString(ARG_TO_CHAT_USERNAME, toChatUsername);
            return this;

        }

        public ChatFragmentBuilder setToChatUserNickName(String toChatUserNickName) {
            args.putString(ARG_TO_CHAT_USER_NICK_NAME, toChatUserNickName);
            return this;

        }

        public ChatFragmentBuilder setChatType(int chatType) {
            args.putInt(ARG_CHAT_TYPE, chatType);
            return this;

        }

    }
}
