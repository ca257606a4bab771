package com.iflytek.corebusiness.inter.ringres;

/**
 * The ring resource module's calls for the rest of the app.
 */
public interface IRingRes {
}
