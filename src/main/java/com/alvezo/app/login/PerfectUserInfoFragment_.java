/*
 * Does the annotation wiring for PerfectUserInfoFragment. In onCreate it registers itself for view
 * notifications and copies the argument bundle into the parent's fields. onCreateView inflates the
 * layout when the parent returns no view. onViewCreated then triggers onViewChanged, which looks
 * up the views, attaches click listeners and finally calls initView. The nested builder writes
 * arguments under the same KEY_ constants that injectFragmentArguments reads, and RegisterFragment
 * uses those constants when it fills the bundle for this page.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import unnamed.PerfectUserInfoSaveClickListener;
import unnamed.PerfectUserInfoAvatarClickListener;
import unnamed.PerfectUserInfoGenderClickListener;
import unnamed.PerfectUserInfoBirthdayClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PerfectUserInfoFragment_ extends PerfectUserInfoFragment
        implements HasViews, OnViewChangedListener {
    private View rootView;
    /**
     * Some keys differ from the field they fill: KEY_INVITATION ("invitation") fills
     * invitationCode and KEY_OPEN_ID ("openid") fills openId. Writers must use these strings, not
     * the field names.
     */
    final public static String KEY_PASSWORD = "password";
    final public static String KEY_INVITATION = "invitation";
    final public static String KEY_HEAD_URL = "headUrl";
    final public static String KEY_PHONE = "phone";
    final public static String KEY_OPEN_ID = "openid";
    final public static String KEY_REGISTER_TYPE = "registerType";
    final public static String KEY_NICK_NAME = "nickName";
    /**
     * Holds the listeners registered during onCreate. It is told about the view once onViewCreated
     * runs.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is swapped in so that the registration made inside
        // initFromBundle lands on viewHelper. The previous notifier is put back afterwards.
        // Arguments are injected before super.onCreate, so the fields are set before the parent's
        // onCreate runs.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so any lookup in those
        // windows returns null instead of failing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view returned by the parent is preferred. The layout is inflated without attaching it,
        // since the fragment manager adds it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_perfect_userinfo,
                    container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference before the parent's teardown keeps the destroyed view hierarchy
        // from being held, and makes later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    /**
     * The Bundle parameter is not read. Arguments are taken from getArguments() inside
     * injectFragmentArguments.
     */
    private void initFromBundle(Bundle arguments) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        injectFragmentArguments();
    }

    @Override
    public void onViewCreated(View viewEventResponse, Bundle savedInstanceState) {
        super.onViewCreated(viewEventResponse, savedInstanceState);
        // This notification reaches onViewChanged on this fragment, because it registered itself
        // with viewHelper during onCreate.
        viewHelper.notifyViewChanged(this);
    }

    public static PerfectUserInfoFragmentBuilder builder() {
        return new PerfectUserInfoFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is looked up through internalFindViewById, so an id missing from the layout
        // leaves that field null.
        aliasView = (EditText) hasViews.internalFindViewById(R.id.aliasEt);
        genderView = (TextView) hasViews.internalFindViewById(R.id.genderTv);
        headImageView = (RoundedImageView) hasViews.internalFindViewById(R.id.headImagView);
        birthdayView = (TextView) hasViews.internalFindViewById(R.id.birthdayTv);

        // Each listener is attached only if its view exists. Every listener is built with this
        // fragment so it can reach its fields and methods.
        if (genderView != null) {
            genderView.setOnClickListener(new PerfectUserInfoSaveClickListener(this));
        }

        View viewById = hasViews.internalFindViewById(R.id.register_next);
        if (viewById != null) {
            viewById.setOnClickListener(new PerfectUserInfoAvatarClickListener(this));
        }

        View viewById1 = hasViews.internalFindViewById(R.id.headLayout);
        if (viewById1 != null) {
            viewById1.setOnClickListener(new PerfectUserInfoGenderClickListener(this));
        }

        if (birthdayView != null) {
            birthdayView.setOnClickListener(new PerfectUserInfoBirthdayClickListener(this));
        }

        // initView runs last, after every view field is set, because it writes into the alias and
        // avatar views.
        initView();
    }

    /**
     * Arguments accumulate in the inherited args bundle through the chained setters, and create()
     * hands that bundle to a new fragment.
     */
    public static class PerfectUserInfoFragmentBuilder extends FragmentBuilder {
        @Override
        public Object build() {
            // build() returns the same fragment as create(), typed as Object for the generic
            // builder API.
            return create();
        }

        public PerfectUserInfoFragment create() {
            // Builds this subclass rather than the parent, so the argument injection and view
            // wiring above take effect.
            PerfectUserInfoFragment_ fragment_ = new PerfectUserInfoFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public PerfectUserInfoFragmentBuilder setPassword(String password) {
            args.putString(KEY_PASSWORD, password);
            return this;
        }

        public PerfectUserInfoFragmentBuilder setInvitation(String invitation) {
            args.putString(KEY_INVITATION, invitation);
            return this;
        }

        public PerfectUserInfoFragmentBuilder setHeadUrl(String headUrl) {
            args.putString(KEY_HEAD_URL, headUrl);
            return this;
        }

        public PerfectUserInfoFragmentBuilder setPhone(String phone) {
            args.putString(KEY_PHONE, phone);
            return this;
        }

        public PerfectUserInfoFragmentBuilder setOpenId(String openId) {
            args.putString(KEY_OPEN_ID, openId);
            return this;
        }

        public PerfectUserInfoFragmentBuilder setRegisterType(String registerType) {
            args.putString(KEY_REGISTER_TYPE, registerType);
            return this;
        }

        public PerfectUserInfoFragmentBuilder setNickName(String nickName) {
            args.putString(KEY_NICK_NAME, nickName);
            return this;
        }
    }

    /**
     * Only keys present in the bundle overwrite a field. A key stored with a null value still
     * assigns null, and a missing bundle leaves every field unchanged.
     */
    private void injectFragmentArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(KEY_PASSWORD)) {
                this.password = args.getString(KEY_PASSWORD);
            }

            if (args.containsKey(KEY_INVITATION)) {
                this.invitationCode = args.getString(KEY_INVITATION);
            }

            if (args.containsKey(KEY_HEAD_URL)) {
                this.headUrl = args.getString(KEY_HEAD_URL);
            }

            if (args.containsKey(KEY_PHONE)) {
                this.phone = args.getString(KEY_PHONE);
            }

            if (args.containsKey(KEY_OPEN_ID)) {
                this.openId = args.getString(KEY_OPEN_ID);
            }

            if (args.containsKey(KEY_REGISTER_TYPE)) {
                this.registerType = args.getString(KEY_REGISTER_TYPE);
            }

            if (args.containsKey(KEY_NICK_NAME)) {
                this.nickName = args.getString(KEY_NICK_NAME);
            }
        }
    }
}
