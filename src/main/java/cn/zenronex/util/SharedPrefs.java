package cn.zenronex.util;

import android.content.Context;
import android.preference.PreferenceManager;

import cn.zenronex.MainActivity;
import cn.zenronex.XiaohuiApplication;

import java.util.Set;

public class SharedPrefs {

	private static Context getAppContext(){
		return XiaohuiApplication.getInstance().getApplicationContext();
	}

	public static String getString2(String key) {
		return PreferenceManager.getDefaultSharedPreferences(getAppContext()).getString(key,"");
	}

	public static void putInt2(String key,int value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putInt(key, value).commit();
	}	

	public static void putFloat2(String key,float value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putFloat(key, value).commit();
	}

	public static void putString2(String key, String value) {
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putString(key, value).commit();
	}

	public static void putStringSet2(String key, Set<String> value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putStringSet(key, value).commit();
	}

	public static Set<String> getStringSet2(String key) {
		return PreferenceManager.getDefaultSharedPreferences(getAppContext()).getStringSet(key, null);
	}

	public static void putBoolean2(String key, boolean value){
		PreferenceManager.getDefaultSharedPreferences(getAppContext()).edit().putBoolean(key, value).commit();
	}
	
	public static boolean getBoolean2(String key){
		return PreferenceManager.getDefaultSharedPreferences(MainActivity.getContext()).getBoolean(key, false);
	}	
	
	public static int getInt2(String key){
		return PreferenceManager.getDefaultSharedPreferences(MainActivity.getContext()).getInt(key, 0);
	}
	
	public static float getFloat2(String key){
		return PreferenceManager.getDefaultSharedPreferences(getAppContext()).getFloat(key, -1f);
	}
}
