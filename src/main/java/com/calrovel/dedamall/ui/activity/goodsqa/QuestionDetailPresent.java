/*
 * Sends each screen request to Api with a listener that passes the result to the attached view.
 * attachView must run before any request, because every listener calls mView. For answer pages the
 * requested page number is passed back with the list, and both onFail and onError map to the
 * no-argument callback. isBought and addAskReply only give Api a success handler.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.AllAnswerData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class QuestionDetailPresent implements QuestionDetailContract.Presenter {

    @Inject
    Api api;
    private Context mContext;

    @Inject
    public QuestionDetailPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    private QuestionDetailContract.View mView;

    @Override
    public void attachView(QuestionDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription myQuestAllAnswers(long askReplyId, int page, int rowCount) {
        // page is captured by the listener so that the view can tell a first-page reload from an
        // appended page.
        return api.myQuestAllAnswers(askReplyId, page, rowCount, new HttpOnNextListener2<List<AllAnswerData>>() {
            @Override
            public void onNext(List<AllAnswerData> answerDatas2) {
                mView.allAnswersCallBack(answerDatas2, page);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                mView.allAnswersCallBack();
            }

            @Override
            public void onError(Throwable e) {
                mView.allAnswersCallBack();
            }
        });
    }

    @Override
    public Subscription isBought(long goodsId) {
        return api.isBought(goodsId, isBought->mView.isBoughtCallBack(isBought));
    }

    @Override
    public Subscription addAskReply(long goodsId, String goodsName, String goodsImg, String context, long askReplyId) {
        return api.addAskReply(goodsId, goodsName, goodsImg, context, askReplyId,obj->mView.addAskReplyCallBack());
    }
}
