package com.iflytek.corebusiness.stats;

import java.io.Serializable;

/**
 * Why the MV VIP page was opened, for statistics.
 */
public class MVVIPOpenAim implements Serializable {
}
