/*
 * Requests one group's rank tops from the server and passes the view one of three outcomes: the
 * columns, an empty result or an error type. mRequest being non-null marks a request in flight,
 * and both callbacks and cancelRequest clear it.
 */
package com.iflytek.kuyin.bizmvring.mvringhome.ranktop;

import com.iflytek.kuyin.bizmvring.request.MVQueryParams;
import com.iflytek.kuyin.bizmvring.request.MVQueryResult;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;

/**
 * Asks the server for the rank tops of a group.
 */
public class MvRankTopPresenterImpl implements RankTopContract.IMvRankTopPresenter {

    private final RankTopContract.IMvRankTopView mView;
    /**
     * Non-null only while a request is in flight; isRequesting reads this field.
     */
    private BaseRequest mRequest;

    public MvRankTopPresenterImpl(RankTopContract.IMvRankTopView view) {
        mView = view;
    }

    @Override
    public void requestRankTops(String rankTopId) {
        // A second call cancels the first, so only the newest group's response is used.
        cancelRequest();
        mRequest = KuYinRequestAPI.getInstance().request(new MVQueryParams("mvranktops").put("id", rankTopId)).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                // Cleared before the attachment check, so isRequesting turns false even when the
                // view has gone.
                mRequest = null;
                if (!mView.isViewAttached()) {
                    return;
                }
                if (!result.requestSuccess()) {
                    // A server failure passes its retdesc with type_load_failed.
                    mView.showEmptyView(result.retdesc, "type_load_failed");
                } else if (((MVQueryResult) result).cols.isEmpty()) {
                    // A successful but empty column list shows the empty state without a notice.
                    mView.showEmptyView(null, "type_return_empty");
                } else {
                    mView.showRankTop(((MVQueryResult) result).cols);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                mRequest = null;
                if (mView.isViewAttached()) {
                    // Codes -1 and -2 map to type_net_error; every other code maps to
                    // type_load_failed.
                    mView.showEmptyView(null, code == -1 || code == -2 ? "type_net_error" : "type_load_failed");
                }
            }
        }, null);
    }

    @Override
    public boolean isRequesting() {
        return mRequest != null;
    }

    @Override
    public void cancelRequest() {
        if (mRequest != null) {
            mRequest.cancel();
            // Cleared so isRequesting turns false at once after a cancel.
            mRequest = null;
        }
    }
}
