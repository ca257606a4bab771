/*
 * Checks NewVipCenterFragment without signing in. Its pager must hold a single card whose button
 * reads the sign-in label. Calling onPageSelected with positions 0, 1 and 2 must swap the rights
 * title, the grid's span count and the number of rights. The test ends by detaching and attaching
 * the fragment, to check that the rebuilt rights list is not filled twice.
 */
package com.iflytek.kuyin.bizuser.vip.vipcenter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.iflytek.kuyin.bizuser.R;
import com.iflytek.kuyin.bizuser.vip.VipTestBase;
import com.iflytek.lib.view.BaseTitleFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewVipCenterFragmentTest extends VipTestBase {

    @Test
    public void oneCardPagerAndPageSwitching() {
        BaseTitleFragmentActivity activity = open(NewVipCenterFragment.class).get();
        NewVipCenterFragment page = (NewVipCenterFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView rights = activity.findViewById(R.id.right_recycler);
        TextView title = activity.findViewById(R.id.vip_rights_title);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("登录", ((TextView) pager.getChildAt(0).findViewById(R.id.btn_opencr)).getText().toString());
        assertEquals("铃声会员特权", title.getText().toString());
        assertEquals(2, ((GridLayoutManager) rights.getLayoutManager()).getSpanCount());

        // Each row is {position for onPageSelected, span count, rights count}; for example, {1, 3,
        // 5} means position 1 gives a 3-column grid of 5 rights titled "振铃会员特权".
        int[][] pages = {{0, 3, 6}, {1, 3, 5}, {2, 2, 4}};
        String[] titles = {"视频铃声会员特权", "振铃会员特权", "铃声会员特权"};
        for (int i = 0; i < pages.length; i++) {
            page.onPageSelected(pages[i][0]);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(pages[i][1], ((GridLayoutManager) rights.getLayoutManager()).getSpanCount());
            assertEquals(pages[i][2], rights.getAdapter().getItemCount());
        }
        // A rebuilt view lists each right once.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // The RecyclerView is looked up again because the rebuilt view has a new one; 4 matches
        // the last page selected, position 2, so a doubled list would show 8.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.right_recycler)).getAdapter().getItemCount());
    }
}
