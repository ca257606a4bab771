/*
 * Drives the purchase of one ring from its detail screen. It creates an order with the server,
 * hands the returned parameters to the chosen pay channel, then asks the server to confirm the
 * purchase and acts on the outcome. clickCharge starts the chain through genOrder. A successful
 * order leads to one of the goto*Pay methods, whose OnPayListener callbacks lead to
 * confirmOrderRing. mPayType, mOrderResult and mIsFreeOrder are set by earlier steps and read by
 * later callbacks. The lifecycle hooks show a confirm dialog when the screen pauses after a
 * channel was launched, and each step reports a stats event through optChargeEvent.
 */
package com.iflytek.kuyin.bizringbase.chargering;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;

import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.corebusiness.helper.HuaWeiUtil;
import com.iflytek.corebusiness.helper.RedPointManager;
import com.iflytek.corebusiness.helper.ringorderstatus.RingChargeStatusMergeManager;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.corebusiness.presenter.AbstractBasePresenter;
import com.iflytek.corebusiness.request.biz.ApiBaseRequestParams;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.chargering.request.ConfirmAndOrderRingResult;
import com.iflytek.kuyin.bizringbase.chargering.request.ConfirmOrderRingHelper;
import com.iflytek.kuyin.bizringbase.chargering.request.GenRingOrderParams;
import com.iflytek.kuyin.bizringbase.chargering.request.GenRingOrderResult;
import com.iflytek.kuyin.libpay.IPay;
import com.iflytek.kuyin.libpay.PayApiFactory;
import com.iflytek.kuyin.libpay.PayUtil;
import com.iflytek.kuyin.libpay.impl.ALiPayImpl;
import com.iflytek.kuyin.libpay.impl.HWPayImpl;
import com.iflytek.kuyin.libpay.impl.WXPayImpl;
import com.iflytek.kuyin.libpay.listener.OnPayListener;
import com.iflytek.kuyin.libpay.payinfo.ALiPayInfo;
import com.iflytek.kuyin.libpay.payinfo.HWPayInfo;
import com.iflytek.kuyin.libpay.payinfo.WXPayInfo;
import com.iflytek.kuyin.service.entity.GenRingOrderRequestProtobuf;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.request.BaseRequest;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.utility.ClipboardHelper;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.lib.view.CustomAskDialog;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 铃音详情页订购业务逻辑处理类
 */
public class ChargeRingDetailPresenter extends AbstractBasePresenter<ChargeRingDetailFragment> implements LifecycleObserver, OnPayListener {

    private static final String TAG = "pay_ChargeRingDetailPresent";

    /**
     * The ring being bought. Its fee and charge fields are overwritten in place when the server
     * reports a price change or a free ring, so later orders and the caller see the new values.
     */
    private RingResItem mRingResItem;
    /**
     * Pending order request, kept so that dismissing the waiting dialog or calling cancelRequest
     * can cancel it.
     */
    private BaseRequest mGenRingOrderRequest;

    /**
     * Current pay channel. Each launch destroys the previous one before the factory builds a new
     * one.
     */
    private IPay mPay;
    /**
     * Built on first use and reused afterwards, so repeated pauses never stack dialogs.
     */
    private CustomAskDialog mConfirmPayDialog;
    /**
     * Result of the latest order request. clickCharge clears it, and it is read later by the pay
     * launchers, the confirm helper and goOrderDetail.
     */
    private GenRingOrderResult mOrderResult;
    /**
     * Pay type sent as paytp and used to pick the branch after ordering: "2" leads to gotoWxPay,
     * "1" to gotoALipay and "4" to gotoHuaWeiPay. The default is "2".
     */
    private String mPayType = "2";

    /**
     * Compared with the fragment's FROM_PAGE constants in chargeOrderSuccess to choose whether to
     * open the order detail and which finish flags to pass.
     */
    private int mFromPage;
    private int mPosition;
    /**
     * Set when a pay channel is launched and cleared on the next onResume. onPause reads it to
     * decide whether to show the confirm dialog.
     */
    private boolean mGoThirdPay;
    /**
     * True only after a free-order response. When confirmation then fails, a toast is shown
     * instead of the "did you finish paying" dialog.
     */
    private boolean mIsFreeOrder;
    /**
     * Stays null when no StatsLocInfo is given. It is passed to stats events and to the order
     * detail screen.
     */
    private StatsEntryInfo mEntryInfo;

    /**
     * Helper for the confirmation request currently running, kept so that it can be destroyed.
     */
    private ConfirmOrderRingHelper mConfirmOrderHelper;

    /**
     * 铃音详情页订购业务逻辑处理类
     *
     * @param ringResItem 铃音详情数据
     * @param fromPage    来源页面
     */
    public ChargeRingDetailPresenter(Context context, ChargeRingDetailFragment view,
                                     StatsLocInfo statsLocInfo, RingResItem ringResItem, int position, int fromPage) {
        super(context, view, statsLocInfo);
        // Copies the source page, entry and entry id so the later stats events and the order
        // detail screen carry where the user came from.
        if (statsLocInfo != null) {
            mEntryInfo = new StatsEntryInfo();
            mEntryInfo.d_srcpage = statsLocInfo.mSrcPage;
            mEntryInfo.d_srcentry = statsLocInfo.mSrcEntry;
            mEntryInfo.d_srcentryid = statsLocInfo.mSrcEntryId;
        }
        mRingResItem = ringResItem;
        mPosition = position;
        mFromPage = fromPage;
    }

    /**
     * 复制微信公众号
     */
    public void copyWxAccount(String wxaccount) {
        // Copies the given account name to the clipboard and confirms with a toast.
        ClipboardHelper.copyText(mContext, wxaccount);
        mBaseView.toast(R.string.core_biz_about_wx_service_toast);
    }

    /**
     * 切换支付方式
     */
    public void onClickWxPay() {
        // Only records the choice and updates the view. Nothing is requested until clickCharge.
        mPayType = "2";
        mBaseView.switchPayType(mPayType);
    }

    /**
     * 切换支付方式
     */
    public void onClickAliPay() {
        // Same as onClickWxPay, selecting type "1".
        mPayType = "1";
        mBaseView.switchPayType(mPayType);
    }

    /**
     * 开始订购
     */
    public void clickCharge() {
        // Reported before any check, so a tap is counted even when the WX checks in genOrder stop
        // the order.
        optChargeEvent("FT62002", null);
        // Cleared so that a result from an earlier attempt cannot reach the pay launchers or the
        // confirm step.
        mOrderResult = null;
        // Overrides the user's choice with "4" when the flag is on and the device matches. The
        // value stays until a switch method sets another type.
        if (AppConfig.HUAWEI_PAY && HuaWeiUtil.isHuaWei()) {
            mPayType = "4";
        }
        genOrder();
    }

    /**
     * 获取订购订单信息
     */
    private void genOrder() {
        // Reset for every new order. Only a free-order response sets it back to true.
        mIsFreeOrder = false;
        // 微信支付需检查客户端是否安装及版本
        if (StringUtil.isSameText(mPayType, "2")) {
            if (!PayUtil.isWXAppInstalled(mContext)) {
                mBaseView.toast(R.string.core_biz_pay_wx_not_install);
                return;
            }
            if (!PayUtil.isWXAppSupportAPI(mContext)) {
                mBaseView.toast(R.string.core_biz_pay_wx_version_not_support);
                return;
            }
        }

        // 关闭对话框时取消正在请求的网络请求
        mBaseView.showWaitingDialog(dialog -> {
            if (mGenRingOrderRequest != null) {
                mGenRingOrderRequest.cancel();
            }
        });

        //铃音商品订单
        GenRingOrderRequestProtobuf.GenRingOrderRequest.Builder builder =
                GenRingOrderRequestProtobuf.GenRingOrderRequest.newBuilder();
        builder.setBreq(ApiBaseRequestParams.initApiBaseReqParams());
        builder.setBrreq(ApiBaseRequestParams.initApiBaseRingReqParams());

        // Id and fee come from the current ring. After a price change, handlePriceChanged has
        // already written the new fee here, so the retry sends it.
        builder.setId(mRingResItem.id);
        builder.setFee(mRingResItem.fee);
        builder.setPaytp(mPayType);

        // Only pay type "4" sends an extra field.
        if (StringUtil.isSameText(mPayType, "4")) {
            builder.setExt(GenRingOrderParams.getHuaWeiGenOrderExtra(mContext));
        }

        builder.setOdtp("1");// 订单类型

        GenRingOrderParams genRingOrderParams = new GenRingOrderParams(builder.build(), mPayType);
        // The returned request is stored so it can be cancelled later.
        mGenRingOrderRequest = KuYinRequestAPI.getInstance()
                .request(genRingOrderParams)
                .enqueue(new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult data) {
                        // If the view is gone, nothing is shown and no stats event is reported.
                        if (mBaseView == null || !mBaseView.isViewAttached()) {
                            return;
                        }
                        // Defaults mean failure with reason "9", and each branch overwrites what
                        // applies. A valid WX order ends with result "0" and reason still "9".
                        String result = "1", reason = "9";
                        mBaseView.dismissWaitingDialog();
                        // Any other data type, or null, gets the generic failure toast and reports
                        // the defaults.
                        if (data instanceof GenRingOrderResult) {
                            mOrderResult = (GenRingOrderResult) data;
                            String retDesc = mOrderResult.retdesc;

                            // On success the branch follows the current pay type, and each
                            // channel's parameters are checked before launching. Invalid
                            // parameters toast the server text, or a fallback when it is blank,
                            // with reason "1".
                            if (mOrderResult.requestSuccess()) {
                                if (StringUtil.isSameText(mPayType, "2")) {
                                    if (!mOrderResult.isWxParamsValid()) {
                                        retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                                ? mContext.getString(R.string.biz_rb_charge_ring_failed) : retDesc;
                                        mBaseView.toast(retDesc);
                                        reason = "1";
                                    } else {
                                        gotoWxPay();
                                        result = "0";
                                    }
                                } else if (StringUtil.isSameText(mPayType, "1")) {
                                    if (!mOrderResult.isALiParamsValid()) {
                                        retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                                ? mContext.getString(R.string.biz_rb_charge_ring_failed) : retDesc;
                                        mBaseView.toast(retDesc);
                                        reason = "1";
                                    } else {
                                        gotoALipay();
                                        result = "0";
                                    }
                                } else if (StringUtil.isSameText(mPayType, "4")){
                                    if (!mOrderResult.isHuaWeiParamsValid()) {
                                        retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                                ? mContext.getString(R.string.biz_rb_charge_ring_failed) : retDesc;
                                        mBaseView.toast(retDesc);
                                        reason = "1";
                                    } else {
                                        gotoHuaWeiPay();
                                    }
                                }

                            } else if (mOrderResult.isAleadyCharged()) {
                                handleAleadyCharged(retDesc);
                                reason = "2";
                            } else if (mOrderResult.ringInExistOrCanotCharge()) {
                                handleCannotCharge(retDesc);
                                reason = "3";
                            } else if (mOrderResult.isFreeRing()) {
                                handleFreeRing(retDesc);
                                reason = "4";
                            } else if (mOrderResult.priceChanged()) {
                                handlePriceChanged(retDesc, mOrderResult.fee);
                                reason = "5";
                            } else if (mOrderResult.isFreeOrder()) {
                                //免费订单
                                mIsFreeOrder = true;
                                // A free order skips payment and goes straight to server
                                // confirmation.
                                confirmOrderRing();
                                reason = "6";
                            } else {
                                // Any other failure shows the server text, or the fallback when it
                                // is blank, and keeps reason "9".
                                retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                        ? mContext.getString(R.string.biz_rb_charge_ring_failed) : retDesc;
                                mBaseView.toast(retDesc);
                            }
                        } else {
                            mBaseView.toast(R.string.biz_rb_charge_ring_failed);
                        }

                        // Exactly one FT62003 event is sent per delivered response, after the UI
                        // has been updated.
                        Map<String, String> params = new HashMap<>();
                        params.put("d_reason", reason);
                        params.put("d_result", result);
                        params.put("d_paytp", mPayType);
                        optChargeEvent("FT62003", params);
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        if (mBaseView == null || !mBaseView.isViewAttached()) {
                            return;
                        }

                        mBaseView.dismissWaitingDialog();
                        String reason;
                        // Code -2 gives the network toast with reason "7", code -1 the timeout
                        // toast with reason "8", and any other code the server toast with reason
                        // "9". The result is always "1".
                        if (code == -2) {
                            mBaseView.toast(R.string.lib_view_network_exception_check_network);
                            reason = "7";
                        } else if (code == -1) {
                            mBaseView.toast(R.string.lib_view_network_timeout_retry_later);
                            reason = "8";
                        } else {
                            mBaseView.toast(R.string.lib_view_server_exception_retry_later);
                            reason = "9";
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("d_reason", reason);
                        params.put("d_result", "1");
                        params.put("d_paytp", mPayType);
                        optChargeEvent("FT62003", params);
                    }
                }, null);
    }

    /**
     * 下单时返回已经购买
     */
    private void handleAleadyCharged(String message) {
        // Falls back to a local text when the server text is blank, records the ring as charged
        // and finishes with the same flags as a background-music purchase.
        message = StringUtil.isEmptyOrWhiteBlack(message)
                ? mContext.getString(R.string.biz_rb_charge_ring_already_charged) : message;
        mBaseView.toast(message);
        updateRingChargeStatus();
        mBaseView.finishActivityWithResult(true,false, true);
    }

    /**
     * 下单时返回价格变化
     */
    private void handlePriceChanged(String message, String fee) {
        // The new fee is stored on the ring so the next clickCharge sends it, and the view is told
        // to redraw the price. The screen stays open.
        message = StringUtil.isEmptyOrWhiteBlack(message) ? mContext.getString(R.string.biz_rb_charge_ring_fee_changed) : message;
        mBaseView.toast(message);
        mRingResItem.fee = fee;
        mBaseView.notificationPriceChanged();
    }

    /**
     * 下单时返回已下架
     */
    private void handleCannotCharge(String message) {
        // Finishes with all three flags false, with no local status change.
        message = StringUtil.isEmptyOrWhiteBlack(message) ? mContext.getString(R.string.biz_rb_charge_ring_already_offline) : message;
        mBaseView.toast(message);
        mBaseView.finishActivityWithResult(false, false, false);
    }

    /**
     * 下单时返回变成了免费铃音
     */
    private void handleFreeRing(String message) {
        // Marks the ring as free locally with charge "0" before finishing, so the caller receives
        // the updated item.
        message = StringUtil.isEmptyOrWhiteBlack(message) ? mContext.getString(R.string.biz_rb_charge_ring_already_free) : message;
        mBaseView.toast(message);
        mRingResItem.charge = "0";
        mBaseView.finishActivityWithResult(false, true, true);
    }

    /**
     * Destroys the previous channel, asks the factory for channel 0 and starts payment with the
     * six WX fields from the order. mGoThirdPay is set even when the instance check fails.
     */
    private void gotoWxPay() {
        if (mPay != null) {
            mPay.destroy();
        }
        mPay = PayApiFactory.getPayApi(mBaseView.getActivity(), 0, this);
        WXPayInfo payInfo = new WXPayInfo(mOrderResult.wxPayParams.prepay_id, mOrderResult.wxPayParams.partner_id, mOrderResult
                .wxPayParams.packageVal, mOrderResult.wxPayParams.nonce_str, mOrderResult.wxPayParams.timestamp, mOrderResult
                .wxPayParams.pay_sign);
        if (mPay instanceof WXPayImpl) {
            ((WXPayImpl)mPay).startPay(payInfo);
        }
        mGoThirdPay = true;
    }

    /**
     * Same pattern with factory channel 1. Only the sign string from the order is needed.
     */
    private void gotoALipay() {
        if (mPay != null) {
            mPay.destroy();
        }
        mPay = PayApiFactory.getPayApi(mBaseView.getActivity(), 1, this);
        ALiPayInfo payInfo = new ALiPayInfo(mOrderResult.aLiPayParams.pay_sign);
        if (mPay instanceof ALiPayImpl) {
            ((ALiPayImpl)mPay).startPay(payInfo);
        }
        mGoThirdPay = true;
    }

    /**
     * Same pattern with factory channel 2. The order id and payee come from the order result
     * itself rather than from its HuaWei parameter block.
     */
    private void gotoHuaWeiPay() {
        if (mPay != null) {
            mPay.destroy();
        }
        mPay = PayApiFactory.getPayApi(mBaseView.getActivity(), 2, this);
        HWPayInfo payInfo = new HWPayInfo(mOrderResult.huaWeiPayParams.productName, mOrderResult.huaWeiPayParams.productDesc, mOrderResult.huaWeiPayParams.applicationID,
                mOrderResult.oid, mOrderResult.huaWeiPayParams.amount, mOrderResult.huaWeiPayParams.merchantId, "X11",
                mOrderResult.payee, mOrderResult.huaWeiPayParams.sdkChannel, mOrderResult.huaWeiPayParams.url, mOrderResult.huaWeiPayParams.currency, mOrderResult.huaWeiPayParams.sign);
        if (mPay instanceof HWPayImpl) {
            ((HWPayImpl)mPay).startPay(payInfo);
        }
        mGoThirdPay = true;
    }

    private void showConfirmPayDialog() {
        // The existing dialog is shown again unless it is already visible.
        if (mConfirmPayDialog != null) {
            if (!mConfirmPayDialog.isShowing()) {
                mConfirmPayDialog.show();
            }
            return;
        }
        // The ok button ("已完成") runs a new confirmation. The cancel button ("未完成") has an empty
        // handler, so nothing is retried.
        mConfirmPayDialog = new CustomAskDialog(mContext, "请确认是否完成支付", "", "已完成", "未完成", false);
        mConfirmPayDialog.setListener(new CustomAskDialog.OnAskDlgListener() {

            @Override
            public void onClickOk() {
                confirmOrderRing();
            }

            @Override
            public void onClickCancel() {
            }
        });
        mConfirmPayDialog.show();
    }

    /**
     * 确认订购结果
     */
    private void confirmOrderRing() {
        // A new helper is built on each confirmation; the last one is destroyed first, so its
        // request stops and cancelRequest reaches the current one.
        if (mConfirmOrderHelper != null) {
            mConfirmOrderHelper.destroy();
        }
        // The helper takes the ring, order result and pay type as they are at this moment.
        mConfirmOrderHelper = new ConfirmOrderRingHelper(mRingResItem, mOrderResult, mPayType);
        mBaseView.showWaitingDialog("正在确认购买结果...");
        // The waiting dialog is made non-cancellable here, unlike the one in genOrder, which
        // cancels its request when dismissed.
        mBaseView.setWaittingDlgCancel(false);
        // 再次发起确认购买流程
        mConfirmOrderHelper.start(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                if (mBaseView == null || !mBaseView.isViewAttached()) {
                    return;
                }
                mBaseView.dismissWaitingDialog();
                // Defaults are failure with reason "12". A null result keeps both and only shows a
                // toast or the dialog.
                String resultStatus = "1", reason = "12";
                if (result != null) {
                    // The cast relies on the helper delivering a ConfirmAndOrderRingResult for any
                    // non-null result.
                    ConfirmAndOrderRingResult data = (ConfirmAndOrderRingResult) result;
                    String retDesc = data.retdesc;
                    if (data.requestSuccess()) {
                        chargeOrderSuccess();
                        resultStatus = "0";
                    } else if (data.isAleadyCharged()) {
                        handleAleadyCharged(retDesc);
                        reason = "2";
                    } else if (data.invalidOrder()) {
                        retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                ? mContext.getString(R.string.lib_view_server_exception_retry_later) : retDesc;
                        mBaseView.toast(retDesc);
                        reason = "1";
                    } else if (data.isChargedFailed()) {
                        retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                ? mContext.getString(R.string.biz_rb_charge_ring_failed) : retDesc;
                        mBaseView.toast(retDesc);
                        reason = "6";
                    } else if (data.isFreeRing()) {
                        handleFreeRing(retDesc);
                        reason = "4";
                    } else if (data.priceChanged()) {
                        handlePriceChanged(retDesc,data.fee);
                        reason = "5";
                    } else if (data.ringInExistOrCanotCharge()) {
                        handleCannotCharge(retDesc);
                        reason = "3";
                    } else if (data.needRefund()) {//退款
                         // A refund outcome uses a long toast. The fallback text is formatted with
                         // the official account name.
                         retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                 ? String.format(mContext.getString(R.string.biz_rb_charge_ring_refund), mContext.getString(R.string.core_biz_official_wx_account)) : retDesc;
                        mBaseView.toastLong(retDesc);
                        reason = "12";
                    } else {
                        // An unknown outcome shows a long server toast for a free order. For a
                        // paid order it reopens the confirm dialog so the user can retry
                        // confirmation.
                        if (mIsFreeOrder) {
                            retDesc = StringUtil.isEmptyOrWhiteBlack(retDesc)
                                    ? mContext.getString(R.string.lib_view_server_exception_retry_later) : retDesc;
                            mBaseView.toastLong(retDesc);
                        } else {
                            showConfirmPayDialog();
                        }
                        reason = "9";
                    }
                } else {//失败
                    if (mIsFreeOrder) {
                        mBaseView.toast(R.string.lib_view_server_exception_retry_later);
                    } else {
                        showConfirmPayDialog();
                    }
                }

                Map<String, String> params = new HashMap<>();
                params.put("d_result", resultStatus);
                params.put("d_reason", reason);
                params.put("d_paytp", mPayType);
                optChargeEvent("FT62004", params);
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (mBaseView == null || !mBaseView.isViewAttached()) {
                    return;
                }
                mBaseView.dismissWaitingDialog();

                Map<String, String> params = new HashMap<>();
                // Server errors keep reason "12" here, while genOrder uses "9" for the same case.
                String reason = "12";
                if (code == -2) {
                    mBaseView.toast(R.string.lib_view_network_exception_check_network);
                    reason = "7";
                } else if (code == -1) {
                    mBaseView.toast(R.string.lib_view_network_timeout_retry_later);
                    reason = "8";
                } else {
                    mBaseView.toast(R.string.lib_view_server_exception_retry_later);
                }
                params.put("d_result", "1");
                params.put("d_reason", reason);
                params.put("d_paytp", mPayType);
                optChargeEvent("FT62004", params);
                // After a request failure, paid orders offer the confirm dialog again. Free orders
                // only get the toast.
                if (!mIsFreeOrder) {
                    showConfirmPayDialog();
                }
            }
        });
    }

    /**
     * Records the ring as charged. From the default ring list it also opens the order detail
     * before finishing. A background-music origin finishes with the third flag true, any other
     * origin with it false.
     */
    private void chargeOrderSuccess() {
        mBaseView.toast(R.string.biz_rb_charge_ring_success);
        updateRingChargeStatus();
        if (mFromPage == ChargeRingDetailFragment.FROM_PAGE__DEFAULT_RINGLIST) {
            goOrderDetail();
        }
        if (mFromPage == ChargeRingDetailFragment.FROM_PAGE_BGMUSIC) {
            mBaseView.finishActivityWithResult(true,false, true);
        } else {
            mBaseView.finishActivityWithResult(true, false, false);
        }
    }

    private void updateRingChargeStatus() {
        // Marks the ring id as charged in the shared status store and refreshes the charged-ring
        // red point count.
        RingChargeStatusMergeManager.getInstance().putRingChargeStatus(mRingResItem.id, true);
        // 更新小红点
        RedPointManager.getInstance().updateChargeRingCount();
    }

    /**
     * 去订单详情页面
     */
    private void goOrderDetail() {
        // Opens the generic title host activity, which gets the fragment to show by class name,
        // along with the ring, order result, list position and entry info.
        Intent intent = new Intent(mContext, BaseTitleFragmentActivity.class);
        intent.putExtra("fragment_class_name", RingOrderDetailFragment.class.getName());
        intent.putExtra("ring_item", mRingResItem);
        intent.putExtra("ring_order_result", mOrderResult);
        intent.putExtra("result_charge_list_position", mPosition);
        intent.putExtra("statsentryinfo", mEntryInfo);
        mContext.startActivity(intent);
    }

    /**
     * Nothing to load, since the ring arrives through the constructor.
     */
    @Override
    public void loadData() {

    }

    /**
     * Clears the flag when the screen returns, so the dialog appears only on the first pause after
     * a channel launch: launch, pause (dialog shown), resume (flag cleared).
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mGoThirdPay) {
            mGoThirdPay = false;
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Shows the dialog while the pay app is in front, so the user sees it on return even if no
        // pay callback arrives.
        if (mGoThirdPay) {
            showConfirmPayDialog();
        }
    }

    @Override
    public void cancelRequest() {
        if (mGenRingOrderRequest != null) {
            mGenRingOrderRequest.cancel();
            mGenRingOrderRequest = null;
        }
        if (mPay != null) {
            mPay.destroy();
        }
        if (mConfirmOrderHelper != null) {
            mConfirmOrderHelper.destroy();
            mConfirmOrderHelper = null;
        }
    }

    @Override
    public void onPaySuccess(int payCode) {
        if (mBaseView == null || !mBaseView.isViewAttached()) {
            return;
        }
        dismissConfirmPayDialog();
        confirmOrderRing();
    }

    @Override
    public void onPayFailed(int payCode) {
        if (mBaseView == null || !mBaseView.isViewAttached()) {
            return;
        }
        dismissConfirmPayDialog();
        mBaseView.toast(R.string.core_biz_pay_failed_toast);
        Map<String, String> params = new HashMap<>();
        params.put("d_result", "1");
        params.put("d_reason", "11");
        params.put("d_paytp", mPayType);
        optChargeEvent("FT62004", params);
    }

    @Override
    public void onPayCanceled(int payCode) {
        if (mBaseView == null || !mBaseView.isViewAttached()) {
            return;
        }
        dismissConfirmPayDialog();
        mBaseView.toast(R.string.core_biz_pay_canceled_toast);
        Map<String, String> params = new HashMap<>();
        params.put("d_result", "2");
        params.put("d_reason", "10");
        params.put("d_paytp", mPayType);
        optChargeEvent("FT62004", params);
    }

    @Override
    public void onPayNetWorkError(int payCode) {
        if (mBaseView == null || !mBaseView.isViewAttached()) {
            return;
        }
        dismissConfirmPayDialog();
        mBaseView.toast(R.string.lib_view_network_exception_check_network);
    }

    /**
     * Does nothing when the dialog was never created.
     */
    private void dismissConfirmPayDialog() {
        if (mConfirmPayDialog != null) {
            mConfirmPayDialog.dismiss();
        }
    }

    /**
     * 上报订购统计事件
     */
    private void optChargeEvent(String event, Map<String, String> params) {
        // Events are dropped when no StatsLocInfo was given. Position and page number are sent as
        // strings, along with the entry info and the extra params.
        if (mStsLocInfo != null) {
            StatsHelper.onOptRingEvent(event, mRingResItem, String.valueOf(mPosition),
                    String.valueOf(mRingResItem.pageNo), mStsLocInfo.mLocPage, mStsLocInfo.mLocName,
                    mStsLocInfo.mLocId, mEntryInfo, null, params);

        }
    }

}
