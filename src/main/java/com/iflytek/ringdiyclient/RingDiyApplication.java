/*
 * Sets up shared services when the process starts, before any activity runs. It first initialises
 * app config, the user manager and the folder manager with the application. It then registers each
 * module's implementation with the Router under its interface, and finally starts Fresco. Code
 * that asks the Router for one of these interfaces depends on this registration having run.
 */
package com.iflytek.ringdiyclient;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.config.AppConfig;
import com.iflytek.corebusiness.file.FolderMgr;
import com.iflytek.corebusiness.inter.IMVRing;
import com.iflytek.corebusiness.inter.IMine;
import com.iflytek.corebusiness.inter.IRingBase;
import com.iflytek.corebusiness.inter.IUser;
import com.iflytek.corebusiness.inter.ringres.IRingRes;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.kuyin.bizmine.inter.MineImpl;
import com.iflytek.kuyin.bizringbase.inter.RingBaseImpl;
import com.iflytek.kuyin.bizmvring.inter.MVRingImpl;
import com.iflytek.kuyin.bizuser.inter.UserImpl;
import com.iflytek.ringres.inter.RingResImpl;

/**
 * The program's start: initialises what the modules need and registers each module with the
 * Router.
 */
public class RingDiyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        UserMgr.getInstance().init(this);
        FolderMgr.getInstance().init(this);
        // Each interface gets one instance, created here and shared through the Router.
        Router.getInstance().register(IUser.class, new UserImpl());
        Router.getInstance().register(IMVRing.class, new MVRingImpl());
        Router.getInstance().register(IMine.class, new MineImpl());
        Router.getInstance().register(IRingRes.class, new RingResImpl());
        Router.getInstance().register(IRingBase.class, new RingBaseImpl());
        // Fresco runs with buffer memory chunks, the Java transcoder and native code disabled, so
        // the image pipeline takes its Java paths.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
    }
}
