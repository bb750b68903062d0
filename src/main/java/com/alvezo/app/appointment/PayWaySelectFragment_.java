/*
 * Subclass of PayWaySelectFragment that supplies its view and binds click listeners to the Alipay
 * and WeChat rows. onCreate registers the fragment with its own OnViewChangedNotifier, and
 * onCreateView keeps rootView, inflating R.layout.fragment_pay_way when the parent returns none.
 * onViewCreated fires that notifier, so onViewChanged looks both rows up through
 * internalFindViewById. builder() returns a Builder that creates instances with the builder's
 * arguments.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.PayWaySelectClickListener;
import unnamed.PayWaySelectSecondClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayWaySelectFragment_ extends PayWaySelectFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();


    public PayWaySelectFragment_() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // viewHelper is current only while onCreate runs, so injectExtras registers this fragment
        // on it and the earlier notifier comes back afterwards.
        final OnViewChangedNotifier swapCurrent = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(swapCurrent);
    }

    @Override
    public View internalFindViewById(final int id) {
        // Lookups return null before onCreateView and after onDestroyView.
        if (rootView == null) {
            return null;
        }

        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            // Inflated unattached; the framework adds the returned view to container.
            rootView = inflater.inflate(R.layout.fragment_pay_way, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void injectExtras(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged(this);
    }

    public final static PayWaySelectFragment_.Builder builder() {
        return new PayWaySelectFragment_.Builder();
    }

    @Override
    public void onViewChanged(final HasViews view) {
        final View payWayLayout = view.internalFindViewById(R.id.payWayAlipayLayout);
        if (payWayLayout != null) {
            // The Alipay row gets PayWaySelectSecondClickListener and the WeChat row gets
            // PayWaySelectClickListener, each bound to this fragment; rows missing from the layout
            // are skipped.
            payWayLayout.setOnClickListener(new PayWaySelectSecondClickListener(this));
        }
        final View payWayWechatLayout = view.internalFindViewById(R.id.payWayWechatLayout);
        if (payWayWechatLayout != null) {
            payWayWechatLayout.setOnClickListener(new PayWaySelectClickListener(this));
        }
    }

    public static class Builder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return create();
        }

        public PayWaySelectFragment create() {
            final PayWaySelectFragment_ payWaySelectFragment_ = new PayWaySelectFragment_();
            payWaySelectFragment_.setArguments(args);
            return payWaySelectFragment_;
        }

    }

}
