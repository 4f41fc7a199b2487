/*
 * Moves a SpringDotsIndicator's spring-animated indicator to follow the offset within the dot row.
 */
package ui.dots

import android.view.ViewGroup
import com.vellavan.customview.dotsindicator.SpringDotsIndicator

class SpringDotsAnimator(private val indicator: SpringDotsIndicator) : DotsAnimator() {

    override fun getCount(): Int {
        return indicator.dots.size
    }

    override fun moveIndicator(offset: Float, position: Int) {
        // The indicator's left edge lands at the dot's parent left plus offset times one dot slot;
        // for example, (16 + 2·4) × 0.5 + 100 = 112.
        val finalPos = (indicator.dotsSize + indicator.dotsSpacing * 2) * offset + indicator.dots[position].parent.run { (this as ViewGroup).left }
        indicator.springAnimation?.animateToFinalPosition(finalPos)
    }

    override fun reset() {
        // No Op
    }
}
