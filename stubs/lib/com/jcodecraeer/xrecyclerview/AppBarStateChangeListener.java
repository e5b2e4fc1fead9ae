/* Stand-in for XRecyclerView's AppBarStateChangeListener (com.jcodecraeer.xrecyclerview): turns an
   AppBarLayout's offset into EXPANDED / COLLAPSED / IDLE and reports only changes. */
package com.jcodecraeer.xrecyclerview;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    private State current = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State next;
        if (verticalOffset == 0) {
            next = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            next = State.COLLAPSED;
        } else {
            next = State.IDLE;
        }
        if (next != current) {
            current = next;
            onStateChanged(appBarLayout, next);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
