package me.taldano.breeze.library.widget.viewflow;

/**
 * A FlowIndicator provides some visual feedback on how ViewFlow progresses.
 * Whenever the view being displayed in the use ViewFlow View is changed, the
 * <code>onSwitched</code> method of the registered FlowIndicators is called.
 * When users scroll in the ViewFlow, or the view is switched programatically,
 * <code>onScrolled</code> is called.
 *
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

	/**
	 * Sets the FlowIndicators ViewFlow.
	 * 
	 * @param view ViewFlow this FlowIndicator should represent
	 */
	public void setViewFlow(ViewFlow view);

	/**
	 * The event when the FlowIndicator is scrolled by a ViewFlow
	 * 
	 * @param h Current scrolling position of Viewflow (Horizontal)
	 * @param v Current scrolling position of Viewflow (Vertical)
	 * @param oldh Old scrolling position of Viewflow (Horizontal)
	 * @param oldv Old scrolling position of Viewflow (Vertical)
	 */
	public void onScrolled(int h, int v, int oldh, int oldv);

}
