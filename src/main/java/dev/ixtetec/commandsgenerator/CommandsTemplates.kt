/*
 * Builds the table of command templates the generator steps through, keyed by command name with
 * associateBy, so a repeated name would keep only its last entry. Each EditorCommand gives its
 * first step's name and then its steps. For give, the path runs target, then item, then
 * user_input_amount_count_finisher, and that last step is marked optional. A second array next to
 * a variant list pairs each choice with the step it leads to: time's set, add and query lead to
 * time_value, user_input_amount_ticks and query_value, and tp's entity and position lead to
 * destination and coordinates. CGViewModel.commandsByName searches these keys and leaves out those
 * in nServerCommands unless the setting allows them.
 */
package dev.ixtetec.commandsgenerator

import dev.ixtetec.commandsgenerator.command.EditorCommand
import dev.ixtetec.commandsgenerator.command.EditorCommandStep
import dev.ixtetec.commandsgenerator.command.EditorCommandStepTree
import dev.ixtetec.commandsgenerator.command.EditorCommandStepUserInputVariants
import dev.ixtetec.commandsgenerator.command.EditorCommandStepVariants

private val nTargetSelectors = arrayOf("@p", "@a", "@r", "@s", "@e")

/**
 * The generator's command templates by name. A command starts as its name; each step adds a word
 * and names the next step, until "end".
 */
internal val nCommandsTemplates: Map<String, EditorCommand> = listOf(
    EditorCommand("give", "target", arrayOf(
        EditorCommandStepUserInputVariants("target", nTargetSelectors, nNextStepName = "item", nIsTargetSelector = true),
        EditorCommandStepVariants("item",
            arrayOf("minecraft:diamond_sword", "minecraft:apple", "minecraft:player_head", "minecraft:item_frame", "nbt"),
            nNextStepName = "user_input_amount_count_finisher", nStringResHint = R.string.item,
            mIsCustomOpenDialog = true, mCustomOpenDialogCondition = "nbt"),
        EditorCommandStep("user_input_amount_count_finisher", mIsOptional = true,
            mStringResHint = R.string.count, mStringFinisherHint = R.string.count_finisher)
    )),
    EditorCommand("summon", "entity", arrayOf(
        EditorCommandStepVariants("entity",
            arrayOf("minecraft:pig", "minecraft:zombie", "minecraft:cat", "minecraft:creeper", "minecraft:boat"),
            nNextStepName = "position", nStringResHint = R.string.entity),
        EditorCommandStepUserInputVariants("position", nStringResHint = R.string.coordinates, nIsOptional = true,
            nShowDialogName = "dialog_summon_nbt", nAcceptCondition = CoordinatesPredicate)
    )),
    EditorCommand("tp", "targets", arrayOf(
        EditorCommandStepUserInputVariants("targets", nTargetSelectors, nNextStepName = "mode", nIsTargetSelector = true),
        EditorCommandStepTree("mode", arrayOf("entity", "position"), arrayOf("destination", "coordinates"),
            nStringResHint = R.string.teleport_to,
            mDescriptions = arrayOf("to another entity:", "to a position:")),
        EditorCommandStepUserInputVariants("destination", nTargetSelectors, nIsTargetSelector = true),
        EditorCommandStepUserInputVariants("coordinates", nStringResHint = R.string.coordinates,
            nAcceptCondition = CoordinatesPredicate)
    )),
    EditorCommand("time", "action", arrayOf(
        EditorCommandStepVariants("action", arrayOf("set", "add", "query"),
            arrayOf("time_value", "user_input_amount_ticks", "query_value"), nStringResHint = R.string.action),
        EditorCommandStepVariants("time_value", arrayOf("day", "night", "noon", "midnight"), nStringResHint = R.string.time),
        EditorCommandStep("user_input_amount_ticks", mStringResHint = R.string.ticks),
        EditorCommandStepVariants("query_value", arrayOf("daytime", "gametime", "day"), nStringResHint = R.string.time)
    )),
    EditorCommand("gamemode", "mode", arrayOf(
        EditorCommandStepVariants("mode", arrayOf("survival", "creative", "adventure", "spectator"),
            nNextStepName = "target", nStringResHint = R.string.game_mode),
        EditorCommandStepUserInputVariants("target", nTargetSelectors, nIsOptional = true, nIsTargetSelector = true)
    )),
    EditorCommand("say", "user_input_text_message", arrayOf(
        EditorCommandStep("user_input_text_message", mStringResHint = R.string.message)
    )),
    EditorCommand("setblock", "position", arrayOf(
        EditorCommandStepUserInputVariants("position", nNextStepName = "user_input_text_block",
            nStringResHint = R.string.coordinates, nAcceptCondition = SetblockCoordinatesPredicate),
        EditorCommandStep("user_input_text_block", mStringResHint = R.string.block, mShouldHaveTwoDots = true)
    )),
    EditorCommand("bossbar", "action", arrayOf(
        EditorCommandStepVariants("action", arrayOf("add"), nNextStepName = "user_input_text_id", nStringResHint = R.string.action),
        EditorCommandStep("user_input_text_id", mNextStepName = "user_input_text_name",
            mStringResHint = R.string.bossbar_id, mShouldHaveTwoDots = true),
        EditorCommandStep("user_input_text_name", mStringResHint = R.string.bossbar_name, mIsString = true)
    )),
    EditorCommand("kick", "target", arrayOf(
        EditorCommandStepUserInputVariants("target", nTargetSelectors, nNextStepName = "user_input_text_reason", nIsTargetSelector = true),
        EditorCommandStep("user_input_text_reason", mIsOptional = true, mStringResHint = R.string.reason)
    ))
).associateBy { it.mName }

/**
 * Commands that only a server's console or operators run; offered while the settings' "show
 * server commands" is on.
 */
internal val nServerCommands = setOf("kick")
