/*
 * Callback that receives just a position from a list, grid or banner.
 */
package unnamed;

/**
 * Receives the position of the list row, photo cell or banner page that was acted on.
 */
public interface AppointmentAcceptCallback {

    void onItemClick(int position);
}
