/*
 * A page with no behavior of its own beyond showing the fragment_teacher_applying layout.
 */
package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_teacher_applying)
public class ApplyingFragment extends QiuFragment {
}
