package com.iflytek.kuyin.bizringbase.opt;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.chargering.RingOrderDetailPresenter;
import com.iflytek.lib.view.BaseActivity;

/**
 * The ring's options: set it as the ringtone, notification or alarm sound (downloading it first
 * when needed). The option's position is the SetLocalRingHelper type.
 */
public class OptRingDialog extends AlertDialog {

    public OptRingDialog(BaseActivity context, RingResItem item) {
        super(context);
        setTitle(item.title);
        ListView list = new ListView(context);
        // The order of biz_rb_opt_ring_items must stay ringtone, notification, alarm. Position 0,
        // 1 and 2 is passed on as the SetLocalRingHelper type.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                context.getResources().getStringArray(R.array.biz_rb_opt_ring_items)));
        list.setOnItemClickListener((parent, view, position, id) ->
                new RingOrderDetailPresenter(context, null, null).clickSetLocalRing(item, position, this::dismiss));
        setView(list);
    }
}
