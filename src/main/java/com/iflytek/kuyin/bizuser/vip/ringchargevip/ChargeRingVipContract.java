/*
 * Declares what the paid-ring VIP card must draw: its info, a changed state, and the VIP and
 * non-VIP looks.
 */
package com.iflytek.kuyin.bizuser.vip.ringchargevip;

import com.iflytek.lib.view.IBaseView;

/**
 * The paid-ring (振铃会员) VIP card.
 */
public interface ChargeRingVipContract {

    interface IChargeRingVipView extends IBaseView {

        void displayChargeRingVipInfo();

        void showChargeRingVipStatusChangeView();

        void showChargeRingVipView();

        void showNotChargeRingVipView();
    }
}
