package com.veldaro.sdk.ad.nativ.fit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.veldaro.sdk.ad.APBaseAD;
import com.veldaro.sdk.ad.utils.ReflectUtil;
import com.veldaro.sdk.core.utils.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class InmobiAPNative extends APNativeBase {

  private static final String TAG = "InmobiAPNative";
  private Object nativeAd;

  public InmobiAPNative(Activity activity,
      APBaseAD.ADType adType,
      APBaseAD.AdSlotConfig config,
      String zoneId,
      APNativeFitListener listener) {
    super(activity, adType, config, zoneId, listener);
  }

  @Override
  public void loadAd() {

    // The placement id has to be a non-zero number.
    long pid = 0;
    try {
      pid = Long.parseLong(getConfig().getPlacementId());
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (pid == 0) {
      notifyLoadFailed("config invalid");
      return;
    }

    Class<?> cls = ReflectUtil.loadClass("");
    Method method = ReflectUtil.getMethod(cls, "init", Context.class, String.class);
    ReflectUtil.invoke(cls, method, getActivity(), getConfig().getAppId());

    Class<?> clsNative = ReflectUtil.loadClass("");

    Class<?> listenerCls = ReflectUtil
        .loadClass("Y29tLmlubW9iaS5hZHMuSW5Nb2JpTmF0aXZlJE5hdGl2ZUFkTGlzdGVuZXI=");

    Constructor<?> c = ReflectUtil
        .getConstructor(clsNative, Context.class, long.class, listenerCls);
    Object listener = ReflectUtil.newProxy(listenerCls,
        new InvocationHandler() {
          @Override
          public Object invoke(Object proxy,
              Method method,
              Object[] args)
              throws Throwable {
            switch (method.getName()) {
              case "onAdLoadSucceeded":
                notifyLoadSuccess(args[0]);
                break;
              case "onAdLoadFailed":
                String msg = ReflectUtil
                    .getArgString(args, 1, "getMessage");
                notifyLoadFailed(msg);
                break;
              case "onAdClicked":
                notifyAdClicked();
                break;
              default:
                LogUtil.log(TAG, "inmobi:");
                break;
            }
            return null;
          }
        });
    nativeAd = ReflectUtil
        .newInstance(c, getActivity(), pid, listener);

    Method method1 = ReflectUtil
        .getMethod(clsNative, "setDownloaderEnabled", boolean.class);
    ReflectUtil.invoke(nativeAd, method1, true);

    Method method2 = ReflectUtil.getMethod(clsNative, "load", Context.class);
    ReflectUtil
        .invoke(nativeAd, method2, getActivity().getApplicationContext());
  }

  @Override
  protected void onInit() {
  }

  @Override
  protected String getIconUrl() {
    Method adIconMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "getAdIconUrl");
    return (String) ReflectUtil.invoke(getAdView(), adIconMethod);
  }

  @Override
  protected String getImageUrl() {
    Method adContentMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "getCustomAdContent");
    JSONObject customAdContent = (JSONObject) ReflectUtil
        .invoke(getAdView(), adContentMethod);
    try {
      return customAdContent.getJSONObject("screenshots").getString("url");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  protected String getDescription() {
    Method adDescMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "getAdDescription");
    return (String) ReflectUtil.invoke(getAdView(), adDescMethod);
  }

  @Override
  protected String getTitle() {
    Method adTitleMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "getAdTitle");
    return (String) ReflectUtil.invoke(getAdView(), adTitleMethod);
  }

  @Override
  protected String getCtaText() {
    Method adCTATextMethod = ReflectUtil
        .getMethod(getAdView().getClass(), "getAdCtaText");
    return (String) ReflectUtil.invoke(getAdView(), adCTATextMethod);
  }

  @Override
  protected View createAdView(ViewGroup viewGroup, int width) {
    Method primaryViewMethod = ReflectUtil.getMethod(getAdView().getClass(),
        "getPrimaryViewOfWidth", Context.class, View.class, ViewGroup.class,
        int.class);

    return (View) ReflectUtil.invoke(getAdView(), primaryViewMethod, getActivity(),
        viewGroup, viewGroup, width == -1 ? viewGroup.getWidth() : width);
  }

  @Override
  protected void attachToGroup(ViewGroup viewGroup) {
    throw new RuntimeException("Unsupported Operation.");
  }

  @Override
  public void resume() {
    super.resume();
    Method resumeMethod = ReflectUtil
        .getMethod(this.getAdView().getClass(), "resume");
    ReflectUtil.invoke(this.getAdView(), resumeMethod);
  }

  @Override
  public void pause() {
    super.pause();
    Method pauseMethod = ReflectUtil
        .getMethod(this.getAdView().getClass(), "pause");
    ReflectUtil.invoke(this.getAdView(), pauseMethod);
  }

  @Override
  public void destroy() {
    super.destroy();
    Method destroyMethod = ReflectUtil
        .getMethod(this.getAdView().getClass(), "destroy");
    ReflectUtil.invoke(this.getAdView(), destroyMethod);
  }

  @Override
  protected String getSourceTag() {
    return "inmobi_native";
  }
}
