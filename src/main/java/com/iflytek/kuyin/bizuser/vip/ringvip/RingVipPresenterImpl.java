/*
 * Presenter for the ring VIP screen: it opens the privilege web page, sends the user to the
 * open-VIP page through the router's ring resource implementation, checks the DIY status, and
 * unsubscribes. The context is cast to BaseActivity to launch pages and to finish after a
 * successful unsubscribe. The cancel request is kept in mUnsubscribeRequest so cancelRequest or
 * the waiting dialog can abort it, and mEntryInfo from setStatInfo goes into the intent and stats
 * events. Every network callback returns early if the view is gone or detached, and ends by
 * refreshing the view, opening the VIP page or showing the not-VIP view.
 */
package com.iflytek.kuyin.bizuser.vip.ringvip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.corebusiness.helper.QueryRingDiyHelper;
import com.iflytek.corebusiness.inter.ringres.IRingRes;
import com.iflytek.corebusiness.request.biz.ApiBaseRequestParams;
import com.iflytek.corebusiness.request.biz.QueryRingDiyResult;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizuser.R;
import com.iflytek.kuyin.bizuser.vip.ringvip.request.CancelDiyParams;
import com.iflytek.kuyin.service.entity.CancelDiyRequestProtobuf;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragmentActivity;
import com.iflytek.lib.view.CustomAlertDialog;
import com.iflytek.lib.view.inter.ActivityResultTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 活跃度彩铃(彩铃已开通, 且是彩铃DIY用户)
 *
 */
public class RingVipPresenterImpl implements RingVipContract.IRingVipPresenter {
    /**
     * 彩铃特权
     */
    public static final int REQUEST_CODE_DIYVIP_PRIVILEGE = 3;
    /**
     * Must be a BaseActivity, since onClickRingPrivilege, openRingVip and the unsubscribe success
     * dialog cast it.
     */
    public Context mContext;
    public RingVipContract.IRingVipView mRingVipView;
    /**
     * Holds only the cancel-DIY request from unSubscribeRingVip; the status query in
     * requestRingVipStatus is not stored here, so cancelRequest cannot stop it.
     */
    public BaseRequest mUnsubscribeRequest;
    /**
     * Null until setStatInfo is called; sent as is in the privilege intent and in both FT37007
     * stats events.
     */
    public StatsEntryInfo mEntryInfo;

    public RingVipPresenterImpl(Context context, RingVipContract.IRingVipView ringVipView) {
        this.mContext = context;
        this.mRingVipView = ringVipView;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void cancelRequest() {
        // Clearing the field after cancel makes a second call do nothing.
        if (mUnsubscribeRequest != null) {
            mUnsubscribeRequest.cancel();
            mUnsubscribeRequest = null;
        }
    }

    @Override
    public void destroy() {

    }

    /**
     * 彩铃特权
     */
    @Override
    public void onClickRingPrivilege() {
        // Hosts RingVipPrivilegeFragment inside the generic BaseFragmentActivity; the extras give
        // it the web URL from global config, the title, and the unsubscribe label as the
        // right-hand text.
        Intent intent = new Intent(mContext, BaseFragmentActivity.class);
        intent.putExtra("fragment_class_name", RingVipPrivilegeFragment.class.getName());
        intent.putExtra("key_webview_url", GlobalConfigCenter.getInstance()
                .getDiyVipPlgUrl(mContext));
        intent.putExtra("key_webview_title",
                mContext.getString(R.string.biz_user_ringvip_privilege));
        intent.putExtra("key_webview_righttv",
                mContext.getString(R.string.biz_user_ringvip_unsubscribe));
        intent.putExtra("bundle_argument_entry_stats", mEntryInfo);
        ((BaseActivity) mContext).startActivityForResult(intent, REQUEST_CODE_DIYVIP_PRIVILEGE,
                new ActivityResultTask() {
                    @Override
                    public void execute(int resultCode, Intent data) {
                        // Only RESULT_OK refreshes the DIY info; any other result leaves the view
                        // as it was.
                        if (resultCode == Activity.RESULT_OK) {
                            //更新彩铃DIY信息
                            mRingVipView.displayRingBizInfo();
                        }
                    }
                });

    }

    @Override
    public void openRingVip(final String ssid) {
        final IRingRes ringResImpl = Router.getInstance().getRingResImpl();
        // With no ring resource implementation from the router, nothing opens and the view is not
        // refreshed.
        if (ringResImpl != null) {
            ringResImpl.goOpenRingVipPage((BaseActivity) mContext, ssid,
                    new ActivityResultTask() {
                        @Override
                        public void execute(int resultCode, Intent data) {
                            // The view is refreshed for every result code, then the same ssid,
                            // result code and data go to doColorringSetLog.
                            mRingVipView.displayRingBizInfo();
                            ringResImpl.doColorringSetLog(ssid, resultCode, data);
                        }
                    }, 0);
        }
    }

    @Override
    public void requestRingVipStatus(final String pno, final boolean isOpen, final String ssid) {
        // The waiting dialog gets no cancel listener, so the user cannot abort this query from it.
        mRingVipView.showWaitingDialog(null);
        QueryRingDiyHelper.getInstance().start(
                mContext, pno,
                new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        if (mRingVipView == null || !mRingVipView.isViewAttached()) {
                            return;
                        }
                        mRingVipView.dismissWaitingDialog();
                        // With isOpen, a user that UserBizInfo marks as both colour ring and DIY
                        // just gets a refresh, and anyone else is sent to openRingVip. Without it,
                        // only a non-null successful result refreshes the view, and anything else
                        // shows the not-VIP view.
                        if (isOpen) {
                            //开通彩铃入口跳入,如果已经开通直接刷新.否则去开通
                            if (UserBizInfo.getInstance().isColorRingUser() && UserBizInfo.getInstance().isDiyUser()) {
                                mRingVipView.displayRingBizInfo();
                            } else {
                                openRingVip(ssid);
                            }
                        } else {
                            //检查状态的时候，没有彩铃特权，显示未开彩铃特权页
                            if (result != null && result.requestSuccess()) {
                                mRingVipView.displayRingBizInfo();
                            } else {
                                mRingVipView.showNotRingVipView();
                            }
                        }
                    }

                    @Override
                    public void onRequestFailed(int errCode, String errMsg) {
                        if (mRingVipView == null || !mRingVipView.isViewAttached()) {
                            return;
                        }
                        mRingVipView.dismissWaitingDialog();
                        // On the open path a failed query still falls through to the open page.
                        if (isOpen) {
                            openRingVip(ssid);
                        } else {
                            mRingVipView.showNotRingVipView();
                        }

                    }
                });
    }

    public void setStatInfo(StatsEntryInfo entryInfo) {
        mEntryInfo = entryInfo;
    }

    @Override
    public void unSubscribeRingVip(String pno) {
        // Dismissing the dialog by cancel aborts the in-flight unsubscribe request.
        mRingVipView.showWaitingDialog(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mUnsubscribeRequest != null) {
                    mUnsubscribeRequest.cancel();
                }
            }
        });
        // Builds the cancel request from the common base params and the phone number, wraps it in
        // CancelDiyParams and enqueues it, keeping the handle for cancellation.
        CancelDiyRequestProtobuf.CancelDiyRequest.Builder cancelDiyRequestBuilder = CancelDiyRequestProtobuf.CancelDiyRequest
                .newBuilder();
        cancelDiyRequestBuilder.setBreq(ApiBaseRequestParams.initApiBaseReqParams());
        cancelDiyRequestBuilder.setPno(pno);
        CancelDiyParams cancelDiyParams = new CancelDiyParams(cancelDiyRequestBuilder.build());
        mUnsubscribeRequest = KuYinRequestAPI.getInstance().request(cancelDiyParams)
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        if (mRingVipView == null || !mRingVipView.isViewAttached()) {
                            return;
                        }
                        mRingVipView.dismissWaitingDialog();
                        // Every branch below assigns this, so the stats event at the end always
                        // carries an outcome.
                        String unsubs;
                        if (result != null) {
                            if (result.requestSuccess()) {
                                unsubs = "0";
                                Dialog dialog = new CustomAlertDialog(mContext,
                                        mContext.getString(R.string.biz_user_ringvip_unsubscribe_success));
                                dialog.show();
                                // The listener is set after show(); closing the success dialog
                                // finishes the host activity.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        ((BaseActivity) mContext).finish();
                                    }
                                });

                                //更新存储的彩铃diy信息
                                QueryRingDiyResult ringDiyResult = UserBizInfo.getInstance().getRingDiyResult();
                                // The cached record is changed at once, so readers of UserBizInfo
                                // see the new state before the refresh query below returns. With
                                // no cached record this is skipped.
                                if (ringDiyResult != null) {
                                    ringDiyResult.diysts = "2";
                                    ringDiyResult.rights = "";
                                    UserBizInfo.getInstance().setRingDiyResult(mContext, ringDiyResult);
                                }

                                mRingVipView.showDiyVipStatusChangeView();
                                //刷新彩铃diy状态
                                QueryRingDiyHelper.getInstance().start(mContext, "2", null);
                            } else {
                                unsubs = "1";
                                mRingVipView.toast(R.string.biz_user_ringvip_unsubscribe_failed);
                            }
                        } else {
                            // A null result counts as a failure, the same as an unsuccessful one.
                            unsubs = "1";
                            mRingVipView.toast(R.string.biz_user_ringvip_unsubscribe_failed);
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("d_unsubs", unsubs); //0:成功 ,1:失败

                        StatsHelper.onOptPageEvent("FT37007", params, mEntryInfo);
                    }

                    @Override
                    public void onRequestFailed(int errCode, String errMsg) {
                        if (mRingVipView == null || !mRingVipView.isViewAttached()) {
                            return;
                        }
                        mRingVipView.dismissWaitingDialog();
                        // -2 picks the network-exception message and -1 the timeout message; any
                        // other code shows the server-exception message.
                        if (errCode == -2) {
                            mRingVipView.toast(R.string.lib_view_network_exception_retry_later);
                        } else if (errCode == -1) {
                            mRingVipView.toast(R.string.lib_view_network_timeout_retry_later);
                        } else {
                            mRingVipView.toast(R.string.lib_view_server_exception_retry_later);
                        }

                        // Transport failures report the same stats event as a rejected response,
                        // with outcome "1".
                        Map<String, String> params = new HashMap<>();
                        params.put("d_unsubs", "1");
                        StatsHelper.onOptPageEvent("FT37007", params, mEntryInfo);

                    }
                }, null);
    }
}
