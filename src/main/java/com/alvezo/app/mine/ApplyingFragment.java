package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;

import unnamed.Layout;

/**
 * Static page that only shows its layout.
 */
@Layout(R.layout.fragment_teacher_applying)
public class ApplyingFragment extends QiuFragment {
}
