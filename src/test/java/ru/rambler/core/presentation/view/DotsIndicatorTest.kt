/*
 * Checks DotsIndicator's dot row for different page counts, the countdown of one dot's progress as
 * its animator runs, and that the custom views keep attributes given in XML. Each test gets a
 * fresh indicator, because JUnit builds a new instance of the class for every test.
 */
package ru.rambler.core.presentation.view

import android.app.Application
import android.view.View
import android.view.animation.AnimationSet
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import app.presentation.view.ProgressSectionView
import app.presentation.view.ProgressUpdater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.rambler.media_app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DotsIndicatorTest {

    private val dots = DotsIndicator(RuntimeEnvironment.getApplication(), null)
    /**
     * A getter, so each use reads the indicator's current second child, where the dots sit.
     */
    private val row get() = dots.getChildAt(1) as LinearLayout

    @Test
    fun oneProgressDotPerPageUpTo20() {
        dots.setCount(5)
        assertEquals(View.VISIBLE, dots.visibility)
        assertEquals(5, dots.viewsList.size)
        assertEquals(9, row.childCount) // 5 dots and 4 spacers

        // Above 20 pages the row is hidden and emptied instead of showing 21 dots.
        dots.setCount(21)
        assertEquals(View.INVISIBLE, row.visibility)
        assertEquals(0, row.childCount)

        // A single page hides the whole indicator.
        dots.setCount(1)
        assertEquals(View.GONE, dots.visibility)
    }

    @Test
    fun theDotsProgressFollowsItsCountdown() {
        dots.setCount(2)
        val section = dots.viewsList[0]
        // The test attaches the updater itself, so the animator's fraction drives the bar:
        // fraction 0 gives progress 100 and fraction 1 gives 0.
        section.progressAnimator.addUpdateListener(ProgressUpdater(section.binding, section))
        section.progressAnimator.setCurrentFraction(0f)
        assertEquals(100, section.binding.progress.progress)
        section.progressAnimator.setCurrentFraction(1f)
        assertEquals(0, section.binding.progress.progress)
    }

    @Test
    fun viewsFromALayoutKeepItsAttributes() {
        val context = RuntimeEnvironment.getApplication()
        val section = ProgressSectionView(context,
            Robolectric.buildAttributeSet().addAttribute(android.R.attr.paddingLeft, "7px").build())
        assertEquals(7, section.paddingLeft)

        // The out animation is given as its resource id in text form, the way a resolved XML
        // attribute holds it.
        val switcher = AutoImageSwitcher(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.asAnimationOut, android.R.anim.slide_out_right.toString()).build())
        // slide_out_right is a set (translate and fade); the default fade_out is not.
        assertTrue(switcher.outAnimation is AnimationSet)
    }
}
