package ui.dots

/**
 * Moves the selection of a dots indicator while its pager scrolls: [moveIndicator] gets the page
 * shown at the left and how far (0 to 1) the next one has come in; [reset] is called when the dots
 * are built anew. SpringDotsAnimator is the one of SpringDotsIndicator.
 */
abstract class DotsAnimator {

    abstract fun getCount(): Int

    /**
     * Called on every scroll step, with offset from 0 to 1.
     */
    abstract fun moveIndicator(offset: Float, position: Int)

    abstract fun reset()
}
