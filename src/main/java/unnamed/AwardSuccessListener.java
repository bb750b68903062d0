/*
 * Data listener that, for a present and succeeded AddAwardResponse, shows a message dialog with
 * two fixed texts on the fragment's activity. Its button goes to AwardThanksDialogClickListener,
 * which receives this listener so it can reach the fragment. A null or failed response shows
 * nothing.
 */
package unnamed;

import com.alvezo.app.circle.AwardFriendFragment;
import com.alvezo.app.model.response.circle.AddAwardResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AwardSuccessListener implements OnReceivedDataListener {
    final AwardFriendFragment fragment;

    @Override
    public void onReceivedData(Object obj) {
        handleAwardResponse((AddAwardResponse)obj);
    }

    public void handleAwardResponse(AddAwardResponse addawardresponse) {
        if (addawardresponse != null && addawardresponse.succeeded())
            DialogUtil.showMessage("\u8C22\u8C22\u4EB2\u7684\u6253\u8D4F~", "\u4E0D\u5BA2\u6C14\u54DF", fragment.getActivity(), new AwardThanksDialogClickListener(this));
    }

    public AwardSuccessListener(AwardFriendFragment awardfriendfragment) {
        super();
        fragment = awardfriendfragment;
    }
}
