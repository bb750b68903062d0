// Stand-in for the Easemob chat SDK (no chat server): accounts, conversations and messages are kept in memory on the device; a test brings in another user's message with deliver(...).
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls answer on the calling thread. A sent message is stored in the conversation with its
 * receiver; a delivered one in the conversation with its sender (or its group) and counts as
 * unread until the conversation is marked read. A delivered message is also broadcast inside the
 * app (ordered, action {@link #getNewMessageBroadcastAction}, extras msgid, from and type) once
 * EMChat.init has given the application context.
 */
public class EMChatManager {
    public static final int ERROR_NOT_LOGGED_IN = -1001;
    public static final int ERROR_INVALID_PASSWORD = -1005;
    public static final int ERROR_USER_ALREADY_EXISTS = -1015;

    private static final EMChatManager instance = new EMChatManager();

    private final Map<String, String> accounts = new HashMap<String, String>();
    private final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
    private final Map<EMEventListener, List<EMNotifierEvent.Event>> listeners =
            new LinkedHashMap<EMEventListener, List<EMNotifierEvent.Event>>();
    private String currentUser;

    public static EMChatManager getInstance() {
        return instance;
    }

    /**
     * The account lives only in this map; Easemob's call registers it on its server over the
     * network and blocks until answered.
     */
    public synchronized void createAccountOnServer(String username, String password) throws EaseMobException {
        if (accounts.containsKey(username))
            throw new EaseMobException(ERROR_USER_ALREADY_EXISTS, "user already exists: " + username);
        accounts.put(username, password);
    }

    /** A known account needs its password; an account not made on this device is taken as it comes. */
    public void login(String username, String password, EMCallBack callback) {
        synchronized (this) {
            String known = accounts.get(username);
            if (known != null && !known.equals(password)) {
                callback.onError(ERROR_INVALID_PASSWORD, "invalid password");
                return;
            }
            // Easemob's server refuses a name it never registered; here a new name is stored with
            // this password and signed in.
            accounts.put(username, password);
            currentUser = username;
        }
        callback.onSuccess();
    }

    /** Signs out; the conversations belonged to the signed-in user and are dropped. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            conversations.clear();
        }
        callback.onSuccess();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    /** Everything is already in memory, so there is nothing more to load. */
    public void loadAllConversations() {
    }

    /** The live table of conversations by user name or group id. */
    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public EMConversation getConversation(String username) {
        return getConversationByType(username, EMConversation.EMConversationType.Chat);
    }

    /** The conversation with this user or group, made empty on first use. */
    public EMConversation getConversationByType(String username, EMConversation.EMConversationType type) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(username);
            if (conversation == null) {
                conversation = new EMConversation(username, type);
                conversations.put(username, conversation);
            }
            return conversation;
        }
    }

    public boolean deleteConversation(String username, boolean isGroup, boolean deleteMessages) {
        EMConversation removed = conversations.remove(username);
        if (removed != null && deleteMessages)
            removed.clear();
        return removed != null;
    }

    /** Empties the conversation but keeps it in the list. */
    public boolean clearConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null)
            return false;
        conversation.clear();
        return true;
    }

    public EMMessage getMessage(String msgId) {
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                EMMessage message = conversation.getMessage(msgId);
                if (message != null)
                    return message;
            }
        }
        return null;
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values())
                count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** Stores the message in the conversation with its receiver; fails while nobody is logged in. */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        String user = getCurrentUser();
        if (user == null) {
            message.status = EMMessage.Status.FAIL;
            callback.onError(ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        message.setFrom(user);
        message.status = EMMessage.Status.INPROGRESS;
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        getConversationByType(message.getTo(), type).addMessage(message);
        message.status = EMMessage.Status.SUCCESS;
        // onProgress is never called here, whereas Easemob reports upload progress for image and
        // voice messages.
        callback.onSuccess();
    }

    /**
     * Brings in a message from another user (made with EMMessage.createReceiveMessage and setFrom):
     * stores it as unread, tells the listeners registered for EventNewMessage and broadcasts it.
     */
    public void deliver(EMMessage message) {
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        if (message.getTo() == null)
            message.setReceipt(getCurrentUser());
        message.status = EMMessage.Status.SUCCESS;
        getConversationByType(group ? message.getTo() : message.getFrom(),
                group ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat)
                .addMessage(message);
        notify(new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, message));
        Context context = EMChat.getInstance().getAppContext();
        if (context != null) {
            Intent intent = new Intent(getNewMessageBroadcastAction()).setPackage(context.getPackageName());
            intent.putExtra("msgid", message.getMsgId());
            intent.putExtra("from", message.getFrom());
            intent.putExtra("type", message.getType().ordinal());
            context.sendOrderedBroadcast(intent, null);
        }
    }

    /** The action of the ordered broadcast that announces each new message. */
    public String getNewMessageBroadcastAction() {
        Context context = EMChat.getInstance().getAppContext();
        return "easemob.newmsg." + (context == null ? "" : context.getPackageName());
    }

    /** Registering again replaces the events the listener gets. */
    public synchronized void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        listeners.put(listener, Arrays.asList(events));
    }

    public synchronized void unregisterEventListener(EMEventListener listener) {
        listeners.remove(listener);
    }

    private void notify(EMNotifierEvent event) {
        List<EMEventListener> targets = new ArrayList<EMEventListener>();
        synchronized (this) {
            for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> entry : listeners.entrySet()) {
                if (entry.getValue().contains(event.getEvent()))
                    targets.add(entry.getKey());
            }
        }
        for (EMEventListener listener : targets)
            listener.onEvent(event);
    }
}
