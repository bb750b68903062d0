/*
 * Adapter base that routes getView to getCoverFlowItem; subclasses still supply the count, items,
 * ids and that one view method.
 */
package com.view.scalpel.widget.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * FancyCoverFlow的适配器基类：子类只需实现getCoverFlowItem。
 */
public abstract class BaseGalleryAdapter extends BaseAdapter {

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed on unchanged, so recycling is left to the subclass.
        return getCoverFlowItem(position, convertView, parent);
    }

    /**
     * The view of one cover flow item; convertView is a view this method returned before.
     */
    public abstract View getCoverFlowItem(int position, View convertView, ViewGroup parent);
}
