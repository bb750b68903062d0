package unnamed;

/**
 * Row actions of CircleListAdapter, reported with the row position.
 */
public interface CircleItemListener {
    /** The row's money (award) area was tapped. */
    void onMoneyClick(int position);

    /** The row's like area was tapped. */
    void onZanClick(int position);
}
