/*
 * Callback from child pages to the appointment screen.
 */
package unnamed;

/**
 * Told by a child page of the appointment screen that its appointment changed, so the screen
 * rebuilds its pages and reloads.
 */
public interface AppointmentRefreshCallback {

    void onRefresh();
}
