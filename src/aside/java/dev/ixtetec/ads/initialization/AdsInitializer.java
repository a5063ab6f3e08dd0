/*
 * Startup initializer that declares v_2.C as its dependency list. When it runs, it injects itself
 * through the AdsInitializerEntryPoint obtained from the application context and returns the
 * injected AnalyticsService.
 */
package dev.ixtetec.ads.initialization;

import aa.d0_2;
import aa.d_2;

import android.content.Context;

import cg.AdsInitializerEntryPoint;

import dg.AnalyticsService;

import dj.v_2;

import java.util.List;

import oj.h_2;

import u4.b_2;

public final class AdsInitializer implements b_2 {
   public AnalyticsService analyticsService;

   @Override
   public final List<Class<? extends b_2<?>>> a() {
      return v_2.C;
   }

   @Override
   public final Object b(Context context) {
      h_2.f("context", context);
      Context applicationContext = context.getApplicationContext();
      // A null application context throws IllegalStateException; if injection leaves
      // analyticsService null, h_2.k is called and then null is thrown.
      if (applicationContext != null) {
         AdsInitializerEntryPoint entryPoint = (AdsInitializerEntryPoint)d0_2.j(d_2.u(applicationContext.getApplicationContext()), AdsInitializerEntryPoint.class);
         entryPoint.inject(this);
         AnalyticsService service = this.analyticsService;
         if (service != null) {
            return service;
         } else {
            h_2.k("analyticsService");
            throw null;
         }
      } else {
         throw new IllegalStateException();
      }
   }
}
