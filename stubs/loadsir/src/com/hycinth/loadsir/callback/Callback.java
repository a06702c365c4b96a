// Stand-in for the LoadSir library's Callback (not served by the registry): one state page.
package com.hycinth.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout shown for this state. */
    protected abstract int onCreateView();

    /** Return true when a tap on the page is handled here, so no reload follows. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public final View createView(Context context, OnReloadListener listener) {
        View view = View.inflate(context, onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}
