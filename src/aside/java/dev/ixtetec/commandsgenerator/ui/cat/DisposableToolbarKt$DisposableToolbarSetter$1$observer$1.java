/*
 * Reports a fixed toolbar item to a callback on ON_START and reports null on ON_STOP, so whoever
 * receives the callback holds the item only between those two events.
 */
package dev.ixtetec.commandsgenerator.ui.cat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import data.ToolbarItem;

import functions.Function1;

import lang.Unit;

final class DisposableToolbarKt$DisposableToolbarSetter$1$observer$1 implements LifecycleEventObserver {
    public final Function1<ToolbarItem, Unit> callback;
    public final ToolbarItem toolbarItem;

    public DisposableToolbarKt$DisposableToolbarSetter$1$observer$1(Function1<? super ToolbarItem, Unit> callback, ToolbarItem toolbarItem) {
        this.callback = (Function1<ToolbarItem, Unit>) callback;
        this.toolbarItem = toolbarItem;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Set the toolbar item while started, clear it once stopped
        ToolbarItem item;
        if (event == Lifecycle.Event.ON_START) {
            item = this.toolbarItem;
        } else {
            // Events other than start and stop, such as resume or pause, leave the callback
            // untouched.
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            item = null;
        }
        // The callback is invoked with no null check, so it must be non-null and must accept the
        // null item sent on stop.
        this.callback.invoke(item);
    }

}
