/*
 * Starts the person info requests and routes their results to the view. Each request method hands
 * Api an HttpOnNextListener and returns the Subscription that Api gives back, and the listener
 * passes the result to mView. attachView sets mView and detachView clears it, so requests belong
 * between the two. The Context arrives through the constructor under ActivityContext, while api is
 * field-injected afterwards.
 */
package com.calrovel.dedamall.ui.fragment.personinfo;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.CountsData;
import com.calrovel.net.response.data.MessageData;
import com.calrovel.net.response.data.MyGrowData;
import com.calrovel.net.response.data.RealNameData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class PresonInfoPresent implements PresonInfoCotract.Presenter {
    private Context mContext;

    /**
     * Package-visible so the members injector can assign it. It stays null until injection, so no
     * request method may run before then.
     */
    @Inject
    Api api;

    private PresonInfoCotract.View mView;

    @Inject
    public PresonInfoPresent(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(PresonInfoCotract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription getRealNameFromService() {
        // Only the nested RealNameVo reaches the view, and a null response produces no callback.
        return api.getRealName(new HttpOnNextListener<RealNameData>() {
            @Override
            public void onNext(RealNameData realNameData) {
                if (realNameData != null) {
                    mView.getRealNameCallBack(realNameData.getRealNameVo());
                }
            }
        });
    }

    @Override
    public Subscription getOrderCountFromService() {
        return api.getOrderCount(new HttpOnNextListener<CountsData>() {
            @Override
            public void onNext(CountsData countsData) {
                if (countsData != null) {
                    mView.gettOrderCountCallBack(countsData);
                }
            }
        });
    }

    @Override
    public Subscription findMyGrowFromService() {
        return api.findMyGrow(new HttpOnNextListener<MyGrowData>() {
            @Override
            public void onNext(MyGrowData myGrowData) {
                // Whatever arrives is forwarded as is, including null.
                mView.findMyGrowCallBack(myGrowData);
            }
        });
    }

    @Override
    public Subscription getDiscountAndService() {
        return api.getDiscountAndService(new HttpOnNextListener<List<MessageData>>() {
            @Override
            public void onNext(List<MessageData> messageList) {
                mView.getDiscountAndServiceCallBack(messageList);
            }
        });
    }
}
