/*
 * Connects the views and arguments for DongTaiDetailFragment through the AndroidAnnotations
 * runtime. onCreate registers this fragment with a notifier and reads the userStateId argument
 * into stateId. onCreateView inflates the layout and keeps its root, and onViewCreated fires the
 * notifier. That makes onViewChanged fill every view field, attach the click listeners and finally
 * call afterViews. The Builder creates instances with the argument bundle already set.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.PhotoGridView;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.DongTaiDetailSendClickListener;
import unnamed.DongTaiDetailBackClickListener;
import unnamed.DongTaiDetailCommentSendClickListener;
import unnamed.DongTaiDetailAwardClickListener;
import unnamed.DongTaiDetailZanClickListener;
import unnamed.DongTaiDetailItemClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DongTaiDetailFragment_ extends DongTaiDetailFragment
    implements HasViews, OnViewChangedListener
{
    /**
     * Collects arguments in the inherited args bundle, and create attaches them to a new instance.
     * Any argument must therefore be set before create is called.
     */
    public static class Builder extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            return create();
        }

        public DongTaiDetailFragment create()
        {
            DongTaiDetailFragment_ fragment = new DongTaiDetailFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Stores the post id under userStateId, the key that readArguments looks for.
         */
        public Builder stateId(int i)
        {
            args.putInt("userStateId", i);
            return this;
        }
    }


    public static Builder builder()
    {
        return new Builder();
    }

    public static final String STATE_ID_ARG = "userStateId";
    private View rootView;
    /**
     * Notifier that holds this fragment as a view listener from onCreate onward and is fired in
     * onViewCreated.
     */
    private final OnViewChangedNotifier viewRegistry = new OnViewChangedNotifier();

    /**
     * Returns null before onCreateView and after onDestroyView, because rootView is null at those
     * times.
     */
    @Override
    public View internalFindViewById(int i)
    {
        View view;
        if(rootView == null)
            view = null;
        else
            view = rootView.findViewById(i);
        return view;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The notifier is swapped in only around argument injection and super.onCreate, so the
        // listener registration goes into this fragment's notifier. The previous notifier is then
        // restored.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewRegistry);
        injectArguments(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // Uses the superclass view if it creates one. Otherwise it inflates the detail layout
        // without attaching it to the container.
        rootView = super.onCreateView(inflater, container, bundle);
        if(rootView == null)
            rootView = inflater.inflate(R.layout.fragment_dongtai_detail, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Any lookup can return null if the layout lacks the id, and listeners are attached only to
     * the views that were found. afterViews runs last, after every field is set, because loading
     * and binding use those fields.
     */
    @Override
    public void onViewChanged(HasViews viewFinder)
    {
        contentLayout = (RelativeLayout)viewFinder.internalFindViewById(R.id.contentLayout);
        signTv = (TextView)viewFinder.internalFindViewById(R.id.ballFriendsSignTv);
        scrollView = (ScrollView)viewFinder.internalFindViewById(R.id.scrollView);
        zanUserGrid = (PhotoGridView)viewFinder.internalFindViewById(R.id.zanUserLayout);
        distanceTv = (TextView)viewFinder.internalFindViewById(R.id.ballFriendsDistanceTv);
        commentLayout = (LinearLayout)viewFinder.internalFindViewById(R.id.commentLayout);
        msgCountTv = (TextView)viewFinder.internalFindViewById(R.id.msgCountTv);
        nameTv = (TextView)viewFinder.internalFindViewById(R.id.ballFriendsNameTv);
        avatarImg = (RoundedImageView)viewFinder.internalFindViewById(R.id.ballFriendsImg);
        zanCountTv = (TextView)viewFinder.internalFindViewById(R.id.zanCountTv);
        ageTv = (TextView)viewFinder.internalFindViewById(R.id.ballFriendsAge);
        zanLayout = (LinearLayout)viewFinder.internalFindViewById(R.id.zanLayout);
        circleImg = (ImageView)viewFinder.internalFindViewById(R.id.circleImg);
        commentListView = (SuitHeightListView)viewFinder.internalFindViewById(R.id.commentListView);
        zanImg = (ImageView)viewFinder.internalFindViewById(R.id.zanImg);
        genderImg = (ImageView)viewFinder.internalFindViewById(R.id.genderView);
        typeTv = (TextView)viewFinder.internalFindViewById(R.id.ballFriendsType);
        genderLayout = (LinearLayout)viewFinder.internalFindViewById(R.id.genderLayout);
        moneyCountTv = (TextView)viewFinder.internalFindViewById(R.id.moneyCountTv);
        commentEt = (EditText)viewFinder.internalFindViewById(R.id.pinglunEt);
        topTitleView = (TopTitleView)viewFinder.internalFindViewById(R.id.topLayout);
        if(avatarImg != null)
            avatarImg.setOnClickListener(new DongTaiDetailSendClickListener(this));
        View view = viewFinder.internalFindViewById(R.id.detailMenuView);
        if(view != null)
            view.setOnClickListener(new DongTaiDetailBackClickListener(this));
        View view1 = viewFinder.internalFindViewById(R.id.plBtn);
        if(view1 != null)
            view1.setOnClickListener(new DongTaiDetailCommentSendClickListener(this));
        View view2 = viewFinder.internalFindViewById(R.id.moneyLayout);
        if(view2 != null)
            view2.setOnClickListener(new DongTaiDetailAwardClickListener(this));
        View view3 = viewFinder.internalFindViewById(R.id.clickzanLayout);
        if(view3 != null)
            view3.setOnClickListener(new DongTaiDetailZanClickListener(this));
        if(commentListView != null)
            commentListView.setOnItemClickListener(new DongTaiDetailItemClickListener(this));
        afterViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged after super has run, when rootView has already been set by
        // onCreateView.
        viewRegistry.notifyViewChanged(this);
    }

    private void injectArguments(Bundle bundle)
    {
        // The registration goes to whichever notifier onCreate has swapped in at that moment.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    private void readArguments()
    {
        Bundle bundle = getArguments();
        // stateId keeps its default of 0 when there are no arguments or no userStateId key.
        if(bundle != null && bundle.containsKey("userStateId"))
            stateId = bundle.getInt("userStateId");
    }
}
