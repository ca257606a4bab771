/*
 * Tab page for changing the incoming or outgoing video ringtone, with a membership-open banner.
 * onCreate reads the show mode and set flag and registers an "mvvip_changed" receiver, which
 * onDestroy unregisters. onCreateView calls initView before initFragment, because initFragment
 * needs the pager and tab views that initView binds. The open button goes through login or phone
 * binding first, then to refreshAndOpenMVVip, which creates one helper lazily; that helper is also
 * given onResume and destroy calls.
 */
package com.iflytek.kuyin.bizmvring.mvlist.view.changemv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.inter.IMVRing;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizmvbase.mvvip.OpenMVVipHelper;
import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 换多媒体页tab
 */
public class ChangeMVTabFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Read in onCreate with a default of true when the key is absent.
	 */
	public static final String EXTRA_IS_SET_TYPE = "is_set_type";//“设置类型”

	public int mChangeShowMode;
	public boolean mIsSet;
	public ArrayList<Fragment> mFragmentList;
	public ViewPager mViewPager;
	public SlidingTabLayout mSlidingTabLayout;
	public View mOpenMVLayout;
	public Button mOpenMVVipBtn;

	public OpenMVVipHelper mOpenMVVipHelper;

	private void initFragment() {
		// Requires the fragment arguments to be set.
		StatsEntryInfo statsEntryInfo = (StatsEntryInfo) getArguments().getSerializable("bundle_argument_entry_stats");
		mFragmentList = new ArrayList<>();
		String[] titles = null;
		// Titles are listed in the same order as the fragments added below; show mode 1 adds a
		// "DIY" tab and gets four tabs instead of three.
		if(mChangeShowMode == 1){//来电模式多展示“DIY”
			titles = new String[]{"推荐", "DIY", "收藏", "设置历史"};
		}else
		{
			titles = new String[]{"推荐", "收藏", "设置历史"};
		}
		// Each tab's fragment instance comes from the router. If it returns no implementation, no
		// fragments are added.
		IMVRing mvRingImpl = Router.getInstance().getMVRingImpl();
		if (mvRingImpl != null) {
			//推荐
			Fragment recomFrag = mvRingImpl.getChangeMVListFragment();
			Bundle recomBundle = new Bundle();
			// Every tab gets the same user id, show mode, set flag and entry stats; only the page
			// code differs: 1 recommendation, 2 DIY, 3 collection, 4 history.
			recomBundle.putInt("from_page", 1);//fromPage: 推荐
			recomBundle.putString("queryed_userid", UserMgr.getInstance().getUsId());
			recomBundle.putInt("change_show_mode", mChangeShowMode);//更换页展示模式
			recomBundle.putBoolean("change_is_set", mIsSet);//设置类型
			recomBundle.putSerializable("bundle_argument_entry_stats", statsEntryInfo);
			recomFrag.setArguments(recomBundle);
			mFragmentList.add(recomFrag);
			//diy
			if (mChangeShowMode == 1) {//DIY仅来电模式展示
				Fragment diyFrag = mvRingImpl.getChangeMVListFragment();
				Bundle diyBundle = new Bundle();
				diyBundle.putInt("from_page", 2);//diy
				diyBundle.putString("queryed_userid", UserMgr.getInstance().getUsId());
				diyBundle.putInt("change_show_mode", mChangeShowMode);
				diyBundle.putBoolean("change_is_set", mIsSet);
				diyBundle.putSerializable("bundle_argument_entry_stats", statsEntryInfo);
				diyFrag.setArguments(diyBundle);
				mFragmentList.add(diyFrag);
			}
			//收藏
			Fragment collectFrag = mvRingImpl.getChangeMVListFragment();
			Bundle collectBundle = new Bundle();
			collectBundle.putInt("from_page", 3);//收藏
			collectBundle.putString("queryed_userid", UserMgr.getInstance().getUsId());
			collectBundle.putInt("change_show_mode", mChangeShowMode);
			collectBundle.putBoolean("change_is_set", mIsSet);
			collectBundle.putSerializable("bundle_argument_entry_stats", statsEntryInfo);
			collectFrag.setArguments(collectBundle);
			mFragmentList.add(collectFrag);
			//设置历史
			Fragment setHisFrag = mvRingImpl.getChangeMVListFragment();
			Bundle setHisBundle = new Bundle();
			setHisBundle.putInt("from_page", 4);//设置历史mv
			setHisBundle.putString("queryed_userid", UserMgr.getInstance().getUsId());
			setHisBundle.putInt("change_show_mode", mChangeShowMode);
			setHisBundle.putBoolean("change_is_set", mIsSet);
			setHisBundle.putSerializable("bundle_argument_entry_stats", statsEntryInfo);
			setHisFrag.setArguments(setHisBundle);
			mFragmentList.add(setHisFrag);
		}
		// Child fragment manager, because the tabs are nested in this fragment.
		BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragmentList);
		pagerAdapter.setTitles(Arrays.asList(titles));
		mViewPager.setAdapter(pagerAdapter);
		// Called after setAdapter, since the tab layout reads the pager's adapter and titles.
		mSlidingTabLayout.setViewPager(mViewPager);
	}

	private void initView(View contentView) {
		mSlidingTabLayout = contentView.findViewById(R.id.pager_indicator);
		mViewPager = contentView.findViewById(R.id.viewpager);

		//mv会员
		mOpenMVLayout = contentView.findViewById(R.id.open_rl);
		mOpenMVVipBtn = contentView.findViewById(R.id.open_gtv);
		mOpenMVVipBtn.setOnClickListener(this);
		// The banner starts hidden; showOpenMVView is public so it can be toggled later.
		showOpenMVView(false);
	}

	/**
	 * 刷新权益并开通
	 */
	private void refreshAndOpenMVVip() {
		// Existing members return at once without creating the helper.
		if (UserBizInfo.getInstance().isMVVip()) {
			return;
		}
		// The helper is built once and reused on later clicks. Its stats entry uses page number
		// "0618" for show mode 1 and "0619" for every other mode, together with this page's title.
		if (mOpenMVVipHelper == null) {
			mOpenMVVipHelper = new OpenMVVipHelper(getContext(), (BaseActivity) getActivity(), this, false, null);
			//统计信息
			String entryPageNo = "0618";
			if (mChangeShowMode != 1) {
				entryPageNo = "0619";
			}
			mOpenMVVipHelper.setStatInfo(null, null, new StatsEntryInfo(entryPageNo, getTitle(), null), "", 0L);
		}
		mOpenMVVipHelper.openMVVip();
	}

	@Override public String getTitle() {
		// Mode 1 is incoming, mode 2 is outgoing, and any other mode gives an empty title, which
		// also goes into the stats entry.
		if (mChangeShowMode == 1) {
			return "更换来电视频铃声";
		} else if (mChangeShowMode == 2) {
			return "更换去电视频铃声";
		}
		return "";
	}

	@Override
	public void onClick(View v) {
		if (v == mOpenMVVipBtn) {//开通
			// A bound phone goes straight to opening. A logged-in user without one must bind
			// first, and a logged-out user must log in. After binding or login, opening is retried
			// only on RESULT_OK; nothing happens if the router has no user implementation.
			if (UserMgr.getInstance().hasPhoneNumber()) { //登录、绑定手机号
				refreshAndOpenMVVip();
			} else if (UserMgr.getInstance().isLogin()) { //登录、未绑定手机号
				if (Router.getInstance().getUserImpl() != null) {
					Router.getInstance().getUserImpl().goBindPhone((BaseActivity) getActivity(), false, false, 2, (resultCode, dataIntent) -> {
						if (resultCode == Activity.RESULT_OK) {
							refreshAndOpenMVVip();
						}
					});
				}
			} else { //未登录
				if (Router.getInstance().getUserImpl() != null) {
					Router.getInstance().getUserImpl().goLogin((BaseActivity) getActivity(), true, 1, (resultCode, dataIntent) -> {
						if (resultCode == Activity.RESULT_OK) {
							refreshAndOpenMVVip();
						}
					});
				}
			}
		}
	}

	public BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			"mvvip_changed".equals(intent.getAction());
		}
	};

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// A missing key gives mode 0, which produces the three-tab layout and an empty title.
		mChangeShowMode = bundle.getInt("bundle_argument_preview_mode");
		mIsSet = bundle.getBoolean(EXTRA_IS_SET_TYPE, true);
		
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("mvvip_changed");
		// Always registered here, matching the unconditional unregister in onDestroy.
		getContext().registerReceiver(mReceiver, localIntentFilter);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.biz_mv_fragment_changemvtab, null);
		initView(contentView);
		initFragment();
		return contentView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (getContext() != null) {
			getContext().unregisterReceiver(mReceiver);
		}
		if (mOpenMVVipHelper != null) {
			mOpenMVVipHelper.destroy();
		}
	}

	@Override public void onResume() {
		super.onResume();
		// Forwarded only after the helper has been created by a first open attempt.
		if (mOpenMVVipHelper != null) {
			mOpenMVVipHelper.onResume();
		}
	}

	public void showOpenMVView(boolean show) {
		if (show) {
			mOpenMVLayout.setVisibility(View.VISIBLE);
		} else {
			mOpenMVLayout.setVisibility(View.GONE);
		}
	}
}
