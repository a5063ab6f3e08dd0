/*
 * Sets grid item spacing in a RecyclerView and leaves ad slots unpadded; getItemOffsets picks each
 * item's edges from its adapter position alone, so the layout depends only on the four constructor
 * values.
 */
package dev.ixtetec.unli.view.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MarginGridWithAdsDecorator(
    private val spaceHeight: Int,
    private val totalItemsInLine: Int,
    private val adsFirst: Int,
    private val adsStep: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Ad positions (adsFirst, then every adsStep items) get no margins
        if (parent.getChildAdapterPosition(view) != adsFirst &&
            (parent.getChildAdapterPosition(view) - adsFirst) % adsStep != 0
        ) {
            // Only positions below totalItemsInLine, the first row, get a top margin.
            if (parent.getChildAdapterPosition(view) < totalItemsInLine) {
                outRect.top = spaceHeight
            }

            if (parent.getChildAdapterPosition(view) == 0 ||
                (parent.getChildAdapterPosition(view) % 2) == 0
            ) {
                if (parent.getChildAdapterPosition(view) < adsFirst) {
                    outRect.left = spaceHeight
                } else {
                    // From adsFirst on, parity is counted from the start of the ad block: with
                    // adsFirst 4 and adsStep 5, position 6 gives (2 % 5) % 2 == 0, so it gets a
                    // right margin.
                    if (((parent.getChildAdapterPosition(view) - adsFirst) % adsStep) % 2 == 0) {
                        outRect.right = spaceHeight
                    } else {
                        outRect.left = spaceHeight
                    }
                }
            } else {
                // Odd positions get margins on both sides.
                outRect.right = spaceHeight
                outRect.left = spaceHeight
            }

            outRect.bottom = spaceHeight
        }
    }
}
