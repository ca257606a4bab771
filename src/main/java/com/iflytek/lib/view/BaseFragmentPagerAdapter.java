/*
 * Pager adapter over a given list of fragments with optional tab titles; only the current page's
 * fragment is resumed, and the others go no further than started.
 */
package com.iflytek.lib.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored as given, not copied; getCount and getItem read the caller's list directly.
     */
    private final List<? extends Fragment> mFragments;
    private List<String> mTitles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    public void setTitles(List<String> titles) {
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null titles give no tab text; once set, the list needs an entry for each page position
        // or get throws.
        return mTitles == null ? null : mTitles.get(position);
    }
}
