/*
 * Callback that receives an activity result's code and data.
 */
package com.iflytek.lib.view.inter;

import android.content.Intent;

public interface ActivityResultTask {
    void execute(int resultCode, Intent data);
}
