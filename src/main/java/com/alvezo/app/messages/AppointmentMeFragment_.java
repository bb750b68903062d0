/*
 * Subclass that is actually instantiated for the appointment list: it inflates the layout, finds
 * the views by id, attaches the item click listener and then runs the base init. Its view-change
 * notifier ties these steps together, since registration happens during onCreate and the views are
 * bound only once onViewCreated fires, so init never runs before its views exist. The nested
 * builder creates instances with arguments attached.
 */
package com.alvezo.app.messages;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.AppointmentItemClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppointmentMeFragment_
    extends AppointmentMeFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Per-instance notifier that this fragment registers itself on and later fires to bind its
     * views.
     */
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle bundle) {
        // Installing this instance's notifier as the current one while onCreate runs makes the
        // registration in bindHolder land on it; the earlier notifier is put back afterwards.
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(holder);
        bindHolder(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null once the view is destroyed, so lookups never reach a detached hierarchy.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = super.onCreateView(inflater, container, bundle);
        if (rootView == null) {
            // When the base class gives no view, the layout is inflated without attaching it to
            // the container, because the fragment manager adds it itself.
            rootView = inflater.inflate(R.layout.fragment_appointment_me_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root view makes view lookups return null between onDestroyView and the next
        // onCreateView.
        rootView = null;
        super.onDestroyView();
    }

    private void bindHolder(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged on this fragment, which binds the fields and then calls init.
        holder.notifyViewChanged(this);
    }

    public static AppointmentMeFragment_ .AppointmentMeFragmentBuilder builder() {
        return new AppointmentMeFragment_ .AppointmentMeFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews view) {
        // The fields are assigned from the inflated view before init runs, because init and
        // setListeners use them straight away.
        listView = ((BottomRefreshListView) view.internalFindViewById(R.id.apointmentMeListView));
        noDataView = ((LinearLayout) view.internalFindViewById(R.id.noDataView));
        refreshLayout = ((SwipeRefreshLayout) view.internalFindViewById(R.id.appointmentmeRefresh));
        if (listView!= null) {
            // Item clicks go through a listener built on this fragment instead of being set in the
            // base class.
            listView.setOnItemClickListener(new AppointmentItemClickListener(this));
        }
        init();
    }

    public static class AppointmentMeFragmentBuilder
            extends FragmentBuilder
    {


        @Override
        public Object build() {
            // build simply returns create, so both give a new fragment carrying the builder's
            // arguments.
            return create();
        }

        public AppointmentMeFragment create() {
            AppointmentMeFragment_ appointmentMeFragment = new AppointmentMeFragment_();
            appointmentMeFragment.setArguments(this.args);
            return appointmentMeFragment;
        }

    }

}
