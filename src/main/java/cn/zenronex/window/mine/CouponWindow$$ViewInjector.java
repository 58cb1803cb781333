/*
 * Binds the coupon screen's tab strip and pager from the layout into CouponWindow's fields, and
 * sends clicks on the back image to the window's onClick. reset later nulls the two view fields.
 * Each findRequiredView call carries a description string that ButterKnife uses when it reports a
 * missing view.
 */
package cn.zenronex.window.mine;

import butterknife.ButterKnife;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.zenronex.R;

public class CouponWindow$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final cn.zenronex.window.mine.CouponWindow target, Object source) {
        target.tabLayout = ((TabLayout) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'"));
        target.viewPager = ((ViewPager) finder.findRequiredView(source, R.id.vp_coupon, "field 'vpCoupon'"));
        View view;
        view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    /**
     * Only the two fields are cleared; the click listener stays attached to the back image view.
     */
    public static void reset(cn.zenronex.window.mine.CouponWindow target) {
        target.tabLayout = null;
        target.viewPager = null;
    }
}
