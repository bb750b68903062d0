/*
 * Submits the discount with the token it receives, reaching the fragment through the Ali pay
 * listener and its pay handler.
 */
package unnamed;

import com.alvezo.app.Reservation.PreferentialFragment;

class PreferentialAliTokenCallback implements TokenCallback {
    final PreferentialAliPayListener owner;
    PreferentialAliTokenCallback(PreferentialAliPayListener listener){
        owner = listener;
    }

    @Override
    public void onTokenReceived(String token) {
        PreferentialFragment.submitDiscount(owner.owner.fragment,token);
    }
}
