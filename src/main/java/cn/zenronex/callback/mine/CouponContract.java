/*
 * Nests a callback with three handlers that all take CouponResponse, so the kind of result is
 * carried only by which method is called.
 */
package cn.zenronex.callback.mine;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.CouponResponse;

public interface CouponContract {

    interface CouponCallback extends ViewCallback {

        void onCouponResponse(CouponResponse coupon);

        void onCouponUsed(CouponResponse couponUsed);

        void onCouponExpired(CouponResponse couponExpired);
    }
}
