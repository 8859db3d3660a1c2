/*
 * Pairs the home screen's presenter and view. Each Presenter method starts one request and returns
 * its Subscription, so the caller can cancel it. The matching View callback receives the parsed
 * result. The requests do not depend on one another and may be started together.
 */
package com.calrovel.dedamall.ui.fragment.home;

import com.calrovel.base.BasePresenter;
import com.calrovel.base.BaseView;
import com.calrovel.net.response.data.ArticlesData;
import com.calrovel.net.response.data.BannerData;
import com.calrovel.net.response.data.HomeListData;
import com.calrovel.net.response.data.IconListData;
import com.calrovel.net.response.data.LqlbQueryData;
import com.calrovel.net.response.data.MessageData;

import java.util.List;

import rx.Subscription;

public interface HomeContract {

    interface View extends BaseView {
        void bannerCallBack(List<BannerData> bannerData);

        void iconListCallBack(IconListData iconListData);

        void getArticelsCallBack(ArticlesData articlesData);

        /**
         * s carries the server time from the same response that holds the list, as passed by
         * HomePresent.getHomeList.
         */
        void getHomeListCallBack(List<HomeListData> data, long s);

        void isLqlbCallBack(LqlbQueryData datas);

        void loginCodeCallBack(String data);

        void getDiscountAndServiceCallBack(List<MessageData> data);
    }

    interface Presenter extends BasePresenter<View> {
        Subscription bannerFromService();

        Subscription iconListFromService();

        /**
         * page and limit are forwarded to the Api unchanged.
         */
        Subscription getArticels(int page, int limit);

        Subscription getHomeList();
        //判断兰气礼包是否领过
        Subscription isLqlbFromService();

        Subscription loginCode(String code);

        Subscription getDiscountAndService();

    }
}
