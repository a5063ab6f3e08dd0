/*
 * A FrameLayout that shows one of its registered child views at a time, with each view kept in
 * childViews under an integer state id. After inflation, the single XML child becomes state 1, and
 * the inflated loading and empty layouts are added, hidden, under 0 and -1. setActiveView makes
 * the chosen view VISIBLE and every other registered view GONE. SavedState carries the active id
 * across instance-state saves.
 */
package dev.ixtetec.cat_ui.views;

import aa.x_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.d1_2;

import dev.ixtetec.commandsgenerator.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oj.h_2;

public final class CatStateLayout extends FrameLayout {
   /**
    * Defaults to 1, the content id. This matches the first layout, where the content child keeps
    * its inflated visibility and the state views are added GONE.
    */
   public int activeView;
   public final HashMap<Integer, View> childViews;
   public int emptyViewLayoutId;
   public int loadingViewLayoutId;

   public CatStateLayout(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      h_2.f("context", context);
      this.activeView = 1;
      this.childViews = new HashMap<>();
      this.loadingViewLayoutId = R.layout.loading_view;
      this.emptyViewLayoutId = R.layout.empty_view;
      // Index 1 gives the loading layout and index 0 gives the empty layout, each falling back to
      // the bundled layout; onFinishInflate skips an id of -1.
      TypedArray attributes = context.obtainStyledAttributes(attrs, x_2.I);
      h_2.e("context.obtainStyledAttr\u2026 R.styleable.StateLayout)", attributes);
      this.loadingViewLayoutId = attributes.getResourceId(1, R.layout.loading_view);
      this.emptyViewLayoutId = attributes.getResourceId(0, R.layout.empty_view);
      attributes.recycle();
   }

   public final void addStateView(int stateId, int layoutId) {
      // Inflated with attachToRoot false so that addView adds it exactly once. Any view already
      // registered under the same id is removed first, so registering again replaces it.
      View view = LayoutInflater.from(this.getContext()).inflate(layoutId, this, false);
      h_2.e("view", view);
      HashMap<Integer, View> views = this.childViews;
      if (views.containsKey(stateId)) {
         this.removeView(views.get(stateId));
      }

      this.addView(view);
      view.setVisibility(8);
      views.put(stateId, view);
   }

   public final int getActiveView() {
      return this.activeView;
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // More than one child throws. With no child nothing is registered under 1, so
      // setActiveView(1) throws once activeView has moved away from 1.
      if (this.getChildCount() > 1) {
         throw new IllegalArgumentException("You must have only one content view.");
      } else {
         if (this.getChildCount() == 1) {
            View contentView = this.getChildAt(0);
            Map views = this.childViews;
            h_2.e("contentView", contentView);
            views.put(1, contentView);
         }

         int layoutId = this.loadingViewLayoutId;
         if (layoutId != -1) {
            this.addStateView(0, layoutId);
         }

         layoutId = this.emptyViewLayoutId;
         if (layoutId != -1) {
            this.addStateView(-1, layoutId);
         }

      }
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      h_2.f("state", state);
      if (state instanceof CatStateLayout.SavedState) {
         CatStateLayout.SavedState savedState = (CatStateLayout.SavedState)state;
         super.onRestoreInstanceState(savedState.getSuperState());
         // Goes through setActiveView, which throws IllegalStateException if the saved id is not
         // registered here.
         this.setActiveView(savedState.activeView);
      } else {
         super.onRestoreInstanceState(state);
      }
   }

   @Override
   public final Parcelable onSaveInstanceState() {
      Parcelable superState = super.onSaveInstanceState();
      // When the superclass returns null, null is returned and activeView is not saved.
      if (superState != null) {
         superState = (Parcelable)(new CatStateLayout.SavedState(superState, this.activeView));
      }

      return superState;
   }

   public final void setActiveView(int stateId) {
      // Example: with {1: content, 0: loading, -1: empty}, setActiveView(0) sets loading to
      // VISIBLE (0), sets content and empty to GONE (8), then stores 0. Passing the current id
      // does nothing, and an unregistered id throws.
      if (this.activeView != stateId) {
         HashMap<Integer, View> views = this.childViews;
         if (views.containsKey(stateId)) {
            Iterator<Integer> keys = views.keySet().iterator();

            while(keys.hasNext()) {
               Integer key = keys.next();
               Object view = views.get(key);
               h_2.c(view);
               int visibility;
               if (key != null && key == stateId) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               ((View)view).setVisibility(visibility);
            }

            this.activeView = stateId;
         } else {
            throw new IllegalStateException(d1_2.l("Invalid view id: ", stateId));
         }
      }
   }

   public static final class SavedState extends BaseSavedState {
      public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {
         @Override
         public final Object createFromParcel(Parcel in) {
            h_2.f("in", in);
            return new CatStateLayout.SavedState(in);
         }

         @Override
         public final Object[] newArray(int size) {
            return new CatStateLayout.SavedState[size];
         }
      };
      public final int activeView;

      public SavedState(Parcel source) {
         h_2.f("source", source);
         super(source);
         // Reads activeView after the superclass data, in the same order that writeToParcel writes
         // them; the two must stay aligned.
         this.activeView = source.readInt();
      }

      public SavedState(Parcelable superState, int activeView) {
         super(superState);
         this.activeView = activeView;
      }

      @Override
      public final void writeToParcel(Parcel out, int flags) {
         h_2.f("out", out);
         super.writeToParcel(out, flags);
         out.writeInt(this.activeView);
      }
   }
}
