/*
 * Loads coupon lists from the account API for a CouponCallback. All three methods serialize the
 * CouponRequest with GsonHelper and send it to the same fetchCoupon endpoint, so the method chosen
 * does not change what is sent; only the request does. The methods differ only in which callback a
 * 200 reply reaches: onCouponResponse, onCouponUsed or onCouponExpired. In each, code 110 toasts
 * the reply's detail and other codes are dropped.
 */
package cn.zenronex.api.user;

import cn.zenronex.api.ApiClient;
import cn.zenronex.callback.mine.CouponContract;
import cn.zenronex.entity.CouponRequest;
import cn.zenronex.entity.CouponResponse;
import cn.zenronex.presenter.BasePresenter;
import cn.zenronex.util.GsonHelper;

public class CouponCall extends BasePresenter {

    /**
     * The same object passed to super, held here with its contract type so the three coupon
     * callbacks can be reached.
     */
    private CouponContract.CouponCallback listener;

    public CouponCall(CouponContract.CouponCallback callback) {
        super(callback);
        listener = callback;
    }

    public void fetchCoupon(CouponRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getAccountApi().fetchCoupon(body), CouponResponse.class, new ResponseCallback<CouponResponse>() {
            @Override
            public void onSuccess(CouponResponse response) {
                switch (response.getCode()) {
                    case 200:
                        listener.onCouponResponse(response);
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }

    /**
     * The request is identical to fetchCoupon's; given the same request it fetches the same data
     * but routes a 200 reply to onCouponUsed.
     */
    public void fetchUsedCoupon(CouponRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getAccountApi().fetchCoupon(body), CouponResponse.class, new ResponseCallback<CouponResponse>() {
            @Override
            public void onSuccess(CouponResponse response) {
                switch (response.getCode()) {
                    case 200:
                        listener.onCouponUsed(response);
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }

    /**
     * As above, only the 200 target differs, so the three switch blocks must be kept in step when
     * the code handling changes.
     */
    public void fetchExpiredCoupon(CouponRequest request) {
        String body = GsonHelper.getInstance().toEncryptedJson(request);

        execute(ApiClient.getAccountApi().fetchCoupon(body), CouponResponse.class, new ResponseCallback<CouponResponse>() {
            @Override
            public void onSuccess(CouponResponse response) {
                switch (response.getCode()) {
                    case 200:
                        listener.onCouponExpired(response);
                        break;
                    case 110:
                        listener.showToast(response.getDetail());
                        break;
                }
            }
        });
    }

}
