/*
 * Builds a membership center screen: a three-page gallery of cards (page 0 the Cr tier, page 1 the
 * charge-ring tier, page 2 the MV tier) above a grid that lists the rights of the selected card.
 * onCreate reads statistics arguments into the presenter's sub-presenters and logs a page event.
 * onCreateView inflates the root binding, fills the rights lists, inflates the three cards, writes
 * their default not-member text, then lets initBizView pick each card's state from UserMgr login
 * and phone status and the UserBizInfo cache, asking a sub-presenter to query whenever a cached
 * result is null. The presenter calls back into the show methods to redraw a single card, button
 * clicks route to login, phone binding, opening, renewing or unsubscribing, and page changes swap
 * the rights grid, its column count, the indicator tags and the unsubscribe link.
 */
package com.iflytek.kuyin.bizuser.vip.vipcenter;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.cache.RuntimeCacheMgr;
import com.iflytek.corebusiness.model.biz.MVVip;
import com.iflytek.corebusiness.model.biz.MVVipDiscountAct;
import com.iflytek.corebusiness.model.biz.OperateNode;
import com.iflytek.corebusiness.request.biz.QueryPayRingVipResult;
import com.iflytek.corebusiness.stats.MVVIPOpenAim;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizuser.R;
import com.iflytek.kuyin.bizuser.databinding.BizUserVipcenterBinding;
import com.iflytek.kuyin.bizuser.databinding.BizUserVipcenterCardViewBinding;
import com.iflytek.kuyin.bizuser.vip.mvvip.MVVipContract;
import com.iflytek.kuyin.bizuser.vip.ringchargevip.ChargeRingVipContract;
import com.iflytek.kuyin.bizuser.vip.ringvip.RingVipContract;
import com.iflytek.lib.basefunction.fresco.FrescoHelper;
import com.iflytek.lib.utility.DeviceInformation;
import com.iflytek.lib.utility.DisplayUtil;
import com.iflytek.lib.utility.NumberUtil;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.CustomAskDialog;
import com.iflytek.lib.view.custom.GalleryViewPager;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 会员中心
 *
 */
public class VipCenterFragment extends BaseFragment<VipCenterPresenter> implements MVVipContract.IMVVipView, View.OnClickListener,
        RingVipContract.IRingVipView, ChargeRingVipContract.IChargeRingVipView, GalleryViewPager.OnPageChangeListener {

    /**
     * Root layout binding, inflated in onCreateView; initRightsList and initViewPager both write
     * into it, so it must exist before either runs.
     */
    public BizUserVipcenterBinding mBinding;
    /**
     * The three card bindings come from the same card layout and differ only in the text, colors
     * and images written by initView and the show methods; their roots sit at pager positions 0, 1
     * and 2 in field order.
     */
    public BizUserVipcenterCardViewBinding mCrBinding;
    public BizUserVipcenterCardViewBinding mRingBinding;
    public BizUserVipcenterCardViewBinding mMvBinding;
    /**
     * Entry statistics read from the "bundle_argument_entry_stats" argument; it stays null when
     * the fragment has no arguments and is then passed as null to the page events and the ring
     * sub-presenter.
     */
    public StatsEntryInfo mEntryInfo;

    /**
     * Rights shown under each card; the constructor numbers are only initial capacities, and
     * initRightsList adds four, five and six entries respectively.
     */
    public ArrayList<VipRights> mCrRightsList = new ArrayList(4);
    public ArrayList<VipRights> mRingRightsList = new ArrayList(5);
    public ArrayList<VipRights> mMvRightsList = new ArrayList(5);

    /**
     * Argument key whose Serializable value onCreate casts to MVVIPOpenAim and hands to the MV
     * sub-presenter.
     */
    public static final String BUNDLE_ARG_AIM = "bundle_arg_aim";

    /**
     * Fills the three fixed rights lists and binds the Cr list to the grid, because the pager
     * starts on page 0 and onPageSelected builds the grid only when the page changes.
     */
    private void initRightsList() {
        // Emptied first, so a rebuilt view shows each entry once.
        mCrRightsList.clear();
        mRingRightsList.clear();
        mMvRightsList.clear();
        VipRights vipRights = new VipRights();
        vipRights.mIconId = R.mipmap.biz_user_icon_free;
        vipRights.mName = "免费彩铃";
        vipRights.mDesc = "海量彩铃不限次数免费换";
        mCrRightsList.add(vipRights);

        VipRights vipRights2 = new VipRights();
        vipRights2.mIconId = R.mipmap.biz_user_icon_noad;
        vipRights2.mName = "去广告";
        vipRights2.mDesc = "永久去除应用内广告";
        mCrRightsList.add(vipRights2);

        VipRights vipRights3 = new VipRights();
        vipRights3.mIconId = R.mipmap.biz_user_icon_vip;
        vipRights3.mName = "会员标识";
        vipRights3.mDesc = "会员专属身份标识";
        mCrRightsList.add(vipRights3);

        VipRights vipRights4 = new VipRights();
        vipRights4.mIconId = R.mipmap.biz_user_icon_kefu;
        vipRights4.mName = "专属客服";
        vipRights4.mDesc = "随时解决您的问题";
        mCrRightsList.add(vipRights4);

        // Entries from here on go to the charge-ring tier's list, shown in a three-column grid by
        // onPageSelected.
        VipRights vipRights5 = new VipRights();
        vipRights5.mIconId = R.mipmap.biz_user_icon_fufei;
        vipRights5.mName = "付费内容";
        vipRights5.mDesc = "会员免费下载付费铃音";
        mRingRightsList.add(vipRights5);

        VipRights vipRights6 = new VipRights();
        vipRights6.mIconId = R.mipmap.biz_user_icon_pinzhi;
        vipRights6.mName = "品质铃声";
        vipRights6.mDesc = "会员畅享高清品质铃声";
        mRingRightsList.add(vipRights6);

        VipRights vipRights7 = new VipRights();
        vipRights7.mIconId = R.mipmap.biz_user_icon_noad;
        vipRights7.mName = "去广告";
        vipRights7.mDesc = "永久去除应用内广告";
        mRingRightsList.add(vipRights7);

        VipRights vipRights8 = new VipRights();
        vipRights8.mIconId = R.mipmap.biz_user_icon_vip;
        vipRights8.mName = "会员标识";
        vipRights8.mDesc = "会员专属身份标识";
        mRingRightsList.add(vipRights8);

        VipRights vipRights9 = new VipRights();
        vipRights9.mIconId = R.mipmap.biz_user_icon_kefu;
        vipRights9.mName = "专属客服";
        vipRights9.mDesc = "随时解决您的问题";
        mRingRightsList.add(vipRights9);

        // Entries from here on go to the MV tier's list; with six entries it fills two rows of the
        // three-column grid.
        VipRights vipRights10 = new VipRights();
        vipRights10.mIconId = R.mipmap.biz_user_icon_big_sp;
        vipRights10.mName = "付费内容";
        vipRights10.mDesc = "海量vip资源免费换";
        mMvRightsList.add(vipRights10);

        VipRights vipRights11 = new VipRights();
        vipRights11.mIconId = R.mipmap.biz_user_icon_photo;
        vipRights11.mName = "相册特权";
        vipRights11.mDesc = "20张大容量音乐相册";
        mMvRightsList.add(vipRights11);

        VipRights vipRights12 = new VipRights();
        vipRights12.mIconId = R.mipmap.biz_user_icon_noad;
        vipRights12.mName = "去广告";
        vipRights12.mDesc = "永久去除应用内广告";
        mMvRightsList.add(vipRights12);

        VipRights vipRights13 = new VipRights();
        vipRights13.mIconId = R.mipmap.biz_user_icon_lvjing;
        vipRights13.mName = "专属滤镜";
        vipRights13.mDesc = "会员专属滤镜和动效";
        mMvRightsList.add(vipRights13);

        VipRights vipRights14 = new VipRights();
        vipRights14.mIconId = R.mipmap.biz_user_icon_vip;
        vipRights14.mName = "会员标识";
        vipRights14.mDesc = "会员专属身份标识";
        mMvRightsList.add(vipRights14);


        VipRights vipRights16 = new VipRights();
        vipRights16.mIconId = R.mipmap.biz_user_icon_kefu;
        vipRights16.mName = "专属客服";
        vipRights16.mDesc = "随时解决您的问题";
        mMvRightsList.add(vipRights16);

        // Two columns here match what onPageSelected uses for position 0, so the grid looks the
        // same before and after the user returns to the first page.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.rightRecycler.setLayoutManager(layoutManager);
        VipRightsAdapter rightsAdapter = new VipRightsAdapter(getActivity(), mCrRightsList);
        mBinding.rightRecycler.setAdapter(rightsAdapter);
    }

    /**
     * Writes each card's default not-member look: open label, tier name, description and logo,
     * with the purchase area visible and the user info and logo areas hidden; it needs the card
     * bindings that initViewPager creates, and initBizView later overrides these defaults.
     */
    private void initView() {
        mBinding.unsubcribe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // INVISIBLE keeps the link's space in the layout, so revealing it from showRingVipView or
        // onPageSelected does not move the views around it.
        mBinding.unsubcribe.setVisibility(View.INVISIBLE);
        mBinding.unsubcribe.setOnClickListener(this);

        //****铃声会员****//
        mCrBinding.btnOpencr.setTextColor(getResources().getColor(R.color.biz_user_lsvip_open_btn_color));
        mCrBinding.btnOpencr.setOnClickListener(this);
        mCrBinding.btnOpencr.setText("开通");
        mCrBinding.vipName.setText("铃声会员");
        mCrBinding.vipDesc.setText("开通可享海量优质彩铃");
        mCrBinding.vipLogo.setImageResource(R.mipmap.biz_user_icon_lsvip);
        mCrBinding.vipLogoName.setText("铃声会员");
        mCrBinding.userVipInfo.setVisibility(View.GONE);
        mCrBinding.vipBizArea.setVisibility(View.VISIBLE);
        mCrBinding.vipLogoArea.setVisibility(View.GONE);

        //****振铃会员****//
        mRingBinding.btnOpencr.setTextColor(getResources().getColor(R.color.biz_user_zlvip_open_btn_color));
        mRingBinding.btnOpencr.setOnClickListener(this);
        mRingBinding.btnOpencr.setText("开通");
        mRingBinding.vipName.setText("振铃会员");
        mRingBinding.vipDesc.setText("开通可享优质付费铃声");
        mRingBinding.vipLogo.setImageResource(R.mipmap.biz_user_icon_zlvip);
        mRingBinding.vipLogoName.setText("振铃会员");
        mRingBinding.vipLogoArea.setVisibility(View.GONE);
        mRingBinding.vipBizArea.setVisibility(View.VISIBLE);
        mRingBinding.userVipInfo.setVisibility(View.GONE);


        //****视频铃声会员****//
        mMvBinding.btnOpencr.setTextColor(getResources().getColor(R.color.biz_user_spvip_open_btn_color));
        mMvBinding.btnOpencr.setOnClickListener(this);
        mMvBinding.btnOpencr.setText("开通");
        mMvBinding.vipName.setText("视频铃声会员");
        mMvBinding.vipDesc.setText("开通可畅享会员资源");
        mMvBinding.vipLogo.setImageResource(R.mipmap.biz_user_icon_spvip);
        mMvBinding.vipLogoName.setText("视频铃声会员");
        mMvBinding.vipLogoArea.setVisibility(View.GONE);
        mMvBinding.vipBizArea.setVisibility(View.VISIBLE);
        mMvBinding.userVipInfo.setVisibility(View.GONE);
    }

    /**
     * Inflates the three cards with no parent, registers this fragment as the page listener, and
     * sizes the cards and page margin from the screen width in dp.
     */
    private void initViewPager() {
        mCrBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.biz_user_vipcenter_card_view, null, false);
        mRingBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.biz_user_vipcenter_card_view, null, false);
        mMvBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.biz_user_vipcenter_card_view, null, false);

        ArrayList<View> listviews = new ArrayList<>(3);
        listviews.add(mCrBinding.getRoot());
        listviews.add(mRingBinding.getRoot());
        listviews.add(mMvBinding.getRoot());
        VipCenterViewPagerAdapter pagerAdapter = new VipCenterViewPagerAdapter(listviews);
        mBinding.viewpager.setAdapter(pagerAdapter);
        mBinding.viewpager.addOnPageChangeListener(this);
        mBinding.viewpager.setNarrowFactor(1.0f);

        // Pixel width divided by density gives dp; for example 1080 px at density 3.0 is 360 dp,
        // which takes the first branch.
        float widthDp = DeviceInformation.getDeviceWidth(getContext()) / getResources().getDisplayMetrics().density;
        // Narrow screens scale the card to the screen: a 320 dp screen gives cards 300 dp wide and
        // 160 dp tall with a 10 dp page margin.
        if (widthDp <= 360) {
            int width = DisplayUtil.dip2px(widthDp - 20, getContext());
            int height = DisplayUtil.dip2px(widthDp / 2, getContext());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mCrBinding.cardview.setLayoutParams(layoutParams);

            layoutParams = (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mRingBinding.cardview.setLayoutParams(layoutParams);

            layoutParams = (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mMvBinding.cardview.setLayoutParams(layoutParams);
            mBinding.viewpager.setPageMargin(DisplayUtil.dip2px(10, getContext()));
        } else if (widthDp > 360 && widthDp < 400) {
            int width = DisplayUtil.dip2px(360, getContext());
            int height = DisplayUtil.dip2px(180, getContext());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mCrBinding.cardview.setLayoutParams(layoutParams);

            layoutParams = (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mRingBinding.cardview.setLayoutParams(layoutParams);

            layoutParams = (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            layoutParams.height = height;
            mMvBinding.cardview.setLayoutParams(layoutParams);

            mBinding.viewpager.setPageMargin(DisplayUtil.dip2px(5, getContext()));
        } else {
            // At 400 dp and wider the card keeps its layout size and the negative margin makes
            // neighboring pages overlap by 10 dp.
            mBinding.viewpager.setPageMargin(-DisplayUtil.dip2px(10, getContext()));
        }
        // Title and tags start in the page 0 state that onPageSelected would set; the indicator is
        // hidden, though onPageSelected still updates its three tags.
        mBinding.vipRightsTitle.setText(getString(R.string.biz_user_cr_rights));
        mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
        mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
        mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
        mBinding.pagerIndicator.setVisibility(View.GONE);
    }

    /**
     * Chooses among three states: no cached result starts a status query and leaves the card as it
     * is, a non-member gets the not-member card, and a member gets the member card, where
     * showChargeRingVipView itself shows the renew label and expiry date when renewal is needed.
     */
    @Override
    public void displayChargeRingVipInfo() {
        if (UserBizInfo.getInstance().getChargeRingVipResult() == null) {
            mPresenter.mChargeRingVipPresenter.requestChargeRingVipStatus();
        } else if (!UserBizInfo.getInstance().isChargeRingVip()) {
            showNotChargeRingVipView();
        } else {
            if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
                mRingBinding.btnOpencr.setText("续费");
                showChargeRingVipView();
            } else {
                showChargeRingVipView();
            }
        }
    }

    /**
     * A null cached MV record starts a query and resets the card to its open state; otherwise the
     * cached status is drawn at once, and a record flagged needUpdate also triggers a refresh
     * query alongside it.
     */
    @Override
    public void displayMVBizInfo() {

        if (UserBizInfo.getInstance().getMVVip() == null) {
            mPresenter.requestMVVip();
            mMvBinding.vipBizArea.setVisibility(View.VISIBLE);
            mMvBinding.userVipInfo.setVisibility(View.GONE);
            mMvBinding.btnOpencr.setText("开通");
        } else {
            if (UserBizInfo.getInstance().getMVVip().needUpdate) {
                mPresenter.requestMVVip();
            }

            if (!UserBizInfo.getInstance().isMVVip()) {
                showNotMVVipView();
            } else {
                // Both branches draw the member card; showMVVipView checks needRegistMVVip itself
                // to decide on the renew button and deadline.
                if (UserBizInfo.getInstance().needRegistMVVip()) {
                    showMVVipView();
                } else {
                    showMVVipView();
                }
            }
        }
    }

    /**
     * A null cached result starts a status query with the false flag and no session id, unlike the
     * button click in onClick, and resets the card; a non-DIY user is passed to handleNotDiy
     * before the not-member card is drawn.
     */
    @Override
    public void displayRingBizInfo() {
        if (UserBizInfo.getInstance().getRingDiyResult() == null) {
            mPresenter.mRingVipPresenter.requestRingVipStatus("3", false, null);
            mCrBinding.vipBizArea.setVisibility(View.VISIBLE);
            mCrBinding.userVipInfo.setVisibility(View.GONE);
            mCrBinding.btnOpencr.setText("开通");
        } else if (!UserBizInfo.getInstance().isDiyUser()) {
            mPresenter.handleNotDiy();
            showNotRingVipView();
        } else {
            showRingVipView();
        }
    }

    /**
     * This fragment serves as the view for all three sub-contracts; the host activity is cast to
     * BaseActivity, so any other host throws ClassCastException.
     */
    @Override
    public VipCenterPresenter createPresenter(Bundle savedInstanceState, Bundle arguments, StatsLocInfo statsLocInfo) {
        return new VipCenterPresenter(getContext(), (BaseActivity) getActivity(), this, null);
    }

    @Override
    public String getTitle() {
        return "会员中心";
    }

    /**
     * Three user states: with a phone number every tier is queried or drawn from cache; logged in
     * without a phone, only the charge-ring tier is drawn normally, since its button needs just a
     * login, and the other two get a bind-phone label; logged out, all three get a login label.
     */
    public void initBizView() {
        if (UserMgr.getInstance().hasPhoneNumber()) {
            displayRingBizInfo();
            displayMVBizInfo();
            displayChargeRingVipInfo();
        } else {
            if (UserMgr.getInstance().isLogin()) {
                displayChargeRingVipInfo();
                showNotRingVipView();
                showNotMVVipView();
                // Labels are written after the show calls because showNotMVVipView and
                // showNotChargeRingVipView write the open label themselves and would replace
                // these.
                mCrBinding.btnOpencr.setText("绑定手机号");
                mMvBinding.btnOpencr.setText("绑定手机号");
            } else {
                showNotChargeRingVipView();
                showNotRingVipView();
                showNotMVVipView();
                mCrBinding.btnOpencr.setText("登录");
                mRingBinding.btnOpencr.setText("登录");
                mMvBinding.btnOpencr.setText("登录");
            }
        }
    }

    /**
     * Identifies the card by comparing the clicked view with each binding's button; a click that
     * matches no branch does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == mCrBinding.btnOpencr) {
            // The Cr tier needs a bound phone number; a user who is already DIY gets no action
            // from this button.
            if (UserMgr.getInstance().hasPhoneNumber()) {
                if (!UserBizInfo.getInstance().isDiyUser()) {
                    // A random UUID with its dashes removed gives a 32-character hex session id,
                    // which is sent with the status request and logged in the same event so the
                    // two can be matched.
                    String i_sid = UUID.randomUUID().toString().replace("-", "");
                    mPresenter.mRingVipPresenter.requestRingVipStatus("3", true, i_sid);
                    Map<String, String> attrs = new HashMap<>();
                    // The flag is inverted relative to isColorRingUser: "0" for a color-ring user
                    // and "1" for everyone else.
                    attrs.put("d_iscolorring", UserBizInfo.getInstance().isColorRingUser() ? "0" : "1");
                    attrs.put("i_sid", i_sid);
                    OperateNode node = UserBizInfo.getInstance().getOperateNode();
                    // The fee is multiplied by 100; for example a diyfee of "5" is logged as
                    // "500", and with no operate node the cost is logged as an empty string.
                    attrs.put("d_ringvipcost", node != null ? String.valueOf(NumberUtil.parseInt(node.diyfee) * 100) : "");
                    StatsHelper.onOptEvent("FT37002", attrs);
                }
            } else {
                mPresenter.loginBindPhone();
            }
        } else if (v == mRingBinding.btnOpencr) {
            if (UserMgr.getInstance().isLogin()) {
                if (!UserBizInfo.getInstance().isChargeRingVip()) {
                    mPresenter.mChargeRingVipPresenter.openChargeRingVip();
                } else if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
                    mPresenter.mChargeRingVipPresenter.openChargeRingVip();
                }
            } else {
                mPresenter.login();
            }
        } else if (v == mMvBinding.btnOpencr) {
            // The MV tier needs a phone number and opens for non-members or members due for
            // renewal; other members get no action.
            if (UserMgr.getInstance().hasPhoneNumber()) {
                if (!UserBizInfo.getInstance().isMVVip()) {
                    mPresenter.mMVVipPresenter.openMVVip();
                } else {
                    if (UserBizInfo.getInstance().needRegistMVVip()) {
                        mPresenter.mMVVipPresenter.openMVVip();
                    }
                }
            } else {
                mPresenter.loginBindPhone();
            }
        } else if (v == mBinding.unsubcribe) {
            // getContext() is null once the fragment is detached, in which case no dialog is
            // shown.
            if (getContext() != null) {
                CustomAskDialog dlg = new CustomAskDialog(getContext(), getContext().getString(R.string.biz_user_ringvip_unsubscribe_confirm_title),
                        getContext().getString(R.string.biz_user_ringvip_unsubscribe_confirm_content), false);
                dlg.setListener(new CustomAskDialog.OnAskDlgListener() {
                    @Override
                    public void onClickCancel() {
                        // Cancelling only logs the FT37007 event with d_unsubs "2"; confirming
                        // unsubscribes using the current phone number.
                        Map<String, String> attrs = new HashMap<>();
                        attrs.put("d_unsubs", "2");
                        StatsHelper.onOptPageEvent("FT37007", attrs, mEntryInfo);
                    }

                    @Override
                    public void onClickOk() {
                        mPresenter.mRingVipPresenter.unSubscribeRingVip(UserMgr.getInstance().getPhoneNumber());
                    }
                });
                dlg.show();
            }
        }
    }

    /**
     * Uses mPresenter right after super.onCreate; the entry statistics are read twice, once into
     * mEntryInfo and once for the MV sub-presenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mEntryInfo = (StatsEntryInfo) bundle.getSerializable("bundle_argument_entry_stats");
            // Bundle.getLong returns 0 for a missing key, so an absent sort or page number reaches
            // the presenter as 0.
            mPresenter.mMVVipPresenter.setStatInfo(null, (MVVIPOpenAim) bundle.getSerializable(BUNDLE_ARG_AIM),
                    (StatsEntryInfo) bundle.getSerializable("bundle_argument_entry_stats"), bundle.getString("bundle_argument_ssid"),
                    bundle.getLong("bundle_argument_sort_no"), bundle.getLong("bundle_argument_page_no"));
            mPresenter.mRingVipPresenter.setStatInfo(mEntryInfo);
        }
        // The FT37001 page event is logged even without arguments; the ring and video status
        // fields are added only when a phone number is bound, with ring status "1" for DIY users
        // and "2" otherwise.
        Map<String, String> params = new HashMap<>();
        StatsHelper.addLoginStatus(params);
        if (UserMgr.getInstance().hasPhoneNumber()) {
            params.put("d_ringvipstat", UserBizInfo.getInstance().isDiyUser() ? "1" : "2");
            params.put("d_videovipstat", mPresenter.mMVVipPresenter.getMVVipStatus());
        }
        StatsHelper.onOptPageEvent("FT37001", params, mEntryInfo);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The call order matters: the rights grid and pager need mBinding, initView needs the card
        // bindings from initViewPager, and initBizView must follow initView so its state overrides
        // the defaults.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.biz_user_vipcenter, null, false);
        initRightsList();
        initViewPager();
        initView();
        initBizView();
        setWaittingDlgCancel(false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the MV sub-presenter; the other sub-presenters receive no resume
        // call from here.
        mPresenter.mMVVipPresenter.onResume();
    }

    @Override
    public void showDiyVipStatusChangeView() {
    }

    /**
     * Same rendering as displayChargeRingVipInfo but without the null-result branch, so it draws
     * from whatever result is cached when the presenter reports a change.
     */
    @Override
    public void showChargeRingVipStatusChangeView() {
        if (!UserBizInfo.getInstance().isChargeRingVip()) {
            showNotChargeRingVipView();
        } else {
            if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
                mRingBinding.btnOpencr.setText("续费");
                showChargeRingVipView();
            } else {
                showChargeRingVipView();
            }
        }
    }

    /**
     * Draws the member card with avatar, name and the member background; the deadline stays hidden
     * and the button is removed unless renewal is needed.
     */
    @Override
    public void showChargeRingVipView() {
        FrescoHelper.loadImage(mRingBinding.headerImg, UserMgr.getInstance().getUserPic());
        mRingBinding.userName.setText(UserMgr.getInstance().getUserName());
        mRingBinding.cardview.setBackgroundResource(R.mipmap.biz_user_bg_zlvip_yes);
        mRingBinding.vipBizArea.setVisibility(View.GONE);
        mRingBinding.userVipInfo.setVisibility(View.VISIBLE);
        mRingBinding.vipLogoArea.setVisibility(View.VISIBLE);
        mRingBinding.userName.setText(UserMgr.getInstance().getUserName());
        mRingBinding.dealine.setVisibility(View.GONE);
        QueryPayRingVipResult zlVipResult = UserBizInfo.getInstance().getChargeRingVipResult();
        // For renewal the button comes back with the renew label and the deadline shows the cached
        // result's date followed by the expiry suffix.
        if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
            mRingBinding.btnOpencr.setVisibility(View.VISIBLE);
            mRingBinding.btnOpencr.setText("续费");
            mRingBinding.dealine.setText(zlVipResult.getRDayStr() + "到期");
            mRingBinding.dealine.setVisibility(View.VISIBLE);
        } else {
            mRingBinding.btnOpencr.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the not-member card with the open label; it does not change the button's visibility,
     * which showChargeRingVipView may have set to GONE.
     */
    @Override
    public void showNotChargeRingVipView() {
        mRingBinding.cardview.setBackground(getResources().getDrawable(R.mipmap.biz_user_bg_zlvip_not));
        // 255 * 0.6 truncates to 153, about 60 percent opacity for the background drawable.
        mRingBinding.cardview.getBackground().setAlpha((int) (255 * 0.6));
        mRingBinding.cardview.setBackgroundResource(R.mipmap.biz_user_bg_zlvip_not);
        mRingBinding.vipBizArea.setVisibility(View.VISIBLE);
        mRingBinding.userVipInfo.setVisibility(View.GONE);
        mRingBinding.vipLogoArea.setVisibility(View.GONE);
        mRingBinding.btnOpencr.setText("开通");
    }

    /**
     * The button and deadline start hidden and return only when renewal is due; the deadline also
     * stays hidden when the cached date string is empty or blank.
     */
    @Override
    public void showMVVipView() {
        FrescoHelper.loadImage(mMvBinding.headerImg, UserMgr.getInstance().getUserPic());
        mMvBinding.vipBizArea.setVisibility(View.GONE);
        mMvBinding.userVipInfo.setVisibility(View.VISIBLE);
        mMvBinding.userName.setText(UserMgr.getInstance().getUserName());
        mMvBinding.vipLogoArea.setVisibility(View.VISIBLE);
        mMvBinding.dealine.setVisibility(View.GONE);
        mMvBinding.btnOpencr.setVisibility(View.GONE);
        mMvBinding.cardview.setBackgroundResource(R.mipmap.biz_user_bg_spvip_yes);

        MVVip mvVip = UserBizInfo.getInstance().getMVVip();
        if (UserBizInfo.getInstance().needRegistMVVip()) {
            mMvBinding.btnOpencr.setVisibility(View.VISIBLE);
            mMvBinding.btnOpencr.setText("续费");
            if (!StringUtil.isEmptyOrWhiteBlack(mvVip.getRDayStr())) {
                mMvBinding.dealine.setText(mvVip.getRDayStr() + "到期");
                mMvBinding.dealine.setVisibility(View.VISIBLE);
            }

        } else {
            mMvBinding.btnOpencr.setVisibility(View.GONE);
        }
    }

    /**
     * A null activity leaves the description unchanged; a title "X" turns the text into the
     * standard description followed by "(X)".
     */
    public void showMVPriceView(MVVipDiscountAct actInfo) {
        if (actInfo != null) {
            mMvBinding.vipDesc.setText(String.format("开通可享畅享会员资源(%s)", actInfo.title));
        }
    }

    /**
     * Re-runs displayMVBizInfo, so a record still flagged needUpdate triggers another refresh
     * query.
     */
    @Override
    public void showMVVIPStatusChangeView() {
        displayMVBizInfo();
    }

    /**
     * Draws the not-member MV card at 60 percent background opacity with the discount title from
     * the runtime cache, then resets the label to open.
     */
    @Override
    public void showNotMVVipView() {
        mMvBinding.cardview.setBackground(getResources().getDrawable(R.mipmap.biz_user_bg_spvip_not));
        mMvBinding.cardview.getBackground().setAlpha((int) (255 * 0.6));
        showMVPriceView(RuntimeCacheMgr.getInstance().getMVVipAct());
        mMvBinding.vipBizArea.setVisibility(View.VISIBLE);
        mMvBinding.userVipInfo.setVisibility(View.GONE);
        mMvBinding.vipLogoArea.setVisibility(View.GONE);
        mMvBinding.btnOpencr.setText("开通");
    }

    /**
     * Unlike the other not-member methods this writes no label, so callers set one themselves, but
     * it makes the button visible again after showRingVipView hid it.
     */
    @Override
    public void showNotRingVipView() {
        mCrBinding.cardview.setBackground(getResources().getDrawable(R.mipmap.biz_user_bg_lsvip_not));
        mCrBinding.cardview.getBackground().setAlpha((int) (255 * 0.6));
        mCrBinding.vipBizArea.setVisibility(View.VISIBLE);
        mCrBinding.userVipInfo.setVisibility(View.GONE);
        mCrBinding.vipLogoArea.setVisibility(View.GONE);
        mCrBinding.btnOpencr.setVisibility(View.VISIBLE);
    }

    /**
     * The unsubscribe link is revealed only while page 0 is current; onPageSelected handles it
     * when the user later returns to that page.
     */
    @Override
    public void showRingVipView() {
        FrescoHelper.loadImage(mCrBinding.headerImg, UserMgr.getInstance().getUserPic());
        mCrBinding.vipBizArea.setVisibility(View.GONE);
        mCrBinding.userVipInfo.setVisibility(View.VISIBLE);
        mCrBinding.userName.setText(UserMgr.getInstance().getUserName());
        mCrBinding.vipLogoArea.setVisibility(View.VISIBLE);
        mCrBinding.dealine.setVisibility(View.GONE);
        mCrBinding.btnOpencr.setVisibility(View.GONE);
        mCrBinding.cardview.setBackgroundResource(R.mipmap.biz_user_bg_lsvip_yes);
        if (mBinding.viewpager.getCurrentItem() == 0) {
            mBinding.unsubcribe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Each known position sets the unsubscribe link, rights title, a new grid with its adapter and
     * the indicator tags; positions other than 0, 1 and 2 change nothing.
     */
    @Override
    public void onPageSelected(int position) {
        // On page 0 the link is shown only for a DIY user with a bound phone; otherwise it stays
        // as it was, which is INVISIBLE after leaving pages 1 or 2.
        if (position == 0) {
            if (UserMgr.getInstance().hasPhoneNumber() && UserBizInfo.getInstance().isDiyUser()) {
                mBinding.unsubcribe.setVisibility(View.VISIBLE);
            }
            mBinding.vipRightsTitle.setText(getString(R.string.biz_user_cr_rights));
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            mBinding.rightRecycler.setLayoutManager(layoutManager);
            VipRightsAdapter rightsAdapter = new VipRightsAdapter(getActivity(), mCrRightsList);
            mBinding.rightRecycler.setAdapter(rightsAdapter);
            mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
            mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
        } else if (position == 1) {
            mBinding.unsubcribe.setVisibility(View.INVISIBLE);
            mBinding.vipRightsTitle.setText(getString(R.string.biz_user_ring_rights));
            // Pages 1 and 2 use three columns, so their five and six entries fill two rows, while
            // the four Cr entries fill two rows of two.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            mBinding.rightRecycler.setLayoutManager(layoutManager);
            VipRightsAdapter rightsAdapter = new VipRightsAdapter(getActivity(), mRingRightsList);
            mBinding.rightRecycler.setAdapter(rightsAdapter);
            mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
            mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
        } else if (position == 2) {
            mBinding.unsubcribe.setVisibility(View.INVISIBLE);
            mBinding.vipRightsTitle.setText(getString(R.string.biz_user_mv_rights));
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            mBinding.rightRecycler.setLayoutManager(layoutManager);
            VipRightsAdapter rightsAdapter = new VipRightsAdapter(getActivity(), mMvRightsList);
            mBinding.rightRecycler.setAdapter(rightsAdapter);
            mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
