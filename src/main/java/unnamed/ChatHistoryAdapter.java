/*
 * Backs a chat-history list that mixes conversation rows and appointment rows, both taken from one
 * shared list of objects. The constructor and setData fill items, which is the list ArrayAdapter
 * itself holds, and a separate conversations list that holds only the conversation entries.
 * getView picks a row layout through getItemViewType and binds the row from the nickname map, the
 * avatar map and the shared unread count. The filter matches conversations by user or group name
 * and writes its result back into items through publishResults. The filtering flag is set just
 * before that notify, so the notify does not refill conversations from the filtered items.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.EMLog;
import com.alvezo.app.R;
import com.alvezo.app.easemob.utils.SmileUtils;
import com.alvezo.app.model.response.message.AppointmentPersonalListModel;
import com.alvezo.app.widget.AppointCircleView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ChatHistoryAdapter extends ArrayAdapter<Object> {

	/**
	 * Row kinds returned by getItemViewType, which only ever returns the first two of these
	 * values.
	 */
	public static final int TYPE_CONVERSATION = 0x00;
	public static final int TYPE_APPOINTMENT = 0x01;
	public static final int TYPE_OTHER = 0x02;

	private static final String TAG = "ChatAllHistoryAdapter";
	/**
	 * This is the same list object passed to super, so changes made here show up in getCount and
	 * getItem. setData and publishResults refill it in place rather than replacing it.
	 */
	private List<Object> items;
	/**
	 * Holds the entries the filter searches. The filter keeps a reference to this exact list, so
	 * it is cleared and refilled in place and never replaced.
	 */
	private List<Object> conversations;
	private LayoutInflater inflater;
	private Context context;
	private ConversationFilter filter;
	/**
	 * Set only in publishResults and reset by notifyDataSetChanged, so it marks a single notify as
	 * coming from a filter result.
	 */
	private boolean filtering;
	/**
	 * Keyed by the conversation user name and looked up each time a conversation row is bound.
	 */
	Map<String, String> headUrls;
	Map<String, String> nicknames;
	/**
	 * A single count shown on every appointment row, not one count per appointment.
	 */
	int unreadCount = 0;

	public ChatHistoryAdapter(Context context, int textViewResourceId,
			List<Object> objects, Map<String, String> headUrls,
			Map<String, String> nicknames, int unreadCount) {
		super(context, textViewResourceId, objects);
		this.items = objects;
		this.unreadCount = unreadCount;
		conversations = new ArrayList<>();
		// Keeps only the EMConversation entries; appointment entries stay only in items.
		for (Object object : objects) {
			if (object instanceof EMConversation)
				conversations.add(object);
		}

		inflater = LayoutInflater.from(context);
		this.context = context;

		this.headUrls = headUrls;
		this.nicknames = nicknames;
	}

	/**
	 * Only swaps the data; the list is not refreshed until notifyDataSetChanged is called. A list
	 * other than items is copied into items, the list ArrayAdapter counts and returns.
	 */
	public void setData(List<Object> objects, Map<String, String> headUrls,
			Map<String, String> nicknames, int unreadCount) {
		// The copy is skipped when the caller passes items itself, because clearing first would
		// empty the source before it is copied.
		if (objects != items) {
			items.clear();
			items.addAll(objects);
		}
		this.headUrls = headUrls;
		this.nicknames = nicknames;
		this.unreadCount = unreadCount;

		// Rebuilt from objects rather than items; after the copy above, both hold the same
		// entries.
		conversations.clear();
		for (Object object : objects) {
			if (object instanceof EMConversation)
				conversations.add(object);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConversationViewHolder conversationHolder = null;
		AppointmentViewHolder appointmentViewHolder = null;
		// A row is inflated only when no recycled view is given. The framework recycles a view
		// only into a position of the same type from getItemViewType, so the tag casts in the else
		// branch match the holder that was stored.
		if (convertView == null) {
			if (getItemViewType(position) == TYPE_CONVERSATION) {
				convertView = inflater.inflate(R.layout.row_chat_history,
						parent, false);
				conversationHolder = new ConversationViewHolder();
				conversationHolder.nameView = (TextView) convertView
						.findViewById(R.id.name);
				conversationHolder.unreadView = (AppointCircleView) convertView
						.findViewById(R.id.unread_circle_view);
				conversationHolder.messageView = (TextView) convertView
						.findViewById(R.id.message);
				conversationHolder.timeView = (TextView) convertView
						.findViewById(R.id.time);
				conversationHolder.stateView = convertView
						.findViewById(R.id.msg_state);
				conversationHolder.avatarView = (RoundedImageView) convertView
						.findViewById(R.id.headImageView);
				conversationHolder.itemLayout = (RelativeLayout) convertView
						.findViewById(R.id.list_item_layout);
				convertView.setTag(conversationHolder);
			} else if (getItemViewType(position) == TYPE_APPOINTMENT) {
				convertView = inflater.inflate(
						R.layout.item_appointment_me_message_list, null);
				appointmentViewHolder = new AppointmentViewHolder();
				appointmentViewHolder.contentView = (TextView) convertView
						.findViewById(R.id.messageContent);
				appointmentViewHolder.timeView = (TextView) convertView
						.findViewById(R.id.messageTimeView);
				appointmentViewHolder.unreadView = (AppointCircleView) convertView
						.findViewById(R.id.unread_circle_view);
				convertView.setTag(appointmentViewHolder);
			}

		} else {
			if (getItemViewType(position) == TYPE_CONVERSATION) {
				conversationHolder = (ConversationViewHolder) convertView
						.getTag();

			} else if (getItemViewType(position) == TYPE_APPOINTMENT) {
				appointmentViewHolder = (AppointmentViewHolder) convertView
						.getTag();
			}
		}

		if (getItemViewType(position) == TYPE_CONVERSATION) {
			// 获取与此用户/群组的会话
			EMConversation conversation = (EMConversation) getItem(position);
			// 获取用户username或者群组groupid
			String username = conversation.getUserName();

			// The name falls back in order: the nickname if it is non-empty, then a fixed label
			// for the user name admin, and otherwise a fixed prefix followed by the user name.
			String nickname = nicknames.get(username);
			if (nickname != null && nickname.length() > 0) {
				conversationHolder.nameView.setText(nickname);
			} else {
				if (username.equals("admin")) {
					conversationHolder.nameView.setText("系统通知");
				} else {
					conversationHolder.nameView.setText("球友" + username);
				}
			}

			// A missing or empty avatar URL shows the launcher icon, which also replaces any image
			// left over from a recycled row.
			String urlHead = headUrls.get(username);
			if (urlHead != null && urlHead.length() > 0) {
				ImageLoader.getInstance().displayImage(urlHead,
						conversationHolder.avatarView,
						ImageLoaderConfig.ballFriend,
						ImageLoaderConfig.smallImageLoadingListener,
						ImageLoaderConfig.imgProgressListener);
			} else {
				conversationHolder.avatarView.setImageResource(R.drawable.launcher_icon);
			}
			// For example, 3 unread messages gives a visible badge reading 3, while zero hides the
			// badge with GONE so it takes no space.
			if (conversation.getUnreadMsgCount() > 0) {
				// 显示与此用户的消息未读数
				conversationHolder.unreadView.setVisibility(View.VISIBLE);
				conversationHolder.unreadView.setText(String
						.valueOf(conversation.getUnreadMsgCount()));
				conversationHolder.unreadView.setBackgroundColor(context
						.getResources().getColor(R.color.title_select));
			} else {
				conversationHolder.unreadView.setVisibility(View.GONE);
			}

			// The summary, time and failure mark are updated only when the conversation has at
			// least one message.
			if (conversation.getMsgCount() != 0) {
				// 把最后一条消息的内容作为item的message内容
				EMMessage lastMessage = conversation.getLastMessage();
				// The summary text is passed through SmileUtils.getSmiledText and set as a
				// spannable.
				conversationHolder.messageView.setText(SmileUtils
						.getSmiledText(
								getContext(),
								getMessageSummary(lastMessage,
										getContext())),
						TextView.BufferType.SPANNABLE);

				conversationHolder.timeView.setText(DateUtil.format(new Date(
						lastMessage.getMsgTime()), "MM-dd HH:mm"));
				// The failure mark shows only for a message this user sent whose status is FAIL.
				if (lastMessage.direct == EMMessage.Direct.SEND
						&& lastMessage.status == EMMessage.Status.FAIL) {
					conversationHolder.stateView.setVisibility(View.VISIBLE);
				} else {
					conversationHolder.stateView.setVisibility(View.GONE);
				}
			}
		} else if (getItemViewType(position) == TYPE_APPOINTMENT) {
			// Reads from items directly; because items is ArrayAdapter's own list, this is the
			// same entry getItem would return.
			AppointmentPersonalListModel appointmentPersonalListModel = (AppointmentPersonalListModel) (this.items
					.get(position));
			appointmentViewHolder.contentView
					.setText("" + appointmentPersonalListModel.getShopName());
			appointmentViewHolder.timeView.setText(DateUtil.format(
					appointmentPersonalListModel.getAppointmentTime(),
					"MM-dd HH:mm"));

			// Every appointment row shows the same adapter-wide unreadCount.
			if (unreadCount > 0) {
				appointmentViewHolder.unreadView.setVisibility(View.VISIBLE);
				appointmentViewHolder.unreadView.setText(String
						.valueOf(unreadCount));
				appointmentViewHolder.unreadView.setBackgroundColor(context
						.getResources().getColor(R.color.title_select));
			} else {
				appointmentViewHolder.unreadView.setVisibility(View.GONE);
			}

		}
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		// An EMConversation maps to a conversation row, an AppointmentPersonalListModel maps to an
		// appointment row, and any other object also maps to a conversation row.
		if (this.items.get(position) instanceof EMConversation) {
			return TYPE_CONVERSATION;
		} else if (this.items.get(position) instanceof AppointmentPersonalListModel
				&& !(this.items.get(position) instanceof EMConversation)) {
			return TYPE_APPOINTMENT;
		} else {
			return TYPE_CONVERSATION;
		}
	}

	@Override
	public int getViewTypeCount() {

		return 2;
	}

	/**
	 * Builds the one-line preview. Text messages use their body text, other known types use a
	 * fixed label for that type, and unknown types log an error and return an empty string.
	 */
	private String getMessageSummary(EMMessage emMessage, Context context) {
		String summary = "";
		switch (emMessage.getType()) {
		case LOCATION:
			if (emMessage.direct == EMMessage.Direct.RECEIVE) {
				summary = String.format("位置消息", emMessage.getFrom());
			} else {
				summary = "位置消息";
			}
			break;
		case IMAGE:
			ImageMessageBody imageMessageBody = (ImageMessageBody) emMessage
					.getBody();
			summary = "图片消息";
			break;
		case VOICE:
			summary = "语音消息";
			break;
		case VIDEO:
			summary = "视频消息";
			break;
		case TXT:
			TextMessageBody txtMessageBody = (TextMessageBody) emMessage
					.getBody();
			summary = txtMessageBody.getMessage();
			break;
		case FILE:
			summary = "文本消息";
			break;
		default:
			EMLog.e(TAG, "unknow type");
			break;
		}

		return summary;
	}

	String getStringRes(Context context, int res) {
		Resources resources = context.getResources();
		return resources.getString(res);
	}

	@Override
	public Filter getFilter() {
		// Created once and cached, bound to the conversations list object. Later refills of that
		// list still reach the filter because it is the same object.
		if (filter == null) {
			filter = new ConversationFilter(conversations);
		}
		return filter;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();

		// A normal notify copies all of items back into conversations, so the filter searches the
		// current data. A notify coming from publishResults skips this step, so the filtered
		// subset does not become the filter's new source.
		if (!filtering) {
			conversations.clear();
			conversations.addAll(items);
		}
		// Reset on every call, so the skip applies to one notify only.
		filtering = false;
	}

	static class ConversationViewHolder {
		RoundedImageView avatarView;
		TextView nameView;
		TextView messageView;
		TextView timeView;
		AppointCircleView unreadView;
		View stateView;
		RelativeLayout itemLayout;

		private ConversationViewHolder() {
		}
	}

	static class AppointmentViewHolder {
		TextView contentView;
		TextView timeView;
		AppointCircleView unreadView;

		private AppointmentViewHolder() {
		}
	}

	class ConversationFilter extends Filter {

		/**
		 * When built by getFilter, this is the same list object as the adapter's conversations.
		 */
		List<Object> sourceItems = null;

		public ConversationFilter(List<Object> objects) {
			sourceItems = objects;
		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults filterResults = new FilterResults();
			// A null source is replaced with an empty list, so a non-empty constraint then matches
			// nothing.
			if (sourceItems == null) {
				sourceItems = new ArrayList<Object>();
			}
			// A null or empty constraint returns the whole conversations list, which undoes any
			// earlier filter.
			if (constraint != null && constraint.length() != 0) {
				String constraintString = constraint.toString();
				int length = sourceItems.size();
				int i = 0;
				List<EMConversation> newItems = new ArrayList<EMConversation>();
				while (i < length) {
					// Appointment entries are skipped, not matched; only conversations are cast.
					if (!(sourceItems.get(i) instanceof EMConversation)) {
						i++;
						continue;
					}
					EMConversation conversation = (EMConversation) sourceItems
							.get(i);
					String username = conversation.getUserName();
					// The user name is looked up as a group id; if a group is found, its group
					// name is matched instead.
					EMGroup group = EMGroupManager.getInstance().getGroup(
							username);
					if (group != null)
						username = group.getGroupName();
					// Matching is a case-sensitive prefix test, first on the whole name and then
					// on each space-separated word. For example, the constraint Le misses Tom Lee
					// as a whole but matches its word Lee. The break stops a conversation from
					// being added twice.
					if (username.startsWith(constraintString)) {
						newItems.add(conversation);
					} else {
						String[] strNames = username.split(" ");
						for (String name : strNames) {
							if (name.startsWith(constraintString)) {
								newItems.add(conversation);
								break;
							}
						}
					}
					i++;
				}
				filterResults.values = newItems;
				filterResults.count = newItems.size();
			} else {
				filterResults.values = conversations;
				filterResults.count = conversations.size();
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults filterResults) {

			// Refills items in place; it is also the list given to the ArrayAdapter constructor.
			items.clear();
			items.addAll((List) filterResults.values);

			// filtering=true stops this notifyDataSetChanged from rebuilding conversations out of the
			// filtered items; the call resets it. Zero results invalidate the list instead.
			if (filterResults.count > 0)
			{
				filtering = true;
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}
	}

}
