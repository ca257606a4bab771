package com.iflytek.kuyin.bizmvring.mvringhome.ranktop;

import com.iflytek.corebusiness.model.mv.IMvResourceItem;
import com.iflytek.lib.view.IBaseView;

import java.util.List;

/**
 * Rank tops of a group: the presenter fetches them, and the view shows the tops or an empty state.
 */
public interface RankTopContract {

    interface IMvRankTopView extends IBaseView {
        /**
         * @param type "type_return_empty", "type_net_error", or anything else for a failed load
         */
        void showEmptyView(String notice, String type);

        /**
         * Every item is an MVColumnSimple.
         */
        void showRankTop(List<IMvResourceItem> rankTops);
    }

    interface IMvRankTopPresenter {
        void requestRankTops(String rankTopId);

        /**
         * True from requestRankTops until its answer, its failure or a cancel.
         */
        boolean isRequesting();

        void cancelRequest();
    }
}
