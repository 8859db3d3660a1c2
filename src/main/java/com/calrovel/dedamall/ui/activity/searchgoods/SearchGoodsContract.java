/*
 * Declares the two sides of the search screen: a view that receives keyword data and a presenter
 * that starts the keyword request and returns its subscription.
 */
package com.calrovel.dedamall.ui.activity.searchgoods;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.KeyWordsData;

import rx.Subscription;

public class SearchGoodsContract {
    interface View extends BaseView {
        void getGoodsKeyWordsCallBack(KeyWordsData mKeyWordsData);
    }

    interface Presenter extends BasePresenter<View> {

        Subscription getGoodsKeyWords();

    }
}
