/*
 * Moves a tab indicator under a two-tab ViewPager header as pages scroll, and switches which tab
 * label uses the selected colour. onPageScrolled reads tabWidth, indicatorMargin and the
 * isDestroyedView flag from DailyHomeFragment and writes the indicator's start margin. The other
 * two callbacks do nothing.
 */
package schedule.tabs

import android.widget.FrameLayout
import com.vellavan.curriculumplanning.app.ui.binding.DailyHomeBinding
import com.vellavan.curriculumplanning.R
import com.vellavan.curriculumplanning.view.fragment.dailySchedule.DailyHomeFragment
import androidx.core.content.ContextCompat as ContextColors
import androidx.viewpager.widget.ViewPager

class DailyTabScrollListener(
    val fragment: DailyHomeFragment,
    val binding: DailyHomeBinding
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val binding = this.binding
        with(fragment) {
            // The first scroll callback only arms the listener
            if (!isDestroyedView) {
                isDestroyedView = true
                return
            }

            val layoutParams = binding.indicator.layoutParams as FrameLayout.LayoutParams
            // Indicator position in pixels: with tabWidth 200, page 0 and offset 0.6, this is 120.
            val scrolledWidth = (positionOffset + position) * tabWidth
            val halfWidth = tabWidth / 2
            val marginStart = scrolledWidth.toInt()
            val halfMargin = indicatorMargin / 2

            // With indicatorMargin 20, 120 - 20 > 0, so the margin becomes 120 - 10 = 110; near
            // the left edge the else branch is used instead.
            if (marginStart - indicatorMargin > 0) {
                layoutParams.marginStart = marginStart - halfMargin
            } else {
                layoutParams.marginStart = halfMargin - position
            }

            val secondTabColor: Int

            // Past half a tab width (120 > 100 in the example), the second tab takes the selected
            // colour.
            if (scrolledWidth <= halfWidth.toFloat()) {
                binding.firstTab.setTextColor(ContextColors.getColor(requireContext(), R.color.txt_tab_layout_select))
                secondTabColor = ContextColors.getColor(requireContext(), R.color.txt_tab_layout_un_select)
            } else {
                binding.firstTab.setTextColor(ContextColors.getColor(requireContext(), R.color.txt_tab_layout_un_select))
                secondTabColor = ContextColors.getColor(requireContext(), R.color.txt_tab_layout_select)
            }

            binding.secondTab.setTextColor(secondTabColor)
            // Reassigning layoutParams makes the new margin take effect.
            binding.indicator.layoutParams = layoutParams
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
