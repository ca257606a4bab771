package com.iflytek.corebusiness.model.mv;

import java.io.Serializable;

/**
 * The details of one MV, handed to the MV VIP page for its statistics.
 */
public class MvDetail implements Serializable {
}
