/*
 * No-op lambda for callbacks that must be supplied but do nothing.
 */
package dev.ixtetec.commandsgenerator.ui

val EmptyAction = { }
