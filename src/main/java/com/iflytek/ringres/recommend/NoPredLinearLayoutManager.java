package com.iflytek.ringres.recommend;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager without predictive item animations, which the list's header and full
 * reloads would upset.
 */
public class NoPredLinearLayoutManager extends LinearLayoutManager {

    public NoPredLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // When this returns false, RecyclerView skips the predictive pre-layout pass and uses
        // simple appear and disappear animations.
        return false;
    }
}
