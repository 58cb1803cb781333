/*
 * Android Application subclass that keeps a list of live activities and a static instance set by
 * its constructor; BaseActivity adds each activity to the list on create and removes it on
 * destroy. onCreate installs a process-wide crash handler that writes an encrypted crash record
 * and sets a flag before passing the crash on. onTerminate finishes every listed activity and then
 * exits the process.
 */
package cn.zenronex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;

import cn.zenronex.entity.CrashRequest;
import cn.zenronex.session.UserSession;
import cn.zenronex.util.FileUtils;
import cn.zenronex.util.GsonHelper;
import cn.zenronex.util.SharedPrefs;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public class Applications extends Application {
	private ArrayList<Activity> activities = new ArrayList<Activity>();
	public Applications() {
		instance = this;
	}
	private static Applications instance;
	public static Applications getInstance() {
		if (instance == null) {
			instance = new Applications();
		}
		return instance;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void addActivity(Activity activityToAdd) {
		activities.add(activityToAdd);
	}

	public void removeActivity(Activity activityToRemove) {
		activities.remove(activityToRemove);
	}

	/**
	 * 关闭指定的activity
	 * @param activityToFinish 要关闭的activity
	 */
	public void finishActivity(Activity activityToFinish) {
		for(int i = 0; i < activities.size(); i++)
		{
			// Matches by reference, then finishes that activity and drops it from the list.
			if(activities.get(i) == activityToFinish)
			{				
				activities.get(i).finish();
				activities.remove(i);
			}
		}
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// The previous handler is captured before it is replaced, so crashes still reach it after
		// the log is written.
		final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable e) {
				saveCrashLog(e);
				if (defaultHandler != null) {
					defaultHandler.uncaughtException(thread, e);
				}
			}
		});
	}

	// 崩溃日志加密写入 /crash/crash.log，下次启动时由 SplashWindow 上报
	private void saveCrashLog(Throwable e) {
		try {
			StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			CrashRequest request = new CrashRequest();
			request.setLog(trace.toString());
			request.setToken(UserSession.getInstance().getToken());
			File file = new File(FileUtils.getFilesDirPath(this) + "/crash/crash.log");
			// Creates the crash directory so FileWriter can open the file; any exception in this
			// method is swallowed so the chained handler still runs.
			file.getParentFile().mkdirs();
			FileWriter writer = new FileWriter(file);
			writer.write(GsonHelper.getInstance().toEncryptedJson(request));
			writer.close();
			// The flag is set only after the file has been fully written and closed.
			SharedPrefs.putBoolean("crash", true);
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		for (Activity activityToFinish : activities) {
			activityToFinish.finish();
		}
		System.exit(0);
	}
	
	@Override
	public String toString() {
		return activities.toString();
	}

}
