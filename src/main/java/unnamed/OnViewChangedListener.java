package unnamed;

/**
 * Told when the views of a ViewFinder exist, so it can bind fields and listeners.
 */
public interface OnViewChangedListener {

    void onViewChanged(ViewFinder finder);
}
