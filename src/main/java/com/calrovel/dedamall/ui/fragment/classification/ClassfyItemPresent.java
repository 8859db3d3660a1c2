/*
 * Presenter that fetches recommended goods and passes them to the attached view. The constructor
 * takes the Context, and the api field is injected after construction, so the api can be used only
 * once the factory's get has returned. attachView must come before getRecommendGoods, because the
 * callback calls the view directly; detachView clears it.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.response.data.QueryGoodsData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ClassfyItemPresent  implements ClassfyItemContract.Presenter{
    private ClassfyItemContract.View mView;
    @Inject
    Api api;
    private  Context mContext;

    @Inject
    public ClassfyItemPresent(@ActivityContext Context context) {
        this.mContext = context;
    }
    @Override
    public void attachView(ClassfyItemContract.View view) {
        this.mView=view;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public Subscription getRecommendGoods() {
        // The Api's callback passes an untyped value, which is cast to a goods list here and
        // forwarded unchanged, including null.
        return api.getRecommendGoods(
                value -> {
                    List<QueryGoodsData> datas = (List<QueryGoodsData>) value;
                    mView.getRecommendGoodsCallBack(datas);
                }
        );
    }
}
