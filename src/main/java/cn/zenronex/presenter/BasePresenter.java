package cn.zenronex.presenter;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.util.GsonHelper;
import cn.zenronex.util.LogUtils;
import cn.zenronex.util.NetworkUtils;

import h.d_2;
import h.e_2;
import h.i.b_2;
import h.k;

public class BasePresenter {
    private ViewCallback view;


    private b_2 subscriptions;

    public BasePresenter(ViewCallback viewCallback){
        this.view = viewCallback;
    }

    /**
     * When offline, only onComplete runs; no request is made and the callback never fires.
     */
    protected <T> void execute(d_2<EncodeData> observable, final Class<T> clz, final ResponseCallback<T> callback){
        if (!NetworkUtils.isNetworkConnected()) {
            view.onComplete();
            return;
        }


        k s = observable.b(h.g.a_2.b()).a(h.a.b.a_2.a())
                .a(new e_2<EncodeData>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(EncodeData encodeData) {
                        // showLoading runs on each received item. hideLoading is called only in
                        // the error handler.
                        view.showLoading();
                        //解析数据
                        T parseData = GsonHelper.getInstance().decryptAndParse(encodeData.getData(), clz);

                        LogUtils.log("parseData" + parseData.getClass().getSimpleName(), GsonHelper.getInstance().toJson(parseData));
                        callback.onSuccess(parseData);
                    }


                    @Override
                    public void a(Throwable throwable) {
                        // Errors are only logged; the ResponseCallback is not called.
                        view.hideLoading();
                        LogUtils.log("Presenter onError" + getClass().getSimpleName(), throwable.getClass().getSimpleName() + ":" + throwable.toString());
                    }
                });

        addSubscription(s);

    }

    /**
     * 添加一个Subscription到CompositeSubscription
     */
    protected void addSubscription(k subscription) {
        // The container is created on first use and then collects every subscription from this
        // presenter.
        if (subscriptions == null) {
            subscriptions = new b_2();
        }
        subscriptions.a(subscription);
    }


    public interface ResponseCallback<T>{

        void onSuccess(T response);
    }
}
