/*
 * Shows the privilege web page with a text button at the right of the title that unsubscribes the
 * signed-in phone through RingVipPresenterImpl. The presenter reports back through
 * showDiyVipStatusChangeView, which marks the activity result as RESULT_OK; the other view
 * callbacks are left empty because the web page draws the content.
 */
package com.iflytek.kuyin.bizuser.vip.ringvip;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.kuyin.bizuser.R;

/**
 * The DIY colour-ring VIP's privilege page, a web page; "key_webview_righttv" at the right of its
 * title unsubscribes, and a successful unsubscribe returns RESULT_OK.
 */
public class RingVipPrivilegeFragment extends WebViewFragment implements RingVipContract.IRingVipView {

    private RingVipPresenterImpl mRingVipPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // A presenter is made for each created view, and the entry stats come from the arguments,
        // so arguments must be present here.
        mRingVipPresenter = new RingVipPresenterImpl(getActivity(), this);
        mRingVipPresenter.setStatInfo((StatsEntryInfo) getArguments().getSerializable("bundle_argument_entry_stats"));
        TextView rightTv = root.findViewById(R.id.webview_right_tv);
        rightTv.setText(getArguments().getString("key_webview_righttv"));
        rightTv.setVisibility(View.VISIBLE);
        // Reads the phone number at click time, so a change of user after the page opened is
        // followed.
        rightTv.setOnClickListener(v -> mRingVipPresenter.unSubscribeRingVip(UserMgr.getInstance().getPhoneNumber()));
        return root;
    }

    @Override
    public void showDiyVipStatusChangeView() {
        // Only sets the result; the page stays open until the user leaves it.
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void displayRingBizInfo() {
    }

    @Override
    public void showNotRingVipView() {
    }

    @Override
    public void showRingVipView() {
    }
}
