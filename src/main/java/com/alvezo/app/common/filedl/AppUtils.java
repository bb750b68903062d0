/*
 * Finds the process name of a running process from its pid, by walking the activity manager's
 * running-process list and checking that name against the package manager.
 */
package com.alvezo.app.common.filedl;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtils {
	/**
	 * 取包名
	 */
	public static String getAppName(Context ctx, int pid) {
		ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> list = am.getRunningAppProcesses();
		String tmp;
		PackageManager pm = ctx.getPackageManager();
		for (RunningAppProcessInfo run : list) {
			try {
				if (run.pid != pid) {
					continue;
				}
				// If the process name is not an installed package name, this throws, the exception
				// is swallowed, and the loop moves on.
				ApplicationInfo ai = pm.getApplicationInfo(run.processName, PackageManager.GET_META_DATA);
				tmp = run.processName;
				pm.getApplicationLabel(ai);
				return tmp;
			} catch (Exception e) {
			}
		}
		// Reached when no process has the pid or its name failed the package lookup.
		return null;
	}
}
