/*
 * Shows the chat conversation list, merged with the user's appointments, in one pull-to-refresh
 * list that mixes two item types. Conversations come from the chat SDK and are sorted by
 * last-message time, nickname and avatar lookups are requested for their user names, and a page of
 * appointments is fetched; listeners in another package feed the replies back through the static
 * accessors and renderList. A clicked row opens a chat or the appointment page depending on its
 * item type. The fragment listens for new-message events while active and rebuilds its items when
 * shown again or when a message arrives.
 */
package com.alvezo.app.messages;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.model.request.message.GetAppointPersonalRequest;
import com.alvezo.app.model.request.message.GetUserInfoRequest;
import com.alvezo.app.model.response.message.AppointmentPersonalListModel;
import com.alvezo.app.model.response.message.AppointmentPersonalListResponse;
import com.alvezo.app.model.response.message.UserImInfoListResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.UiThread;

import unnamed.ChatHistoryAdapter;
import unnamed.ChatManagerHolder;
import unnamed.FragmentPageBuilder;
import unnamed.MessageListRefreshListener;
import unnamed.MessageListLoadRunnable;
import unnamed.MessageListResponseListener;
import unnamed.MessageListErrorListener;
import unnamed.UserImInfoListener;
import unnamed.MessageListIgnoreErrorListener;
import unnamed.MessageListSelectListener;
import unnamed.MessageListRefresher;
import unnamed.ConversationDeleter;
import unnamed.ConversationTimeComparator;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.LongClick;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_conversation_list)
/**
 * 会话列表界面
 */
public class MessageListFragment extends QiuFragment implements EMEventListener {

    public static String secretKey = "YOUR_SECRET_KEY";

    @ViewById(value = R.id.conversation_list)
    public ListView conversationList;

    @ViewById(value = R.id.messageListRefreshLayout)
    SwipeRefreshLayout refreshLayout;

    @ViewById(value = R.id.noDataView)
    LinearLayout noDataView;

    /**
     * Last sorted conversation list from loadConversations; loadUserInfos reads it, so it must be
     * loaded first.
     */
    List<EMConversation> conversations;
    private ChatHistoryAdapter adapter;
    /**
     * Mixed list of EMConversation and AppointmentPersonalListModel objects; click, long-click and
     * refresh handling branch on each entry's type.
     */
    private List<Object> items = new ArrayList<>();

    private Handler handler = new Handler();

    /**
     * Keyed by chat user name; filled from the user-info reply and read when a chat is opened.
     */
    public Map<String, String> avatarUrls = new HashMap<>();
    public Map<String, String> nickNames = new HashMap<>();

    /**
     * Counter handed to the adapter and read and advanced by outside listeners through the
     * accessors at the end.
     */
    private int loadCount = 0;

    @AfterViews
    public void init() {
        setupRefresh();

        // Conversations go into the list first; the appointment request is sent last.
        items.addAll(loadConversations());
        loadUserInfos();
        registerMessageListener();
        loadAppointments(true);
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    private void renderList() {
        if (adapter != null) {
            // The adapter gets the item list, both lookup maps and the load count on every render,
            // so all of them must be up to date before this runs.
            adapter.setData(items, avatarUrls, nickNames, loadCount);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ChatHistoryAdapter(getActivity(), 1,
                    items, avatarUrls, nickNames, loadCount);
            conversationList.setAdapter(adapter);
        }
        refreshLayout.setVisibility(View.VISIBLE);
        addAnimForView((View)refreshLayout.getParent());
        refreshLayout.setRefreshing(false);
        conversationList.setEmptyView(noDataView);
    }

    private void loadAppointments(boolean isShowLoading) {
        // 获取本地保存的位置信息
        String latt = getPerf().getString(R.string.latitude);
        String longt = getPerf().getString(R.string.longitude);

        // Missing or empty saved coordinates fall back to "0"; any other value must be numeric or
        // new BigDecimal throws NumberFormatException.
        if (latt == null || latt.equals("")) latt = "0";
        if (longt == null || longt.equals("")) longt = "0";

        // 发出请求
        GetAppointPersonalRequest request = new GetAppointPersonalRequest(getActivity());
        // Only page 0 with up to 30 appointments is requested here; this screen has no paging.
        request.setPageSize(30);
        request.setPageIndex(0);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setLat(new BigDecimal(latt));
        request.setLon(new BigDecimal(longt));
        request.setIsShowLoading(isShowLoading);

        loadData(request, AppointmentPersonalListResponse.class, new MessageListResponseListener(this), new MessageListErrorListener(this));
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfos() {
        // Builds a comma-separated list of user names and asks for their profile info; nothing is
        // sent when there are no conversations.
        if (conversations != null && conversations.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            EMConversation conversation;
            for (int i=0;i<conversations.size();i++) {
                conversation = conversations.get(i);
                // Names containing either of the two filtered substrings are skipped and get no
                // profile lookup.
                if (conversation.getUserName().contains("admin") || conversation.getUserName().contains("一个球友")) continue;

                buffer.append(conversation.getUserName() + ",");
            }

            String userIds = buffer.toString();

            // If every name was skipped the buffer is empty and no request is made.
            if (userIds == null || userIds.length() <= 0 || !userIds.endsWith(",")) return;

            // 发出请求
            GetUserInfoRequest request = new GetUserInfoRequest(getActivity());
            // Drops the trailing comma, so "12,34," becomes "12,34".
            request.setUserIds(userIds.substring(0, userIds.length() -1));
            request.setIsShowLoading(false);

            loadData(request, UserImInfoListResponse.class, new UserImInfoListener(this), new MessageListIgnoreErrorListener(this));
        }
    }

    private void registerMessageListener() {
        // New, offline and conversation-list-changed events are registered, though onEvent acts
        // only on new messages.
        EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[] {EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage, EMNotifierEvent.Event.EventConversationListChanged});
    }

    private void unregisterMessageListener() {
        EMChatManager.getInstance().unregisterEventListener(this);
    }

    @ItemClick(value = R.id.conversation_list)
    public void onConversationClick(int position) {
        if (ClickGuard.isFastClick()) return;

        // Only conversation rows open a chat; appointment rows open the appointment page instead.
        if (items.get(position) instanceof EMConversation) {
            String userName = ((EMConversation)adapter.getItem(position)).getUserName();
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("toChatUsername", userName);
            String nickname = nickNames.get(userName);
            // Falls back to "admin" as the nickname and an empty avatar URL when no lookup result
            // exists for that user.
            bundle.putString("toChatUserNickName", nickname == null ? "admin" : nickname);
            String url = avatarUrls.get(userName);
            bundle.putString("toChatUserUrl", url == null ? "" : url);

            new FragmentPageBuilder()
                    .setPageClass(FragmentFactory.getPageClass(ChatFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setArguments(bundle)
                    .setSelectListener(new MessageListSelectListener(this))
                    .create()
                    .jump(3);

            // Event listening stops while the chat page is open; refreshConversations registers it
            // again.
            unregisterMessageListener();
        } else if (items.get(position) instanceof AppointmentPersonalListModel) {
            openAppointment(position);
        }
    }

    private void openAppointment(int position) {
        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        // The cast is safe because the click handler checks the item type before calling this.
        bundle.putInt("appointmentId", ((AppointmentPersonalListModel)items.get(position)).getAppointmentId());
        pageBuilder.setArguments(bundle);
        pageBuilder.setPageClass(FragmentFactory.getPageClass(AppointmentMeFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new MessageListRefresher(this))
                .create()
                .jumpToDefault();
    }

    @LongClick(value = R.id.conversation_list)
    public void confirmDelete(int position) {
        // Only conversation rows offer deletion on long press; appointment rows ignore it.
        if (items.get(position) instanceof EMConversation) {
            // 长按提醒删除
            showContentDialog("确定删除会话吗", "确定", "取消", new ConversationDeleter(this, position));
        }
    }

    private List<EMConversation> loadConversations() {
        // 获取所有会话，包括陌生人
        Hashtable<String, EMConversation> conversationsTable = EMChatManager.getInstance().getAllConversations();
        // 过滤掉messages seize为0的conversation
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // 根据最后一条消息的时间排序

        synchronized (conversationsTable) {
            for (EMConversation conversation : conversationsTable.values()) {
                // Conversations without messages are left out, so getLastMessage is only called
                // when a message exists.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            // If sorting throws, the error is printed and the list keeps the table's order.
            sortConversations(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> conversations = new ArrayList<EMConversation>();

        for (Pair<Long, EMConversation> sortItem : sortList) {
            conversations.add(sortItem.second);
        }

        // Saved for loadUserInfos, which builds its name list from this field.
        this.conversations = conversations;

        return conversations;
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversations(List<Pair<Long, EMConversation>> conversationList) {
        // The comparator gets this fragment and works on the (last message time, conversation)
        // pairs.
        Collections.sort(conversationList, new ConversationTimeComparator(this));
    }

    @Override
    public void onDestroy() {
        // Unregisters from the chat manager so it stops delivering events to a destroyed fragment.
        unregisterMessageListener();
        super.onDestroy();
    }

    @Override
    public void onEvent(EMNotifierEvent emNotifierEvent) {
        switch (emNotifierEvent.getEvent()) {
            case EventNewMessage: //接收到新消息
                EMMessage message = (EMMessage) emNotifierEvent.getData();
                // 提示新消息
                ChatManagerHolder.getInstance().getNotifier().notifyNewMessage(message);
                // After the notification, a runnable built on this fragment is posted to run 300
                // ms later.
                handler.postDelayed(new MessageListLoadRunnable(this), 300);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the UI thread because it changes the adapter's item list and notifies it.
     */
    @UiThread
    public void refreshConversations() {
        if (items != null && items.size() > 0) {
            // A conversation at index 0 means the list holds only conversations, so all of it is
            // cleared; otherwise index 0 is kept and the rest removed, turning [appointment, A, B]
            // into [appointment] before fresh conversations are appended.
            if (items.get(0) instanceof EMConversation) {
                items.clear();
            } else {
                // 保留第一项，移除其余项
                while (1 < items.size()) {
                    items.remove(1);
                }
            }
        }

        items.addAll(loadConversations());
        loadUserInfos();
        // Registers for chat events again after the unregister done when a chat was opened.
        registerMessageListener();
        loadAppointments(false);
        if (adapter != null) adapter.notifyDataSetChanged();

        // 更新底部角标
        MainFragment.updateMessageBadge();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Rebuilds the list each time the fragment becomes visible again, such as on returning
            // from a chat.
            refreshConversations();
        }
        super.onHiddenChanged(hidden);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new MessageListRefreshListener(this);

    /** Accessors for the listeners in package unnamed. */
    public static void renderList(MessageListFragment fragment) {
        fragment.renderList();
    }

    public static void loadAppointments(MessageListFragment fragment, boolean isShowLoading) {
        fragment.loadAppointments(isShowLoading);
    }

    public static ChatHistoryAdapter getAdapter(MessageListFragment fragment) {
        // Static accessors give outside listeners the adapter, item list and load counter of the
        // given fragment.
        return fragment.adapter;
    }

    public static List<Object> getItems(MessageListFragment fragment) {
        return fragment.items;
    }

    public static int getLoadCount(MessageListFragment fragment) {
        return fragment.loadCount;
    }

    public static void setLoadCount(MessageListFragment fragment, int loadCount) {
        fragment.loadCount = loadCount;
    }

    public static int nextLoadCount(MessageListFragment fragment) {
        // Post-increment returns the old value, so a count of 2 returns 2 and leaves the field at
        // 3.
        return fragment.loadCount++;
    }
}
