/*
 * Asks the Api for the goods category list and hands the list inside the reply to the attached
 * view. The reply callback calls mView without a null check, so attachView must have run before a
 * reply arrives, and detachView sets the view back to null.
 */
package com.calrovel.dedamall.ui.fragment.classification;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.HttpOnNextListener;
import com.calrovel.net.response.data.CategoryListData;

import javax.inject.Inject;

import rx.Subscription;

public class ClassificationPresent implements ClassificationContract.Presenter {
    private ClassificationContract.View mView;
    private Context mContext;

    @Inject
    Api api;


    @Inject
    public ClassificationPresent(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void attachView(ClassificationContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public Subscription categoryListFromService() {
        // The returned Subscription lets the caller cancel the request.
        return api.categoryList(new HttpOnNextListener<CategoryListData>() {
            @Override
            public void onNext(CategoryListData data) {
                // Only getGoodsClassList() from the reply is passed on to the view.
                mView.categoryListCallBack(data.getGoodsClassList());
            }
        });
    }
}
