package com.iflytek.corebusiness.model.mv;

import java.io.Serializable;

/**
 * An MV video's details.
 */
public class MvDetail implements Serializable {
}
