/*
 * Draws a list of text labels as outlined boxes that run left to right and wrap to a new row when
 * the next box would pass the view's width. The constructor turns the paddings, margins and text
 * size from dp into pixels. onDraw then places and paints every label in one pass, cycling the
 * frame colors blue, green and red by position. At the end it writes the content height into the
 * layout params so that the parent sizes the view to fit.
 */
package com.alvezo.app.widget.label;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

@SuppressLint("ViewConstructor")
public class LabelView extends View {
    /**
     * These are the frame colors. A label's color is picked by its index modulo the number of
     * constants, which is 3 here.
     */
    enum LabelColor {
        Blue(Color.BLUE),
        GREEN(Color.GREEN),
        Red(Color.RED);
        private int color;

        public int getColor() {
            return color;
        }

        LabelColor(int color) {
            this.color = color;
        }
    }

    private Paint labelBgPaint;
    private Paint labelTextPaint;
    private int labelTextSize = 14;
    private Paint labelFramePaint;
    private List<String> strings;
    private int labelPaddingLeft;
    private int labelPaddingTop;
    private int labelMarginLeft;
    private int labelMarginTop;

    /**
     * The list is kept by reference and read on every draw, so it must be non-null, and changes to
     * it show on the next redraw.
     */
    public LabelView(Context context, List<String> labels) {
        super(context);
        initParam();
        initPaint();
        this.strings = labels;
    }

    public void setLabelTextSize(int labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    private void initParam() {
        labelPaddingLeft = dip2px(getContext(), 5);
        labelPaddingTop = dip2px(getContext(), 5);
        labelMarginLeft = dip2px(getContext(), 12);
        labelMarginTop = dip2px(getContext(), 10);
    }

    private void initPaint() {
        labelFramePaint = new Paint();
        labelFramePaint.setColor(LabelColor.Blue.getColor());
        labelFramePaint.setAntiAlias(true);
        labelFramePaint.setStyle(Paint.Style.STROKE);
        labelBgPaint = new Paint();
        labelBgPaint.setColor(Color.WHITE);
        labelTextPaint = new Paint();
        labelTextPaint.setColor(Color.BLACK);
        labelTextPaint.setTextSize(dip2px(getContext(), labelTextSize));
    }

    /**
     * 绘制label
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = 0;
        // This is the number of color groups, rounded up: 7 labels give 7/3 = 2 remainder 1, so 3
        // groups. Groups only cycle the colors, while the visual rows are counted by lineAt.
        int lines = (strings.size() % LabelColor.values().length) == 0 ? strings.size() / LabelColor.values().length : strings.size() / LabelColor.values().length + 1;
        int lineAt = 1;
        int nextLeft = 0;
        int nextTop = 0;
        boolean newLine = false;
        for (int line = 0; line < lines; line++) {//每组
            for (int labelNum = 0; labelNum < LabelColor.values().length; labelNum++) {//每个label=每个颜色
                // The last group may be partial: with 7 labels, group 2 stops after index 6.
                if ((line * LabelColor.values().length + labelNum) >= strings.size()) break;
                int labelColor = LabelColor.values()[labelNum].getColor();
                labelFramePaint.setColor(labelColor);
                int labelAt = line * LabelColor.values().length + labelNum;
                String label = strings.get(labelAt);
                Rect rect = new Rect();
                labelTextPaint.getTextBounds(label, 0, label.length(), rect);
                int currentLabelWidth = rect.width();
                int currentLabelHeight = rect.height();
                int currentLabelFrameWidth = labelPaddingLeft * 2 + currentLabelWidth;
                int currentLabelFrameHeight = labelPaddingTop * 2 + currentLabelHeight;
                // The x position builds on the previous label. It is the start margin for the
                // first label or after a wrap, and otherwise the previous frame's width plus one
                // margin is added to the running nextLeft.
                if (labelAt > 0) {
                    if (newLine) {
                        nextLeft = labelMarginLeft;
                        newLine = false;
                    } else {
                        Rect rect1 = new Rect();
                        String label1 = strings.get(labelAt - 1);
                        labelTextPaint.getTextBounds(label1, 0, label1.length(), rect1);
                        nextLeft += rect1.width() + labelPaddingLeft * 2 + labelMarginLeft;
                    }
                } else {
                    nextLeft = labelMarginLeft;
                }
                // Every row above is taken to be as tall as the current label's frame. With a 10px
                // margin and 30px frames, row 2 starts at 10*2 + 30 = 50.
                nextTop = labelMarginTop * lineAt + (lineAt - 1) * (currentLabelFrameHeight);
                int right = nextLeft + currentLabelFrameWidth;
                int bottom = nextTop + currentLabelFrameHeight;
                canvas.drawRect(nextLeft, nextTop, right, bottom, labelFramePaint);
                // The text baseline sits at the frame top plus the padding plus the measured text
                // height.
                canvas.drawText(label, nextLeft + labelPaddingLeft, nextTop + labelPaddingTop + currentLabelHeight, labelTextPaint);
                // The height reaches the lowest frame drawn, last row included, plus one margin.
                height = Math.max(height, bottom + labelMarginTop);
                // This looks ahead: if the next frame plus two side margins would pass the width,
                // the next label starts a new row. nextLeft is reset here, but the newLine branch
                // sets it to the margin anyway.
                if ((labelAt + 1) < strings.size()) {//下一个存在
                    String next = strings.get(labelAt + 1);
                    Rect nxtRect = new Rect();
                    labelTextPaint.getTextBounds(next, 0, next.length(), nxtRect);
                    int nextLabelWidth = nxtRect.width();
                    int nextLabelFrameWidth = labelPaddingLeft * 2 + nextLabelWidth + labelMarginLeft * 2;
                    if (right + nextLabelFrameWidth > width) {
                        newLine = true;
                        lineAt++;
                        nextLeft = 0;
                    }
                }
            }
        }
        // The height is written during drawing. A changed height asks for a new layout, so the view
        // takes it.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            if (params.height != height) {
                params.height = height;
                requestLayout();
            }
        } else {
            setMinimumHeight(height);
        }
    }

    /**
     * This rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5 = 8px.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
