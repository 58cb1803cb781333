/*
 * Base for presenters that turn an encoded network response into a typed object. execute skips the
 * call when there is no network; otherwise it subscribes on the IO scheduler and delivers on the
 * Android main thread. It then decrypts and parses the payload into the requested class and hands
 * the result to the subclass's callback. Every subscription goes into one CompositeSubscription,
 * which is cleared when the view callback, if it is a View, detaches from its window.
 */
package cn.zenronex.presenter;

import android.view.View;

import cn.zenronex.callback.ViewCallback;
import cn.zenronex.entity.EncodeData;
import cn.zenronex.util.GsonHelper;
import cn.zenronex.util.LogUtils;
import cn.zenronex.util.NetworkUtils;

import rx.Observable;
import rx.Observer;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class BasePresenter {
    private ViewCallback view;


    private CompositeSubscription subscriptions;

    public BasePresenter(ViewCallback viewCallback){
        this.view = viewCallback;
        // A window that leaves the window stack drops its pending requests, so their answers no
        // longer reach it.
        if (viewCallback instanceof View) {
            ((View) viewCallback).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (subscriptions != null) {
                        subscriptions.clear();
                    }
                }
            });
        }
    }

    protected <T> void execute(Observable<EncodeData> observable, final Class<T> clz, final ResponseCallback<T> callback){
        // Without a network the view only gets onComplete; nothing is subscribed and the callback
        // never runs.
        if (!NetworkUtils.isNetworkConnected()) {
            view.onComplete();
            return;
        }


        Subscription s = observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<EncodeData>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(EncodeData encodeData) {
                        // showLoading runs as each response arrives, before parsing, on the main
                        // thread.
                        view.showLoading();
                        //解析数据
                        T parseData = GsonHelper.getInstance().decryptAndParse(encodeData.getData(), clz);

                        LogUtils.log("parseData" + parseData.getClass().getSimpleName(), GsonHelper.getInstance().toJson(parseData));
                        callback.onSuccess(parseData);
                    }


                    @Override
                    public void onError(Throwable throwable) {
                        // Errors hide the loading state and are only logged; the response callback
                        // is not called.
                        view.hideLoading();
                        LogUtils.log("Presenter onError" + getClass().getSimpleName(), throwable.getClass().getSimpleName() + ":" + throwable.toString());
                    }
                });

        // Registering the subscription lets a later window detach cancel it.
        addSubscription(s);

    }

    /**
     * 添加一个Subscription到CompositeSubscription
     */
    protected void addSubscription(Subscription subscription) {
        // The container is created on first use and collects this presenter's subscriptions until
        // its window is detached.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }


    public interface ResponseCallback<T>{

        void onSuccess(T response);
    }
}
