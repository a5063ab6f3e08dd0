/*
 * Keeps a state M, which starts as Inactive, and acts on it from the hooks C and J. K, M and e all
 * start at this node's F link and walk outward through each enclosing layout node. The aggregate
 * flags in d0.e.E let them skip whole layout nodes, and the per-node flags D pick the matching
 * nodes. L gets the properties from K through w0_2.a and the FocusTargetModifierNode$a callback.
 * The nested element is a singleton that creates a fresh node and keeps existing nodes unchanged
 * on update.
 */
package androidx.compose.ui.focus;

import b1.e_2;
import b1.m_2;
import b1.n_2;
import b1.o_2;
import b1.w_2;

import oj.h_2;
import oj.v_2;

import s1.a0_2;
import s1.i_2;
import s1.j0_2;
import s1.m0_2;
import s1.v0_2;
import s1.w0_2;

import y0.f;

public final class FocusTargetModifierNode extends f.c_2 implements v0_2, r1.f {
   public w_2 M;

   public FocusTargetModifierNode() {
      this.M = w_2.Inactive;
   }

   public final void N(w_2 state) {
      this.M = state;
   }

   // Walks up the modifier chain collecting focus properties until the next focus target is reached.
   public final n_2 K() {
      n_2 properties = new n_2();
      f.c_2 self = this.C;
      if (!self.L) {
         throw new IllegalStateException("Check failed.".toString());
      } else {
         f.c_2 current = self.F;
         a0_2 layoutNode = i_2.e(this);

         while (layoutNode != null) {
            // 3072 is 1024 | 2048, so only layout nodes holding either bit are searched. A node
            // with bit 1024 ends the walk and returns what has been gathered so far. A node with
            // only bit 2048 must be an o_2, which adds to the properties.
            if ((layoutNode.d0.e.E & 3072) != 0) {
               while (current != null) {
                  if ((current.D & 3072) != 0) {
                     if (!((current.D & 1024) != 0)) {
                        if (current instanceof o_2) {
                           ((o_2)current).w(properties);
                        } else {
                           throw new IllegalStateException("Check failed.".toString());
                        }
                     } else {
                        return properties;
                     }
                  }

                  current = current.F;
               }
            }

            // Move to the enclosing layout node and restart from its d node; once z() returns null
            // the loop ends and everything gathered is returned.
            layoutNode = layoutNode.z();
            m0_2 nodes = layoutNode != null ? layoutNode.d0 : null;
            if (nodes != null) {
               current = nodes.d;
            } else {
               current = null;
            }
         }

         return properties;
      }
   }

   // Hands every ancestor focus event node (up to the next focus target) to the focus owner.
   public final void M() {
      f.c_2 self = this.C;
      if (!self.L) {
         throw new IllegalStateException("Check failed.".toString());
      } else {
         f.c_2 current = self.F;
         a0_2 layoutNode = i_2.e(this);

         while (layoutNode != null) {
            if ((layoutNode.d0.e.E & 5120) != 0) {
               while (current != null) {
                  // 5120 is 1024 | 4096. A node is handed over only if it has bit 4096 without bit
                  // 1024, and it must be an e_2. Nodes with bit 1024 are passed over, and the walk
                  // goes on through every enclosing layout node.
                  if (!((current.D & 5120) != 0) || (current.D & 1024) != 0) {
                     current = current.F;
                  } else {
                     if (!(current instanceof e_2)) {
                        throw new IllegalStateException("Check failed.".toString());
                     }

                     i_2.f(this).getFocusOwner().i((e_2)current);
                     current = current.F;
                  }
               }
            }

            layoutNode = layoutNode.z();
            m0_2 nodes = layoutNode != null ? layoutNode.d0 : null;
            if (nodes != null) {
               current = nodes.d;
            } else {
               current = null;
            }
         }

      }
   }

   public final void L() {
      w_2 state = this.M;
      boolean focused = false;
      if (state == w_2.Active || state == w_2.Captured) {
         focused = true;
      }

      if (focused) {
         v_2<m_2> holder = new v_2<>();
         // w0_2.a runs the callback, which fills holder.C from K(); if C is still null afterwards,
         // h_2.k is called and then null is thrown.
         w0_2.a(this, new FocusTargetModifierNode$a(holder, this));
         m_2 properties = holder.C;
         if (properties == null) {
            h_2.k("focusProperties");
            throw null;
         }

         // The focus owner's l(true) is called only when a() on the gathered properties returns
         // false.
         if (!properties.a()) {
            i_2.f(this).getFocusOwner().l(true);
         }

      }
   }

   @Override
   public final void C() {
      // The state is read before L so that b1.f.b runs only when h_2.a finds M different
      // afterwards.
      w_2 previousState = this.M;
      this.L();
      if (!h_2.a(previousState, this.M)) {
         b1.f.b(this);
      }

   }

   @Override
   public final void J() {
      w_2 state = this.M;
      boolean focused;
      if (state == w_2.Active || state == w_2.Captured) {
         focused = true;
      } else {
         focused = false;
      }

      // Active or Captured calls l(true). ActiveParent hands over event nodes through M() and only
      // then resets M to Inactive. Inactive calls M() alone, and any other state does nothing.
      if (focused) {
         i_2.f(this).getFocusOwner().l(true);
      } else if (state == w_2.ActiveParent) {
         this.M();
         this.M = w_2.Inactive;
      } else if (state == w_2.Inactive) {
         this.M();
      }

   }

   @Override
   public final androidx.activity.result.c_2 u() {
      return r1.b_2.D;
   }

   @Override
   public final Object e(r1.i_2 local) {
      h_2.f("<this>", local);
      f.c_2 self = this.C;
      boolean attached = self.L;
      if (!attached) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else if (!attached) {
         throw new IllegalStateException("Check failed.".toString());
      } else {
         // The walk starts at F, so this node's own u() is never consulted. The first provider met
         // whose u().V(local) is true wins.
         f.c_2 current = self.F;
         a0_2 layoutNode = i_2.e(this);

         while (layoutNode != null) {
            if ((layoutNode.d0.e.E & 32) != 0) {
               while (current != null) {
                  if ((current.D & 32) != 0 && current instanceof r1.f) {
                     r1.f provider = (r1.f)current;
                     if (provider.u().V(local)) {
                        return provider.u().b0(local);
                     }
                  }

                  current = current.F;
               }
            }

            layoutNode = layoutNode.z();
            m0_2 nodes = layoutNode != null ? layoutNode.d0 : null;
            if (nodes != null) {
               current = nodes.d;
            } else {
               current = null;
            }
         }

         // No provider anywhere up the chain matched, so the value comes from local.a's A().
         return local.a.A();
      }
   }

   public static final class FocusTargetModifierElement extends j0_2 {
      /**
       * Single shared instance: equals is identity and hashCode is a constant.
       */
      public static final FocusTargetModifierElement C = new FocusTargetModifierElement();

      private FocusTargetModifierElement() {
      }

      @Override
      public final f.c_2 a() {
         return new FocusTargetModifierNode();
      }

      @Override
      public final boolean equals(Object other) {
         return other == this;
      }

      @Override
      public final int hashCode() {
         return 1739042953;
      }

      @Override
      public final f.c_2 c(f.c_2 existing) {
         FocusTargetModifierNode node = (FocusTargetModifierNode)existing;
         h_2.f("node", node);
         // Update returns the existing node untouched, so its state M is kept.
         return node;
      }
   }
}
