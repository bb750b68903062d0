/*
 * Runnable that asks the chat SDK's manager singleton to load every stored conversation on
 * whatever thread runs it.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.alvezo.app.base.QiuFragment;

public class LoadConversationsTask implements Runnable {

	final QiuFragment fragment;

	public LoadConversationsTask(QiuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		EMChatManager.getInstance().loadAllConversations();
	}

}
