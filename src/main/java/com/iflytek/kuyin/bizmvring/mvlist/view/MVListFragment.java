/*
 * Shows a paged two-column grid of MV items, with a presenter, title and login gate chosen by the
 * integer page code read from the fragment arguments. createPresenter reads the arguments first
 * and then builds the presenter, because initPresenter depends on mFromPage and mQueryedUserId.
 * requestOrLoadData shows a login or bind-phone prompt instead of loading when the page code needs
 * it, and the prompt's button calls the presenter's doLogin with a mode. For page codes 2, 3, 4
 * and 7, a receiver reloads the list when the logged-in user id changes.
 */
package com.iflytek.kuyin.bizmvring.mvlist.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizmvbase.IMvBroadcastInter;
import com.iflytek.kuyin.bizmvring.MvBroadCastMgr;
import com.iflytek.kuyin.bizmvring.R;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.AbstractMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.CollectMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.DiyMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.SetHistoryMVListPresenter;
import com.iflytek.lib.utility.DisplayUtil;
import com.iflytek.lib.utility.StringUtil;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseListAdapter;
import com.iflytek.lib.view.BaseListFragment;
import com.iflytek.lib.view.divider.HorizontalDividerItemDecoration;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.util.List;

/**
 * mv分页列表页
 */
public class MVListFragment extends BaseListFragment<AbstractMVListPresenter> implements IMvBroadcastInter {

	/**
	 * Stays null when mFromPage matches no branch of initPresenter.
	 */
	public AbstractMVListPresenter mPresenter;

	public int mFromPage;
	public String mQueryedUserId;

	@Override
	public BaseListAdapter createAdapter(List<?> dataList) {
		return new MVListAdapter(getContext(), dataList, mPresenter, mFromPage);
	}

	@Override
	public String getTitle() {
		// Page codes 5, 6 and 7 get fixed tab titles, and every other code uses the base title.
		if (mFromPage == 5)
			return "DIY";
		else if (mFromPage == 6)
			return "收藏";
		else if (mFromPage == 7)
			return "设置历史";
		else
			return super.getTitle();
	}

	/**
	 * If a key is missing, Bundle.getInt gives 0 and getString gives null; null arguments leave
	 * both fields unchanged.
	 */
	public void initArguement(Bundle arguments) {
		if (arguments != null) {
			mFromPage = arguments.getInt("from_page");
			mQueryedUserId = arguments.getString("queryed_userid");
		}
	}

	@Override public RecyclerView.LayoutManager initLayoutManager() {
		return new GridLayoutManager(getContext(), 2);
	}

	/**
	 * Mapping: 5 or 9 gives DiyMVListPresenter, 6 or 12 gives CollectMVListPresenter, and 7 gives
	 * SetHistoryMVListPresenter; any other code leaves mPresenter as it was. The fragment is
	 * passed as view and as two further listener arguments.
	 */
	public void initPresenter(StatsLocInfo locStats) {
		if (mFromPage == 5 ||
				mFromPage == 9) { //diy
			mPresenter = new DiyMVListPresenter(getContext(), this, locStats, mFromPage, mQueryedUserId, this, this);
		} else if (mFromPage == 6 ||
				mFromPage == 12) { //收藏
			mPresenter = new CollectMVListPresenter(getContext(), this, locStats, mFromPage, this, this, mQueryedUserId);
		} else if (mFromPage == 7) { //设置历史
			mPresenter = new SetHistoryMVListPresenter(getContext(), this, locStats, mFromPage, this, this);
		}
	}

	@Override
	public AbstractMVListPresenter createPresenter(Bundle bundle, Bundle arguments, StatsLocInfo locStats) {
		// Must run before initPresenter, which reads the page code and user id this sets.
		initArguement(arguments);
		initPresenter(locStats);

		if (arguments!=null){
			if (mPresenter!=null){
				// Entry stats are attached only when both arguments and a presenter exist; a
				// missing key passes null.
				mPresenter.setStatsEntryInfo((StatsEntryInfo) arguments.getSerializable("bundle_argument_entry_stats"));
			}
		}
		return mPresenter;
	}

	@Override
	public void initView(View contentView) {
		super.initView(contentView);

		//设置padding
		int padding = DisplayUtil.dip2px(10, getContext());
		// Pads only the left and top edges; right and bottom stay 0.
		mRecyclerView.setPadding(padding, padding, 0, 0);

		//添加间隔dividerItemDecoration
		HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getContext());
		builder.drawable(R.drawable.biz_mv_category_divider);
		mRecyclerView.addItemDecoration(builder.build());
	}

	@Override public void loadMoreData() {
		mPresenter.isBroadCastUpdate = true;
		onLoadMore();
	}

	public void moveToPosition(int position) {
		// GridLayoutManager extends LinearLayoutManager, so the two-column grid from
		// initLayoutManager passes this check and the item is scrolled to the top with no offset.
		if (mLayoutManager != null && mLayoutManager instanceof LinearLayoutManager) {
			((LinearLayoutManager) mLayoutManager).scrollToPositionWithOffset(position, 0);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Codes 5, 2, 4 and 7 also need a bound phone, so a logged-in user seeing the prompt gets
		// mode 2 (bind) and a logged-out one gets mode 1. Other codes, for example 6, always get
		// mode 0.
		if (v == mEmptyBtn) {
			if (mFromPage == 5
					|| mFromPage == 2
					|| mFromPage == 4
					|| mFromPage == 7) {
				if (UserMgr.getInstance().isLogin()) { //绑定
					mPresenter.doLogin(((BaseActivity) getActivity()), 2);
				} else { //登录
					mPresenter.doLogin(((BaseActivity) getActivity()), 1);
				}
			} else {
				mPresenter.doLogin(((BaseActivity) getActivity()), 0);
			}
		}
	}

	public BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			String preUserId = intent.getStringExtra("last_userid");
			// Reloads only when someone is logged in and their id differs from the "last_userid"
			// extra, for example after switching accounts. A logout does not trigger a reload
			// here.
			if ("userinfo_change".equals(action)) {
				if (UserMgr.getInstance().isLogin()
						&& !StringUtil.isSameText(UserMgr.getInstance().getUsId(), preUserId)) {
					requestOrLoadData();
				}
			}
		}
	};

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The receiver is registered only for these page codes.
		if (mFromPage == 2
				|| mFromPage == 3
				|| mFromPage == 4
				|| mFromPage == 7) {

			if (getContext() != null) {
				IntentFilter localIntentFilter = new IntentFilter();
				localIntentFilter.addAction("userinfo_change");
				getContext().registerReceiver(mReceiver, localIntentFilter);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		MvBroadCastMgr.getInstance().unRegisterBroadcast();
		if (getContext() != null) {
			// Other page codes never register the receiver, and unregistering a receiver that was
			// never registered throws IllegalArgumentException, so the exception is caught.
			try {
				getContext().unregisterReceiver(mReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void onRemoveItem(int position) {
		if (mAdapter != null) {
			mAdapter.notifyItemRemoved(position);
			// After the removal, rows from position to the end are rebound so position-dependent
			// views refresh. For example, with getItemCount() 10 and position 3, items 3 to 9 (7
			// items) are rebound; position 9 skips this step.
			if (position < mAdapter.getItemCount() - 1) {
				mAdapter.notifyItemRangeChanged(position, mAdapter.getItemCount() - position);
			}
		}
	}

	@Override public void requestOrLoadData() {
		// Codes 5, 2, 6, 7, 3 and 4 require login, and of these 5, 2, 4 and 7 also require a bound
		// phone. So code 6 needs only login, while codes such as 1, 9 and 12 load without any
		// check.
		if (mFromPage == 5
				|| mFromPage == 2
				|| mFromPage == 6
				|| mFromPage == 7
				|| mFromPage == 3
				|| mFromPage == 4) {
			if (!UserMgr.getInstance().isLogin()) { //未登录
				showLoginLayout(true);
				return;
			} else if ((mFromPage == 5
					|| mFromPage == 2
					|| mFromPage == 4
					|| mFromPage == 7)
					&& !UserMgr.getInstance().hasPhoneNumber()) { //未绑定手机号
				showLoginLayout(true);
				return;
			} else {
				// Hides the prompt before the normal load continues.
				showLoginLayout(false);
			}
		}
		super.requestOrLoadData();
	}

	public void showLoginLayout(boolean show) {
		if (show) {
			// This path uses mFailedLLyt, mEmptyTipsTv and mEmptyBtn directly after
			// initFailedLayout; the hide path null-checks mFailedLLyt.
			initFailedLayout();
			mPtrFrameLayout.setVisibility(View.GONE);
			mFailedLLyt.setVisibility(View.VISIBLE);
			// Removes any click listener from the whole layout, so only the button responds.
			mFailedLLyt.setOnClickListener(null);

			Drawable drawable = getResources().getDrawable(R.mipmap.lib_view_smile_face);
			// setCompoundDrawables does not size the drawable itself, so the bounds are set first:
			// intrinsic width and minimum height.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
			mEmptyTipsTv.setCompoundDrawables(null, drawable, null, null);

			//未登录、未绑定手机号
			if (UserMgr.getInstance().isLogin() && !UserMgr.getInstance().hasPhoneNumber()) { //未绑定手机号
				mEmptyTipsTv.setText(getString(R.string.biz_mv_bind_tips));
				mEmptyBtn.setText("绑定");
			} else { //未登录
				mEmptyTipsTv.setText(getString(R.string.biz_mv_login_tips));
				mEmptyBtn.setText("登录");
			}
			mEmptyBtn.setOnClickListener(this);
			mEmptyBtn.setVisibility(View.VISIBLE);

			if (mAdapter != null) {
				mAdapter.replaceData(null);
			}

		} else {
			mPtrFrameLayout.setVisibility(View.VISIBLE);
			if (mFailedLLyt != null) {
				mFailedLLyt.setVisibility(View.GONE);
			}
		}
	}
}
