/*
 * Runs a three-page intro carousel that ends in a start button. The constructor inflates each page
 * once and serves those same views through an inline PagerAdapter. A page-change listener swaps
 * the two indicator dots, or on the last page reveals the start image. Tapping start opens the
 * main window and records the first_run flag, while pressing back leaves the app.
 */
package cn.zenronex.window.other;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenronex.R;
import cn.zenronex.constant.WindowCodes;
import cn.zenronex.util.SharedPrefs;
import cn.zenronex.window.BaseWindow;

public class GuideWindow extends BaseWindow {
    public static BaseWindow instance = null;

    /**
     * Asks the window manager to exit the app, then still returns whatever the base class decides.
     */
    @Override
    public boolean handleBack() {
        getWindowManager().exitApp();
        return super.handleBack();
    }

    ViewPager viewPager;
    ImageView ivPoint1;
    ImageView ivPoint2;
    LinearLayout llPoint;
    ImageView ivStart;

    private ViewGroup[] guidePages = new ViewGroup[3];

    public GuideWindow() {
        instance = this;
        guidePages[0] = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_guide1, null);
        guidePages[1] = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_guide2, null);
        guidePages[2] = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_guide3, null);
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return guidePages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison matches each page to its key.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(guidePages[position]);
                return guidePages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaching the page lets instantiateItem add it again later; a view that still
                // has a parent cannot be added to another container.
                container.removeView(guidePages[position]);
            }
        };
        // viewPager, ivStart, llPoint and the dots must already be set by
        // GuideWindow$$ViewInjector.inject by the time this body gets here, otherwise these
        // dereferences throw NullPointerException.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two dots exist for three pages. Page 0 highlights dot one in red and page 1
                // highlights dot two in green. Page 2, the only other index with a count of 3,
                // hides the dots and shows start.
                if (position == 0) {
                    ivStart.setVisibility(View.GONE);
                    llPoint.setVisibility(View.VISIBLE);
                    ivPoint1.setImageResource(R.mipmap.ic_pagecontrols_sel_red);
                    ivPoint2.setImageResource(R.mipmap.ic_pagecontrols_nor);
                } else if (position == 1) {
                    ivStart.setVisibility(View.GONE);
                    llPoint.setVisibility(View.VISIBLE);
                    ivPoint1.setImageResource(R.mipmap.ic_pagecontrols_nor);
                    ivPoint2.setImageResource(R.mipmap.ic_pagecontrols_sel_gureen);
                } else {
                    llPoint.setVisibility(View.GONE);
                    ivStart.setVisibility(View.VISIBLE);
                }
            }
        });
        viewPager.setAdapter(adapter);
    }

    public void onStartClicked() {
        openWindow(WindowCodes.mainWindowId);
        SharedPrefs.putBoolean("first_run", true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.window_guide;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }
}
