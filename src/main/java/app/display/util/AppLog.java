package app.display.util;

import android.util.Log;

import app.display.image.core.ImageLoader;

public final class AppLog {

	/**
	 * Volatile, so a change made on any thread is seen by the next log call.
	 */
	private static volatile boolean	enabled			= true;
	private static volatile boolean	verboseEnabled	= false;

	public static void setVerboseEnabled(boolean verboseEnabled) {
		AppLog.verboseEnabled = verboseEnabled;
	}

	public static void error(String message, Object... args) {
		println(Log.ERROR, null, message, args);
	}

	public static void info(String message, Object... args) {
		println(Log.INFO, null, message, args);
	}

	public static void warn(String message, Object... args) {
		println(Log.WARN, null, message, args);
	}

	public static void debug(String message, Object... args) {
		// Only debug output depends on verboseEnabled. Other levels ignore it.
		if (verboseEnabled) println(Log.DEBUG, null, message, args);
	}

	/**
	 * Sends a {@link android.util.Log#ERROR} log message and logs the exception.
	 */
	public static void logException(Throwable e) {
		println(Log.ERROR, e, null);
	}

	/**
	 * Low-level logging call.
	 * 
	 * @param priority
	 *            The priority/type of this log message
	 * @param tr
	 *            An exception to log
	 * @param format
	 *            Used to format String message along with {@code args}.
	 */
	private static void println(int priority, Throwable tr, String format, Object... args) {
		if (!enabled) return;

		// Formats only when args are given, so a message containing % and no args is logged as
		// written.
		if (args.length > 0) format = String.format(format, args);
		if (tr != null) {
			// With only an exception, its message, which may be null, heads the text. The stack
			// trace follows after a newline.
			if (format == null) {
				format = tr.getMessage();
			}
			format = String.format("%1$s\n%2$s", format, Log.getStackTraceString(tr));
		}

		Log.println(priority, ImageLoader.TAG, format);
	}
}
