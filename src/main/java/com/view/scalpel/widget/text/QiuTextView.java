/*
 * Draws text centred and can place one compound drawable, read from XML attributes, on a single
 * side at a given or intrinsic size. Direction 0 to 3 follows the setCompoundDrawables argument
 * order: left, top, right, bottom. Each placement call replaces all four sides.
 */
package com.view.scalpel.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.R;

public class QiuTextView extends TextView {

	public QiuTextView(final Context context) {
		this(context, null);
	}

	public QiuTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Called after super, so it overrides any gravity set in XML.
		setGravity(Gravity.CENTER);
		initAttributes(context, attrs);
	}

	private void initAttributes(final Context context, final AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.QiuTextView);
		final Drawable background = array
				.getDrawable(R.styleable.QiuTextView_text_drawable_src);
		if (background != null) {
			int direction = array.getInt(
					R.styleable.QiuTextView_text_drawable_direction, 0);
			// Any direction outside 0 to 3 falls back to 0, the left side.
			if (direction < 0 || direction > 3) {
				direction = 0;
			}
			final int width = array.getDimensionPixelSize(
					R.styleable.QiuTextView_text_drawable_width, 0);
			final int height = array.getDimensionPixelSize(
					R.styleable.QiuTextView_text_drawable_height, 0);
			setCompoundDrawableAt(background, direction, width, height);
		}

		array.recycle();
	}

	public void setCompoundDrawable(final Drawable drawable) {
		// Places the drawable on the left at its intrinsic size. Passing null clears all four
		// sides.
		setCompoundDrawableAt(drawable, 0, 0, 0);
	}

	public void setCompoundDrawableAt(final Drawable drawable,
			final int direction, final int width, final int height) {
		if (drawable != null) {
			// A zero width or height falls back to the intrinsic size. For example, width 0 and
			// height 48 give bounds of intrinsic width by 48.
			drawable.setBounds(0, 0, width == 0 ? drawable.getIntrinsicWidth()
					: width, height == 0 ? drawable.getIntrinsicHeight()
					: height);
		}
		// Any direction outside 0 to 3 matches no case, so the bounds are set but the displayed
		// drawables stay unchanged.
		switch (direction) {
		case 0:
			this.setCompoundDrawables(drawable, null, null, null);
			break;
		case 1:
			this.setCompoundDrawables(null, drawable, null, null);
			break;
		case 2:
			this.setCompoundDrawables(null, null, drawable, null);
			break;
		case 3:
			this.setCompoundDrawables(null, null, null, drawable);
			break;
		}
	}
}
