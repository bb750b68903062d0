/*
 * Item-click callback given to the banner adapter; onItemClick does nothing, so banner clicks have
 * no effect.
 */
package unnamed;

class PageSelectionListener implements AppointmentAcceptCallback {
    final DetailPageProvider temp;

    PageSelectionListener(DetailPageProvider temp) {
        this.temp = temp;
    }

    @Override
    public void onItemClick(int position) {
    }
}
