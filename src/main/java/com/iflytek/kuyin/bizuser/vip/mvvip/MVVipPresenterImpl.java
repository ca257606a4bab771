/*
 * Drives the MV VIP card or page. It asks the server for the user's VIP state and discount
 * activity, stores the state in UserBizInfo and the activity in RuntimeCacheMgr, and then tells
 * the view which one to redraw. openMVVip sends a stats event and opens the order page with the
 * cached activity id. onResume later asks the order helper for the result and, through its
 * callback, queries the state again with afterOpen set. The two in-flight requests and the order
 * helper are kept in fields so that cancelRequest can stop them.
 */
package com.iflytek.kuyin.bizuser.vip.mvvip;

import android.content.Context;
import android.content.Intent;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.cache.RuntimeCacheMgr;
import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.corebusiness.helper.VipOrderHelper;
import com.iflytek.corebusiness.model.biz.MVVip;
import com.iflytek.corebusiness.model.biz.MVVipDiscountAct;
import com.iflytek.corebusiness.model.mv.MvDetail;
import com.iflytek.corebusiness.request.biz.BizJsonParams;
import com.iflytek.corebusiness.stats.MVVIPOpenAim;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseTitleFragmentActivity;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The MV (视频铃声) VIP: its state and discount activity from the server, cached in UserBizInfo
 * and RuntimeCacheMgr, and opening or renewing it through the order page.
 */
public class MVVipPresenterImpl {

    private final Context mContext;
    private final BaseActivity mActivity;
    private final MVVipContract.IMVVipView mView;
    /**
     * Tied to the MV VIP product group; openMVVip and onResume must use this same instance so that
     * queryResult follows the order opened here.
     */
    private final VipOrderHelper mOrderHelper = new VipOrderHelper(VipOrderHelper.PCGID_MV_VIP);
    /**
     * Each holds only the latest request of its kind; a new call replaces the field, so
     * cancelRequest reaches only that one.
     */
    private BaseRequest mStatusRequest;
    private BaseRequest mActRequest;

    /**
     * Null until setStatInfo runs; openMVVip sends whatever is held at that moment.
     */
    private StatsEntryInfo mEntryInfo;
    private String mSsid;

    public MVVipPresenterImpl(Context context, BaseActivity activity, MVVipContract.IMVVipView view) {
        // Defaults to the VIP-centre case, which skips the runtime-config query.
        this(context, activity, view, true);
    }

    /**
     * @param fromVipCenter false for the standalone page, which needs the price and the protocol
     *                      from the runtime config
     */
    public MVVipPresenterImpl(Context context, BaseActivity activity, MVVipContract.IMVVipView view, boolean fromVipCenter) {
        mContext = context;
        mActivity = activity;
        mView = view;
        // The standalone page fetches the origin price and the protocol URL, then redraws only if
        // the view is still attached when the answer arrives.
        if (!fromVipCenter) {
            GlobalConfigCenter.getInstance().queryRuntimeConfig(context, Arrays.asList(
                    GlobalConfigCenter.KEY_MV_VIP_ORIGIN_PRICE, GlobalConfigCenter.KEY_MV_VIP_PROTOCOL_URL), () -> {
                // The page may have drawn its price before the answer.
                if (mView.isViewAttached()) {
                    mView.displayMVBizInfo();
                }
            });
        }
    }

    /**
     * Keeps only the entry info and the ssid, which the FT38002 event in openMVVip reads.
     */
    public void setStatInfo(MvDetail mvDetail, MVVIPOpenAim aim, StatsEntryInfo entryInfo, String ssid, long sortNo, long pageNo) {
        mEntryInfo = entryInfo;
        mSsid = ssid;
    }

    /**
     * "1" MV VIP, "2" not, for statistics.
     */
    public String getMVVipStatus() {
        return UserBizInfo.getInstance().isMVVip() ? "1" : "2";
    }

    public void requestMVVipStatus() {
        // Uses the signed-in user's phone with afterOpen false, so the view only redraws its info.
        requestMVVipStatus(UserMgr.getInstance().getPhoneNumber(), false);
    }

    /**
     * @param afterOpen the state is asked after a payment: the view hears the change, otherwise it
     *                  just shows the state
     */
    public void requestMVVipStatus(String pno, final boolean afterOpen) {
        // A new status query replaces the previous one in mStatusRequest.
        mStatusRequest = KuYinRequestAPI.getInstance().request(new BizJsonParams("querymvvip", "pno", pno))
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        // Answers that arrive after the view has detached are dropped, leaving the
                        // cache unchanged.
                        if (!mView.isViewAttached()) {
                            return;
                        }
                        mView.dismissWaitingDialog();
                        // On a failure code the dialog is still dismissed, but the cached state
                        // keeps its old value.
                        if (!result.requestSuccess()) {
                            return;
                        }
                        MVVip mvVip = MVVip.fromJson(((BizJsonParams.Result) result).json);
                        // The cache is written before the view is told, so views that read
                        // UserBizInfo see the new state.
                        UserBizInfo.getInstance().setMVVip(mvVip);
                        if (afterOpen) {
                            mView.showMVVIPStatusChangeView(mvVip);
                        } else {
                            mView.displayMVBizInfo();
                        }
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        if (mView.isViewAttached()) {
                            mView.dismissWaitingDialog();
                        }
                    }
                }, null);
    }

    /**
     * Asks for the current discount activity. With openAfter the VIP is opened next, unless the
     * activity changed: then the user sees the new price first.
     */
    public void requestMVVipAct(String pno, final boolean openAfter) {
        mActRequest = KuYinRequestAPI.getInstance().request(new BizJsonParams("querymvvipact", "pno", pno))
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        if (!mView.isViewAttached()) {
                            return;
                        }
                        MVVipDiscountAct act = null;
                        // Any failure, or an answer without an "act" object, leads to a null
                        // activity.
                        JSONObject json = result.requestSuccess() ? ((BizJsonParams.Result) result).json.optJSONObject("act") : null;
                        if (json != null) {
                            act = new MVVipDiscountAct();
                            act.id = json.optString("id");
                            act.title = json.optString("title");
                        }
                        MVVipDiscountAct old = RuntimeCacheMgr.getInstance().getMVVipAct();
                        // For example, cached id "a" and new id "b" count as changed, and no
                        // cached activity with a new one also counts. A null new activity never
                        // counts as changed.
                        boolean changed = act != null && (old == null || !StringUtil.isSameText(old.id, act.id));
                        // Overwritten even with null, so an activity the server no longer returns
                        // clears the cache.
                        RuntimeCacheMgr.getInstance().setMVVipAct(act);
                        // With openAfter and no change, opening goes ahead. Otherwise the view
                        // gets the activity, with openAfter passed as its isUpdate flag, which is
                        // therefore false whenever openAfter is false.
                        if (openAfter && !changed) {
                            openMVVip();
                        } else {
                            mView.onMVVipActChanged(act, openAfter);
                        }
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        // A failed query still opens when asked to, using whatever activity the
                        // cache already holds.
                        if (openAfter && mView.isViewAttached()) {
                            openMVVip();
                        }
                    }
                }, null);
    }

    /**
     * Opens or renews: the order page pays, onResume then asks for the result.
     */
    public void openMVVip() {
        // A null cached activity sends no discount id to the order page.
        MVVipDiscountAct act = RuntimeCacheMgr.getInstance().getMVVipAct();
        Map<String, String> params = new HashMap<>();
        params.put("i_sid", mSsid);
        params.put("d_videovipstat", getMVVipStatus());
        // The stats event is sent before the order page opens, with the state the user had before
        // paying.
        StatsHelper.onOptPageEvent("FT38002", params, mEntryInfo);
        // No result callback is passed; onResume picks up the outcome through the same order
        // helper.
        mOrderHelper.openPayPage(mActivity, "视频铃声会员", act == null ? null : act.id, null);
    }

    public void onResume() {
        // afterOpen is true here, so the view receives showMVVIPStatusChangeView with the fresh
        // state rather than a plain redraw.
        mOrderHelper.queryResult(() -> {
            if (mView.isViewAttached()) {
                requestMVVipStatus(UserMgr.getInstance().getPhoneNumber(), true);
            }
        });
    }

    public void onClickMVProtocol() {
        String url = GlobalConfigCenter.getInstance().getMVVipProtocolUrl();
        // No URL in the runtime config means the click does nothing.
        if (url == null) {
            return;
        }
        Intent intent = new Intent(mContext, BaseTitleFragmentActivity.class);
        intent.putExtra("fragment_class_name", WebViewFragment.class.getName());
        intent.putExtra("key_webview_url", url);
        intent.putExtra("key_webview_title", "视频铃声会员协议");
        mContext.startActivity(intent);
    }

    public void cancelRequest() {
        if (mStatusRequest != null) {
            mStatusRequest.cancel();
        }
        if (mActRequest != null) {
            mActRequest.cancel();
        }
        // Also stops the order helper, so a result query started by onResume is dropped with the
        // requests.
        mOrderHelper.cancel();
    }
}
