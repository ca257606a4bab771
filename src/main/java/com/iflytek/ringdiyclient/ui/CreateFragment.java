/*
 * Builds the creation entry screen and sends each tapped entry to its destination screen. Four
 * entries (ring edit, record, video BGM, wallpaper) open BaseTitleFragmentActivity at once, naming
 * the fragment to host and passing stats entry info. The two MV entries are gated. If the user has
 * no phone number, they are sent to login or phone binding, and onClick runs again when that
 * returns RESULT_OK. Once past that, they request permissions with code 200 or 201, and
 * onPermGranted launches the MV screen.
 */
package com.iflytek.ringdiyclient.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.corebusiness.stats.StatsHelper;
import com.iflytek.kuyin.bizdiyring.editring.selectaudio.EditSelectLocalAudioFragment;
import com.iflytek.kuyin.bizdiyring.record.RecordRingFragment;
import com.iflytek.kuyin.bizdiyring.videobgm.VideoBgmListFragment;
import com.iflytek.kuyin.bizmvbase.wallpaper.local.LocalVideoSelectFragment;
import com.iflytek.kuyin.bizmvdiy.album.PhotoViewerActiviy;
import com.iflytek.kuyin.bizmvdiy.instance.MvDiyCenterMgr;
import com.iflytek.lib.permission.EasyPermissions;
import com.iflytek.lib.permission.OnPermissionListener;
import com.iflytek.lib.utility.ContextHelper;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseFragment;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.lib.view.custom.ImmerseStatusBar;
import com.iflytek.lib.view.inter.ActivityResultTask;
import com.iflytek.ringdiyclient.R;
import com.iflytek.ringres.mvselringlist.MvBgmSelTabFragment;

import java.util.HashMap;
import java.util.List;

public class CreateFragment extends BaseFragment implements View.OnClickListener, OnPermissionListener {
    public View mEditRingTv;
    public View mRecordRingTv;
    public View mVideoBgmTv;
    public TextView mQupaiBtn;
    public View mQupaiTv;
    public View mRingMvTv;
    public View mWallpaperTv;
    public static final String NEED_QUPAI_TIPS = "need_qupai_tips";

    /**
     * Read by clearWallpaperTip and compared in onClick, both of which cope with it being null.
     */
    public View mWallpaperTipView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_create_layout, null);
        View status_bar_holder = view.findViewById(R.id.status_bar_holder);
        ViewGroup.LayoutParams lp = status_bar_holder.getLayoutParams();
        // On API 21 and up the placeholder takes the status bar height reported by
        // ImmerseStatusBar; below that it collapses to 0 height.
        lp.height = Build.VERSION.SDK_INT >= 21 ? ImmerseStatusBar.getStatusBarHeight(getActivity()) : 0;
        status_bar_holder.setLayoutParams(lp);
        mEditRingTv = view.findViewById(R.id.edit_ring_tv);
        mVideoBgmTv = view.findViewById(R.id.video_bgm_tv);
        mRecordRingTv = view.findViewById(R.id.record_ring_tv);
        mQupaiTv = view.findViewById(R.id.qupai_rllyt);
        mWallpaperTv = view.findViewById(R.id.wallpaper_tv);
        mWallpaperTv.setOnClickListener(this);
        mRingMvTv = view.findViewById(R.id.ringmv_tv);
        mQupaiBtn = view.findViewById(R.id.qupai_tv);

        mEditRingTv.setOnClickListener(this);
        mVideoBgmTv.setOnClickListener(this);
        mRecordRingTv.setOnClickListener(this);
        mQupaiTv.setOnClickListener(this);
        mRingMvTv.setOnClickListener(this);
        // Only visibility changes here; the click listeners set above stay registered on their
        // views.
        if (AppConfig.HUAWEI_PAY) {
            //屏蔽mv
            view.findViewById(R.id.view_devider).setVisibility(View.GONE);
            view.findViewById(R.id.tv_diy_video).setVisibility(View.GONE);
            view.findViewById(R.id.ll_video_create).setVisibility(View.GONE);
        }
        // Page-view stats event, sent each time the view is created.
        StatsHelper.onOptEvent("FT20001", null);
        return view;
    }

    /**
     * Acts only when the tip is visible; the animation is cleared before hiding, so a running
     * animation does not keep the view drawn.
     */
    private void clearWallpaperTip() {
        if (mWallpaperTipView != null && mWallpaperTipView.getVisibility() == View.VISIBLE) {
            mWallpaperTipView.clearAnimation();
            mWallpaperTipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap on an entry dismisses the wallpaper tip first.
        clearWallpaperTip();
        // Page id "0401" goes to the launched screens through the "statsentryinfo" extra; only the
        // wallpaper branch fills d_srcentryid.
        StatsEntryInfo statsEntryInfo = new StatsEntryInfo("0401", "", "");
        if (v == mEditRingTv) {
            Intent intent = new Intent(getContext(), BaseTitleFragmentActivity.class);
            intent.putExtra("fragment_class_name", EditSelectLocalAudioFragment.class.getName());
            intent.putExtra("statsentryinfo", statsEntryInfo);
            getContext().startActivity(intent);
            // The diytype codes sent to eventClick are 1 for edit, 2 for record, 3 for the
            // mQupaiTv entry and 4 for ring MV; the video BGM branch sends no click event.
            eventClick(null, "1");
        } else if (v == mVideoBgmTv) {
            Intent intent = new Intent(getContext(), BaseTitleFragmentActivity.class);
            intent.putExtra("fragment_class_name", VideoBgmListFragment.class.getName());
            intent.putExtra("statsentryinfo", statsEntryInfo);
            getContext().startActivity(intent);
        } else if (v == mRecordRingTv) {
            Intent intent = new Intent(getContext(), BaseTitleFragmentActivity.class);
            intent.putExtra("fragment_class_name", RecordRingFragment.class.getName());
            intent.putExtra("statsentryinfo", statsEntryInfo);
            getContext().startActivity(intent);
            eventClick(null, "2");
        } else if (v == mQupaiTv) {
            // Below API 21 this entry only shows a toast and stops.
            if (Build.VERSION.SDK_INT < 21) {
                //版本不兼容 5.0以上才有此功能
                Toast.makeText(getContext(), "暂未适配,请等待更新", Toast.LENGTH_LONG).show();
                return;
            }
            // If the user is not logged in they go to login; if logged in without a phone number
            // they go to phone binding. On RESULT_OK, onClick(mQupaiTv) reruns all checks. For
            // example, a login that still leaves no phone number leads next to binding. If
            // getUserImpl() is null, nothing happens; in every case this branch returns here.
            if (!UserMgr.getInstance().hasPhoneNumber()) {
                if (!UserMgr.getInstance().isLogin()) {
                    if (Router.getInstance().getUserImpl() != null) {
                        Router.getInstance().getUserImpl().goLogin((BaseActivity) ContextHelper.converseActivityContext(getContext()), true, 1, new ActivityResultTask() {
                            @Override
                            public void execute(int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    onClick(mQupaiTv);
                                }
                            }
                        });
                    }
                } else {
                    if (Router.getInstance().getUserImpl() != null) {
                        Router.getInstance().getUserImpl().goBindPhone((BaseActivity) ContextHelper.converseActivityContext(getContext()), false, false, 2, new ActivityResultTask() {
                            @Override
                            public void execute(int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    onClick(mQupaiTv);
                                }
                            }
                        });
                    }
                }
                return;
            }
            ((BaseActivity) ContextHelper.converseActivityContext(getContext())).checkAndRequestPermissions(
                    // 你的 rationle 提示
                    "相机权限被禁用",
                    R.string.lib_view_request_contract_permission,
                    R.string.lib_view_cancel,
                    200, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Both permission flags are read right after the request call, so they report the
            // state at that moment as "1" or "0".
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("d_camerapermissions", EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA) ? "1" : "0");
            hashMap.put("d_photopermissions", EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "1" : "0");
            eventClick(hashMap, "3");
            return;
        } else if (v == mRingMvTv) {
            // Same login and phone-binding gate as the mQupaiTv branch, rerunning
            // onClick(mRingMvTv) on success.
            if (!UserMgr.getInstance().hasPhoneNumber()) {
                if (!UserMgr.getInstance().isLogin()) {
                    if (Router.getInstance().getUserImpl() != null) {
                        Router.getInstance().getUserImpl().goLogin((BaseActivity) ContextHelper.converseActivityContext(getContext()), true, 1, new ActivityResultTask() {
                            @Override
                            public void execute(int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    onClick(mRingMvTv);
                                }
                            }
                        });
                    }
                } else {
                    if (Router.getInstance().getUserImpl() != null) {
                        Router.getInstance().getUserImpl().goBindPhone((BaseActivity) ContextHelper.converseActivityContext(getContext()), false, false, 2, new ActivityResultTask() {
                            @Override
                            public void execute(int resultCode, Intent data) {
                                if (resultCode == Activity.RESULT_OK) {
                                    onClick(mRingMvTv);
                                }
                            }
                        });
                    }
                }
                return;
            }
            ((BaseActivity) ContextHelper.converseActivityContext(getContext())).checkAndRequestPermissions(
                    // 你的 rationle 提示
                    "存储卡使用权限被禁用",
                    R.string.lib_view_request_contract_permission,
                    R.string.lib_view_cancel,
                    201, this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("d_camerapermissions", EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA) ? "1" : "0");
            hashMap.put("d_photopermissions", EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ? "1" : "0");
            eventClick(hashMap, "4");
        } else if (v == mWallpaperTv || v == mWallpaperTipView) {
            Intent intent = new Intent(getContext(), BaseTitleFragmentActivity.class);
            intent.putExtra("fragment_class_name", LocalVideoSelectFragment.class.getName());
            // The wallpaper entry marks itself as source "5" in the shared entry info before it is
            // put in the intent.
            statsEntryInfo.d_srcentryid = "5";
            intent.putExtra("statsentryinfo", statsEntryInfo);
            getContext().startActivity(intent);
            // Wallpaper taps send their own event, FT56001, instead of going through eventClick.
            StatsHelper.onOptEvent("FT56001", "0401", "创作入口", "5", null);
        }
    }

    /**
     * A null map is replaced by a new one. Otherwise the caller's map is filled in place with the
     * type and page fields and then sent as FT20002.
     */
    private void eventClick(HashMap<String, String> hashMap, String diytype) {
        if (hashMap == null) hashMap = new HashMap<>();
        hashMap.put("d_diytype", diytype);
        hashMap.put("d_locpage", "0401");
        hashMap.put("d_locname", "创作入口");
        StatsHelper.onOptEvent("FT20002", hashMap);
    }

    @Override
    public void onPermGranted(int requestCode, List<String> perms) {
        if (requestCode == 200 && !perms.contains(Manifest.permission.CAMERA)) {
            Toast.makeText(getContext(), "相机权限被禁用", Toast.LENGTH_LONG).show();
        } else if (requestCode == 200 && !perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(getContext(), "存储卡使用权限被禁用", Toast.LENGTH_LONG).show();
        } else if (requestCode == 200) {
            // checkCanDiyMv(true) can veto the launch even after both permissions are granted.
            if (!MvDiyCenterMgr.getInstance().checkCanDiyMv(true))
                return;
            Intent intent = new Intent(getContext(), BaseTitleFragmentActivity.class);
            intent.putExtra("fragment_class_name", MvBgmSelTabFragment.class.getName());
            // key_diy_type 1 is passed to the BGM selection fragment that is hosted for this
            // entry.
            intent.putExtra("key_diy_type", 1);
            // Source fields on the MvDiyCenterMgr singleton are set just before launch. The entry
            // id is reset to null so a value left from another entry does not carry over.
            MvDiyCenterMgr.getInstance().d_actsrcentry = "创作入口";
            MvDiyCenterMgr.getInstance().d_actsrcpage = "0401";
            MvDiyCenterMgr.getInstance().d_actsrcentryid = null;
            getContext().startActivity(intent);
        } else if (requestCode == 201) {
            if (!MvDiyCenterMgr.getInstance().checkCanDiyMv(true))
                return;
            // PhotoViewerActiviy is started directly, not hosted in BaseTitleFragmentActivity.
            Intent intent = new Intent(getContext(), PhotoViewerActiviy.class);
            MvDiyCenterMgr.getInstance().d_actsrcentry = "创作入口";
            MvDiyCenterMgr.getInstance().d_actsrcpage = "0401";
            MvDiyCenterMgr.getInstance().d_actsrcentryid = null;
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onPermDenied(int requestCode, List<String> perms) {
        if (requestCode == 200 && perms.size() == 2) {
            Toast.makeText(getContext(), "相机权限被禁用", Toast.LENGTH_LONG).show();
        } else if (requestCode == 200 && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(getContext(), "存储卡使用权限被禁用", Toast.LENGTH_LONG).show();
        } else if (requestCode == 200) {
            Toast.makeText(getContext(), "相机权限被禁用", Toast.LENGTH_LONG).show();
        } else if (requestCode == 201) {
            Toast.makeText(getContext(), "存储卡使用权限被禁用", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermSystemSettingResult(int requestCode) {

    }


}
