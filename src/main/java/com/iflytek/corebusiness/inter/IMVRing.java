package com.iflytek.corebusiness.inter;

/**
 * The MV ring module's calls for the rest of the app.
 */
public interface IMVRing {
}
