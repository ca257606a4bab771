package com.iflytek.corebusiness.inter;

/**
 * The mine module's calls for the rest of the app.
 */
public interface IMine {
}
