/*
 * A text view whose size is the stored textSizeNew preference plus a per-view offset attribute,
 * and whose font is picked from two bundled faces by a style attribute.
 */
package dev.ixtetec.cat_ui.views;

import aa.x_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.y0_2;

import c3.f;

import dev.ixtetec.commandsgenerator.R;

import jg.AppPreferences;

import oj.h_2;

public class CatTextView extends y0_2 {
   public CatTextView(Context context, AttributeSet attrs) {
      super(context, attrs, 16842884);
      h_2.f("context", context);
      TypedArray attributes = this.getContext().getTheme().obtainStyledAttributes(attrs, x_2.H, 0, 0);
      h_2.e("context.theme.obtainStyl\u2026leable.CatTextView, 0, 0)", attributes);
      float textSize;
      String storedSize;
      // In edit mode, or when the stored string is null, 18 is used. Otherwise the string is
      // parsed, and a non-numeric value makes Float.parseFloat throw NumberFormatException.
      // Example: a stored "20" with an offset of 2 at attribute index 0 gives 22.
      if (!this.isInEditMode() && (storedSize = AppPreferences.getInstance().getPreferences().getString("textSizeNew", "18")) != null) {
         textSize = Float.parseFloat(storedSize);
      } else {
         textSize = 18.0F;
      }

      this.setTextSize(textSize + (float)attributes.getInteger(0, 0));
      Context fontContext;
      int fontId;
      // Font style 11 selects the bold face; everything else uses the regular one.
      if (attributes.getInteger(1, 10) == 11) {
         fontContext = this.getContext();
         fontId = R.font.google_sans_bold;
      } else {
         fontContext = this.getContext();
         fontId = R.font.google_sans_reg;
      }

      this.setTypeface(f.b(fontContext, fontId));
      attributes.recycle();
   }
}
