/*
 * Callback that calls the captured node's K() and stores the result in the captured holder's C
 * field, so that whoever created it can read the value after it runs.
 */
package androidx.compose.ui.focus;

import b1.m_2;
import b1.n_2;

import cj.u_2;

import oj.i_2;
import oj.v_2;

public final class FocusTargetModifierNode$a extends i_2 implements nj.a_2 {
   public final v_2<m_2> val$D;
   public final FocusTargetModifierNode val$E;

   public FocusTargetModifierNode$a(v_2<m_2> holder, FocusTargetModifierNode node) {
      super(0);
      this.val$D = holder;
      this.val$E = node;
   }

   @Override
   public final Object A() {
      n_2 properties = this.val$E.K();
      this.val$D.C = properties;
      return u_2.a;
   }
}
