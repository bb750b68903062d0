/*
 * Abstract selection overlay: onCreateView inflates a wrapper, adds the subclass's content view
 * and pads the wrapper's top so the content starts one pixel below the anchor view; wrapper clicks
 * go to a select listener and anchor clicks to a cancel listener.
 */
package com.elvitor.framework.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.R;
import unnamed.CancelClickListener;
import unnamed.SelectClickListener;

public abstract class SelectFragment<T> extends BaseFragment<T> {

    private View anchorView;
    private View contentView;
    private ViewGroup container;

    /**
     * Must be called before onCreateView, which reads anchorView.
     */
    public void setAnchorView(View anchor) {
        anchorView = anchor;
        anchor.setOnClickListener(new CancelClickListener(SelectFragment.this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
            Bundle savedInstanceState) {
        container = (ViewGroup) inflater.inflate(R.layout.select_fragment, parent, false);
        contentView = createContentView(inflater, container);
        container.addView(contentView);
        container.setOnClickListener(new SelectClickListener(SelectFragment.this));

        int[] anchorLocations = new int[2];
        anchorView.getLocationOnScreen(anchorLocations);
        View global = getActivity().findViewById(android.R.id.content);
        int[] globalLocations = new int[2];
        global.getLocationOnScreen(globalLocations);

        // Example: an anchor at screen y 300 with height 48 and a content root at y 75 give top
        // padding 300 − 75 + 48 + 1 = 274.
        container.setPadding(0, anchorLocations[1] - globalLocations[1] + anchorView.getHeight()
                + 1, 0, 0);
        return container;
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);

}
