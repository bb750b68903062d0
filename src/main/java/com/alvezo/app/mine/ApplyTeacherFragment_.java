/*
 * Binds ApplyTeacherFragment to its layout. onCreate registers the fragment on its own view
 * notifier, and onCreateView keeps the root view. onViewCreated then fires the notifier, so
 * onViewChanged assigns the three text inputs, two text views and the image view, and attaches
 * listeners to the submit, price, project and photo views. The nested builder creates instances
 * carrying the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.ApplyTeacherFirstClickListener;
import unnamed.ApplyTeacherFourthClickListener;
import unnamed.ApplyTeacherSecondClickListener;
import unnamed.ApplyTeacherThirdClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplyTeacherFragment_
    extends ApplyTeacherFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is current only while registration and super.onCreate run.
        // Restoring the previous one afterwards keeps later fragments from registering on this
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null when no view exists, so lookups after onDestroyView find nothing.
        return ((contentView == null)? null:contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflator, container, savedInstanceState);
        if (contentView == null) {
            // Inflated with attachToRoot false; the fragment manager adds the view to the
            // container.
            contentView = inflator.inflate(R.layout.fragment_apply_teacher, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root ends all lookups into the old layout.
        contentView = null;
        super.onDestroyView();
    }

    private void registerViewNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged runs only from here, after the view is created, so every lookup has a root
        // to search.
        viewNotifier.notifyViewChanged(this);
    }

    public static ApplyTeacherFragment_ .ApplyTeacherFragmentBuilder builder() {
        return new ApplyTeacherFragment_ .ApplyTeacherFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All six fields are assigned before any listener is attached, so a click handler never
        // sees them unset.
        idNumberEditText = (EditText) hasViews.internalFindViewById(R.id.idNumberEt);
        realNameEditText = (EditText) hasViews.internalFindViewById(R.id.realEt);
        phoneNumberEditText = (EditText) hasViews.internalFindViewById(R.id.phoneNumberEt);
        projectTextView = (TextView) hasViews.internalFindViewById(R.id.selectprojectTv);
        ballFriendsImage = (RoundedImageView) hasViews.internalFindViewById(R.id.ballFriendsImg);
        priceTextView = (TextView) hasViews.internalFindViewById(R.id.selectPriceTv);
        {
            View view = hasViews.internalFindViewById(R.id.comfirmBtn);
            // A listener is attached only when the layout holds that id.
            if (view!= null) {
                view.setOnClickListener(new ApplyTeacherFirstClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.selectPriceLayout);
            if (view!= null) {
                view.setOnClickListener(new ApplyTeacherSecondClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.selectProjectLayout);
            if (view!= null) {
                view.setOnClickListener(new ApplyTeacherThirdClickListener(this));
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.photoLayout);
            if (view!= null) {
                view.setOnClickListener(new ApplyTeacherFourthClickListener(this));
            }
        }
    }

    public static class ApplyTeacherFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            // Returns the result of createFragment, so callers of the generic build API get the
            // same instance.
            return createFragment();
        }

        public ApplyTeacherFragment createFragment() {
            ApplyTeacherFragment_  instance = new ApplyTeacherFragment_ ();
            // args come from FragmentBuilder.
            instance.setArguments(args);
            return instance;
        }

    }

}
