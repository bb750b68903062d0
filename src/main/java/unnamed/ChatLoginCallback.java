/*
 * Chat login callback. On success it logs under the tag "main" and makes the fragment load its
 * chat data. Failures are only logged, and progress updates are ignored.
 */
package unnamed;

import android.util.Log;

import com.easemob.EMCallBack;
import com.alvezo.app.base.QiuFragment;

public class ChatLoginCallback implements EMCallBack {

	final QiuFragment fragment;

	public ChatLoginCallback(QiuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess() {
		Log.e("main", "登陆聊天服务器成功！");
		fragment.loadHuanXinData();
	}

	@Override
	public void onProgress(int progress, String status) {
	}

	@Override
	public void onError(int code, String message) {
		Log.e("main", "登陆聊天服务器失败！");
	}

}
