/*
 * Shows an image with a rounded progress bar across its vertical middle while it loads.
 * setCurrentProgress stores a percentage on a 0-100 scale and invalidates the view. onDraw then
 * draws a full-width outline with strokePaint and a fill sized to the progress with fillPaint.
 */
package com.alvezo.app.widget.galleryview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alvezo.app.R;

public class LoadProgressImageView extends ImageView
{

	public LoadProgressImageView(Context context)
	{
		super(context);
	}

	/**
	 * Only this constructor sets mContext and the paint colors.
	 */
	public LoadProgressImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		mContext = context;
		fillPaint.setColor(mContext.getResources().getColor(
				R.color.color_b5b3b1));
		strokePaint.setColor(mContext.getResources().getColor(
				R.color.color_e0e0e0));
	}

	private Context mContext;
	float currentProgress = 0.0f;// 当前进度
	private int progressHeight = 10;// 进度条高度
	/**
	 * These are static, so every instance shares both paints, and each two-argument construction
	 * sets their colors again.
	 */
	public final static Paint fillPaint = new Paint();
	public final static Paint strokePaint = new Paint();

	public LoadProgressImageView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// The bar is hidden at exactly 0 and at exactly 100, so it shows only while progress is
		// between them.
		if (currentProgress != 0 && currentProgress != 100)
		{
			Rect r = canvas.getClipBounds();
			int taregetRight = r.right - getPaddingRight() - progressHeight;
			r.left = r.left - getPaddingLeft() + progressHeight;
			r.top = r.top + getPaddingTop() + r.height() / 2 - progressHeight
					/ 2;
			r.bottom = r.top + progressHeight;
			// Take a 200px clip, no padding and a bar height of 10: left is 10, the outline ends
			// at 190 and the unit is (200-10)/100 = 1.9. At 50 the fill ends at 10 + 95 - 10 = 95.
			float unitWidth = r.width() / 100.0f;
			r.right = (int) (r.left + unitWidth * currentProgress)
					- progressHeight;
			// 边框
			Rect boundRegion = new Rect();
			boundRegion.left = r.left;
			boundRegion.right = taregetRight;
			boundRegion.bottom = r.bottom;
			boundRegion.top = r.top;
			RectF rf = new RectF(boundRegion);
			canvas.drawRoundRect(rf, progressHeight / 2, progressHeight / 2,
					strokePaint);
			// 填充
			rf = new RectF(r);
			canvas.drawRoundRect(rf, progressHeight / 2, progressHeight / 2,
					fillPaint);
		}
	}

	public void setCurrentProgress(float progress)
	{
		this.currentProgress = progress;
		invalidate();
	}

	public int getProgressHeight()
	{
		return progressHeight;
	}

	public void setProgressHeight(int progressHeight)
	{
		// This does not invalidate, so the new height shows on the next draw.
		this.progressHeight = progressHeight;
	}
}
