/*
 * A ViewPager that ignores swipes, so only code can change the page.
 */
package com.sollalor.volume.booster.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that ignores the finger; pages change only through setCurrentItem.
 */
class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returning false leaves touches with the child views, so page content still gets taps.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * Returning false also ignores any touch that reaches the pager itself.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
