/*
 * Subclass of the detail screen that turns its fragment arguments into fields and binds the
 * layout's views and click handlers before the screen initialises itself. In onCreate it installs
 * its own OnViewChangedNotifier, registers itself and reads the arguments into entryType, friendId
 * and appointmentId, all before the superclass onCreate runs. onCreateView keeps the root view in
 * contentView_, which internalFindViewById searches. onViewCreated then fires onViewChanged, which
 * casts each view into its field, attaches the click listeners and finally calls initViews. The
 * nested builder writes under the same keys that loadOrderInfo reads.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.SuitHeightListView;
import com.view.scalpel.widget.CustomRatingBarView;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.DetailAlsoApplyClickListener;
import unnamed.DetailAppointClickListener;
import unnamed.DetailAttentionClickListener;
import unnamed.DetailBackClickListener;
import unnamed.DetailChatClickListener;
import unnamed.DetailCommentClickListener;
import unnamed.DetailDynamicClickListener;
import unnamed.DetailMoreClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BallFriendsDetailFragment_
    extends BallFriendsDetailFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys shared with callers; each string must equal the literal that loadOrderInfo and
     * the builder use, or the value is silently ignored.
     */
    public final static String DETAIL_TYPE_KEY = "mDetailType";
    public final static String USER_ID_KEY = "mUserId";
    public final static String APPOINTMENT_ID_KEY = "mAppointmentId";
    /**
     * Root view of the current view tree, set in onCreateView and cleared in onDestroyView; while
     * it is null every lookup returns null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Swaps in this fragment's notifier so the register call inside restoreArguments goes to it,
     * then puts the previous one back so other fragments are not affected; the arguments are read
     * before super.onCreate so the fields are already set when the superclass runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The Bundle passed here goes unread; the values come from getArguments() in
        // loadOrderInfo.
        restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before the view exists or after it is destroyed, which is why onViewChanged
     * checks each listener target for null.
     */
    @Override
    public View internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return contentView_.findViewById(id);
        }
    }

    /**
     * The superclass gets the first chance to supply a view; only if it returns null is the layout
     * inflated, with attachToRoot false because the fragment manager adds the view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_friends_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropped before the superclass call so later lookups return null and the old view tree is
        // not kept alive.
        contentView_ = null;
        super.onDestroyView();
    }

    private void restoreArguments(Bundle args) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadOrderInfo();
    }

    /**
     * Runs after the view exists, so the notifier's call to onViewChanged can find every view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for building this fragment, e.g. loadDetail().detailType(2).userId(15).build()
     * yields a fragment whose arguments hold mDetailType=2 and mUserId=15.
     */
    public static BallFriendsDetailFragmentBuilder loadDetail() {
        return new BallFriendsDetailFragmentBuilder();
    }

    /**
     * Binds the views, attaches the click listeners, then calls initViews, so initViews sees every
     * field that this lookup filled.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        interestText = (TextView) hasViews.internalFindViewById(R.id.instratingTv);
        userGroundListView = (SuitHeightListView) hasViews.internalFindViewById(R.id.userGroundListView);
        userGroundLayout = (LinearLayout) hasViews.internalFindViewById(R.id.userGroundLayout);
        distanceText = (TextView) hasViews.internalFindViewById(R.id.friendDistanceInfoTv);
        scrollView = (ScrollView) hasViews.internalFindViewById(R.id.detailInfoLayout);
        dynamicLayout = (LinearLayout) hasViews.internalFindViewById(R.id.dongtaiLayout);
        ageText = (TextView) hasViews.internalFindViewById(R.id.ballFriendsAge);
        photoContainer = (LinearLayout) hasViews.internalFindViewById(R.id.friendsListView);
        ballTypeContainer = (LinearLayout) hasViews.internalFindViewById(R.id.qiusLayout);
        appointBottomButton = (Button) hasViews.internalFindViewById(R.id.appointBtn);
        attentionButton = (Button) hasViews.internalFindViewById(R.id.guanzhuLayout);
        bottomLine = hasViews.internalFindViewById(R.id.bottomLine);
        nameText = (TextView) hasViews.internalFindViewById(R.id.ballFriendNameTv);
        genderIcon = (ImageView) hasViews.internalFindViewById(R.id.genderView);
        // appointButton and appointBottomButton end up as the same Button, so a listener set
        // through either reaches the same view.
        appointButton = appointBottomButton;
        commentLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.commentLayout);
        chatBtn = (Button) hasViews.internalFindViewById(R.id.chatBtn);
        menuView = (ImageView) hasViews.internalFindViewById(R.id.detailMenuView);
        ballTypeText = (TextView) hasViews.internalFindViewById(R.id.ballFriendsType);
        ratingBar = (CustomRatingBarView) hasViews.internalFindViewById(R.id.userStarView);
        alsoApplyLayout = (LinearLayout) hasViews.internalFindViewById(R.id.alsoApplyLayout);
        genderLayout = (LinearLayout) hasViews.internalFindViewById(R.id.genderLayout);
        stateDistanceText = (TextView) hasViews.internalFindViewById(R.id.ballFriendsDistanceTv);
        stateContentText = (TextView) hasViews.internalFindViewById(R.id.commentContentTv);
        stateImageView = (RoundedImageView) hasViews.internalFindViewById(R.id.qiuHeadImg);
        signText = (TextView) hasViews.internalFindViewById(R.id.signTv);
        constellationText = (TextView) hasViews.internalFindViewById(R.id.xingzuoTv);
        idText = (TextView) hasViews.internalFindViewById(R.id.qiuqiuNumberTv);
        trainingInfoText = (TextView) hasViews.internalFindViewById(R.id.peilianInfoTv);
        bottomLayout = (LinearLayout) hasViews.internalFindViewById(R.id.bottomLayout);
        if (commentLayout != null) {
            commentLayout.setOnClickListener(new DetailCommentClickListener(this));
        }
        if (attentionButton != null) {
            attentionButton.setOnClickListener(new DetailAttentionClickListener(this));
        }
        if (dynamicLayout != null) {
            dynamicLayout.setOnClickListener(new DetailDynamicClickListener(this));
        }
        if (alsoApplyLayout != null) {
            alsoApplyLayout.setOnClickListener(new DetailAlsoApplyClickListener(this));
        }
        if (chatBtn != null) {
            chatBtn.setOnClickListener(new DetailChatClickListener(this));
        }
        if (appointBottomButton != null) {
            appointBottomButton.setOnClickListener(new DetailAppointClickListener(this));
        }
        {
            // The back button has no field; it is looked up only to attach its listener.
            View view = hasViews.internalFindViewById(R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new DetailBackClickListener(this));
            }
        }
        if (menuView != null) {
            menuView.setOnClickListener(new DetailMoreClickListener(this));
        }
        initViews();
    }

    /**
     * Each key is copied only when present, so a missing key leaves that field at whatever value
     * it already had; for example arguments built with only userId(15) set friendId to 15 and
     * leave entryType and appointmentId as they were.
     */
    private void loadOrderInfo() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("mDetailType")) {
                entryType = args.getInt("mDetailType");
            }
            if (args.containsKey("mUserId")) {
                friendId = args.getInt("mUserId");
            }
            if (args.containsKey("mAppointmentId")) {
                appointmentId = args.getInt("mAppointmentId");
            }
        }
    }

    /**
     * Collects values in the args Bundle from FragmentBuilder; each setter returns the builder so
     * calls can be chained before build.
     */
    public static class BallFriendsDetailFragmentBuilder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return buildFragment();
        }

        /**
         * The same args Bundle becomes the fragment's arguments, which onCreate later reads
         * through loadOrderInfo.
         */
        public BallFriendsDetailFragment buildFragment() {
            BallFriendsDetailFragment_ fragment = new BallFriendsDetailFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public BallFriendsDetailFragmentBuilder detailType(int detailType) {
            args.putInt("mDetailType", detailType);
            return this;
        }

        public BallFriendsDetailFragmentBuilder userId(int userId) {
            args.putInt("mUserId", userId);
            return this;
        }

        public BallFriendsDetailFragmentBuilder appointmentId(int appointmentId) {
            args.putInt("mAppointmentId", appointmentId);
            return this;
        }

    }

}
