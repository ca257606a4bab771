package com.iflytek.corebusiness.inter;

/**
 * The ring base module's calls for the rest of the app.
 */
public interface IRingBase {
}
