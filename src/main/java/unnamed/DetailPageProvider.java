/*
 * Adapter factory whose create returns a new BannerPagerAdapter on every call, wired to a
 * PageSelectionListener that refers back to this provider.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundDetailFragment;

public class DetailPageProvider implements AdapterProvider {
    final GroundDetailFragment fragment;

    public DetailPageProvider(GroundDetailFragment f) {
        fragment = f;
    }

    @Override
    public Object create() {
        return createPageView();
    }

    public BannerPagerAdapter createPageView() {
        return new BannerPagerAdapter(new PageSelectionListener(this));
    }
}
