package com.iflytek.ringdiyclient;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.iflytek.kuyin.bizuser.R;
import com.iflytek.lib.view.BaseTitleFragmentActivity;

import org.robolectric.Robolectric;

/**
 * Signs in as a user does: through the login page that the intent opens.
 */
public class SignIn {

    /**
     * @return the login page's result code
     */
    public static int throughLoginPage(Intent login, String phone) {
        BaseTitleFragmentActivity page = Robolectric.buildActivity(BaseTitleFragmentActivity.class, login).setup().get();
        ((EditText) page.findViewById(R.id.login_phone_et)).setText(phone);
        page.findViewById(R.id.login_btn).performClick();
        // Fails the test if the page has not finished within about 5 s.
        Waits.until(page::isFinishing);
        // A caller hands this code to receiveResult.
        return shadowOf(page).getResultCode();
    }
}
