/*
 * Reacts to the result of an update check run through UmengUpdateAgent by showing the library's
 * update dialog or a short toast, both shown on the About Us fragment's activity.
 */
package unnamed;

import android.widget.Toast;

import com.alvezo.app.mine.AboutUsFragment;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AppUpdateListener implements UmengUpdateListener {
    final AboutUsFragment fragment;

    public AppUpdateListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch(updateStatus) {
            // Status 0 comes with an update response, so updateInfo is handed to the dialog to
            // present.
            case 0: {
                UmengUpdateAgent.showUpdateDialog(fragment.getActivity(), updateInfo);
                break;
            }
            // Statuses 1 to 3 show only a short toast. Any other status does nothing.
            case 1: {
                Toast.makeText(fragment.getActivity(), "亲~ 已升级到最新版了哦！", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                Toast.makeText(fragment.getActivity(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
            }
            // No break follows, but this is the last case, so control simply leaves the switch.
            case 3: {
                Toast.makeText(fragment.getActivity(), "超时", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
