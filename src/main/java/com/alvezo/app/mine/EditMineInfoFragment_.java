/*
 * Binds the views and click handlers of EditMineInfoFragment once its layout exists, and builds
 * instances of this subclass. onCreate registers the fragment with its own notifier, and
 * onCreateView keeps the root view. onViewCreated then fires that notifier, which calls
 * onViewChanged with this fragment as the finder. onViewChanged looks up each view in rootView,
 * assigns the fields, attaches a listener object to each clickable view it finds, and ends with
 * afterViews; onDestroyView drops the root so later lookups return null.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.SuitHeightListView;

import unnamed.EditMineInfoCityClick;
import unnamed.EditMineInfoPrimaryClickListener;
import unnamed.EditMineInfoSecondaryClickListener;
import unnamed.EditMineInfoTertiaryClickListener;
import unnamed.EditMineInfoQuaternaryClickListener;
import unnamed.EditMineInfoSaveClick;
import unnamed.EditMineInfoAvatarClick;
import unnamed.EditMineInfoGenderClick;
import unnamed.EditMineInfoBirthdayClick;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditMineInfoFragment_
        extends EditMineInfoFragment
        implements HasViews, OnViewChangedListener
{

    /**
     * Root of the inflated layout that every view lookup goes through; it is null before
     * onCreateView and after onDestroyView.
     */
    private View rootView;

    /**
     * Per-instance notifier: listeners registered while it is the current notifier are the ones
     * onViewCreated later reaches.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier current and returns the previous one, so
        // the registration in injectFields lands here; the previous notifier is put back after
        // super.onCreate.
        OnViewChangedNotifier originalContentViewListener_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalContentViewListener_);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null instead of throwing when no layout is held, which lets onViewChanged skip
        // listeners for views it cannot find.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority, and fragment_edit_mine_info is inflated only
        // when it returns none. attachToRoot is false because the fragment manager adds the view
        // to the container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_mine_info, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call so no later lookup reaches into the destroyed layout.
        rootView = null;
        super.onDestroyView();
    }

    private void injectFields(Bundle savedInstanceState) {
        // Must run while viewChangedNotifier_ is current, that is, between the two replaceNotifier
        // calls in onCreate.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass, with rootView already set by onCreateView; this triggers
        // onViewChanged with this fragment as the lookup source.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static EditMineInfoFragment_.Builder builder() {
        return new EditMineInfoFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Fields are assigned even when a lookup returns null; only the click wiring below is
        // guarded.
        genderTv = ((TextView) finder.internalFindViewById(R.id.genderTv));
        introductTv = ((TextView) finder.internalFindViewById(R.id.introductTv));
        instratingTv = ((TextView) finder.internalFindViewById(R.id.instratingTv));
        mHeadScrollView = ((HorizontalScrollView) finder.internalFindViewById(R.id.mHeadScrollView));
        ballFriendsIdTv = ((TextView) finder.internalFindViewById(R.id.ballFriendsId));
        userGroundListView = ((SuitHeightListView) finder.internalFindViewById(R.id.userGroundListView));
        addHeadImg = ((ImageView) finder.internalFindViewById(R.id.addHeadImg));
        nickNameTv = ((TextView) finder.internalFindViewById(R.id.nickNameTv));
        headViews = ((LinearLayout) finder.internalFindViewById(R.id.headViews));
        userGroundTv = ((TextView) finder.internalFindViewById(R.id.userGroundTv));
        userGroundArrow = ((TextView) finder.internalFindViewById(R.id.userGroundArrow));
        teacherLayout = ((RelativeLayout) finder.internalFindViewById(R.id.teacherLayout));
        signTv = ((TextView) finder.internalFindViewById(R.id.signTv));
        ageTv = ((TextView) finder.internalFindViewById(R.id.ageTv));
        userGroundListLayout = ((LinearLayout) finder.internalFindViewById(R.id.userGroundListLayout));
        xingzuoTv = ((TextView) finder.internalFindViewById(R.id.xingzuoTv));
        // One View variable is reused for each clickable id, and each listener object is built
        // with this fragment.
        View view = finder.internalFindViewById(R.id.saveBtn);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoPrimaryClickListener(this));
        }
        view = finder.internalFindViewById(R.id.instrateLayout);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoSecondaryClickListener(this));
        }
        view = finder.internalFindViewById(R.id.ageLayout);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoTertiaryClickListener(this));
        }
        view = finder.internalFindViewById(R.id.nickNameLayout);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoQuaternaryClickListener(this));
        }
        // addHeadImg is both a bound field and a clickable view, so the field is checked instead
        // of making a second lookup.
        if (addHeadImg!= null) {
            addHeadImg.setOnClickListener(new EditMineInfoSaveClick(this));
        }
        view = finder.internalFindViewById(R.id.genderLayout);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoCityClick(this));
        }
        view = finder.internalFindViewById(R.id.backBtn);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoAvatarClick(this));
        }
        view = finder.internalFindViewById(R.id.userGroundLayout);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoGenderClick(this));
        }
        view = finder.internalFindViewById(R.id.signLayout);
        if (view != null) {
            view.setOnClickListener(new EditMineInfoBirthdayClick(this));
        }
        // Called last, after every field and listener is in place, so afterViews can use all bound
        // views.
        afterViews();
    }

    public static class Builder
            extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public EditMineInfoFragment create() {
            EditMineInfoFragment_ editMineInfoFragment = new EditMineInfoFragment_();
            // args comes from FragmentBuilder. It must be set before the fragment is added,
            // which is why it happens at creation.
            editMineInfoFragment.setArguments(args);
            return editMineInfoFragment;
        }

    }

}
