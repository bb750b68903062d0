/*
 * Empty subclass of BaseActivity that adds no behavior of its own.
 */
package com.alvezo.app.base;

import com.elvitor.framework.app.BaseActivity;

public class QiuActivity extends BaseActivity {
}
