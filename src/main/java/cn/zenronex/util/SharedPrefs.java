/*
 * Gives static access to the app's default SharedPreferences, which the push receivers use to
 * share values such as the device token. Every write goes through commit(), which writes to disk
 * synchronously on the calling thread; its boolean result is discarded.
 */
package cn.zenronex.util;

import android.content.Context;
import android.preference.PreferenceManager;

import cn.zenronex.MainActivity;
import cn.zenronex.Applications;

import java.util.Set;

public class SharedPrefs {

	/**
	 * The application context lets callers work without an activity. The default file is per
	 * package, so every method reads and writes the same file.
	 */
	private static Context getAppContext(){
		return Applications.getInstance().getApplicationContext();
	}

	public static String getString(String key) {
		return PreferenceManager.getDefaultSharedPreferences(getAppContext()).getString(key,"");
	}

	public static void putInt(String key,int value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putInt(key, value).commit();
	}	

	public static void putFloat(String key,float value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putFloat(key, value).commit();
	}

	public static void putString(String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putString(key, value).commit();
	}

	public static void putStringSet(String key, Set<String> value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putStringSet(key, value).commit();
	}

	/**
	 * Returns null for an absent key. Under the SharedPreferences contract, the returned set must
	 * not be modified.
	 */
	public static Set<String> getStringSet(String key) {
		return PreferenceManager.getDefaultSharedPreferences(getAppContext()).getStringSet(key, null);
	}

	public static void putBoolean(String key, boolean value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putBoolean(key, value).commit();
	}
	
	/**
	 * getBoolean and getInt use MainActivity.getContext() instead, so they need that context to
	 * exist. Missing keys yield false and 0.
	 */
	public static boolean getBoolean(String key){
		return PreferenceManager.getDefaultSharedPreferences(MainActivity.getContext()).getBoolean(key, false);
	}	
	
	public static int getInt(String key){
		return PreferenceManager.getDefaultSharedPreferences(MainActivity.getContext()).getInt(key, 0);
	}
	
	/**
	 * Missing keys yield -1 here, unlike getInt's 0 and getString's empty string.
	 */
	public static float getFloat(String key){
		return PreferenceManager.getDefaultSharedPreferences(getAppContext()).getFloat(key, -1f);
	}
}
