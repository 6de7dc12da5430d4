package com.selvilia.ht_student.base.read;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

public class ReaderUtils {

	private static boolean Debug = true;

	/**
	 * Adds 0.5 before the int cast so the result rounds to nearest. For example, 5dp at density
	 * 1.5 is 7.5, which becomes 8.0 and then 8 px.
	 */
	public static int dip2px(Context context, float dpValue) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,context.getResources().getDisplayMetrics()) + 0.5f);
	}

	/**
	 * Log.d
	 * 
	 * @param TAG
	 *            tag
	 * @param info
	 *            info
	 */
	public static void LogD(String TAG, String info) {
		// Debug is private and never reassigned, so debug and info logs are always emitted.
		if (Debug) {
			Log.d(TAG, info);
		}
	}

	/**
	 * Log.i
	 * 
	 * @param TAG
	 *            tag
	 * @param info
	 *            info
	 */
	public static void LogI(String TAG, String info) {
		if (Debug) {
			Log.i(TAG, info);
		}
	}

	/**
	 * Log.e, always logged
	 * 
	 * @param TAG
	 *            tag
	 * @param info
	 *            info
	 */
	public static void LogE(String TAG, String info) {
		Log.e(TAG, info);
	}
}
