/*
 * Relays a click on one banner page to the adapter's callback, passing the page position fixed
 * when the listener was created.
 */
package unnamed;

import android.view.View;

class BannerItemClickListener implements View.OnClickListener{
    final BannerPagerAdapter owner;
    final int position;
    BannerItemClickListener(BannerPagerAdapter owner, int position){
        this.owner = owner;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // The callback is read from the adapter at click time, so the adapter's current callback
        // is the one notified.
        owner.callback.onItemClick(position);
    }
}
