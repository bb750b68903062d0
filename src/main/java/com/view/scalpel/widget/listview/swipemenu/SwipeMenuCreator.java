/*
 * Receives an empty menu to add items to; it is not given a row position.
 */
package com.view.scalpel.widget.listview.swipemenu;

/**
 * Fills a row's swipe menu; called once for each row view the list builds.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
