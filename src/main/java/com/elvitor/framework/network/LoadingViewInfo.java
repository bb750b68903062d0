/*
 * Pairs a loading view with the container it was added to.
 */
package com.elvitor.framework.network;

import android.view.View;
import android.view.ViewGroup;

/**
 * A loading view on screen and the parent it was added to.
 */
public class LoadingViewInfo {

    public ViewGroup loadingViewContainer;

    public View loadingView;
}
