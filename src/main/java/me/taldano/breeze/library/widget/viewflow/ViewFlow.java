/*
 * A one-page carousel. showPosition clamps a position to the adapter's range, asks the adapter for
 * that page with the current page as convertView, and sizes the page to fill the view. Swipes,
 * setSelection, the adapter's change notices and the auto-flow runnable all go through
 * showPosition. startAutoFlowTimer posts a main-looper runnable that moves one page ahead and
 * reposts itself every mTimeSpan ms; it pauses while the view is detached.
 */
package me.taldano.breeze.library.widget.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A carousel AdapterView that shows one page of its adapter at a time. A horizontal swipe moves to
 * the next or previous page, and after startAutoFlowTimer it moves on by itself every time span.
 */
public class ViewFlow extends AdapterView<Adapter> {

	/**
	 * Told of the page that a switch shows, and its position.
	 */
	public interface ViewSwitchListener {
		void onSwitched(View view, int position);
	}

	private Adapter mAdapter;
	private int mCurrentPosition;
	/**
	 * Milliseconds between automatic moves.
	 */
	private long mTimeSpan = 3000;
	private boolean mAutoFlowing;
	private View mCurrentView;
	private float mDownX;
	private final int mTouchSlop;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * A data change redraws the same position, clamped if the list shrank.
	 */
	private final DataSetObserver mDataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			showPosition(mCurrentPosition);
		}
	};
	private final Runnable mAutoFlow = new Runnable() {
		@Override
		public void run() {
			// On the last page the next position is clamped back, so the carousel stays put: with
			// 3 pages at position 2 it asks for 3 and shows 2. With one page or none it skips the
			// move but still reposts.
			if (mAdapter != null && mAdapter.getCount() > 1) {
				setSelection(mCurrentPosition + 1);
			}
			mHandler.postDelayed(this, mTimeSpan);
		}
	};

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public Adapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// The observer leaves the old adapter, and the old page is dropped so the new adapter is
		// not handed it as convertView.
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataSetObserver);
		}
		mAdapter = adapter;
		mCurrentView = null;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataSetObserver);
		}
		showPosition(0);
	}

	@Override
	public View getSelectedView() {
		return mCurrentView;
	}

	@Override
	public void setSelection(int position) {
		showPosition(position);
	}

	/**
	 * Only the current page is built, so no side pages are kept.
	 */
	public void setmSideBuffer(int sideBuffer) {
	}

	public void setTimeSpan(long timeSpan) {
		mTimeSpan = timeSpan;
	}

	public void startAutoFlowTimer() {
		mAutoFlowing = true;
		// Removing any pending run first keeps repeated calls from stacking two loops.
		mHandler.removeCallbacks(mAutoFlow);
		mHandler.postDelayed(mAutoFlow, mTimeSpan);
	}

	private void showPosition(int position) {
		int count = mAdapter == null ? 0 : mAdapter.getCount();
		if (count == 0) {
			removeAllViewsInLayout();
			mCurrentView = null;
			requestLayout();
			return;
		}
		mCurrentPosition = Math.max(0, Math.min(position, count - 1));
		View view = mAdapter.getView(mCurrentPosition, mCurrentView, this);
		// When the adapter returns the page it was handed, nothing is re-added; only a new view
		// replaces the child.
		if (view != mCurrentView) {
			removeAllViewsInLayout();
			LayoutParams params = view.getLayoutParams();
			if (params == null) {
				params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			}
			addViewInLayout(view, 0, params, true);
			mCurrentView = view;
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mCurrentView != null) {
			mCurrentView.measure(
					MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (mCurrentView != null) {
			mCurrentView.layout(0, 0, right - left, bottom - top);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				return false;
			case MotionEvent.ACTION_MOVE:
				// Taps pass through to the page; the gesture is taken here once the finger moves
				// sideways past the touch slop.
				return Math.abs(ev.getX() - mDownX) > mTouchSlop;
			default:
				return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				return true;
			case MotionEvent.ACTION_UP:
				float dx = ev.getX() - mDownX;
				if (Math.abs(dx) > mTouchSlop) {
					// A leftward swipe shows the next page: down at x 300 and up at x 100 gives dx
					// = -200, past the slop, so the position goes up by one.
					setSelection(mCurrentPosition + (dx < 0 ? 1 : -1));
				}
				return true;
			default:
				return true;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the timer only if it had been started before the view was detached.
		if (mAutoFlowing) {
			startAutoFlowTimer();
		}
	}

	/**
	 * The timer pauses while the view is off the window, and goes on when it is back.
	 */
	@Override
	protected void onDetachedFromWindow() {
		mHandler.removeCallbacks(mAutoFlow);
		super.onDetachedFromWindow();
	}
}
