package com.iflytek.kuyin.bizuser.vip.mvvip;

import com.iflytek.corebusiness.model.biz.MVVip;
import com.iflytek.corebusiness.model.biz.MVVipDiscountAct;
import com.iflytek.lib.view.IBaseView;

/**
 * The MV (视频铃声) VIP card or page.
 */
public interface MVVipContract {

    interface IMVVipView extends IBaseView {

        /**
         * Also called again on the standalone page once the runtime price and protocol URL arrive.
         */
        void displayMVBizInfo();

        void showMVVipView();

        void showNotMVVipView();

        /**
         * The MV VIP state changed; a view that does not need the new state overrides the form
         * without it.
         */
        default void showMVVIPStatusChangeView(MVVip mvVip) {
            showMVVIPStatusChangeView();
        }

        default void showMVVIPStatusChangeView() {
        }

        /**
         * @param isUpdate the activity is new since the last one shown
         */
        default void onMVVipActChanged(MVVipDiscountAct act, boolean isUpdate) {
        }
    }
}
