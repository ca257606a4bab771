/*
 * Drives the VIP center screen by holding one presenter each for the video-ringtone VIP, ring VIP
 * and charge ring VIP, all reporting to the same NewVipCenterFragment. For a user without DIY, it
 * re-checks ring VIP status when the stored DIY relation has expired. Otherwise it shows the
 * non-member ring view, fetching operation info first when none is cached. It also starts
 * membership and login flows and asks the runtime config for two config packages.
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

public class NewVipCenterPresenter extends AbstractBasePresenter<IBaseView> {

    private NewVipCenterFragment mFragment;
    public RingVipPresenterImpl mRingVipPresenter;
    public MVVipPresenterImpl mMVVipPresenter;
    public ChargeRingVipPresenterImpl mChargeRingVipPresenter;

    public NewVipCenterPresenter(Context context, BaseActivity baseActivity, NewVipCenterFragment fragment,
                                 StatsLocInfo statsLocInfo) {
        super(context, fragment, statsLocInfo);
        mFragment = fragment;
        // The fragment is the view of every sub-presenter, so their callbacks land on the same
        // screen. The MV presenter gets true here, unlike the false used by OpenMVVipFragment.
        mMVVipPresenter = new MVVipPresenterImpl(context, baseActivity, fragment, true);
        mRingVipPresenter = new RingVipPresenterImpl(context, fragment);
        mChargeRingVipPresenter = new ChargeRingVipPresenterImpl(context, fragment);
    }

    /**
     * 非diy用户，展示运营信息
     */
    public void requestOPInfo() {
        mFragment.showWaitingDialog();
        QueryOpInfoHelper.getInstance().start(mContext, UserMgr.getInstance().getPhoneNumber(),
                new OnRequestListener<BaseResult>() {
                    @Override
                    public void onResponse(BaseResult baseResult) {
                        // Success and failure are handled alike: the result is not inspected, and
                        // the non-member view is shown either way as long as the fragment is still
                        // attached.
                        if (mFragment != null && mFragment.isViewAttached()) {
                            mFragment.dismissWaitingDialog();
                            mFragment.showNotRingVipView();
                        }
                    }

                    @Override
                    public void onRequestFailed(int failCode, String msg) {
                        if (mFragment != null && mFragment.isViewAttached()) {
                            mFragment.dismissWaitingDialog();
                            mFragment.showNotRingVipView();
                        }
                    }
                });
    }

    public void handleNotDiy() {
        // An expired DIY relation takes priority and ends the method after triggering a ring VIP
        // status request.
        if (handleRingDiyStats()) {
            return;
        }

        //未diy
        if (null == UserBizInfo.getInstance().getOperateNode()) {
            requestOPInfo();
        } else {
            mFragment.showNotRingVipView();
        }
    }

    private boolean handleRingDiyStats() {
        //判断DIY关系是否存在并且已过有效期
        QueryRingDiyResult queryRingDiyResult = UserBizInfo.getInstance().getRingDiyResult();
        // A null result means no DIY relation and returns false. A validTime that is not in the
        // future, such as one equal to now, counts as expired.
        if (queryRingDiyResult != null && !TimeUtil.isFuture(queryRingDiyResult.validTime)) {
            mRingVipPresenter.requestRingVipStatus("3", false, null);
            return true;
        }
        return false;
    }

    public void requestMVVip() {
        // The waiting dialog opens here; closing it is left to the callbacks the MV presenter
        // makes on the fragment.
        mFragment.showWaitingDialog();
        mMVVipPresenter.requestMVVipStatus(UserMgr.getInstance().getPhoneNumber(), false);
    }

    public void loginBindPhone() {
        if (UserMgr.getInstance().isLogin()) {
            // mContext is cast to BaseActivity, so the context given to the constructor must be
            // that activity. The mode is 2 for a logged-in user binding a phone and 1 otherwise.
            doLogin((BaseActivity) mContext, 2);
        } else {
            doLogin((BaseActivity) mContext, 1);
        }
    }

    public void login() {
        // Mode 0 is the plain login, as opposed to the phone-binding modes above.
        doLogin((BaseActivity) mContext, 0);
    }

    @Override
    public void onLoginSuccess() {
        // The business view is rebuilt for the new account before the discount activity is
        // requested for its phone number.
        mFragment.initBizView();
        mMVVipPresenter.requestMVVipAct(UserMgr.getInstance().getPhoneNumber(), false);
    }

    public void queryVipCenterConfig() {
        ArrayList<String> pkgList = new ArrayList<>();
        pkgList.add("u.r.vip.pl");
        pkgList.add("u.mv.vip.pl");
        // Both package keys go out in a single runtime config request.
        GlobalConfigCenter.getInstance().queryRuntimeConfig(mContext, pkgList);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void cancelRequest() {
        mMVVipPresenter.cancelRequest();
        mRingVipPresenter.cancelRequest();
    }
}
