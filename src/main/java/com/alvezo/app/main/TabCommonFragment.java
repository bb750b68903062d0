/*
 * Base for tab pages, each of which must supply its own refresh.
 */
package com.alvezo.app.main;

import com.alvezo.app.base.QiuFragment;

public abstract class TabCommonFragment extends QiuFragment {
    
    public abstract void refresh();

}
