/*
 * Hosts the screen where a user with a bound phone number opens the video-ringtone VIP membership.
 * onCreate closes the activity when no phone number is bound. When the user already holds the
 * membership, it sets RESULT_OK and closes it instead. It then builds an MVVipPresenterImpl and
 * hands it the stats data from the arguments. Once the views are inflated, the protocol link and
 * price are drawn. The open button asks the presenter for the discount activity, and presenter
 * callbacks either redraw the price or, when a status report shows membership, finish with
 * RESULT_OK.
 */
package com.iflytek.kuyin.bizuser.vip.mvvip;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.cache.RuntimeCacheMgr;
import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.corebusiness.model.biz.MVVip;
import com.iflytek.corebusiness.model.biz.MVVipDiscountAct;
import com.iflytek.corebusiness.model.mv.MvDetail;
import com.iflytek.corebusiness.stats.MVVIPOpenAim;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizuser.R;
import com.iflytek.lib.utility.ColorUtil;
import com.iflytek.lib.utility.DisplayUtil;
import com.iflytek.lib.utility.logprinter.Logger;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;

/**
 * 开通视频铃声Vip
 */
public class OpenMVVipFragment extends BaseFragment implements MVVipContract.IMVVipView, View.OnClickListener {

    /**
     * Argument keys read in onCreate: both values are fetched with getSerializable, so callers
     * must store Serializable objects under them.
     */
    public static final String BUNDLE_ARG_MV_DETAIL = "bundle_arg_mv_detail";
    public static final String BUNDLE_ARG_AIM = "bundle_arg_aim";

    //======================================================element===================================================

    /**
     * 开通按钮
     */
    private View mOpenView;
    /**
     * 协议
     */
    private TextView mProtocolTv;
    /**
     * 特权列表
     */
    private View mPrivilegeDetailView;
    /**
     * 特权
     */
    private TextView mPrivilegeSwitchTv;
    /**
     * 折扣标题
     */
    private TextView mDiscountTitleTv;
    /**
     * 原价
     */
    private TextView mOriginalPriceTv;

    private MVVipPresenterImpl mMVVipPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A bound phone number is required; without one the activity is closed with no result set.
        if (!UserMgr.getInstance().hasPhoneNumber()) {
            Logger.log().e("cyli8", "用户未使用手机号登录");
            getActivity().finish();
        } else {
            // An existing member needs no purchase, so the caller gets RESULT_OK just as after a
            // successful opening.
            if (UserBizInfo.getInstance().isMVVip()) {
                getActivity().setResult(BaseActivity.RESULT_OK);
                getActivity().finish();
            }
        }

        // This runs on every path, including after finish() above, because finish() only asks the
        // activity to close and does not stop onCreate.
        mMVVipPresenter = new MVVipPresenterImpl(getContext(), (BaseActivity) getActivity(), this, false);

        Bundle args = getArguments();
        if (args != null) {
            MVVIPOpenAim entryAim = (MVVIPOpenAim) args.getSerializable(OpenMVVipFragment.BUNDLE_ARG_AIM);
            MvDetail mvDetail = (MvDetail) args.getSerializable(OpenMVVipFragment.BUNDLE_ARG_MV_DETAIL);
            // The three stats keys are plain literals. A missing key yields null for the
            // serializable and string values and 0 for sortNo and pageNo, and these are passed on
            // unchanged.
            StatsEntryInfo entryStatsInfo = (StatsEntryInfo) args.getSerializable("bundle_argument_entry_stats");
            String ssid = args.getString("bundle_argument_ssid");
            long sortNo = args.getLong("bundle_argument_sort_no");
            long pageNo = args.getLong("bundle_argument_page_no");
            mMVVipPresenter.setStatInfo(mvDetail, entryAim, entryStatsInfo, ssid, sortNo, pageNo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.biz_user_fragment_open_mvvip, null);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        mOpenView = rootView.findViewById(R.id.open_btn);
        mOpenView.setOnClickListener(this);

        mProtocolTv = rootView.findViewById(R.id.protocol_tv);

        mPrivilegeDetailView = rootView.findViewById(R.id.privilege_detail_ll);

        mPrivilegeSwitchTv = rootView.findViewById(R.id.privilege_tv);

        mDiscountTitleTv = rootView.findViewById(R.id.discount_tv);
        mOriginalPriceTv = rootView.findViewById(R.id.origin_price_tv);

        // Price and protocol are drawn as soon as the views exist, from the cached discount
        // activity; onMVVipActChanged redraws them when a newer activity arrives, and the
        // presenter when the runtime config answers.
        displayMVBizInfo();
    }

    /**
     * 根据是否有折扣活动展示价格
     */
    private void showPriceView(MVVipDiscountAct act) {
        // Null until the runtime config answers; the presenter then draws the price again.
        String price = GlobalConfigCenter.getInstance().getMVVIPOriginPrice();
        // With no activity the original price is the only price: 14sp with a 14dp top margin.
        // Because setFlags replaces all paint flags, a strike-through left by an earlier activity
        // is cleared.
        if (null == act) {//无活动
            mDiscountTitleTv.setVisibility(View.GONE);
            mOriginalPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The cast requires the price view's parent in the layout to be a RelativeLayout; the
            // margin is changed on the existing params object in place.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOriginalPriceTv
                    .getLayoutParams();
            layoutParams.topMargin = DisplayUtil.dip2px(14, getContext());
            mOriginalPriceTv.setText(price == null ? "" : String.format(getString(R.string.biz_user_vip_normal_price), price));
            mOriginalPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG | Paint.EMBEDDED_BITMAP_TEXT_FLAG);
        } else {//有活动
            mDiscountTitleTv.setVisibility(View.VISIBLE);
            mOriginalPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOriginalPriceTv
                    .getLayoutParams();
            // With an activity the discount title is shown above, so the original price shrinks to
            // 11sp, moves to a 5dp margin and is struck through as the pre-discount price.
            layoutParams.topMargin = DisplayUtil.dip2px(5, getContext());
            mDiscountTitleTv.setText(act.title);
            mOriginalPriceTv.setText(price == null ? "" : String.format(getString(R.string.biz_user_vip_original_price), price));
            mOriginalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMVVipPresenter.onResume();
    }

    @Override
    public boolean isViewAttached() {
        // Counts as attached only while a context exists and the fragment is added to its
        // activity.
        return null != getContext() && isAdded();
    }

    @Override
    public boolean isViewDetached() {
        // Fragment.isDetached is true only after an explicit detach, not after removal, so this
        // and isViewAttached are not exact opposites.
        return isDetached();
    }

    @Override
    public void showMVVipView() {
    }

    @Override
    public void showMVVIPStatusChangeView(MVVip bizInfoV2) {
        // Only a non-null status that reports membership ends the screen; any other status leaves
        // it open.
        if (null != bizInfoV2 && bizInfoV2.isMVVip()) {
            getActivity().setResult(BaseActivity.RESULT_OK);
            toast("开通成功");
            getActivity().finish();
        }
    }

    @Override
    public void onMVVipActChanged(MVVipDiscountAct act, boolean needShowContinuedToast) {
        // A null act draws the no-discount layout. The toast appears only when the caller asks for
        // it.
        showPriceView(act);
        if (needShowContinuedToast) {
            toast(R.string.biz_user_have_new_mvvip_act);
        }
    }

    @Override
    public void displayMVBizInfo() {
        // Members get nothing drawn here, so the protocol and price views keep their layout
        // defaults.
        if (!UserBizInfo.getInstance().isMVVip()) {
            showNotMVVipView();
        }
    }

    @Override
    public void showNotMVVipView() {
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mMVVipPresenter.onClickMVProtocol();
                // Clearing the highlight colour after the click hides the tint that
                // LinkMovementMethod leaves on the pressed span.
                mProtocolTv.setHighlightColor(Color.TRANSPARENT);
            }
        };

        String content = getString(R.string.biz_user_vip_protocol);
        SpannableString span = new SpannableString(content);
        // The link covers the last four characters of the protocol string; for example, a
        // 20-character string gets the span from 16 to 20. A string shorter than four characters
        // makes setSpan throw.
        int indexStart = content.length() - 4;
        int indexEnd = content.length();
        span.setSpan(protocolSpan, indexStart, indexEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtil.parseColor("#747596"));
        span.setSpan(colorSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver touches to the ClickableSpan.
        mProtocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mProtocolTv.setText(span);

        // The price comes from the cached discount activity, so an empty cache draws the
        // no-discount layout.
        showPriceView(RuntimeCacheMgr.getInstance().getMVVipAct());
    }

    @Override
    public void onClick(View v) {
        if (v == mOpenView) {
            // Opening starts with a discount-activity request for the current phone number,
            // passing true where the vip center's login path passes false.
            mMVVipPresenter.requestMVVipAct(UserMgr.getInstance().getPhoneNumber(), true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check turns a repeated call into a no-op. Afterwards the field is null, so
        // nothing may reach the presenter through this fragment.
        if (mMVVipPresenter != null) {
            mMVVipPresenter.cancelRequest();
            mMVVipPresenter = null;
        }
    }

    @Override
    public String getTitle() {
        return "视频铃声会员";
    }
}
