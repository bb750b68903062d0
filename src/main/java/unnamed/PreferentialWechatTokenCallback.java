/*
 * Submits the discount with the token it receives, reaching the fragment through the
 * PreferentialWechatPayListener that created it.
 */
package unnamed;

import com.alvezo.app.Reservation.PreferentialFragment;

class PreferentialWechatTokenCallback implements TokenCallback {
    final PreferentialWechatPayListener owner;
    PreferentialWechatTokenCallback(PreferentialWechatPayListener listener){
        owner = listener;}
    @Override
    public void onTokenReceived(String token) {
        PreferentialFragment.submitDiscount(owner.fragment, token);
    }
}
