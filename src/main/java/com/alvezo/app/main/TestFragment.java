/*
 * Placeholder page that only declares its layout, fragment_test.
 */
package com.alvezo.app.main;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_test)
public class TestFragment extends QiuFragment
{
}
