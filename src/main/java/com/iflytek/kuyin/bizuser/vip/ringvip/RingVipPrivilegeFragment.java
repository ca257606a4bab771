package com.iflytek.kuyin.bizuser.vip.ringvip;

import com.iflytek.corebusiness.webview.WebViewFragment;

/**
 * The DIY colour-ring VIP's privilege page, a web page.
 */
public class RingVipPrivilegeFragment extends WebViewFragment {
}
