/*
 * Presenter for the VIP center fragment that delegates to MV, ring and charge-ring sub-presenters,
 * all built with the same context and with the fragment as their view. It also handles login,
 * queries the two VIP config keys and decides what a non-DIY user sees. handleNotDiy starts a ring
 * status check when the cached DIY record's validTime is not in the future. Otherwise, with no
 * operator node cached, it queries operator info first, and both paths end at showNotRingVipView.
 */
package com.iflytek.kuyin.bizuser.vip.vipcenter;

import android.content.Context;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.corebusiness.helper.QueryOpInfoHelper;
import com.iflytek.corebusiness.presenter.AbstractBasePresenter;
import com.iflytek.corebusiness.request.biz.QueryRingDiyResult;
import com.iflytek.kuyin.bizuser.vip.mvvip.MVVipPresenterImpl;
import com.iflytek.kuyin.bizuser.vip.ringchargevip.ChargeRingVipPresenterImpl;
import com.iflytek.kuyin.bizuser.vip.ringvip.RingVipPresenterImpl;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.utility.TimeUtil;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.IBaseView;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.util.ArrayList;

/**
 * Description: 会员中心的Presenter
 * 
 */
public class VipCenterPresenter extends AbstractBasePresenter<IBaseView> {

    public RingVipPresenterImpl mRingVipPresenter;
    public MVVipPresenterImpl mMVVipPresenter;
    public ChargeRingVipPresenterImpl mChargeRingVipPresenter;
    /**
     * Kept with its concrete type so fragment-only methods such as initBizView and
     * showNotRingVipView can be called.
     */
    public VipCenterFragment mFragment;

    public VipCenterPresenter(Context context, BaseActivity activity,
            VipCenterFragment baseView, StatsLocInfo statsLocInfo) {
        super(context, baseView, statsLocInfo);
        mFragment = baseView;
        // Only the MV sub-presenter also receives the activity.
        mMVVipPresenter = new MVVipPresenterImpl(context, activity, baseView);
        mRingVipPresenter = new RingVipPresenterImpl(context, baseView);
        mChargeRingVipPresenter = new ChargeRingVipPresenterImpl(context, baseView);
    }

    @Override
    public void onLoginSuccess() {
        // After login the business views are built again.
        mFragment.initBizView();
    }

    @Override
    public void loadData() {

    }

    /**
     * 用户登录其他业务，绑定手机号
     */
    public void loginBindPhone() {
        // doLogin gets 2 for a user already logged in and 1 otherwise, while login() passes 0.
        if (UserMgr.getInstance().isLogin()) {
            doLogin((BaseActivity) mContext, 2);
        } else {
            doLogin((BaseActivity) mContext, 1);
        }
    }

    /**
     * 用户登录
     */
    public void login(){
        doLogin((BaseActivity) mContext, 0);
    }

    @Override
    public void cancelRequest() {
        // Cancels the in-flight requests of the MV and ring sub-presenters.
        mMVVipPresenter.cancelRequest();
        mRingVipPresenter.cancelRequest();
    }

    /**
     * 查询会员中心相关的配置信息
     */
    public void queryVipCenterConfig(){
        ArrayList<String> keyList = new ArrayList<String>();
        keyList.add("u.r.vip.pl");
        keyList.add("u.mv.vip.pl");
        // No listener is passed; the keys are handed straight to GlobalConfigCenter.
        GlobalConfigCenter.getInstance().queryRuntimeConfig(mContext, keyList);
    }

    /**
     * 请求MVVipStatus
     */
    public void requestMVVip() {
        mMVVipPresenter.requestMVVipStatus();
    }

    public void handleNotDiy() {
        // A true result means the ring status query has started and will update the view itself.
        if(handleRingDiyStats()){
            return ;
        }
        if (UserBizInfo.getInstance().getOperateNode() == null) {
            requestOPInfo();
        } else {
            mFragment.showNotRingVipView();
        }
    }

    /**
     * 查询活跃度彩铃状态
     **/
    private boolean handleRingDiyStats() {
        // Returns false when no DIY record is cached. Example: a cached validTime that
        // TimeUtil.isFuture rejects calls requestRingVipStatus("3", false, null), which refreshes
        // on success or shows the not-VIP view.
        QueryRingDiyResult result = UserBizInfo.getInstance().getRingDiyResult();
        // 检查彩铃状态
        if (result != null) {
            String validTime = result.validTime;
            if (!TimeUtil.isFuture(validTime)) {
                mRingVipPresenter.requestRingVipStatus("3", false, null);
                return true;
            }
        }
        return false;
    }

    /**
     * 查询运营商信息
     *
     */
    public void requestOPInfo() {
        mFragment.showWaitingDialog();
        QueryOpInfoHelper.getInstance().start(mContext, UserMgr.getInstance()
                        .getPhoneNumber(),
                new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult result) {
                        // The response and the failure are handled alike: the result is never
                        // read, and the not-VIP view is shown once the dialog is closed.
                        if (mFragment == null || !mFragment.isViewAttached()) {
                            return;
                        }
                        mFragment.dismissWaitingDialog();
                        mFragment.showNotRingVipView();
                    }

                    @Override
                    public void onRequestFailed(int errCode, String errMsg) {
                        if (mFragment == null || !mFragment.isViewAttached()) {
                            return;
                        }
                        mFragment.dismissWaitingDialog();
                        mFragment.showNotRingVipView();
                    }
                });
    }
}
