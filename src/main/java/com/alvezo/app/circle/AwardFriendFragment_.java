/*
 * AndroidAnnotations subclass of AwardFriendFragment that injects its fragment arguments, binds
 * its views and wires its annotated listeners. onCreate registers it with a view-changed notifier
 * and copies userStateId and masterId from the arguments before the base onCreate runs.
 * onViewCreated then triggers onViewChanged, which looks up every view, attaches the click,
 * checked-change and text-change listeners, and finally calls init. The nested builder puts the
 * two arguments in a bundle and creates the fragment with it.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.AwardFriendAmountWatcher;
import unnamed.AwardFriendCancelClickListener;
import unnamed.AwardFriendConfirmClickListener;
import unnamed.AwardFriendFlagCheckListener;
import unnamed.AwardFriendSaveClickListener;
import unnamed.AwardFriendSwitchListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AwardFriendFragment_
    extends AwardFriendFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys for the two arguments; the builder setters use the same literal strings.
     */
    public static final String ARG_USER_STATE_ID = "userStateId";
    public static final String ARG_MASTER_ID = "masterId";
    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier contextAware;
        // Arguments are injected inside the notifier swap, so they are in place before
        // super.onCreate, and the outer notifier is restored afterwards.
        contextAware = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextAware);
    }

    @Override
    public View internalFindViewById(int id) {
        // Before the view exists or after it is destroyed, lookups return null, and the null
        // checks in onViewChanged then skip the wiring.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to the layout named in @EFragment when the base class supplies no view.
            rootView = inflater.inflate(R.layout.fragment_award, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base teardown, so lookups stop reaching the old hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drives onViewChanged once the view exists.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static AwardFriendFragmentBuilder builder() {
        return new AwardFriendFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The order of field binding does not matter; every field is set before init runs at the
        // end.
        moneyButton5 = (TextView) hasViews.internalFindViewById(R.id.award_money5);
        moneyButton4 = (TextView) hasViews.internalFindViewById(R.id.award_money4);
        moneyButton1 = (TextView) hasViews.internalFindViewById(R.id.award_money1);
        moneyButton2 = (TextView) hasViews.internalFindViewById(R.id.award_money2);
        aliPayRadio = (RadioButton) hasViews.internalFindViewById(R.id.aliPayRadioBtn);
        moneyButton3 = (TextView) hasViews.internalFindViewById(R.id.award_money3);
        customAmountEdit = (EditText) hasViews.internalFindViewById(R.id.award_money6);
        wechatRadio = (RadioButton) hasViews.internalFindViewById(R.id.weixinRadioBtn);
        // These three ids match the @Click methods onWechatClick, onAwardButtonClick and
        // onAliPayClick. Each listener receives this fragment, and a view missing from the layout
        // is simply left unwired.
        View view_0 = hasViews.internalFindViewById(R.id.wechatPayBtn);
        if (view_0 != null) {
            view_0.setOnClickListener(new AwardFriendSaveClickListener(this));
        }
        View view_1 = hasViews.internalFindViewById(R.id.awardBtn);
        if (view_1 != null) {
            view_1.setOnClickListener(new AwardFriendCancelClickListener(this));
        }
        View view_2 = hasViews.internalFindViewById(R.id.alipayLayout);
        if (view_2 != null) {
            view_2.setOnClickListener(new AwardFriendConfirmClickListener(this));
        }
        if (aliPayRadio!= null) {
            // Checked-change listeners for the two radios, matching the @CheckedChange handlers in
            // the base class.
            aliPayRadio.setOnCheckedChangeListener(new AwardFriendFlagCheckListener(this));
        }
        if (wechatRadio!= null) {
            wechatRadio.setOnCheckedChangeListener(new AwardFriendSwitchListener(this));
        }
        // Same view as customAmountEdit, looked up again as a TextView to attach the watcher
        // behind the @TextChange handler.
        TextView view_4 = (TextView) hasViews.internalFindViewById(R.id.award_money6);
        if (view_4 != null) {
            view_4 .addTextChangedListener(new AwardFriendAmountWatcher(this));
        }
        // init runs last because initMoneyButtons uses the buttons and the custom field bound
        // above.
        init();
    }

    private void injectFragmentArguments() {
        Bundle args_ = getArguments();
        // Without arguments, both fields keep their current values.
        if (args_!= null) {
            if (args_.containsKey(ARG_USER_STATE_ID)) {
                // The values were stored as Serializable, so the cast restores the Integer; a null
                // given to the builder comes back as null.
                userStateId = ((Integer) args_.getSerializable(ARG_USER_STATE_ID));
            }
            if (args_.containsKey(ARG_MASTER_ID)) {
                masterId = ((Integer) args_.getSerializable(ARG_MASTER_ID));
            }
        }
    }

    public static class AwardFriendFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public AwardFriendFragment create() {
            AwardFriendFragment_ _fragment = new AwardFriendFragment_();
            // The builder's bundle becomes the fragment's arguments, which injectFragmentArguments
            // reads back in onCreate.
            _fragment.setArguments(this.args);
            return _fragment;
        }

        /**
         * The key matches ARG_USER_STATE_ID, so injectFragmentArguments finds the value;
         * setMasterId likewise uses the same literal as ARG_MASTER_ID.
         */
        public AwardFriendFragmentBuilder setUserStateId(Integer userStateId) {
            this.args.putSerializable("userStateId", userStateId);
            return this;
        }

        public AwardFriendFragmentBuilder setMasterId(Integer masterId) {
            this.args.putSerializable("masterId", masterId);
            return this;
        }

    }

}
