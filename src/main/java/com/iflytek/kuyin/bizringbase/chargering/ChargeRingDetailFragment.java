/*
 * Payment page for a single paid ring. createPresenter reads the ring, list position, source page
 * and stats entry from the arguments and builds the presenter. onCreate logs an open event and
 * stops playback, and onCreateView binds the ring and presenter into the layout. The presenter
 * then drives the page through the public methods: switchPayType marks the chosen pay icon,
 * notificationPriceChanged refreshes the price and stores the new fee as the activity result, and
 * finishActivityWithResult returns the outcome flags and closes the host activity. The EXTRA_
 * constants are the keys for arguments and result intents.
 */
package com.iflytek.kuyin.bizringbase.chargering;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.iflytek.corebusiness.audioPlayer.PlayerController;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.corebusiness.helper.HuaWeiUtil;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.databinding.BizRbChargeRingDetailFragmentBinding;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.stats.StatsLocInfo;

public class ChargeRingDetailFragment extends BaseFragment<ChargeRingDetailPresenter> {

    private BizRbChargeRingDetailFragmentBinding mBinding;
    private RingResItem mRingResItem;
    private StatsEntryInfo mEntryInfo;
    private int mPosition;
    private int mFromPage;

    public static final String EXTRA_RESULT_CHARGE_LIST_POSITION = "result_charge_list_position";
    public static final String EXTRA_RING_ITEM = "ring_item";
    public static final String EXTRA_RESULT_CHARGE_SUCCESS = "result_charge_success";
    public static final String EXTRA_RESULT_CHARGE_IS_FREE = "result_charge_is_free";
    public static final String EXTRA_RESULT_CHARGE_DO_TARGET = "result_charge_do_target";
    public final static String EXTRA_RESULT_CHARGE_PRICE_CHANGED = "result_charge_price_changed";


    /**
     * The FROM_PAGE value is handed to the presenter; when the argument is absent it defaults to
     * FROM_PAGE__DEFAULT_RINGLIST.
     */
    public static final String EXTRA_FROM_PAGE = "from_page";
    public static final int FROM_PAGE__DEFAULT_RINGLIST = 0;
    public static final int FROM_PAGE_BGMUSIC = 1;

    @Override
    public ChargeRingDetailPresenter createPresenter(Bundle savedInstanceState, Bundle arguments, StatsLocInfo locInfo) {

        // A fresh StatsLocInfo is always built here, and the locInfo parameter is not used. Source
        // fields are copied from the entry info when it is present. The local page code and name
        // are set last, so they always hold the fixed values.
        mStsLocInfo = new StatsLocInfo();
        if (arguments != null) {
            mRingResItem = (RingResItem) arguments.get(EXTRA_RING_ITEM);
            mPosition = arguments.getInt(EXTRA_RESULT_CHARGE_LIST_POSITION);
            mEntryInfo = (StatsEntryInfo) arguments.get("statsentryinfo");
            mFromPage = arguments.getInt(EXTRA_FROM_PAGE, FROM_PAGE__DEFAULT_RINGLIST);

            if (mEntryInfo != null) {
                mStsLocInfo.mSrcPage = mEntryInfo.d_srcpage;
                mStsLocInfo.mSrcEntry = mEntryInfo.d_srcentry;
                mStsLocInfo.mSrcEntryId = mEntryInfo.d_srcentryid;
            }
        }
        mStsLocInfo.mLocPage = "0211";
        mStsLocInfo.mLocName = "铃声付费详情页";
        return new ChargeRingDetailPresenter(getContext(),
                this,
                mStsLocInfo,
                mRingResItem,
                mPosition,
                mFromPage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the presenter as a lifecycle observer so it receives this fragment's lifecycle
        // events.
        getLifecycle().addObserver(mPresenter);
        // Without a ring item the page cannot show anything, so the host activity is finished and
        // onCreateView builds no view.
        if (mRingResItem != null) {
            // When mStsLocInfo is null, the same event is logged with literal page values instead
            // of the fields.
            if (mStsLocInfo != null) {
                StatsHelper.onOptRingEvent("FT62001", mRingResItem, String.valueOf(mPosition),
                        String.valueOf(mRingResItem.pageNo), mStsLocInfo.mLocPage, mStsLocInfo.mLocName, mStsLocInfo.mLocId, mEntryInfo, null, null);
            } else {
                StatsHelper.onOptRingEvent("FT62001", mRingResItem, String.valueOf(mPosition),
                        String.valueOf(mRingResItem.pageNo), "0211", "铃声付费详情页", "", mEntryInfo, null, null);
            }

            // Stops any audio that is playing when the payment page opens.
            PlayerController.getInstance().forceStopPlayer();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Matches onCreate: with no ring item the activity is being finished, so no view is
        // returned.
        if (mRingResItem == null) {
            return null;
        }
        // Inflated with no parent and attachToParent false; the fragment framework attaches the
        // returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.biz_rb_charge_ring_detail_fragment, null, false);
        mBinding.setRingItem(mRingResItem);
        mBinding.setPresenter(mPresenter);
        initView();
        return mBinding.getRoot();
    }

    public void initView() {
        // When both the pay config flag and the device check hold, the wx and ali pay rows and
        // their dividers are all hidden. Otherwise "2" is preselected, which switchPayType maps to
        // the wx icon.
        if (AppConfig.HUAWEI_PAY && HuaWeiUtil.isHuaWei()) {
            mBinding.wxPayLayout.setVisibility(View.GONE);
            mBinding.wxTypeDivider.setVisibility(View.GONE);

            mBinding.aliPayLayout.setVisibility(View.GONE);
            mBinding.aliTypeDivider.setVisibility(View.GONE);
        } else {
            switchPayType("2");
        }

        updatePriceTv();
        final String wxAccount = getString(R.string.core_biz_official_wx_account);
        String chargeDesc = String.format(getString(R.string.biz_rb_charge_ring_desc_list), wxAccount);
        SpannableString ss = new SpannableString(chargeDesc);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mPresenter.copyWxAccount(wxAccount);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.biz_rb_ring_charge_desc));
                ds.setUnderlineText(true);
            }
        };
        // The clickable span starts at the last occurrence of the account name in the formatted
        // text, so tapping it calls copyWxAccount. The LinkMovementMethod set below is what lets
        // the span receive taps.
        ss.setSpan(clickableSpan, chargeDesc.lastIndexOf(wxAccount), chargeDesc.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.chargeDescListTv.setText(ss);
        mBinding.chargeDescListTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updatePriceTv() {
        // Formats the price into the string resource, then colours and enlarges (17 dp, since the
        // dip flag is true) everything from the last space to the end. This relies on the price
        // being the final word of the formatted text.
        String priceStr = String.format(getString(R.string.biz_rb_need_charge_ring_price), mRingResItem.getDecimalPrice());
        SpannableString spannableString = new SpannableString(priceStr);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.lib_view_theme_color)), priceStr.lastIndexOf(" "),
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(17, true), priceStr.lastIndexOf(" "),
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.ringPriceTv.setText(spannableString);
    }

    /**
     * Sets RESULT_OK with the three flags and finishes; it does nothing if the fragment has no
     * activity.
     */
    public void finishActivityWithResult(boolean success, boolean result_charge_is_free, boolean doTarget) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT_CHARGE_SUCCESS, success);
            intent.putExtra(EXTRA_RESULT_CHARGE_IS_FREE, result_charge_is_free);
            intent.putExtra(EXTRA_RESULT_CHARGE_DO_TARGET, doTarget);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public String getTitle() {
        return "单曲付费";
    }

    /**
     * Refreshes the price label and sets RESULT_OK carrying the new fee, but does not finish. A
     * later setResult, such as the one in finishActivityWithResult, replaces this intent. The fee
     * therefore reaches the caller only if the activity closes without another result.
     */
    public void notificationPriceChanged() {
        if (getActivity() != null) {
            updatePriceTv();
            Intent intent = new Intent();
            intent.putExtra(EXTRA_RESULT_CHARGE_PRICE_CHANGED, mRingResItem.fee);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * Skips the toast when no view is attached.
     */
    public void toastLong(String content) {
        if (isViewAttached()) {
            Toast.makeText(getContext(), content, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * "2" selects the wx icon and clears the ali one, and "1" does the reverse; any other value
     * leaves both unchanged.
     */
    public void switchPayType(String payType) {
        if (TextUtils.equals(payType, "2")) {
            mBinding.wxPayIv.setSelected(true);
            mBinding.aliPayIv.setSelected(false);
        } else if (TextUtils.equals(payType, "1")) {
            mBinding.wxPayIv.setSelected(false);
            mBinding.aliPayIv.setSelected(true);
        }
    }
}
