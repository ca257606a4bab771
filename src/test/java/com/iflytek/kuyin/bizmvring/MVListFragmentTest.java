/*
 * Robolectric tests of MVListFragment, each opened through MvPageTestBase with a from_page value
 * and u1001 as the queried user. The tests drive the page against the stub server's data. They
 * check the title, the empty-state prompts and where their button leads, paging by scroll and by a
 * local broadcast, and reloading when a user signs in. The signed-in user lives in the UserMgr
 * singleton, so it carries over between pages opened in the same test.
 */
package com.iflytek.kuyin.bizmvring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.kuyin.bizmvring.mvlist.view.MVListFragment;
import com.iflytek.kuyin.bizuser.login.LoginFragment;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.R;
import com.iflytek.ringdiyclient.SignIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MVListFragmentTest extends MvPageTestBase {

    /**
     * Every list opened here queries u1001's works, whoever is signed in; the tests use from_page
     * 5 for the DIY list and 7 for the set-history list.
     */
    private BaseTitleFragmentActivity openList(int fromPage) {
        Bundle args = new Bundle();
        args.putInt("from_page", fromPage);
        args.putString("queryed_userid", "u1001");
        return open(MVListFragment.class, args);
    }

    @Test
    public void diyPromptsSignInThenPhoneBinding() {
        // No user is signed in yet, so the page shows the sign-in empty state instead of a list.
        BaseTitleFragmentActivity activity = openList(5);
        assertEquals("DIY", text(activity, R.id.title_tv));
        assertEquals("登录后才能查看哦", text(activity, R.id.tv_empty));
        assertEquals("登录", text(activity, R.id.btn_empty));
        activity.findViewById(R.id.btn_empty).performClick();
        // The empty-state button starts the login page for a result, hosted by
        // BaseTitleFragmentActivity and named through the fragment_class_name extra.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("fragment_class_name"));
        // Signed in from the prompt, the page lists that user's MVs.
        shadowOf(activity).receiveResult(login, SignIn.throughLoginPage(login, "13800000001"), null);
        View root = activity.getWindow().getDecorView();
        // The reload after login goes through the server on another thread, so the test polls
        // until both MVs are on screen.
        await(() -> texts(root, R.id.mv_name_tv).size() == 2);
        assertEquals(Arrays.asList("海边日落", "城市夜景"), texts(root, R.id.mv_name_tv));

        // u1002 is signed in directly, and its stored user record makes a freshly opened page ask
        // for phone binding instead of sign-in.
        signIn("u1002");
        activity = openList(5);
        assertEquals("绑定手机号后才能查看哦", text(activity, R.id.tv_empty));
        activity.findViewById(R.id.btn_empty).performClick();
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The binding page is started for a result with the bind_phone flag set to true.
        assertEquals(true, bind.getBooleanExtra("bind_phone", false));
    }

    @Test
    public void diyListPagesOnScrollAndOnBroadcast() throws Exception {
        // Adds 45 works for u1001, t10 to t54, each with a later minute than the one before. With
        // the 2 works already stored for u1001, the list holds 47 items, which load as pages of
        // 20, 20 and 7.
        for (int i = 10; i < 55; i++) {
            mServer.getStore().table("mvs").add(new JSONObject().put("id", "t" + i).put("title", "作品" + i)
                    .put("usid", "u1001").put("createtime", "2026-08-01 10:" + i + ":00"));
        }
        signIn("u1001");
        BaseTitleFragmentActivity activity = openList(5);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null);
        // Only the first page of 20 is loaded at first.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The list is newest first, so t54, the last one added, leads.
        assertEquals(Arrays.asList("作品54", "作品53"), texts(list, R.id.mv_name_tv).subList(0, 2));

        // Scrolling to position 19, the last loaded item, triggers loading the second page.
        list.scrollToPosition(19);
        await(() -> list.getAdapter().getItemCount() == 40);
        assertEquals(40, list.getAdapter().getItemCount());

        // The broadcast's page comes back as a refresh of the whole list.

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.iflytek.ringdiy.load_more_simple"));
        // The broadcast's load brings all 47 works: 45 added plus the 2 already stored.
        await(() -> list.getAdapter().getItemCount() == 47);
        assertEquals(47, list.getAdapter().getItemCount());

        // A destroyed list no longer takes the broadcast.
        FragmentManager fragments = activity.getSupportFragmentManager();
        // commitNow removes the fragment synchronously, so its receiver is gone before the next
        // send.
        fragments.beginTransaction().remove(fragments.findFragmentById(R.id.fragment_container)).commitNow();
        // LocalBroadcastManager.sendBroadcast returns false when no registered receiver matches
        // the action, which shows that the removed fragment unregistered its receiver.
        assertFalse(LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.iflytek.ringdiy.load_more_simple")));
    }

    @Test
    public void setHistoryReloadsWhenUserSignsIn() {
        // With no one signed in, the set-history list shows the same sign-in prompt.
        BaseTitleFragmentActivity activity = openList(7);
        assertEquals("登录后才能查看哦", text(activity, R.id.tv_empty));

        // The page is not reopened: the page already on screen reacts to the user change and loads
        // that user's set history.
        signIn("u1001");
        await(() -> texts(activity.getWindow().getDecorView(), R.id.mv_name_tv).size() == 2);
        assertEquals(Arrays.asList("花开", "海边日落"), texts(activity.getWindow().getDecorView(), R.id.mv_name_tv));
    }
}
