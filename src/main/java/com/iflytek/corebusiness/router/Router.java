/*
 * A single process-wide registry that maps an interface class to its implementation. register
 * stores one, and each typed getter looks it up by that class and casts it.
 */
package com.iflytek.corebusiness.router;

import com.iflytek.corebusiness.inter.IMVRing;
import com.iflytek.corebusiness.inter.IMine;
import com.iflytek.corebusiness.inter.IRingBase;
import com.iflytek.corebusiness.inter.IUser;
import com.iflytek.corebusiness.inter.ringres.IRingRes;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out each module's implementation, as the Application registered it; null for a module
 * that is absent.
 */
public class Router {

    private static final Router sInstance = new Router();
    private final Map<Class<?>, Object> mImpls = new HashMap<>();

    public static Router getInstance() {
        return sInstance;
    }

    public <T> void register(Class<T> type, T impl) {
        // A second register with the same class replaces the first.
        mImpls.put(type, impl);
    }

    public IUser getUserImpl() {
        // Null when nothing was registered for IUser, so callers must check, as doLogin in the
        // presenters does.
        return (IUser) mImpls.get(IUser.class);
    }

    public IMine getMineImpl() {
        return (IMine) mImpls.get(IMine.class);
    }

    public IRingBase getRingBaseImpl() {
        return (IRingBase) mImpls.get(IRingBase.class);
    }

    public IMVRing getMVRingImpl() {
        return (IMVRing) mImpls.get(IMVRing.class);
    }

    public IRingRes getRingResImpl() {
        return (IRingRes) mImpls.get(IRingRes.class);
    }
}
