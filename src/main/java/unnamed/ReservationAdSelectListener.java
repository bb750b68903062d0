/*
 * Handles a tap on a banner page by position. A position that maps to a stored banner ad opens
 * that ad's web page; otherwise the apply page opens.
 */
package unnamed;

import com.alvezo.app.Reservation.ReservationMainFragment;

class ReservationAdSelectListener
  implements AppointmentAcceptCallback
{
  final ReservationAdapterProvider provider;

  ReservationAdSelectListener(ReservationAdapterProvider paramProvider)
  {
    this.provider = paramProvider;
  }

  @Override
  public void onItemClick(int paramInt)
  {
    // With three stored ads, positions 0, 1 and 2 open the matching ad, while position 3 equals
    // the size and falls through to the apply page.
    if ((this.provider.fragment.bannerAdResponse != null) && (this.provider.fragment.bannerAdResponse.data != null) && (this.provider.fragment.bannerAdResponse.data.size() != 0) && (paramInt != this.provider.fragment.bannerAdResponse.data.size()))
    {
      ReservationMainFragment.openWebPage(this.provider.fragment, this.provider.fragment.bannerAdResponse.data.get(paramInt).getAdUrl(), this.provider.fragment.bannerAdResponse.data.get(paramInt).getName());
      return;
    }
    // Without ads, or on the position after the last ad, the apply page opens
    this.provider.fragment.openApplyPage();
  }
}
