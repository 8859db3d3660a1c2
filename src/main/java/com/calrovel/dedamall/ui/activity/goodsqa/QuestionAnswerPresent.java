/*
 * Passes list and post requests to Api and sends each result to the attached view. attachView and
 * detachView set and clear mView, and every callback here reads it.
 */
package com.calrovel.dedamall.ui.activity.goodsqa;

import android.content.Context;

import com.calrovel.base.ActivityContext;
import com.calrovel.net.Api;
import com.calrovel.net.BaseResponse;
import com.calrovel.net.HttpOnNextListener2;
import com.calrovel.net.response.data.QuestionData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class QuestionAnswerPresent implements QuestionAnswerContract.Presenter {

    private Context mContext;

    @Inject
    Api api;
    private QuestionAnswerContract.View mView;

    @Inject
    public QuestionAnswerPresent(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void attachView(QuestionAnswerContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public Subscription allQuestionsByGoodsId(long goodsId, int page, int rowCount) {
        // The requested page is captured and passed back with the data, so the view can tell a
        // first-page reload from an appended page.
        return api.allQuestionsByGoodsId(goodsId, page, rowCount, new HttpOnNextListener2<List<QuestionData>>() {
            @Override
            public void onNext(List<QuestionData> questionDatas) {
                mView.allQuestionsByGoodsId(questionDatas, page);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // onFail and onError both use the no-argument callback, so the view handles a
                // server failure and a thrown error the same way.
                mView.allQuestionsByGoodsId();
            }

            @Override
            public void onError(Throwable e) {
                mView.allQuestionsByGoodsId();
            }
        });
    }

    @Override
    public Subscription addAskReply(long goodsId, String goodsName, String goodsImg, String content, long replyId) {
        // Only a success handler is given, so this presenter sends nothing to the view when a post
        // fails.
        return api.addAskReply(goodsId, goodsName, goodsImg, content, replyId, o -> {
            mView.addAskReplyCallBack();
        });
    }
}
