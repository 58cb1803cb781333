/*
 * Abstract base activity that builds a shared screen frame. onCreate loads base_main, locks
 * portrait, hides the keyboard, registers with Applications, records the display size and looks up
 * the title bar and content containers. It then installs the base_top title and only after that
 * calls the subclass's initContent, which may replace the title with setTitleLayout and add views
 * with setContent. Clicks on title views come back through onClick to the setRightTextClick and
 * Click hooks.
 */
package cn.zenronex;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenronex.helper.StatusBarDarkModeHelper;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener{
	public Context context = null;
	public Activity activity = null;
	private int titleState = 0;
	private LinearLayout titleBar = null;
	public LinearLayout contentView = null;
	private RelativeLayout mainLayout = null;
	private RelativeLayout topRelative = null;
	private ImageView topImage = null;
	private TextView topText = null;
	private TextView topTitle = null;
	private TextView topRightText = null;
	private ImageView topRightImage = null;
	private ListView menuListView = null;
	private RelativeLayout baseRelative = null;
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	private LinearLayout menuLayout = null;
	/**
	 * Static, so it holds the bundle of whichever subclass instance ran onCreate most recently;
	 * onCreate assigns it before super.onCreate.
	 */
	public static Bundle savedInstanceState = null;
	/**
	 * 初始化获取每个手机的宽高
	 */
	private void initScreenSize(){
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Values are pixels of the default display, shared by every activity through the static
		// fields.
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		screenHeight = windowManager.getDefaultDisplay().getHeight();
	}
	/**
	 * Hook for subclasses; onClick calls it for every view registered with this listener.
	 */
	public void Click(View v){

	}

	/**
	 * 设置标题栏布局 0：没有布局 其他：自定义布局
	 */
	private View topView = null;
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public Activity setTitleLayout(int resID) {
		// Needs titleBar and mainLayout from onCreate. A nonzero id replaces the bar's content
		// with the inflated layout at one twelfth of the screen height, e.g. 1920 px gives 160 px.
		if (resID != 0) {
			titleBar.setVisibility(View.VISIBLE);
			titleBar.removeAllViews();
			topView = LayoutInflater.from(context).inflate(resID, null);
			setTopViewHeight(topView,screenHeight / 12);
			LayoutUtils.setRelativeLayoutHeight(titleBar, screenHeight / 12);
			// 如果有返回按钮
			if (resID == R.layout.base_top) {
				setTitleBackground(android.R.color.transparent);
				topRelative = (RelativeLayout) topView
						.findViewById(R.id.base_top_relative);
				topImage = (ImageView) topView.findViewById(R.id.base_top_image);
				topRightImage = (ImageView) topView.findViewById(R.id.base_top_image1);
				topText = (TextView) topView.findViewById(R.id.base_top_text);
				topTitle = (TextView) topView.findViewById(R.id.base_top_title);
				topRightText = (TextView) topView.findViewById(R.id.base_top_text1);
				// The back area finishes this activity through the Applications registry, which
				// also drops it from the list.
				topRelative.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Applications.getInstance().finishActivity(activity);
					}
				});
				topRightText.setOnClickListener(this);
				topRightImage.setOnClickListener(this);
				titleBar.setOnClickListener(this);
			}
			StatusBarDarkModeHelper.applyStatusBarStyle(topView, activity);
			titleBar.addView(topView);
		} else {
			// Zero hides the bar and turns off fitsSystemWindows on the main layout.
			titleBar.setVisibility(View.GONE);
			setStatusBarFit(false);
		}
		return null;
	}

	public void setTopViewHeight(View view,int height){
		LayoutUtils.setLinearLayoutHeight(view, height);
	}
	public void setTitleBackground(int color){
		// Requires topView from an earlier setTitleLayout with a nonzero id; the status bar style
		// is reapplied after the background changes.
		topView.setBackgroundResource(color);
		StatusBarDarkModeHelper.applyStatusBarStyle(topView, activity);
	}
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void setStatusBarFit(boolean fit) {
		mainLayout.setFitsSystemWindows(fit);
	}

	public abstract void initContent();

	@Override
	public Resources getResources() {
			// Every call overwrites the configuration with defaults, so settings such as font
			// scale are reset to 1 before resources are read.
			Resources res = super.getResources();
			if (res != null) {
				Configuration config = new Configuration();
				config.setToDefaults();
				res.updateConfiguration(config, res.getDisplayMetrics());
			}
			return res;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	public void setRightTextClick(View v){

	}
	@Override
	public void onClick(View v) {
		// Only the right text also triggers setRightTextClick; the right image and the title bar
		// reach Click alone.
		if (v == topRightText) {
			setRightTextClick(topRightText);
		}
		Click(v);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.savedInstanceState = savedInstanceState;
		super.onCreate(savedInstanceState);
		// Must run before setContentView, since Android requires window features to be requested
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The adjust and state flags sit in separate bit ranges, so adding them equals OR-ing
		// them.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING+
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.base_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Applications.getInstance().addActivity(this);
		context = this;
		activity = (Activity) context;
		initScreenSize();
		titleBar = (LinearLayout) findViewById(R.id.titlebar);
		contentView = (LinearLayout) findViewById(R.id.contentView);
		mainLayout = (RelativeLayout) findViewById(R.id.base_main);
		menuLayout = (LinearLayout) findViewById(R.id.base_menu);
		baseRelative = (RelativeLayout) findViewById(R.id.base_Relative);
		// The default title is built before initContent so that subclasses can replace or hide it
		// there.
		setTitleLayout(R.layout.base_top);
		initContent();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Applications.getInstance().removeActivity(this);
	}

	public void setContent(View v) {
		contentView.addView(v);
		contentView.setVisibility(View.VISIBLE);
	}
}
