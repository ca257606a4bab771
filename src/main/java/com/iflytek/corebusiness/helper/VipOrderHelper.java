/*
 * Runs one VIP purchase for the product id given at construction, in two requests. openPayPage
 * asks the server for an order, keeps its id and opens the returned pay URL in WebViewFragment
 * inside BaseTitleFragmentActivity. queryResult then sends that order id back and tells the
 * listener once the server reports it paid, clearing the id so the same order is not reported
 * twice. cancel stops whichever of the two requests was started last.
 */
package com.iflytek.corebusiness.helper;

import android.content.Intent;
import android.widget.Toast;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.request.biz.ApiBaseRequestParams;
import com.iflytek.corebusiness.request.biz.QueryOrderResultParams;
import com.iflytek.corebusiness.request.biz.QueryOrderVipUrlParams;
import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.kuyin.service.entity.QueryOrderResultRequestProtobuf.QueryOrderResultRequest;
import com.iflytek.kuyin.service.entity.QueryOrderVipUrlRequestProtobuf.QueryOrderVipUrlRequest;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.lib.view.inter.ActivityResultTask;
import com.iflytek.ringdiyclient.R;

/**
 * Pays for a VIP product through the server's order page: asks for an order of the product,
 * opens its pay page in WebViewFragment, and afterwards asks whether that order was paid.
 */
public class VipOrderHelper {

    /**
     * Product ids a caller passes to the constructor; the id is sent as pcgid in both requests.
     */
    public static final String PCGID_MV_VIP = "mvvip";
    public static final String PCGID_CHARGE_RING_VIP = "chargeringvip";
    public static final String PCGID_DIY_VIP = "diyvip";

    /**
     * The type of a VIP order (a single ring's order is "1").
     */
    private static final String ORDER_TYPE_VIP = "2";
    /**
     * Request code under which the pay page starts when openPayPage is given a task.
     */
    private static final int REQUEST_CODE_PAY = 9101;

    public interface OnPaidListener {
        void onPaid();
    }

    private final String mPcgid;
    /**
     * The id of the order opened last; null before any order and again once it is reported paid,
     * which makes queryResult do nothing.
     */
    private String mOdid;
    /**
     * Holds only the latest request; each new one replaces the reference, so cancel reaches just
     * that one.
     */
    private BaseRequest mRequest;

    public VipOrderHelper(String pcgid) {
        mPcgid = pcgid;
    }

    /**
     * @param rd the discount activity the order uses, or null
     * @param task gets the pay page's result; with null, the caller asks in its onResume
     */
    public void openPayPage(final BaseActivity activity, final String title, String rd, final ActivityResultTask task) {
        QueryOrderVipUrlRequest.Builder request = QueryOrderVipUrlRequest.newBuilder()
                .setBreq(ApiBaseRequestParams.initApiBaseReqParams())
                .setPno(phone())
                .setPcgid(mPcgid)
                // The device IP: the app does not know it.
                .setDip("");
        // The discount id is set only when given; otherwise the builder's field stays unset.
        if (rd != null) {
            request.setRd(rd);
        }
        mRequest = KuYinRequestAPI.getInstance().request(new QueryOrderVipUrlParams(request.build()))
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        // The answer may arrive after the activity began finishing; then nothing
                        // is shown and no order id is kept.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (!result.requestSuccess()) {
                            Toast.makeText(activity, result.retdesc, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        QueryOrderVipUrlParams.Result order = (QueryOrderVipUrlParams.Result) result;
                        // Stored before the page opens, so a later queryResult asks about this
                        // order.
                        mOdid = order.odid;
                        Intent intent = new Intent(activity, BaseTitleFragmentActivity.class);
                        intent.putExtra("fragment_class_name", WebViewFragment.class.getName());
                        intent.putExtra("key_webview_url", order.url);
                        intent.putExtra("key_webview_title", title);
                        // Without a task the page starts plainly, and the caller must call
                        // queryResult itself, for example from its onResume.
                        if (task == null) {
                            activity.startActivity(intent);
                        } else {
                            activity.startActivityForResult(intent, REQUEST_CODE_PAY, task);
                        }
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        if (!activity.isFinishing()) {
                            // Code -2 shows the network-exception message, -1 the timeout message
                            // and any other code the server-exception message.
                            Toast.makeText(activity, code == -2 ? R.string.lib_view_network_exception_retry_later
                                    : code == -1 ? R.string.lib_view_network_timeout_retry_later
                                    : R.string.lib_view_server_exception_retry_later, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, null);
    }

    /**
     * Asks whether the order opened last has been paid; the listener hears only a paid order.
     * Does nothing when no order is open.
     */
    public void queryResult(final OnPaidListener listener) {
        if (mOdid == null) {
            return;
        }
        QueryOrderResultRequest request = QueryOrderResultRequest.newBuilder()
                .setBreq(ApiBaseRequestParams.initApiBaseReqParams())
                .setPno(phone())
                .setPcgid(mPcgid)
                .setTp(ORDER_TYPE_VIP)
                .setOdid(mOdid)
                .build();
        mRequest = KuYinRequestAPI.getInstance().request(new QueryOrderResultParams(request))
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        if (((QueryOrderResultParams.Result) result).isPaid()) {
                            // Cleared before the listener runs, so a queryResult made from onPaid
                            // or from a later onResume does nothing.
                            mOdid = null;
                            listener.onPaid();
                        }
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                    }
                }, null);
    }

    public void cancel() {
        if (mRequest != null) {
            mRequest.cancel();
        }
    }

    private static String phone() {
        // A missing phone number is sent as an empty string.
        String pno = UserMgr.getInstance().getPhoneNumber();
        return pno == null ? "" : pno;
    }
}
