/*
 * Creates an account on the EMChatManager server from the fragment's phone and password, as a
 * Runnable. Failures are only logged.
 */
package unnamed;

import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;
import com.alvezo.app.login.PerfectUserInfoFragment;

public class RegisterAccountRunnable implements Runnable{
    final PerfectUserInfoFragment fragment;

    public RegisterAccountRunnable(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //调用sdk的注册方法
        try {
            EMChatManager.getInstance().createAccountOnServer(fragment.phone,fragment.password);
        } catch (EaseMobException e) {
            // Three error codes each get their own log text, and any other code logs the exception
            // message. No failure is reported back to the fragment or the user.
            int errorCode=e.getErrorCode();
            if(errorCode== -1001){
                Log.e("环信注册--------", "网络异常，请检查网络！");
            }else if(errorCode == -1015){
                Log.e("环信注册--------", "用户已存在！");
            }else if(errorCode == -1021){
                Log.e("环信注册--------", "注册失败，无权限！");
            }else{
                Log.e("环信注册--------", "注册失败: " + e.getMessage());
            }
        }
    }
}
