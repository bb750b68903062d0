/*
 * Converts between dp, sp and pixels, rounding to the nearest integer. Each conversion comes in
 * two forms, one using a given Context and one using the application context read once when the
 * class is loaded. dp conversions scale by densityDpi over the 160 dpi baseline, and sp
 * conversions use scaledDensity, which also carries the user's font-size setting.
 */
package com.alvezo.app.widget.letterview;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.alvezo.app.base.QiuApplication;

public class PixelUtil
{
    /**
     * This is read once at class initialization. Only the one-argument sp2px checks it for null,
     * falling back to the system resources.
     */
    private static Context mContext = QiuApplication.getInstance();
	/**
	 * 根据手机的分辨率从 dp 转成为 px(像素)
	 */
	public static int dp2px(float dpValue)
	{
		final float scale = mContext.getResources().getDisplayMetrics().densityDpi;
		// For example, 10dp at 480 dpi gives 10 * 3 + 0.5 = 30.5, which truncates to 30px.
		return (int)(dpValue * (scale /DisplayMetrics.DENSITY_DEFAULT) + 0.5f);
	}

	public static int dp2px(float dpValue, Context context)
	{
		final float scale = context.getResources().getDisplayMetrics().densityDpi;
		return (int)(dpValue * (scale / DisplayMetrics.DENSITY_DEFAULT) + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 转成为 dp
	 */
	public static int px2dp(float pxValue)
	{
		final float scale = mContext.getResources().getDisplayMetrics().densityDpi;
		// This is the inverse of dp2px: 45px at 240 dpi gives 45 * 160 / 240 = 30, plus 0.5, which
		// truncates to 30dp.
		return (int)(pxValue * DisplayMetrics.DENSITY_DEFAULT / scale + 0.5f);
	}

	public static int px2dp(float pxValue, Context context)
	{
		final float scale = context.getResources().getDisplayMetrics().densityDpi;
		return (int)(pxValue * DisplayMetrics.DENSITY_DEFAULT / scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
	 */
	public static int sp2px(float spValue)
	{
		Resources r;
        if (mContext == null) {
            r = Resources.getSystem();
        } else
        	{
            r = mContext.getResources();
        	}
        return (int) (spValue * r.getDisplayMetrics().scaledDensity + 0.5f);
	}

	public static int sp2px(float spValue, Context context)
	{
		Resources r;
		// A null context falls back to the system resources, whose display metrics have no
		// app-specific configuration.
		if (context == null) {
			r = Resources.getSystem();
		} else
		{
			r = context.getResources();
		}
		return (int) (spValue * r.getDisplayMetrics().scaledDensity + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
	 */
	public static int px2sp(float pxValue)
	{
		final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
		return (int)(pxValue / scale + 0.5f);
	}

	public static int px2sp(float pxValue, Context context)
	{
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int)(pxValue / scale + 0.5f);
	}

}
