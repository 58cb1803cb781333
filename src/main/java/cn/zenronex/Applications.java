package cn.zenronex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;

import java.util.ArrayList;

public class Applications extends Application {
	private ArrayList<Activity> activities = new ArrayList<Activity>();
	private Applications() {
	};
	private static Applications instance;
	public static Applications getInstance() {
		if (instance == null) {
			instance = new Applications();
		}
		return instance;
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void addActivity(Activity activitytoAdd) {
		activities.add(activitytoAdd);
	}

	/**
	 * 关闭指定的activity
	 * @param activitytoFinish 要关闭的activity
	 */
	public void finishActivity(Activity activitytoFinish) {
		for(int i = 0; i < activities.size(); i++)
		{
			if(activities.get(i) == activitytoFinish)
			{				
				activities.get(i).finish();
				activities.remove(i);
			}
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
