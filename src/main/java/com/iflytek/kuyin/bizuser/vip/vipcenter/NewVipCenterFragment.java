/*
 * Shows a member center with three membership cards: 铃声会员, 振铃会员 and 视频铃声会员. All three cards are
 * inflated from one card layout, and below them sits a grid of rights that changes with the
 * selected pager page. onCreate passes the stat arguments to the sub-presenters held by
 * NewVipCenterPresenter and logs a page event. onCreateView then fills the rights lists, builds
 * and sizes the cards, sets their default "not a member" texts, and finally picks each card's
 * state from login, phone binding and the cached UserBizInfo results. The contract methods
 * implemented here each redraw one card from UserBizInfo, and the button clicks branch on the same
 * state to login, phone binding, opening, renewal or unsubscribe.
 */
package com.iflytek.kuyin.bizuser.vip.vipcenter;

import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.iflytek.kuyin.bizuser.vip.mvvip.MVVipDialogCompat;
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
 * Serves as the view for three presenter contracts and as the pager's page listener, so the
 * display and show methods below must only be called after onCreateView has created the card
 * bindings.
 */
public class NewVipCenterFragment extends BaseFragment<NewVipCenterPresenter>
        implements View.OnClickListener, MVVipContract.IMVVipView, ChargeRingVipContract.IChargeRingVipView,
        RingVipContract.IRingVipView, GalleryViewPager.OnPageChangeListener {
    /**
     * Root layout binding, set in onCreateView; every method that touches the pager, the rights
     * grid or the unsubscribe text depends on it being non-null.
     */
    private BizUserVipcenterBinding mBinding;
    /**
     * Entry stats taken from the fragment arguments. It stays null when no arguments were given
     * and is passed on to the FT37001 and FT37007 page events.
     */
    private StatsEntryInfo mEntryInfo;
    /**
     * One binding per card, all from the same layout, told apart only by what initView sets: mCr
     * is 铃声会员, mRing is 振铃会员 and mMv is 视频铃声会员.
     */
    private BizUserVipcenterCardViewBinding mCrBinding, mRingBinding, mMvBinding;

    /**
     * initRightsList fills these lists with 4, 5 and 6 entries. The constructor capacities are
     * only sizing hints, and an ArrayList grows past them.
     */
    private ArrayList<VipRights> mCrRightsList = new ArrayList<>(4);
    private ArrayList<VipRights> mRingRightsList = new ArrayList<>(5);
    private ArrayList<VipRights> mMvRightsList = new ArrayList<>(5);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments neither sub-presenter receives stat info and mEntryInfo stays null.
        Bundle args = getArguments();
        if (null != args) {
            mEntryInfo = (StatsEntryInfo) args.getSerializable("bundle_argument_entry_stats");
            // Bundle.getString returns null and getLong returns 0 for keys that are absent, so a
            // missing ssid, sort number or page number reaches the presenter as null or 0.
            mPresenter.mMVVipPresenter.setStatInfo(null, (MVVIPOpenAim) args.getSerializable("bundle_arg_aim"),
                    (StatsEntryInfo) args.getSerializable("bundle_argument_entry_stats"),
                    args.getString("bundle_argument_ssid"),
                    args.getLong("bundle_argument_sort_no"),
                    args.getLong("bundle_argument_page_no")
            );
            // The ring presenter gets only the entry info, not the aim or paging values the MV
            // presenter receives.
            mPresenter.mRingVipPresenter.setStatInfo(mEntryInfo);
        }

        Map<String, String> params = new HashMap<>();
        StatsHelper.addLoginStatus(params);
        // The two membership states are added only for phone-bound users; otherwise the event
        // carries just the login status.
        if (UserMgr.getInstance().hasPhoneNumber()) {
            // "1" means the user is a 铃声会员 member (isDiyUser) and "2" means not.
            params.put("d_ringvipstat", UserBizInfo.getInstance().isDiyUser() ? "1" : "2");
            params.put("d_videovipstat", mPresenter.mMVVipPresenter.getMVVipStatus());
        }
        StatsHelper.onOptPageEvent("FT37001", params, mEntryInfo);
    }

    /**
     * Fills the three rights lists shown in the grid under the pager and binds the 铃声会员 list
     * first. The lists are emptied first, so a rebuilt view shows each entry once.
     */
    private void initRightsList() {
        mCrRightsList.clear();
        mRingRightsList.clear();
        mMvRightsList.clear();
        //铃声会员
        VipRights plr8 = new VipRights();
        // The order of add calls is the order of cells in the grid, filled row by row.
        plr8.mIconId = R.mipmap.biz_user_icon_free;
        plr8.mName = "免费彩铃";
        plr8.mDesc = "海量彩铃不限次数免费换";
        mCrRightsList.add(plr8);

        VipRights plr9 = new VipRights();
        plr9.mIconId = R.mipmap.biz_user_icon_noad;
        plr9.mName = "去广告";
        plr9.mDesc = "永久去除应用内广告";
        mCrRightsList.add(plr9);

        VipRights plr10 = new VipRights();
        plr10.mIconId = R.mipmap.biz_user_icon_vip;
        plr10.mName = "会员标识";
        plr10.mDesc = "会员专属身份标识";
        mCrRightsList.add(plr10);

        VipRights plr11 = new VipRights();
        plr11.mIconId = R.mipmap.biz_user_icon_kefu;
        plr11.mName = "专属客服";
        plr11.mDesc = "随时解决您的问题";
        mCrRightsList.add(plr11);

        //付费铃声vip
        VipRights pr6 = new VipRights();
        // Five entries: in the three-column grid that onPageSelected uses for page 1, they lay out
        // as a row of three and a row of two.
        pr6.mIconId = R.mipmap.biz_user_icon_fufei;
        pr6.mName = "付费内容";
        pr6.mDesc = "会员免费下载付费铃音";
        mRingRightsList.add(pr6);

        VipRights pr7 = new VipRights();
        pr7.mIconId = R.mipmap.biz_user_icon_pinzhi;
        pr7.mName = "品质铃声";
        pr7.mDesc = "会员畅享高清品质铃声";
        mRingRightsList.add(pr7);

        VipRights pr8 = new VipRights();
        pr8.mIconId = R.mipmap.biz_user_icon_noad;
        pr8.mName = "去广告";
        pr8.mDesc = "永久去除应用内广告";
        mRingRightsList.add(pr8);

        VipRights pr9 = new VipRights();
        pr9.mIconId = R.mipmap.biz_user_icon_vip;
        pr9.mName = "会员标识";
        pr9.mDesc = "会员专属身份标识";
        mRingRightsList.add(pr9);

        VipRights pr10 = new VipRights();
        pr10.mIconId = R.mipmap.biz_user_icon_kefu;
        pr10.mName = "专属客服";
        pr10.mDesc = "随时解决您的问题";
        mRingRightsList.add(pr10);

        //视频铃声vip
        VipRights pr5 = new VipRights();
        // Six entries, which fill exactly two rows of the three-column grid used for page 0.
        pr5.mIconId = R.mipmap.biz_user_icon_big_sp;
        pr5.mName = "付费内容";
        pr5.mDesc = "海量vip资源免费换";
        mMvRightsList.add(pr5);

        VipRights pr0 = new VipRights();
        pr0.mIconId = R.mipmap.biz_user_icon_photo;
        pr0.mName = "相册特权";
        pr0.mDesc = "20张大容量音乐相册";
        mMvRightsList.add(pr0);

        VipRights pr2 = new VipRights();
        pr2.mIconId = R.mipmap.biz_user_icon_noad;
        pr2.mName = "去广告";
        pr2.mDesc = "永久去除应用内广告";
        mMvRightsList.add(pr2);


        VipRights pr3 = new VipRights();
        pr3.mIconId = R.mipmap.biz_user_icon_lvjing;
        pr3.mName = "专属滤镜";
        pr3.mDesc = "会员专属滤镜和动效";
        mMvRightsList.add(pr3);

        VipRights pr4 = new VipRights();
        pr4.mIconId = R.mipmap.biz_user_icon_vip;
        pr4.mName = "会员标识";
        pr4.mDesc = "会员专属身份标识";
        mMvRightsList.add(pr4);

        VipRights pr1 = new VipRights();
        pr1.mIconId = R.mipmap.biz_user_icon_kefu;
        pr1.mName = "专属客服";
        pr1.mDesc = "随时解决您的问题";
        mMvRightsList.add(pr1);



        // Two columns, so the four 铃声会员 entries form a 2 by 2 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),  2);
        mBinding.rightRecycler.setLayoutManager(gridLayoutManager);
        VipRightsAdapter vipRightsAdapter = new VipRightsAdapter(getActivity(), mCrRightsList);
        mBinding.rightRecycler.setAdapter(vipRightsAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes from XML are not applied
        // here; the fragment attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.biz_user_vipcenter,null,false);

        // initViewPager must run before initView and initBizView, because it creates the three
        // card bindings those methods dereference.
        initRightsList();
        initViewPager();

        initView();
        initBizView();

        setWaittingDlgCancel(false);

        return mBinding.getRoot();
    }

    private void initViewPager() {
        //初始化viewpager
        mCrBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.biz_user_vipcenter_card_view, null,false);
        // Inflating the same layout three times gives three independent view trees, so changing
        // one card leaves the others untouched.
        mRingBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.biz_user_vipcenter_card_view, null,false);
        mMvBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.biz_user_vipcenter_card_view, null,false);

        ArrayList<View> cardViewList = new ArrayList<>(3);
        cardViewList.add(mCrBinding.getRoot());

        VipCenterViewPagerAdapter pagerAdapter = new VipCenterViewPagerAdapter(cardViewList);
        mBinding.viewpager.setAdapter(pagerAdapter);
        // Registering the fragment as listener means onPageSelected swaps the rights grid and the
        // indicator tags on every page change.
        mBinding.viewpager.addOnPageChangeListener(this);
        mBinding.viewpager.setNarrowFactor(1);

        //适配卡片
        float screeenWidthDp = DeviceInformation.getDeviceWidth(getContext())/getResources().getDisplayMetrics().density;

        // Screen width in dp is the pixel width divided by density. For example, 1080 px at
        // density 3 gives 360 dp, which takes this branch; exactly 360 belongs here and exactly
        // 400 falls through to the last branch.
        if(screeenWidthDp <= 360) {
            // The card is the screen width less 20 dp, by half the screen width. A 360 dp screen
            // gives a 340 by 180 dp card, and a 320 dp screen gives 300 by 160 dp.
            int width = DisplayUtil.dip2px(screeenWidthDp - 20, getContext());
            int height = DisplayUtil.dip2px(screeenWidthDp / 2, getContext());

            // The cast holds only while cardview is a direct child of a FrameLayout in the card
            // layout; any other parent type throws ClassCastException here.
            FrameLayout.LayoutParams cardLayoutParam4Cr= (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            cardLayoutParam4Cr.width = width;
            cardLayoutParam4Cr.height = height;
            mCrBinding.cardview.setLayoutParams(cardLayoutParam4Cr);

            FrameLayout.LayoutParams cardLayoutParam4Ring= (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            cardLayoutParam4Ring.width = width;
            cardLayoutParam4Ring.height = height;
            mRingBinding.cardview.setLayoutParams(cardLayoutParam4Ring);

            FrameLayout.LayoutParams cardLayoutParam4MV= (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            cardLayoutParam4MV.width = width;
            cardLayoutParam4MV.height = height;
            mMvBinding.cardview.setLayoutParams(cardLayoutParam4MV);

            // A positive 10 dp margin leaves a visible gap between neighbouring cards.
            mBinding.viewpager.setPageMargin(DisplayUtil.dip2px(10, getContext()));
        } else if(screeenWidthDp > 360 && screeenWidthDp < 400) {
            // Between 360 and 400 dp, the card has a fixed 360 by 180 dp size. On a 392 dp screen,
            // for example, that leaves 32 dp of screen around it.
            int width = DisplayUtil.dip2px(360, getContext());
            int height = DisplayUtil.dip2px(180, getContext());

            FrameLayout.LayoutParams cardLayoutParam4Cr= (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            cardLayoutParam4Cr.width = width;
            cardLayoutParam4Cr.height = height;
            mCrBinding.cardview.setLayoutParams(cardLayoutParam4Cr);

            FrameLayout.LayoutParams cardLayoutParam4Ring= (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            cardLayoutParam4Ring.width = width;
            cardLayoutParam4Ring.height = height;
            mRingBinding.cardview.setLayoutParams(cardLayoutParam4Ring);

            FrameLayout.LayoutParams cardLayoutParam4MV= (FrameLayout.LayoutParams) mCrBinding.cardview.getLayoutParams();
            cardLayoutParam4MV.height = height;
            mMvBinding.cardview.setLayoutParams(cardLayoutParam4MV);

            mBinding.viewpager.setPageMargin(DisplayUtil.dip2px(5, getContext()));
        } else {
            // At 400 dp and wider the cards keep their XML size, and the negative margin of minus
            // 10 dp pulls neighbouring pages 10 dp closer, so they overlap.
            mBinding.viewpager.setPageMargin(0-DisplayUtil.dip2px(10, getContext()));
        }


        // Sets the starting title, grid and indicator before any onPageSelected call. Unsubscribe
        // starts hidden; only showRingVipView or page 2 can reveal it.
        mBinding.unsubcribe.setVisibility(View.INVISIBLE);
        mBinding.vipRightsTitle.setText(getString(R.string.biz_user_cr_rights));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),  2);
        mBinding.rightRecycler.setLayoutManager(gridLayoutManager);
        VipRightsAdapter vipRightsAdapter = new VipRightsAdapter(getActivity(), mCrRightsList);
        mBinding.rightRecycler.setAdapter(vipRightsAdapter);

        mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
        mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
        mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);

        //隐藏底部页面指示器
        mBinding.pagerIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Forwarded on every resume, not only the first one, so the MV presenter can react each
        // time the user comes back to this screen.
        mPresenter.mMVVipPresenter.onResume();
    }

    /**
     * Runs after initView, so the button labels set here replace the default "开通" text.
     */
    public void initBizView() {
        // With a bound phone, each card is drawn from its cached result, and the display methods
        // request any result that is missing.
        if (UserMgr.getInstance().hasPhoneNumber()) {
            this.displayRingBizInfo();
            this.displayMVBizInfo();
            this.displayChargeRingVipInfo();
        } else {
            // A logged-in user without a phone still gets the real 振铃会员 state, because that card
            // needs only a login (see onClick); the other two cards ask for phone binding.
            if (UserMgr.getInstance().isLogin()) {
                this.displayChargeRingVipInfo();
                this.showNotRingVipView();
                this.showNotMVVipView();

                mCrBinding.btnOpencr.setText("绑定手机号");
                mMvBinding.btnOpencr.setText("绑定手机号");
            } else {
                // A logged-out user sees all three cards as non-member, each with a login button,
                // matching the login routes in onClick.
                this.showNotChargeRingVipView();
                this.showNotRingVipView();
                this.showNotMVVipView();

                mCrBinding.btnOpencr.setText("登录");
                mRingBinding.btnOpencr.setText("登录");
                mMvBinding.btnOpencr.setText("登录");
            }
        }

    }

    private void initView() {
        // The underline makes the unsubscribe text look like a link. setFlags replaces all
        // existing paint flags instead of adding to them.
        mBinding.unsubcribe.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.unsubcribe.setVisibility(View.INVISIBLE);
        mBinding.unsubcribe.setOnClickListener(this);

        //视频铃声会员
        mMvBinding.btnOpencr.setTextColor(getResources().getColor(R.color.biz_user_spvip_open_btn_color));
        // All three buttons share this listener, and onClick tells them apart by view identity.
        mMvBinding.btnOpencr.setOnClickListener(this);
        mMvBinding.btnOpencr.setText("开通");
        mMvBinding.vipName.setText("视频铃声会员");
        mMvBinding.vipDesc.setText("开通可畅享会员资源");
        mMvBinding.vipLogo.setImageResource(R.mipmap.biz_user_icon_spvip);
        mMvBinding.vipLogoName.setText("视频铃声会员");
        // Business area visible, user info and logo area hidden: this is the non-member layout
        // that the show*VipView methods later flip.
        mMvBinding.vipLogoArea.setVisibility(View.GONE);
        mMvBinding.cardview.setBackgroundResource(R.mipmap.biz_user_bg_spvip_not);
        mMvBinding.vipBizArea.setVisibility(View.VISIBLE);
        mMvBinding.userVipInfo.setVisibility(View.GONE);

        //铃声会员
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

        //振铃会员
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

    @Override
    public NewVipCenterPresenter createPresenter(Bundle savedInstanceState, Bundle arguments, StatsLocInfo refer) {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException when
        // the presenter is created.
        return new NewVipCenterPresenter(getContext(), (BaseActivity) getActivity(), this, null);
    }

    @Override
    public void onClick(View view) {
        // For 铃声会员 with a bound phone, only users who are not yet members trigger a request; a tap
        // from an existing member does nothing.
        if (view == mCrBinding.btnOpencr) {
            if (UserMgr.getInstance().hasPhoneNumber()) {
                if (!UserBizInfo.getInstance().isDiyUser()) {
                    // A random UUID without dashes gives a 32-character hex id that links this
                    // status request to the FT37002 event below.
                    String sid = UUID.randomUUID().toString().replace("-", "");
                    mPresenter.mRingVipPresenter.requestRingVipStatus("3",true, sid);

                    Map<String, String> params = new HashMap<>();
                    // Encoded the opposite way to the onCreate flags: "0" when the user is a
                    // color-ring user and "1" otherwise.
                    params.put("d_iscolorring", UserBizInfo.getInstance().isColorRingUser() ? "0" : "1");
                    params.put("i_sid", sid);
                    OperateNode operateNode = UserBizInfo.getInstance().getOperateNode();
                    // The fee is parsed and multiplied by 100, so a diyfee of "5" is reported as
                    // "500". With no operate node the value is an empty string.
                    params.put("d_ringvipcost", null != operateNode ? String.valueOf(NumberUtil.parseInt(operateNode.diyfee) * 100) : "");
                    StatsHelper.onOptEvent("FT37002", params);
                }
            } else {

                mPresenter.loginBindPhone();
            }
        } else if (view == mRingBinding.btnOpencr) {
            // 振铃会员 needs only a login. A current member with no renewal due falls through both
            // branches, so the tap does nothing.
            if (UserMgr.getInstance().isLogin()) {
                if (!UserBizInfo.getInstance().isChargeRingVip()) {
                    mPresenter.mChargeRingVipPresenter.openChargeRingVip();
                } else if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
                    //续费
                    mPresenter.mChargeRingVipPresenter.openChargeRingVip();
                }
            } else {
                // 先登录

                mPresenter.login();
            }
        } else if (view == mMvBinding.btnOpencr) {
            // 视频铃声会员 needs a bound phone, and its phone number is sent with the activity request
            // both for a first opening and for renewal.
            if (UserMgr.getInstance().hasPhoneNumber()) {
                if (!UserBizInfo.getInstance().isMVVip()) {
                    mPresenter.mMVVipPresenter.requestMVVipAct(UserMgr.getInstance().getPhoneNumber(), true);
                } else if (UserBizInfo.getInstance().needRegistMVVip()) {
                    //续费
                    mPresenter.mMVVipPresenter.requestMVVipAct(UserMgr.getInstance().getPhoneNumber(), true);
                }
            } else {
                mPresenter.loginBindPhone();
            }
        } else if (view == mBinding.unsubcribe) {
            // getContext returns null once the fragment is detached, so the dialog is not built
            // then.
            if (null == getContext()) return;

            CustomAskDialog dlg = new CustomAskDialog(getContext(), getContext().getString(
                    R.string.biz_user_ringvip_unsubscribe_confirm_title), getContext().getString(
                    R.string.biz_user_ringvip_unsubscribe_confirm_content), false);
            dlg.setListener(new CustomAskDialog.OnAskDlgListener() {
                @Override
                public void onClickOk() {
                    // Confirming unsubscribes the phone number that is current at click time, not
                    // the one present when the dialog opened.
                    mPresenter.mRingVipPresenter.unSubscribeRingVip(UserMgr.getInstance().getPhoneNumber());
                }

                @Override
                public void onClickCancel() {
                    // Only the cancel path logs here, with d_unsubs "2"; the OK path leaves any
                    // logging to the presenter.
                    Map<String, String> params = new HashMap<>();
                    params.put("d_unsubs", "2");
                    StatsHelper.onOptPageEvent("FT37007", params, mEntryInfo);
                }
            });
            dlg.show();
        }
    }

    @Override
    public String getTitle() {
        return "会员中心";
    }

    @Override
    public void showMVVIPStatusChangeView(MVVip mvVip) {
        // mvVip is dereferenced, so a null status would throw. The success dialog appears only
        // when the new state is a membership, but the card is redrawn either way.
        if (mvVip.isMVVip()) {
            MVVipDialogCompat.showOpenSuccessDlg(getContext());
        }

        displayMVBizInfo();
    }

    @Override
    public void onMVVipActChanged(MVVipDiscountAct mvVipDiscountAct, boolean isUpdate) {
        this.showMVPriceView(mvVipDiscountAct);
        // The price text always follows the new activity, while the toast appears only when
        // isUpdate is true.
        if (isUpdate) {
            toast(R.string.biz_user_have_new_mvvip_act);
        }
    }

    public void showMVPriceView(MVVipDiscountAct mvVipDiscountAct) {
        // A null activity leaves the description as it was. A title "X" gives "开通可享畅享会员资源(X)".
        if (mvVipDiscountAct != null) {
            mMvBinding.vipDesc.setText(String.format("开通可享畅享会员资源(%s)", mvVipDiscountAct.title));
        }
    }

    @Override
    public void displayMVBizInfo() {
        // With no cached MV result, the card is requested and meanwhile shows the non-member
        // layout. Both member branches call showMVVipView, which handles renewal by itself.
        if (null == UserBizInfo.getInstance().getMVVip()) {
            mPresenter.requestMVVip();
            mMvBinding.vipBizArea.setVisibility(View.VISIBLE);
            mMvBinding.userVipInfo.setVisibility(View.GONE);
            mMvBinding.btnOpencr.setText("开通");
        } else if (!UserBizInfo.getInstance().isMVVip()) {
            showNotMVVipView();
        } else {
            if (UserBizInfo.getInstance().needRegistMVVip()) {
                //续费
                showMVVipView();
            } else {
                showMVVipView();
            }
        }
    }

    @Override
    public void showNotMVVipView() {
        mMvBinding.cardview.setBackground(getResources().getDrawable(R.mipmap.biz_user_bg_spvip_not));
        // An alpha of 153 out of 255 draws the non-member background at about 60% opacity.
        mMvBinding.cardview.getBackground().setAlpha(153);

        // Uses the activity cached in RuntimeCacheMgr, so the discount title can show before any
        // onMVVipActChanged call.
        this.showMVPriceView(RuntimeCacheMgr.getInstance().getMVVipAct());
        mMvBinding.vipBizArea.setVisibility(View.VISIBLE);
        mMvBinding.userVipInfo.setVisibility(View.GONE);
        mMvBinding.vipLogoArea.setVisibility(View.GONE);
        mMvBinding.btnOpencr.setText("开通");
    }

    @Override
    public void showMVVipView() {
        // The button and deadline are hidden first and shown again only in the renewal branch, so
        // a member with no renewal due sees neither.
        FrescoHelper.loadImage(mMvBinding.headerImg, UserMgr.getInstance().getUserPic());
        mMvBinding.vipBizArea.setVisibility(View.GONE);
        mMvBinding.userVipInfo.setVisibility(View.VISIBLE);
        mMvBinding.userName.setText(UserMgr.getInstance().getUserName());
        mMvBinding.vipLogoArea.setVisibility(View.VISIBLE);
        mMvBinding.dealine.setVisibility(View.GONE);
        mMvBinding.btnOpencr.setVisibility(View.GONE);
        mMvBinding.cardview.setBackgroundResource(R.mipmap.biz_user_bg_spvip_yes);

        // mvVip is read only in the renewal branch, where a MV membership is expected to exist.
        MVVip mvVip = UserBizInfo.getInstance().getMVVip();
        if (UserBizInfo.getInstance().needRegistMVVip()) {
            mMvBinding.btnOpencr.setVisibility(View.VISIBLE);
            mMvBinding.btnOpencr.setText("续费");
            // The deadline shows only for a non-blank day string; a string "D" is shown as "D到期".
            if (!StringUtil.isEmptyOrWhiteBlack(mvVip.getRDayStr())) {
                mMvBinding.dealine.setText(mvVip.getRDayStr() + "到期");
                mMvBinding.dealine.setVisibility(View.VISIBLE);
            }
        } else {
            mMvBinding.btnOpencr.setVisibility(View.GONE);
        }
    }


    /**
     * Left empty, so this callback does not redraw the 铃声会员 card.
     */
    @Override
    public void showDiyVipStatusChangeView() {

    }

    @Override
    public void displayRingBizInfo() {
        // Same request as in onClick, but with false and no sid. Until the result arrives, the
        // card shows the non-member layout with "开通".
        if (null == UserBizInfo.getInstance().getRingDiyResult()) {
            mPresenter.mRingVipPresenter.requestRingVipStatus("3",false, null);
            mCrBinding.vipBizArea.setVisibility(View.VISIBLE);
            mCrBinding.userVipInfo.setVisibility(View.GONE);
            mCrBinding.btnOpencr.setText("开通");
        } else if (!UserBizInfo.getInstance().isDiyUser()) {
            //用户未开通会员
            mPresenter.handleNotDiy();
            showNotRingVipView();
        } else {
            //付费会员有效期内
            showRingVipView();
        }
    }

    /**
     * Unlike showNotMVVipView, this makes the button visible again, so it reappears after
     * showRingVipView hid it.
     */
    @Override
    public void showNotRingVipView() {
        mCrBinding.cardview.setBackground(getResources().getDrawable(R.mipmap.biz_user_bg_lsvip_not));
        mCrBinding.cardview.getBackground().setAlpha(153);
        mCrBinding.vipBizArea.setVisibility(View.VISIBLE);
        mCrBinding.userVipInfo.setVisibility(View.GONE);
        mCrBinding.vipLogoArea.setVisibility(View.GONE);
        mCrBinding.btnOpencr.setVisibility(View.VISIBLE);
    }

    /**
     * The header image and user name come from UserMgr at call time, so they match the account
     * logged in when the card is redrawn.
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

        // Unsubscribe shows here only while the pager is on item 0; onPageSelected handles the
        // case of page 2 itself.
        if(mBinding.viewpager.getCurrentItem() == 0) {
            mBinding.unsubcribe.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void showChargeRingVipStatusChangeView() {
        // Same branches as displayChargeRingVipInfo, except that no request is made. The "续费"
        // label set below is set again inside showChargeRingVipView.
        if (!UserBizInfo.getInstance().isChargeRingVip()) {
            showNotChargeRingVipView();
        } else {
            if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
                //表明振铃会员过期啦
                mRingBinding.btnOpencr.setText("续费");
                showChargeRingVipView();
            } else {
                showChargeRingVipView();
            }
        }
    }

    @Override
    public void displayChargeRingVipInfo() {
        // With no cached result, only a request is made and the card keeps whatever layout it had.
        if (null == UserBizInfo.getInstance().getChargeRingVipResult()) {
            mPresenter.mChargeRingVipPresenter.requestChargeRingVipStatus();
        } else if (!UserBizInfo.getInstance().isChargeRingVip()) {
            showNotChargeRingVipView();
        } else {
            if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
                //表明振铃会员过期啦
                mRingBinding.btnOpencr.setText("续费");
                showChargeRingVipView();
            } else {
                showChargeRingVipView();
            }
        }
    }

    @Override
    public void showNotChargeRingVipView() {
        // Unlike the 铃声会员 version, this leaves the button's visibility unchanged and sets only its
        // label.
        mRingBinding.cardview.setBackground(getResources().getDrawable(R.mipmap.biz_user_bg_zlvip_not));
        mRingBinding.cardview.getBackground().setAlpha(153);
        mRingBinding.cardview.setBackgroundResource(R.mipmap.biz_user_bg_zlvip_not);
        mRingBinding.vipBizArea.setVisibility(View.VISIBLE);
        mRingBinding.userVipInfo.setVisibility(View.GONE);
        mRingBinding.vipLogoArea.setVisibility(View.GONE);
        mRingBinding.btnOpencr.setText("开通");
    }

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
        // The result is dereferenced only when renewal is due. The deadline is shown without the
        // blank check that showMVVipView uses.
        QueryPayRingVipResult queryPayRingVipResult = UserBizInfo.getInstance().getChargeRingVipResult();
        if (UserBizInfo.getInstance().needRegistChargeRingVip()) {
            mRingBinding.btnOpencr.setVisibility(View.VISIBLE);
            mRingBinding.btnOpencr.setText("续费");
            mRingBinding.dealine.setText(queryPayRingVipResult.getRDayStr() + "到期");
            mRingBinding.dealine.setVisibility(View.VISIBLE);
        } else {
            mRingBinding.btnOpencr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page 0 is 视频铃声会员 with three columns, page 1 is 振铃会员 with three columns, and page 2 is 铃声会员
     * with two columns. Any other page index changes nothing.
     */
    @Override
    public void onPageSelected(int page) {
        if (page == 0) {
            //视频铃声会员
            mBinding.unsubcribe.setVisibility(View.INVISIBLE);
            mBinding.vipRightsTitle.setText(getString(R.string.biz_user_mv_rights));
            // A new layout manager and adapter are created on each selection, so the grid fully
            // rebinds to the chosen list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),  3);
            mBinding.rightRecycler.setLayoutManager(gridLayoutManager);
            VipRightsAdapter vipRightsAdapter = new VipRightsAdapter(getActivity(), mMvRightsList);
            mBinding.rightRecycler.setAdapter(vipRightsAdapter);

            mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
            mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);

        } else if (page == 1) {
            //振铃会员
            mBinding.unsubcribe.setVisibility(View.INVISIBLE);
            mBinding.vipRightsTitle.setText(getString(R.string.biz_user_ring_rights));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),  3);
            mBinding.rightRecycler.setLayoutManager(gridLayoutManager);
            VipRightsAdapter vipRightsAdapter = new VipRightsAdapter(getActivity(), mRingRightsList);
            mBinding.rightRecycler.setAdapter(vipRightsAdapter);

            mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
            mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
        } else if (page == 2) {
            //铃声会员
            if (UserMgr.getInstance().hasPhoneNumber()  && UserBizInfo.getInstance().isDiyUser()) {
                mBinding.unsubcribe.setVisibility(View.VISIBLE);
            }

            mBinding.vipRightsTitle.setText(getString(R.string.biz_user_cr_rights));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),  2);
            mBinding.rightRecycler.setLayoutManager(gridLayoutManager);
            VipRightsAdapter vipRightsAdapter = new VipRightsAdapter(getActivity(), mCrRightsList);
            mBinding.rightRecycler.setAdapter(vipRightsAdapter);

            mBinding.pageOne.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            mBinding.pageTwo.setBackgroundResource(R.drawable.biz_user_center_vip_nor_tag);
            // Exactly one of the three indicator tags is given the selected drawable for each
            // handled page.
            mBinding.pageThree.setBackgroundResource(R.drawable.biz_user_center_vip_sel_tag);
        }
    }

    /**
     * Left empty, so scroll state changes have no effect.
     */
    @Override
    public void onPageScrollStateChanged(int state) {}
}
