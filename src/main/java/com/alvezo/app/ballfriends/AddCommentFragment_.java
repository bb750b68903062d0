/*
 * Subclass that binds AddCommentFragment while it runs. onCreate copies objectId and type from the
 * arguments and registers this object with its own notifier. onViewCreated fires that notifier,
 * and onViewChanged then finds each @ViewById view, wires the submit button and calls setupViews.
 * internalFindViewById resolves ids against contentView, which exists only between onCreateView
 * and onDestroyView. Builder stores objectId and type under the two key constants that
 * readArguments reads.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;
import com.alvezo.app.widget.switchView.ToggleButton;

import unnamed.AddCommentFragmentClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddCommentFragment_
    extends AddCommentFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Argument keys shared by Builder and readArguments, each being the field name with an m
     * prefix.
     */
    public final static String OBJECT_ID_KEY = "mObjectId";
    public final static String TYPE_KEY = "mType";

    private View contentView;

    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // holder is current only while injection runs, then the previous notifier comes back.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(holder);
        injectAll(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null when there is no view yet.
        return ((this.contentView == null)?null:this.contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedBundle) {
        contentView = super.onCreateView(inflater, container, savedBundle);
        if (contentView == null) {
            // Same layout as the @EFragment on the base class. It is not attached to container here.
            contentView = inflater.inflate(R.layout.fragment_add_comment, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Later lookups return null; the bound fields keep their old views.
        contentView = null;
        super.onDestroyView();
    }

    private void injectAll(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists.
        holder.notifyViewChanged(this);
    }

    public static AddCommentFragment_.Builder builder() {
        return new AddCommentFragment_.Builder();
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // A missing id leaves its field null; a view of another class throws ClassCastException.
        this.ratingBar = ((RatingBar) finder.internalFindViewById(R.id.ratingBarView));
        this.topTitle = ((TopTitleView) finder.internalFindViewById(R.id.topLayout));
        this.toggleButton = ((ToggleButton) finder.internalFindViewById(R.id.toggleBtn));
        this.maxText = ((TextView) finder.internalFindViewById(R.id.maxTextTv));
        this.commentContent = ((EditText) finder.internalFindViewById(R.id.commentConentEt));
        // commitBtn is found only to attach the submit listener, and no field holds it. A layout
        // without it gets no submit handler.
        View view_commitBtn = finder.internalFindViewById(R.id.commitBtn);
        if (view_commitBtn!= null) {
            view_commitBtn.setOnClickListener(new AddCommentFragmentClickListener(this));
        }
        // Runs last, since setupViews uses topTitle, commentContent and toggleButton.
        setupViews();
    }

    /**
     * Absent keys leave objectId and type at 0. Type 0 shows the coach title and submits nothing.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey(OBJECT_ID_KEY)) {
                objectId = args.getInt(OBJECT_ID_KEY);
            }
            if (args.containsKey(TYPE_KEY)) {
                type = args.getInt(TYPE_KEY);
            }
        }
    }

    /**
     * Each setter writes one key into the inherited args Bundle and returns this. create and build
     * both return a new fragment that carries that Bundle.
     */
    public static class Builder
        extends FragmentBuilder
    {


        @Override
    public Object build() {
            return create();
        }

        public AddCommentFragment create() {
            AddCommentFragment_ fragment = new AddCommentFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public AddCommentFragment_.Builder setObjectId(int objectId) {
            args.putInt(OBJECT_ID_KEY, objectId);
            return this;
        }

        public AddCommentFragment_.Builder setType(int type) {
            args.putInt(TYPE_KEY, type);
            return this;
        }

    }

}
