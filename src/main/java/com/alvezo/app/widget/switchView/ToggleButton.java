/*
 * Draws a pill-shaped switch whose color and knob position follow one boolean, and flips that
 * boolean on each click through its own click listener. The toggle methods redraw and then tell
 * the optional listener the new state. The set methods only redraw, so code can change the state
 * without a callback.
 */
package com.alvezo.app.widget.switchView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关。
 * toggle, toggleOn and toggleOff tell the listener; setToggleOn and setToggleOff only change the
 * state. The button starts off.
 */
public class ToggleButton extends View {

    /**
     * Told the new state after each toggle.
     */
    public interface OnToggleChanged {
        void onToggle(boolean on, View view);
    }

    private boolean toggleOn = false;
    /**
     * At most one listener; a later setOnToggleChanged replaces it, and null turns the callbacks
     * off.
     */
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor = Color.parseColor("#4ebb7f");
    private int offColor = Color.parseColor("#dadbda");

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        // The view sets its own click listener, so a setOnClickListener from outside replaces it
        // and clicks stop toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    /** Flips the state and tells the listener. */
    public void toggle() {
        toggleOn = !toggleOn;
        changed();
    }

    /** Turns on and tells the listener. */
    public void toggleOn() {
        // The listener is told even when the button was already on.
        setToggleOn();
        notifyListener();
    }

    /** Turns off and tells the listener. */
    public void toggleOff() {
        setToggleOff();
        notifyListener();
    }

    /** Turns on without telling the listener. */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    /** Turns off without telling the listener. */
    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    private void changed() {
        invalidate();
        notifyListener();
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onToggle(toggleOn, this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50x30 dp, which is 75x45 px at density 1.5; resolveSize lets an exact or
        // smaller size from the parent win.
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Half the height makes the ends full semicircles, and it is also the knob's radius and
        // centre y.
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        paint.setColor(toggleOn ? onColor : offColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob sits at the right end when on, at the left end when off.
        paint.setColor(Color.WHITE);
        float cx = toggleOn ? width - radius : radius;
        // The radius 2px smaller leaves a thin ring of track color around the knob.
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }
}
