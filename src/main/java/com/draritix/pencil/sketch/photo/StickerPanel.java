/*
 * Keeps a single ImageAdapter for the editor's sticker grid. Switching sticker sets updates that
 * adapter instead of binding a new one to the list.
 */
package com.draritix.pencil.sketch.photo;

import com.draritix.pencil.sketch.photo.stickerlibas.ImageAdapter;

/**
 * The sticker grid, layerList: the first set shown makes its ImageAdapter, later sets only swap the
 * ids.
 */
class StickerPanel {

    final Studymaintatoos activity;
    private ImageAdapter adapter;

    StickerPanel(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    void showStickers(int[] ids) {
        // A null adapter means no set has been shown yet. Later calls only pass the new ids
        // through setIds, and the grid keeps its adapter.
        if (adapter == null) {
            adapter = new ImageAdapter(activity, R.layout.studioa27, ids, activity);
            activity.layerList.setAdapter(adapter);
        } else {
            adapter.setIds(ids);
        }
    }
}
