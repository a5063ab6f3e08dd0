/*
 * Forwards lifecycle events to up to three callbacks given at construction: ON_START runs the
 * start callback, ON_RESUME the resume callback and ON_STOP the stop callback. Any of them may be
 * null, which turns its event into a no-op.
 */
package dev.ixtetec.commandsgenerator.ui.cat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.Function0;

import lang.Unit;

final class DisposableComposeLifecycleKt$DisposableComposeLifecycle$1$observer$1 implements LifecycleEventObserver {

    public final Function0<Unit> onStartCallback;

    public final Function0<Unit> onResumeCallback;

    public final Function0<Unit> onStopCallback;

    public DisposableComposeLifecycleKt$DisposableComposeLifecycle$1$observer$1(Function0<Unit> onStart, Function0<Unit> onResume, Function0<Unit> onStop) {
        this.onStartCallback = onStart;
        this.onResumeCallback = onResume;
        this.onStopCallback = onStop;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Each branch returns right after its null check, so an event never falls into a later
        // branch and at most one callback runs per event.
        if (event == Lifecycle.Event.ON_START) {
            Function0<Unit> startCallback = this.onStartCallback;
            if (startCallback != null) {
                startCallback.invoke();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            Function0<Unit> resumeCallback = this.onResumeCallback;
            if (resumeCallback != null) {
                resumeCallback.invoke();
                return;
            }
            return;
        }
        // Every other event, such as ON_PAUSE or ON_DESTROY, leaves here without calling anything.
        if (event != Lifecycle.Event.ON_STOP) {
            return;
        }
        Function0<Unit> stopCallback = this.onStopCallback;
        if (stopCallback != null) {
            stopCallback.invoke();
        }
    }

}
