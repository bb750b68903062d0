/*
 * Combines a text field and an image button in one horizontal LinearLayout and reads hint text,
 * button background and a show flag from XML attributes. During the two-argument construction,
 * initAttributes reads the attributes, then builds both children, then attaches a text watcher, a
 * focus listener and a click listener. Each of those listeners is given this container. The field
 * takes the row width the button leaves. The button starts invisible but keeps its space, and
 * hideDeleteButton removes it from the layout. Subclasses can supply their own watcher through
 * createTextWatcher.
 */
package com.view.scalpel.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.DeleteButtonClickListener;
import unnamed.DeleteTextWatcher;
import unnamed.EditTextFocusListener;
import unnamed.R;

/**
 * <pre>
 * { @link android.widget.EditText } with 1 delete button
 * A. default show delete button
 * <com.view.scalpel.widget.text.EditTextWithDeleteButton
 *		android:layout_width="fill_parent"
 * 		android:layout_height="wrap_content"
 *		hintText="提示内容"
 *		deleteButtonRes="btn background image res id" />
 * </pre>
 * 
 */
public class EditTextWithDeleteButton extends LinearLayout {
	public EditText editText;
	public ImageButton deleteButton;

	/**
	 * Takes the show_delete_btn attribute, which defaults to true. It stays true when the
	 * context-only constructor is used.
	 */
	public boolean showDeleteButton = true;

	public TextChangeListener listener = null;

	public void setListener(TextChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Builds no child views, so editText and deleteButton stay null when only this constructor
	 * runs.
	 */
	public EditTextWithDeleteButton(Context context) {
		super(context);
	}

	public EditTextWithDeleteButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public EditTextWithDeleteButton(Context context, AttributeSet attrs, int defStyle) {
		// Delegates to the two-argument constructor, so the same children and listeners are built;
		// defStyle is not passed on.
		this(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		String hintText;
		int deleteButtonRes;

		TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.EditTextWithDeleteButton, 0, 0);
		try {
			hintText = array
					.getString(R.styleable.EditTextWithDeleteButton_hintText);
			deleteButtonRes = array
					.getResourceId(
							R.styleable.EditTextWithDeleteButton_deleteButtonRes,
							R.drawable.text_field_clear_btn);
			showDeleteButton = array.getBoolean(
					R.styleable.EditTextWithDeleteButton_show_delete_btn, true);
		} finally {
			// Recycling in finally releases the TypedArray even if a read throws. It must not be
			// read after this.
			array.recycle();
		}

		editText = createEditText(context, hintText);
		deleteButton = createDeleteButton(context, deleteButtonRes);
		addView(editText); // child 0
		addView(deleteButton); // child 1

		// Listeners are attached only after both children are created and added, so both fields
		// are already set when any callback fires.
		editText.addTextChangedListener(createTextWatcher());
		editText.setOnFocusChangeListener(new EditTextFocusListener(this));
		deleteButton.setOnClickListener(new DeleteButtonClickListener(this));
	}

	// <--- 子类可重载 ------------------------------------->
	/** 创建输入变化监听 **/
	public TextWatcher createTextWatcher() {
		// This runs from initAttributes during construction, so an override executes before the
		// subclass's own field initialisers have run.
		return new DeleteTextWatcher(this);
	}

	private EditText createEditText(Context context, String hintText) {
		editText = new EditText(context);
		editText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT, 1.0F));
		editText.setGravity(Gravity.LEFT);

		// This LayoutParams replaces the one set just above. WRAP_CONTENT width with weight 1 lets
		// the field fill whatever width the button leaves.
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT, 1.0F);
		lp.gravity = Gravity.LEFT;
		editText.setLayoutParams(lp);
		// CENTER_VERTICAL replaces the LEFT gravity set above, because each setGravity call
		// overwrites the previous value.
		editText.setGravity(Gravity.CENTER_VERTICAL);
		// setBackground exists from API 16, so newer devices use it and older ones use the
		// deprecated setter. Both paths remove the field's default background.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			editText.setBackground(null);
		} else {
			editText.setBackgroundDrawable(null);
		}
		editText.setHint(hintText);

		return editText;
	}

	/** 创建删除按钮 **/
	private ImageButton createDeleteButton(Context context,
			int deleteButtonResId) {
		deleteButton = new ImageButton(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_VERTICAL;
		deleteButton.setLayoutParams(lp);
		deleteButton.setBackgroundResource(deleteButtonResId);

		// INVISIBLE keeps the button's space in the row, unlike the GONE that hideDeleteButton
		// uses.
		deleteButton.setVisibility(View.INVISIBLE);
		return deleteButton;
	}

	/** 隐藏删除按钮 **/
	public void hideDeleteButton() {
		// Guards the context-only constructor case, where no button was created.
		if (deleteButton != null) {
			deleteButton.setVisibility(View.GONE);
		}
	}

	public EditText getEditText() {
		return editText;
	}

	/**
	 * Extends TextWatcher without adding methods, so any implementation can also be used directly
	 * as a TextWatcher.
	 */
	public interface TextChangeListener extends TextWatcher {

	}
}
