/*
 * Variant of the MV list for the change-MV tabs. It adds a show mode, a set flag and a wallpaper
 * flag to the base arguments and passes them to the adapter and presenters. initPresenter replaces
 * the base mapping with page codes 1 to 4.
 */
package com.iflytek.kuyin.bizmvring.mvlist.view.changemv;

import android.os.Bundle;

import com.iflytek.kuyin.bizmvring.mvlist.presenter.CollectMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.DiyMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.RecomChangeMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.SetHistoryMVListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.presenter.WallpaperHistoryListPresenter;
import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.lib.view.BaseListAdapter;
import com.iflytek.lib.view.stats.StatsLocInfo;

import java.util.List;

/**
 * mv分页列表页
 */
public class ChangeMVListFragment extends MVListFragment {

	/**
	 * These default to 0 or false when the arguments are null or lack the keys.
	 */
	public int mChangeShowMode;
	public boolean mIsSet;
	public boolean mIsWallpaper;

	@Override public BaseListAdapter createAdapter(List<?> dataList) {
		return new ChangeMVListAdapter(getContext(), dataList, mPresenter, mFromPage, mChangeShowMode, mIsSet, mIsWallpaper);
	}

	@Override public void initArguement(Bundle arguments) {
		// Calls super first so mFromPage and mQueryedUserId are set before the extra keys are
		// read.
		super.initArguement(arguments);
		if (arguments != null) {
			mChangeShowMode = arguments.getInt("change_show_mode");
			mIsSet = arguments.getBoolean("change_is_set");
			mIsWallpaper = arguments.getBoolean("change_is_wallpaper");
		}
	}

	/**
	 * Codes differ from the base class: 2 gives DIY, 3 collection, 1 recommendation, and 4 gives
	 * wallpaper history when mIsWallpaper is true, otherwise set history. Any other code leaves
	 * mPresenter unchanged.
	 */
	@Override public void initPresenter(StatsLocInfo locStats) {
		if (mFromPage == 2) { //diy
			mPresenter = new DiyMVListPresenter(getContext(), this, locStats, mFromPage, mChangeShowMode, mQueryedUserId, this, this, mIsWallpaper);
		} else if (mFromPage == 3) { //收藏
			mPresenter = new CollectMVListPresenter(getContext(), this, locStats, mFromPage, mChangeShowMode, this, this, mIsWallpaper, mQueryedUserId);
		}
		else if (mFromPage == 4) { //设置历史
			if (mIsWallpaper) {
				mPresenter = new WallpaperHistoryListPresenter(getContext(), this, locStats, mFromPage, this, this);
			} else {
				mPresenter = new SetHistoryMVListPresenter(getContext(), this, locStats, mFromPage, mChangeShowMode, this, this);
			}
		} else if (mFromPage == 1) { //推荐
			mPresenter = new RecomChangeMVListPresenter(getContext(), this, locStats, mFromPage, mChangeShowMode, this, this, mIsWallpaper);
		}
	}

}
