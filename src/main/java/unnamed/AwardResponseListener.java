/*
 * Data listener for the add-award request. It casts the payload to AddAwardResponse, and when the
 * response is present and succeeded, it records the returned award id on the fragment and starts
 * payment.
 */
package unnamed;

import com.alvezo.app.circle.AwardFriendFragment;
import com.alvezo.app.model.response.circle.AddAwardResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AwardResponseListener implements OnReceivedDataListener {
    final AwardFriendFragment fragment;

    @Override
    public void onReceivedData(Object obj) {
        handleAwardResponse((AddAwardResponse)obj);
    }

    public void handleAwardResponse(AddAwardResponse addawardresponse) {
        if (addawardresponse != null && addawardresponse.succeeded()) {
            // The id is stored before triggerStartPayment, so it is already set when that call
            // runs. Null or failed responses leave awardId unchanged.
            fragment.awardId = addawardresponse.data.getAwardId();
            AwardFriendFragment.triggerStartPayment(fragment);
        }
    }

    public AwardResponseListener(AwardFriendFragment awardfriendfragment) {
        super();
        fragment = awardfriendfragment;
    }
}
