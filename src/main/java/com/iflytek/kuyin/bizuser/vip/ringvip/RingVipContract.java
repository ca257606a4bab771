/*
 * Declares the DIY colour-ring VIP view, which redraws for VIP, non-VIP or a changed state, and
 * its presenter, which loads state, opens, queries and unsubscribes.
 */
package com.iflytek.kuyin.bizuser.vip.ringvip;

import com.iflytek.lib.view.IBaseView;

/**
 * The DIY colour-ring (铃声会员) VIP card.
 */
public interface RingVipContract {

    interface IRingVipView extends IBaseView {

        void displayRingBizInfo();

        void showNotRingVipView();

        void showRingVipView();

        void showDiyVipStatusChangeView();
    }

    interface IRingVipPresenter {

        void loadData();

        void cancelRequest();

        void destroy();

        void onClickRingPrivilege();

        void openRingVip(String ssid);

        /**
         * isOpen and ssid go along with the phone number, so the implementation can tell a query
         * made after opening from a plain one.
         */
        void requestRingVipStatus(String pno, boolean isOpen, String ssid);

        void unSubscribeRingVip(String pno);
    }
}
