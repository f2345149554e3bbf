package me.taldano.breeze.library.widget.viewflow;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CirculateViewFlow extends ViewFlow {
    public CirculateViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ViewPager mPager;

    /**
     * If the parent ViewPager is scrollable then we need to be able to tell it NOT to let us
     * intercept touch events if we detect that we are supposed to scroll horizontally rather than
     * the outer ViewPager.
     *
     * Solves the conflict between Pager Scroll and ViewFlow Scroll
     *
     * @param ev - wrapped event to propagate on
     * @return
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // With no pager set, touch interception is left entirely to ViewFlow.
        if (mPager != null) {
            switch (ev.getAction()) {
                // Down and move events stop the parent pager from intercepting, so horizontal
                // drags scroll this flow instead of switching pages.
                case MotionEvent.ACTION_DOWN:
                    mPager.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    mPager.requestDisallowInterceptTouchEvent(true);
                    break;
                // Up and cancel lift the block, so the pager can take the next gesture.
                case MotionEvent.ACTION_CANCEL:
                    mPager.requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_UP:
                    mPager.requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
        }

        // Whether this view intercepts is still decided by ViewFlow.
        return super.onInterceptTouchEvent(ev);

    }

    public void setViewPager(ViewPager viewPager) {
        mPager = viewPager;
    }
}
