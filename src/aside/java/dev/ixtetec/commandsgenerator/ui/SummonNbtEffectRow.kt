/*
 * Renders one entry of the effect list inside a running composition: a column wrapping a
 * full-width row, where the effect's name from nEffectsByVersion fills the free width and a delete
 * icon carries a callback built from that effect and nEffectsArrayState. invoke first decides from
 * the changed bits whether it may skip. Otherwise it emits the column node and then the row node
 * inside it, pushing measure blocks, density and layout direction only when they differ from the
 * stored slot. Every opened group and node is closed in reverse order before returning.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasureBlocks
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasureBlocks
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EMPTY
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.LayoutEmitHelper
import androidx.compose.ui.node.MeasureBlocks
import androidx.compose.ui.platform.AmbientDensity
import androidx.compose.ui.platform.AmbientLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

import dev.ixtetec.commandsgenerator.data.Effect

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Row of the effects list: a column holding the effect name and a delete icon
 * that removes the effect from the list.
 */
internal class SummonNbtEffectRow(
    private val nEffectsByVersion: Array<String>,
    private val nEffectsArrayState: MutableState<List<Effect>>,
) : Lambda<Unit>(4), Function4<RowScope, Effect, Composer<*>, Int, Unit> {
    public operator override fun invoke(scope: RowScope, it: Effect, composer: Composer<*>, changed: Int) {
        var dirty = changed
        // When the caller left bits 0xe clear, the composer is asked about the effect: dirty gets
        // 4 if it changed and 2 if not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(it)) 4 else 2
        }
        dirty = dirty or 0x30
        // Example: with changed = 0 and an unchanged effect, dirty is 0x32; masked by 0x2db that
        // is 0x12, and xor 0x92 gives 0x80, so the body runs. The body is skipped only when the
        // masked bits equal 0x92 while the composer is skipping.
        if (((dirty and 0x2db) xor 0x92) != 0 || !composer.skipping) {
            // Column
            composer.startReplaceableGroup(-1113031170, "C(Column)P(2,3,1)74@3579L61,75@3645L125:Column.kt#2w3rfo")
            val modifier: Modifier = Modifier
            val blocks: MeasureBlocks = columnMeasureBlocks(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(1376096326, "C(Layout)*236@9987L7,237@10064L7,232@9794L410:Layout.kt#80mrfh")
            val constructor = LayoutEmitHelper.constructor
            val materializer = materializerOf(modifier)
            // Checks that the composer's applier is an Applier before nodes are emitted; otherwise
            // invalidApplier is called.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startNode()
            val node: Any?
            if (composer.inserting) {
                node = constructor.invoke()
                composer.emitNode(node)
            } else {
                node = composer.useNode()
            }
            val updater = Updater(composer, node)
            val setMeasureBlocks = LayoutEmitHelper.setMeasureBlocks
            // The slot is rewritten and the setter applied only when inserting or when the stored
            // measure blocks differ, so an unchanged value leaves the node alone; density and
            // layout direction below follow the same rule.
            if (updater.composer.inserting || updater.composer.nextSlot() != blocks) {
                updater.composer.updateValue(blocks)
                setMeasureBlocks.invoke(updater.node, blocks)
            }
            val density: Density = composer.consume(AmbientDensity)
            val setDensity = LayoutEmitHelper.setDensity
            if (updater.composer.inserting || updater.composer.nextSlot() != density) {
                updater.composer.updateValue(density)
                setDensity.invoke(updater.node, density)
            }
            val direction: LayoutDirection = composer.consume(AmbientLayoutDirection)
            val setLayoutDirection = LayoutEmitHelper.setLayoutDirection
            if (updater.composer.inserting || updater.composer.nextSlot() != direction) {
                updater.composer.updateValue(direction)
                setLayoutDirection.invoke(updater.node, direction)
            }
            materializer.invoke(SkippableUpdater(composer, node), composer, 8)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(276693370, "C76@3685L9:Column.kt#2w3rfo")

            // Row
            val rowModifier = Modifier.fillMaxWidth().padding(Dp(4f))
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceableGroup(-1989997423, "C(Row)P(2,1,3)75@3576L80,79@3661L122:Row.kt#2w3rfo")
            val rowBlocks: MeasureBlocks = rowMeasureBlocks(Arrangement.Start, centerVertically, composer, 0)
            composer.startReplaceableGroup(1376096326, "C(Layout)*236@9987L7,237@10064L7,232@9794L410:Layout.kt#80mrfh")
            val rowConstructor = LayoutEmitHelper.constructor
            val rowMaterializer = materializerOf(rowModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startNode()
            val rowNode: Any?
            if (composer.inserting) {
                rowNode = rowConstructor.invoke()
                composer.emitNode(rowNode)
            } else {
                rowNode = composer.useNode()
            }
            val rowUpdater = Updater(composer, rowNode)
            val rowSetMeasureBlocks = LayoutEmitHelper.setMeasureBlocks
            if (rowUpdater.composer.inserting || rowUpdater.composer.nextSlot() != rowBlocks) {
                rowUpdater.composer.updateValue(rowBlocks)
                rowSetMeasureBlocks.invoke(rowUpdater.node, rowBlocks)
            }
            val rowDensity: Density = composer.consume(AmbientDensity)
            val rowSetDensity = LayoutEmitHelper.setDensity
            if (rowUpdater.composer.inserting || rowUpdater.composer.nextSlot() != rowDensity) {
                rowUpdater.composer.updateValue(rowDensity)
                rowSetDensity.invoke(rowUpdater.node, rowDensity)
            }
            val rowDirection: LayoutDirection = composer.consume(AmbientLayoutDirection)
            val rowSetLayoutDirection = LayoutEmitHelper.setLayoutDirection
            if (rowUpdater.composer.inserting || rowUpdater.composer.nextSlot() != rowDirection) {
                rowUpdater.composer.updateValue(rowDirection)
                rowSetLayoutDirection.invoke(rowUpdater.node, rowDirection)
            }
            rowMaterializer.invoke(SkippableUpdater(composer, rowNode), composer, 8)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-326682598, "C80@3698L9:Row.kt#2w3rfo")
            val rowScope: RowScope = RowScope
            // Effect ids are read as 1-based: mId 1 reads index 0, and an mId of 0 or above the
            // array size throws ArrayIndexOutOfBoundsException. weight(1f) gives the name the
            // remaining width, and Ellipsis with maxLines 1 cuts a long name instead of pushing
            // the icon out.
            Text(
                nEffectsByVersion[it.mId - 1], with(rowScope) { Modifier.weight(1.0f) },
                Color(0UL), TextUnit(0L), null, null, null, TextUnit(0L), null, null, TextUnit(0L),
                TextOverflow.Ellipsis, false, 1, null, null, composer, 0, 3120, 55292
            )
            val delete: ImageVector = Icons.Default.Delete
            val deleteModifier: Modifier = Modifier
            // remember(it) { remove this effect from the list }
            composer.startReplaceableGroup(-3686846, "C(remember)P(1):Remember.kt#9igjgp")
            // The delete callback is cached in a slot keyed on the effect. It is rebuilt only when
            // the slot is still empty or the effect differs from the last composition, so a row
            // never keeps a callback built for a different effect.
            val effectChanged = composer.changed(it)
            var onDelete = composer.nextSlot()
            if (onDelete === EMPTY || effectChanged) {
                onDelete = SummonNbtRemoveEffectClick(it, nEffectsArrayState)
                composer.updateValue(onDelete)
            }
            composer.endReplaceableGroup()
            // The icon itself is the click target; a tap runs the remembered
            // SummonNbtRemoveEffectClick.
            Icon(
                delete,
                deleteModifier.clickable(false, null, null, null, null, null, null, onDelete as Function0<Unit>, composer, 100663296, 127),
                Color(0UL), composer, 0, 4
            )
            // Closes, innermost first: the row content groups, the row node, the row's Layout and
            // Row groups, then the column content groups, its node, and its Layout and Column
            // groups. This order must mirror the starts above.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return
        }
        // When skipping, the output this group produced last time is kept unchanged.
        composer.skipToGroupEnd()
    }
}
