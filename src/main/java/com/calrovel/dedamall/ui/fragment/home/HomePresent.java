/*
 * Loads the home screen's data (banners, icons, articles, the home list, Lqlb status and
 * discount/service messages) and exchanges a login code. Each method makes one Api call and
 * overrides only onNext, handing the result to the attached view. attachView must come first,
 * because every listener calls mView. api is injected after the constructor by
 * HomePresent_MembersInjector.
 */
package com.calrovel.dedamall.ui.fragment.home;

import android.content.Context;
import android.text.TextUtils;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.HttpOnNextListener3;
import com.calrovel.net.response.data.ArticlesData;
import com.calrovel.net.response.data.BannerData;
import com.calrovel.net.response.data.HomeListData;
import com.calrovel.net.response.data.IconListData;
import com.calrovel.net.response.data.LqlbQueryData;
import com.calrovel.net.response.data.MessageData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class HomePresent implements HomeContract.Presenter {

    private Context mContext;
    private HomeContract.View mView;
    /**
     * Null until HomePresent_MembersInjector runs, which happens after the constructor.
     */
    @Inject
    Api api;

    @Inject
    public HomePresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(HomeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription bannerFromService() {
        // HttpOnNextListener delivers the payload as Object, so each listener casts it to the type
        // that its view method takes.
        return api.banner(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.bannerCallBack((List<BannerData>) o);
            }
        });

    }

    @Override
    public Subscription iconListFromService() {
        return api.iconList(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.iconListCallBack((IconListData) o);
            }
        });
    }

    @Override
    public Subscription getArticels(int page, int size) {
        return api.getArticels(page, size, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.getArticelsCallBack((ArticlesData) o);
            }
        });
    }

    @Override
    public Subscription getHomeList() {
        // HttpOnNextListener3 passes the whole BaseResponse. It is used here because the view
        // needs getServerTime as well as getData from the same response.
        return api.getHomeList(new HttpOnNextListener3() {
            @Override
            public void onNext(BaseResponse listBaseResponse) {
                mView.getHomeListCallBack((List<HomeListData>) listBaseResponse.getData(), listBaseResponse.getServerTime());
            }
        });
    }

    @Override
    public Subscription isLqlbFromService() {
        return api.isLqlb(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.isLqlbCallBack((LqlbQueryData) o);
            }
        });
    }

    @Override
    public Subscription loginCode(String code) {
        return api.loginCode(code, new HttpOnNextListener3() {
            @Override
            public void onNext(BaseResponse response) {
                if (TextUtils.isEmpty(response.getMsg())) {
                    mView.loginCodeCallBack(response.getMsg());
                }
            }
        });
    }

    @Override
    public Subscription getDiscountAndService() {
        return api.getDiscountAndService(new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                mView.getDiscountAndServiceCallBack((List<MessageData>) o);
            }
        });
    }
}
