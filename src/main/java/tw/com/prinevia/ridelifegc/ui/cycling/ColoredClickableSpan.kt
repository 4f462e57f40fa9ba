/*
 * Clickable text span that forwards each tap to the supplied callback and draws its text in a
 * fixed color without an underline.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredClickableSpan(
	private val clickCallback: (View) -> Unit
) : ClickableSpan() {
	override fun onClick(widget: View) {
		clickCallback(widget)
	}

	override fun updateDrawState(ds: TextPaint) {
		ds.isUnderlineText = false
		ds.color = Color.parseColor("#78C397")
	}
}
