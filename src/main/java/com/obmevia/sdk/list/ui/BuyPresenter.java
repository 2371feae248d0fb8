/*
 * Creates a course payment order on the server and reports the outcome to a CourseBuyView. The
 * request runs on the IO scheduler and its result is delivered on the Android main thread. There
 * the view hides its progress dialog and receives either an error message or a success callback
 * chosen by payment provider. onDestroy detaches the view, and any callback that arrives afterward
 * is dropped.
 */
package com.obmevia.sdk.list.ui;

import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.wallet.IWalletService;
import com.obmevia.sdk.http.model.wallet.CreateOrderResult;
import com.obmevia.sdk.utils.NetworkUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BuyPresenter {

    /**
     * Becomes null after onDestroy; every use checks for that first.
     */
    private CourseBuyView mCourseBuyView;

    public BuyPresenter(CourseBuyView courseBuyView) {
        mCourseBuyView = courseBuyView;
    }

    /**
     * Returns with no UI change when the view is detached or payment is null; otherwise the
     * progress dialog shown here is hidden again in onNext or onError.
     */
    public void createVipOrder(final PaymentEnum payment, int orderId, int orderType) {

        if (mCourseBuyView == null) {
            return;
        }

        if (payment == null) {
            return;
        }
        mCourseBuyView.showProgressDialog();
        // Sends the provider id, order id, order type, the platform string android and the device
        // IP address from NetworkUtils.
        RetrofitUtil.getInstance()
                .getProxy(IWalletService.class)
                .createCourseOrder(payment.id(), orderId, orderType,"android", NetworkUtils.getIpAddressString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<CreateOrderResult>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may have been detached while the request was in flight.
                        if (mCourseBuyView == null) {
                            return;
                        }
                        mCourseBuyView.hideProgressDialog();
                        mCourseBuyView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponse<CreateOrderResult> response) {
                        if (mCourseBuyView == null) {
                            return;
                        }
                        mCourseBuyView.hideProgressDialog();
                        // WeChat and Alipay callbacks also receive the provider request body from
                        // the result, while Stripe gets only the order id. A payment value not
                        // listed here gets no callback.
                        if (response.success()) {
                            switch (payment) {
                                case WXPAY:
                                    mCourseBuyView.onCreateWxPayOrderSuccess(response.getData().getOrderId(), response.getData().getWxPayReqBody());
                                    break;
                                case ALIPAY:
                                    mCourseBuyView.onCreateAliPayOrderSuccess(response.getData().getOrderId(), response.getData().getAliPayReqBody());
                                    break;
                                case STRIPE:
                                    mCourseBuyView.onCreateStripePayOrderSuccess(response.getData().getOrderId());
                                    break;
                            }
                        } else {
                            // An unsuccessful response shows the server's error message instead of
                            // a payment callback.
                            mCourseBuyView.showError(response.getErrMsg());
                        }
                    }
                });
    }
    /**
     * Detaches the view; any later createVipOrder call returns early.
     */
    public void onDestroy() {
        mCourseBuyView = null;
    }
}
