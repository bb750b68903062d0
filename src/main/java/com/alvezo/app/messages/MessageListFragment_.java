/*
 * Subclass that is actually instantiated for the conversation list: it inflates the layout, binds
 * the views, attaches click and long-click listeners and then runs the base init. Its view-change
 * notifier connects registration in onCreate to binding in onViewCreated, so init always finds its
 * views set. It also makes refreshConversations run on the main thread by posting a task instead
 * of running the refresh directly. The nested builder creates instances with arguments attached.
 */
package com.alvezo.app.messages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alvezo.app.R;

import unnamed.MessageItemClickListener;
import unnamed.MessageItemLongClickListener;
import unnamed.ConversationRefreshTask;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageListFragment_
    extends MessageListFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Per-instance notifier that this fragment registers on during onCreate and fires once its
     * view exists.
     */
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();
    /**
     * Handler on the main looper, so posted refreshes run on the UI thread whichever thread asks
     * for them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle bundle) {
        // Installing this instance's notifier while onCreate runs makes the registration in
        // bindHolder land on it; the earlier notifier is restored afterwards.
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(holder);
        bindHolder(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null after the view is destroyed instead of searching a detached hierarchy.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = super.onCreateView(inflater, container, bundle);
        if (rootView == null) {
            // Inflates without attaching to the container, since the fragment manager adds the
            // returned view.
            rootView = inflater.inflate(R.layout.fragment_conversation_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so later lookups return null until a new view is created.
        rootView = null;
        super.onDestroyView();
    }

    private void bindHolder(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged, which binds the fields and then calls init.
        holder.notifyViewChanged(this);
    }

    public static MessageListFragment_ .MessageListFragmentBuilder builder() {
        return new MessageListFragment_ .MessageListFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews view) {
        // All three views must be assigned before init runs, because setupRefresh and renderList
        // use them.
        refreshLayout = ((SwipeRefreshLayout) view.internalFindViewById(R.id.messageListRefreshLayout));
        conversationList = ((ListView) view.internalFindViewById(R.id.conversation_list));
        noDataView = ((LinearLayout) view.internalFindViewById(R.id.noDataView));
        if (conversationList!= null) {
            // Click and long-click handling goes through listeners built on this fragment.
            conversationList.setOnItemClickListener(new MessageItemClickListener(this));
            conversationList.setOnItemLongClickListener(new MessageItemLongClickListener(this));
        }
        init();
    }

    @Override
    public void refreshConversations() {
        // Posting a task instead of refreshing here moves the work onto the main thread; callers
        // get control back before the list is rebuilt.
        mainHandler.post(new ConversationRefreshTask(this));
    }

    /** Runs the base refresh; the posted task calls it. */
    public static void callSuperRefresh(MessageListFragment_ fragment) {
        // Static entry point that runs the base refresh on the given fragment, since calling
        // refreshConversations itself would hit this override and only post another task.
        fragment.superRefreshConversations();
    }

    private void superRefreshConversations() {
        // Calls the base implementation, which does the actual clearing, reloading and badge
        // update.
        super.refreshConversations();
    }

    public static class MessageListFragmentBuilder
            extends FragmentBuilder
    {


        @Override
        public Object build() {
            // build simply returns create, so both give a new fragment carrying the builder's
            // arguments.
            return create();
        }

        public MessageListFragment create() {
            MessageListFragment_ messageListFragment = new MessageListFragment_();
            messageListFragment.setArguments(this.args);
            return messageListFragment;
        }

    }

}
