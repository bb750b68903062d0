/*
 * Builds and fills the banner pages for a ConvenientBanner. createView inflates one page and keeps
 * its ImageView in bannerView, and bindData then fills that ImageView and attaches a click
 * listener that carries the page position. Because bindData works on whichever ImageView the
 * latest createView stored, the two calls must pair up in that order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.ConvenientBanner;

public class BannerPagerAdapter implements ConvenientBanner.ViewHolderFactory<String> {

    private ImageView bannerView;
    AppointmentAcceptCallback callback;

    public BannerPagerAdapter(AppointmentAcceptCallback listener){
        callback = listener;
    }

    @Override
    public View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_ad, null);
        bannerView = (ImageView) view.findViewById(R.id.adImageView);
        bannerView.setScaleType(ImageView.ScaleType.CENTER);
        bannerView.setAdjustViewBounds(true); // adjust bounds to keep aspect ratio
        return view;
    }

    @Override
    public void bindData(Context context, int position, String data) {
        // The special key gets a bundled drawable as background, and no network load is started
        // for it.
        if (ReservationMainFragment.applyStarUrlKey.equals( data)){
            bannerView.setBackgroundResource(R.drawable.banner_star);
        }
        else {
            // A placeholder image is set first, so the page is not blank while the loader fetches
            // the URL given as data.
            bannerView.setImageResource(R.drawable.ic_default_adimage);
            ImageLoader.getInstance().displayImage(data, bannerView, ImageLoaderConfig.options_ground_list,
                    ImageLoaderConfig.img_load_listener, ImageLoaderConfig.imgProgressListener);
        }
        // A new listener is attached on every bind and replaces the previous one, so the reported
        // position matches the latest bind.
        bannerView.setOnClickListener(new BannerItemClickListener(this, position));
    }
}
