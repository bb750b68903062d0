/*
 * Subclass of SetNewPasswordFragment that supplies its layout, reads the phone number argument,
 * finds its widgets and attaches click listeners. onCreate installs this fragment's own
 * OnViewChangedNotifier while it registers itself and reads arguments, so both happen before the
 * superclass's onCreate runs. onCreateView keeps the root view, and onViewCreated then fires the
 * notifier, which calls onViewChanged to bind widgets and finally initViews. The Builder creates
 * an instance with the phone argument already in its argument bundle.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.SetNewPasswordBackClickListener;
import unnamed.SetNewPasswordClearClickListener;
import unnamed.SetNewPasswordSubmitClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetNewPasswordFragment_
    extends SetNewPasswordFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key used by the Builder's setPhoneNumber and by readPhoneArgument; the literal
     * strings used in both places must stay equal to this value.
     */
    public static final String PHONE_NUMBER_ARG = "mPhoneNumber";
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private View rootView;

    public SetNewPasswordFragment_()
    {
    }

    /**
     * Lookup used by onViewChanged. rootView is only set between onCreateView and onDestroyView,
     * so outside that span this returns null and every widget it binds may be null.
     */
    public View internalFindViewById(int i)
    {
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(i);
        }
    }

    private void initInjector(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readPhoneArgument();
    }

    /**
     * phone keeps its current value when there are no arguments or the key is absent; a key stored
     * with a null value sets phone to null.
     */
    private void readPhoneArgument()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            if (bundle.containsKey("mPhoneNumber"))
            {
                phone = bundle.getString("mPhoneNumber");
            }
        }
    }

    public static com.alvezo.app.login.SetNewPasswordFragment_.Builder builder()
    {
        return new com.alvezo.app.login.SetNewPasswordFragment_.Builder();
    }

    public void onCreate(Bundle bundle)
    {
        // listeners registered during init go to this fragment's injector; the previous one is restored afterwards
        OnViewChangedNotifier injector1 = OnViewChangedNotifier.replaceNotifier(injector);
        initInjector(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(injector1);
    }

    /**
     * A non-null view from the superclass is used as is. Only a null result falls back to
     * inflating fragment_set_new_password_layout, with attachToRoot false so the framework
     * attaches it later.
     */
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (view != null)
        {
            rootView = view;
            return view;
        } else
        {
            view = layoutinflater.inflate(R.layout.fragment_set_new_password_layout, viewgroup, false);
            rootView = view;
            return view;
        }
    }

    public void onDestroyView()
    {
        // Cleared before the superclass call so that lookups return null once the view hierarchy
        // is gone.
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Runs from onViewCreated through the notifier. Each listener is attached only when its widget
     * was found, and initViews runs last so it sees every field bound here.
     */
    public void onViewChanged(HasViews viewfinder)
    {
        resetButton = (Button)viewfinder.internalFindViewById(R.id.reset_password_complete);
        phoneNumberText = (TextView)viewfinder.internalFindViewById(R.id.phoneNumberTv);
        getCodeButton = (Button)viewfinder.internalFindViewById(R.id.get_verify_code);
        clearPasswordButton = (ImageButton)viewfinder.internalFindViewById(R.id.clear_password);
        newPasswordInput = (EditText)viewfinder.internalFindViewById(R.id.new_password);
        codeInput = (EditText)viewfinder.internalFindViewById(R.id.verify_code);
        showPasswordButton = (ImageButton)viewfinder.internalFindViewById(R.id.show_password);
        if (resetButton != null)
        {
            resetButton.setOnClickListener(new SetNewPasswordSubmitClickListener(this));
        }
        if (getCodeButton != null)
        {
            getCodeButton.setOnClickListener(new SetNewPasswordBackClickListener(this));
        }
        if (clearPasswordButton != null)
        {
            clearPasswordButton.setOnClickListener(new SetNewPasswordClearClickListener(this));
        }
        initViews();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Must follow super.onViewCreated so the views exist when onViewChanged looks them up.
        injector.notifyViewChanged(this);
    }

    public static class Builder extends FragmentBuilder
    {

        public Object build()
        {
            return create();
        }

        public SetNewPasswordFragment create()
        {
            // Creates the subclass rather than the base class, so the wiring above runs; callers
            // see only the base type.
            SetNewPasswordFragment setnewpasswordfragment = new SetNewPasswordFragment_();
            setnewpasswordfragment.setArguments(args);
            return setnewpasswordfragment;
        }

        /**
         * Stores the value under the key that readPhoneArgument looks for, and returns this so
         * calls can be chained.
         */
        public com.alvezo.app.login.SetNewPasswordFragment_.Builder setPhoneNumber(String s)
        {
            args.putString("mPhoneNumber", s);
            return this;
        }

        public Builder()
        {
        }
    }

}
