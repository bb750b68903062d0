package unnamed;

import com.alvezo.app.Reservation.GroundDetailFragment;

/**
 * Each create call builds a new adapter; none is cached.
 */
public class DetailPageProvider implements AdapterProvider {
    final GroundDetailFragment fragment;

    public DetailPageProvider(GroundDetailFragment f) {
        fragment = f;
    }

    @Override
    public Object create() {
        final BannerPagerAdapter adapter = createPageView();
        return adapter;
    }

    public BannerPagerAdapter createPageView() {
        // The listener keeps a reference back to this provider.
        BannerPagerAdapter adapter = new BannerPagerAdapter(new PageSelectionListener(this));
        return adapter;
    }
}
