/*
 * Android helpers around a Context: classifying connectivity as ONLINE, OFFLINE or AIRPLANE,
 * turning that result into an exception via checkConnectionMode, and reading the app version name,
 * plus toasts, soft-keyboard control, AsyncTask cancellation and finding the Activity behind a
 * wrapped Context. checkConnectionMode relies on getConnectionMode, which consults
 * isAirplaneModeOn only when no network is active.
 */
package com.bridevan.mobile.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bridevan.mobile.common.app.ConnectionMode;
import com.bridevan.mobile.common.exception.ConnectionException;
import com.bridevan.mobile.common.exception.NoConnectionException;
import com.bridevan.mobile.common.exception.OnAirplanModeException;

public class ActivityUtils
{
	private final static String TAG = ActivityUtils.class.getName();

	public static ConnectionMode getConnectionMode(Context context)
	{
		ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = mgr.getActiveNetworkInfo();

		// OFFLINE is the default: an active network that is not connected stays OFFLINE without
		// the airplane setting being checked.
		ConnectionMode mode = ConnectionMode.OFFLINE;

		if (activeNetwork != null)
		{
			if (activeNetwork.isConnected())
			{
				mode = ConnectionMode.ONLINE;
			}
		}
		else
		{
			if (isAirplaneModeOn(context))
			{
				mode = ConnectionMode.AIRPLANE;
			}
		}
		return mode;
	}

	/**
	 * Gets the state of Airplane Mode.
	 *
	 * @param context
	 * @return true if enabled.
	 */
	public static boolean isAirplaneModeOn(Context context)
	{
		// A missing setting reads as 0, which means off.
		return Settings.System.getInt(context.getContentResolver(),
			Settings.System.AIRPLANE_MODE_ON, 0) != 0;
	}

	public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

	public static void toastException(Context context, Exception exception)
	{
		toastMessage(context, exception.getMessage());
	}

	public static void toastMessage(Context context, String message)
	{
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	public static void hideKeyboard(View view)
	{
		InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void showKeyboard(View view)
	{
		InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
	}

	public static void cancelTask(boolean mayInterruptIfRunning, AsyncTask... tasks)
	{
		if (tasks != null)
		{
			for (AsyncTask task : tasks)
			{
				// Null entries and tasks already FINISHED are skipped; PENDING and RUNNING tasks
				// are cancelled.
				if (task != null && AsyncTask.Status.FINISHED != task.getStatus())
				{
					task.cancel(mayInterruptIfRunning);
				}
			}
		}
	}

	public static void cancelTask(AsyncTask... tasks)
	{
		// Defaults to interrupting tasks that are already running.
		cancelTask(true, tasks);
	}

	public static boolean isRunning(AsyncTask<?, ?, ?> task)
	{
		// PENDING and FINISHED tasks both count as not running.
		return task != null && AsyncTask.Status.RUNNING == task.getStatus();
	}

	public static ConnectionMode checkConnectionMode(Context context) throws ConnectionException
	{
		ConnectionMode mode = null;
		// With a null context nothing is checked and null is returned, so a normal return is
		// ONLINE or null.
		if (context != null)
		{
			mode = getConnectionMode(context);
			if (ConnectionMode.OFFLINE == mode)
			{
				throw new NoConnectionException("No network available. Please try again when you are connected to a network.");
			}
			if (ConnectionMode.AIRPLANE == mode)
			{
				throw new OnAirplanModeException("Please turn off airplane mode.");
			}
		}
		return mode;
	}

	public static Activity activityFromContext(Context context)
	{
		if (context != null)
		{
			// Activity is itself a ContextWrapper, so this check must come before the unwrapping
			// branch or an Activity would be unwrapped past itself.
			if (context instanceof Activity)
			{
				return (Activity) context;
			}
			else if (context instanceof ContextWrapper)
			{
				// Walks the chain of base contexts until an Activity is found; a context that is
				// neither an Activity nor a wrapper ends the search with null.
				return activityFromContext(((ContextWrapper) context).getBaseContext());
			}
		}
		return null;
	}
}
