package unnamed;

/**
 * Row actions of CircleListAdapter2, reported with the row position.
 */
public interface CircleActionListener {
    /** The row's money (award) area was tapped. */
    void onItemClicked(int position);

    /** The row's like area was tapped. */
    void onZanClicked(int position);
}
