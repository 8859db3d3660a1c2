/*
 * Declares the two sides of the apply-detail screen. The presenter loads or cancels a record by
 * its subId, and the view receives each result through a matching callback.
 */
package com.calrovel.dedamall.ui.activity.freereceive;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.ApplyRecordData;

import rx.Subscription;

/**
 * Description:申请详情
 */
public interface FreeApplyDetailContract {
    interface Presenter extends BasePresenter<View>{

        /**
         * Returns the running Subscription, which the caller stores.
         */
        Subscription getApplyForRecord(long subId);

        Subscription cancelApplyFor(long subId);

    }

    interface View extends BaseView{
        void getApplyForRecordCallBack(ApplyRecordData data);

        /**
         * Receives whether the cancel succeeded. FreeApplyDetailActivity reloads the record on
         * true.
         */
        void cancelApplyForCallBack(Boolean bean);
    }
}
