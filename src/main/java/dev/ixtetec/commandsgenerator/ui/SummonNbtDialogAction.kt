/*
 * Builds the NBT compound text for a summon command from the state of a dialog's fields. When the
 * dialog's action runs, it hands that text and the mob id to a callback, then closes the dialog.
 * Each tag is added in a fixed order and only when its field is set or differs from the value this
 * code skips. Before each top-level tag, a comma is added unless the text still ends with the
 * opening brace. The Attributes list uses the same rule with its opening bracket, so no entry is
 * preceded by a stray comma.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.runtime.MutableState
import dev.ixtetec.commandsgenerator.CGViewModel
import dev.ixtetec.commandsgenerator.data.DropItem
import dev.ixtetec.commandsgenerator.data.Effect
import dev.ixtetec.commandsgenerator.data.Passenger
import dev.ixtetec.unli.utils.log

/**
 * Implements () -> Unit, so an instance can be passed anywhere a no-argument callback is expected.
 * Every MutableState is only read here, never written, so running it leaves the dialog's inputs
 * unchanged.
 */
class SummonNbtDialogAction(
    private val nBoatTypes: Array<String>,
    private val nMob: String,
    private val pCommandVersion: String,
    private val additionalData: (String, String) -> Unit,
    private val setShowDialog: (Boolean) -> Unit,
    private val nCustomNameState: MutableState<String>,
    private val nCustomNameVisibleState: MutableState<Boolean>,
    private val nHealthState: MutableState<String>,
    private val nIsBabyState: MutableState<Boolean>,
    private val nIsBabyMobState: MutableState<Boolean>,
    private val nHasEggState: MutableState<Boolean>,
    private val nLeftHandedState: MutableState<Boolean>,
    private val nWithPumpkinState: MutableState<Boolean>,
    private val nIsInvulnerableState: MutableState<Boolean>,
    private val nPersistenceRequireState: MutableState<Boolean>,
    private val nNoGravityState: MutableState<Boolean>,
    private val nExplosionRadiusState: MutableState<String>,
    private val nSizeState: MutableState<String>,
    private val nGlowingState: MutableState<Boolean>,
    private val nJohnnyState: MutableState<Boolean>,
    private val nNoAIState: MutableState<Boolean>,
    private val nSilentState: MutableState<Boolean>,
    private val nHasStungState: MutableState<Boolean>,
    private val nCanPickUpLootState: MutableState<Int>,
    private val nIsPoweredState: MutableState<Boolean>,
    private val nIsTameState: MutableState<Boolean>,
    private val nCatTypeState: MutableState<Int>,
    private val nOwnerState: MutableState<String>,
    private val nXpState: MutableState<String>,
    private val nCollarColorState: MutableState<Int>,
    private val nBoatTypeState: MutableState<Int>,
    private val nCanBreakDoorsState: MutableState<Boolean>,
    private val nHasSaddleState: MutableState<Boolean>,
    private val nPassengersArrayState: MutableState<List<Passenger>>,
    private val nEffectsArrayState: MutableState<List<Effect>>,
    private val nTagsArrayState: MutableState<List<String>>,
    private val nSpeedState: MutableState<String>,
    private val nFollowRangeState: MutableState<String>,
    private val nMainHandItemState: MutableState<DropItem>,
    private val nSecondHandItemState: MutableState<DropItem>,
    private val nHeadItemState: MutableState<DropItem>,
    private val nBodyItemState: MutableState<DropItem>,
    private val nLeggingsItemState: MutableState<DropItem>,
    private val nBootsItemState: MutableState<DropItem>
) : () -> Unit {
    // Reads every state's current value at call time. The result therefore reflects the fields as
    // they stand when the action runs, not when this object was built.
    override fun invoke() {
        // The text starts as a lone "{", which is what the endsWith("{") checks below test for.
        // With no field set, the result is "{}".
        var nCommandItem = "{"
        if (nCustomNameState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            // The name is wrapped in escaped quotes inside a quoted string. For example, "abc"
            // becomes CustomName:"\"abc\"". The visibility flag is written only together with a
            // name.
            nCommandItem += "CustomName:\"\\\"${nCustomNameState.value}\\\"\""
            nCommandItem += ",CustomNameVisible:${if (nCustomNameVisibleState.value) "1" else "0"}"
        }

        if (nHealthState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            // The same health text is also written as a max-health attribute further down.
            nCommandItem += "Health:${nHealthState.value}f"
        }

        if (nIsBabyState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Age:-25000"
        }

        if (nIsBabyMobState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "IsBaby:1"
        }

        if (nHasEggState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "HasEgg:1"
        }

        if (nLeftHandedState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "LeftHanded:1"
        }

        // This check is inverted: Pumpkin:0 is written only when the pumpkin box is cleared. A
        // checked box adds nothing.
        if (!nWithPumpkinState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Pumpkin:0"
        }

        if (nIsInvulnerableState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Invulnerable:1"
        }

        if (nPersistenceRequireState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "PersistenceRequired:1"
        }

        if (nNoGravityState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "NoGravity:1"
        }

        // An empty field or exactly "3" adds nothing. Any other text, such as "3.0", is written
        // as-is with an f suffix. The value is not parsed or checked.
        if (nExplosionRadiusState.value != "3" && nExplosionRadiusState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "ExplosionRadius:${nExplosionRadiusState.value}f"
        }

        if (nSizeState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Size:${nSizeState.value}"
        }

        if (nGlowingState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Glowing:1"
        }

        if (nJohnnyState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Johnny:1"
        }

        if (nNoAIState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "NoAI:1"
        }

        if (nSilentState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Silent:1"
        }

        if (nHasStungState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "HasStung:true"
        }

        // Any value except 2 is written as a number. The value 2 adds no tag.
        if (nCanPickUpLootState.value != 2) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "CanPickUpLoot:${nCanPickUpLootState.value}"
        }

        if (nIsPoweredState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "powered:1"
        }

        if (nIsTameState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Tame:1"
        }

        // CatType is left out only when the value is 11. Every other value, including 0, is
        // written.
        if (nCatTypeState.value != 11) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "CatType:${nCatTypeState.value}"
        }

        if (nOwnerState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Owner:\"${nOwnerState.value}\""
        }

        if (nXpState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Xp:${nXpState.value}"
        }

        // CollarColor is left out only when the value is 14.
        if (nCollarColorState.value != 14) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "CollarColor:${nCollarColorState.value}"
        }

        // Index 0 adds nothing. Any other index is looked up in nBoatTypes, so it must lie inside
        // that array's bounds.
        if (nBoatTypeState.value != 0) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Type:${nBoatTypes[nBoatTypeState.value]}"
        }

        // Like the pumpkin flag, this is inverted: CanBreakDoors:0 is written only when the box is
        // cleared.
        if (!nCanBreakDoorsState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "CanBreakDoors:0"
        }

        if (nHasSaddleState.value) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            // For the seven listed mob ids, the saddle is written as a saddle item stack. Every
            // other mob gets a plain flag instead.
            nCommandItem += if (nMob == "donkey" || nMob == "horse" || nMob == "llama" || nMob == "mule" || nMob == "skeleton_horse" || nMob == "trader_llama" || nMob == "zombie_horse") {
                "SaddleItem:{id:\"minecraft:saddle\",Count:1}"
            } else {
                "Saddle:1"
            }
        }

        if (nPassengersArrayState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Passengers:["

            // Commas go between elements but not after the last one, so two passengers give
            // [p1,p2].
            nPassengersArrayState.value.forEachIndexed { index, passenger ->
                nCommandItem += passenger.toJsonString()

                if (index != nPassengersArrayState.value.size - 1) {
                    nCommandItem += ","
                }
            }

            nCommandItem += "]"
        }

        if (nEffectsArrayState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "ActiveEffects:["

            nEffectsArrayState.value.forEachIndexed { index, effect ->
                nCommandItem += effect.toJsonString()

                if (index != nEffectsArrayState.value.size - 1) {
                    nCommandItem += ","
                }
            }

            nCommandItem += "]"
        }

        if (nTagsArrayState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Tags:["

            // Tags are quoted as given. A quote inside a tag is not escaped.
            nTagsArrayState.value.forEachIndexed { index, tag ->
                nCommandItem += "\"$tag\""

                if (index != nTagsArrayState.value.size - 1) {
                    nCommandItem += ","
                }
            }

            nCommandItem += "]"
        }

        // The list opens if any of the three fields has text. If the speed and follow range both
        // fail to parse and health is empty, the result is an empty Attributes:[].
        if (nHealthState.value.isNotEmpty() || nSpeedState.value.isNotEmpty() || nFollowRangeState.value.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            nCommandItem += "Attributes:["

            if (nHealthState.value.isNotEmpty()) {
                // Attribute names use snake_case when the chosen version stands after "1.16" in
                // nVersions, and camelCase otherwise. The speed and follow range entries use the
                // same test.
                nCommandItem += if (CGViewModel.nVersions.indexOf(
                        pCommandVersion
                    ) > CGViewModel.nVersions.indexOf("1.16")) {
                    "{Name:\"generic.max_health\",Base:${nHealthState.value}f}"
                } else {
                    "{Name:\"generic.maxHealth\",Base:${nHealthState.value}f}"
                }
            }
            if (nSpeedState.value.isNotEmpty()) {
                try {
                    // A speed of "12.5" is clamped to 10.0 and written as Base:10.0f. A value of
                    // "-1" becomes Base:0.0f.
                    var nFloatSpeed = nSpeedState.value.toFloat()
                    if (nFloatSpeed > 10f) nFloatSpeed = 10f
                    if (nFloatSpeed < 0f) nFloatSpeed = 0f

                    // Inside the list, the comma test uses "[", so the first entry written gets no
                    // comma, whichever field it comes from.
                    nCommandItem += if (!nCommandItem.endsWith("[")) "," else ""
                    nCommandItem += if (CGViewModel.nVersions.indexOf(
                            pCommandVersion
                        ) > CGViewModel.nVersions.indexOf("1.16")) {
                        "{Name:\"generic.movement_speed\",Base:${nFloatSpeed}f}"
                    } else {
                        "{Name:\"generic.movementSpeed\",Base:${nFloatSpeed}f}"
                    }
                } catch (e: Exception) {
                    // If the text does not parse as a float, the speed entry is skipped and the
                    // rest of the command is still built.
                    log("nSpeed error $e")
                }
            }
            if (nFollowRangeState.value.isNotEmpty()) {
                try {
                    // Parsed as an integer, so "12.5" throws and the entry is skipped. A value of
                    // "600" is clamped to 500 and written as Base:500f.
                    var nFloatFollowRange = nFollowRangeState.value.toInt()
                    if (nFloatFollowRange > 500) nFloatFollowRange = 500
                    if (nFloatFollowRange < 0) nFloatFollowRange = 0

                    nCommandItem += if (!nCommandItem.endsWith("[")) "," else ""
                    nCommandItem += if (CGViewModel.nVersions.indexOf(
                            pCommandVersion
                        ) > CGViewModel.nVersions.indexOf("1.16")) {
                        "{Name:\"generic.follow_range\",Base:${nFloatFollowRange}f}"
                    } else {
                        "{Name:\"generic.followRange\",Base:${nFloatFollowRange}f}"
                    }
                } catch (e: Exception) {
                    log("nFloatFollowRange error $e")
                }
            }

            // Closes the Attributes list before the item tags, which use the outer comma rule
            // again.
            nCommandItem += "]"
        }

        // The two hand slots are written only if at least one has an item id.
        if (nMainHandItemState.value.mId.isNotEmpty() || nSecondHandItemState.value.mId.isNotEmpty()) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            // An empty slot is written as {}, which keeps each item at its index: main hand first,
            // then off hand. Both drop chances are always written, even for an empty slot.
            nCommandItem +=
                "HandItems:[${if (nMainHandItemState.value.mId.isEmpty()) "{}" else nMainHandItemState.value.toJsonString()}," +
                        "${if (nSecondHandItemState.value.mId.isEmpty()) "{}" else nSecondHandItemState.value.toJsonString()}], " +
                        "HandDropChances:[${nMainHandItemState.value.mDropChance}f," +
                        "${nSecondHandItemState.value.mDropChance}f]"
        }

        // The four armor slots are written as soon as any one of them has an item id.
        if (nHeadItemState.value.mId.isNotEmpty() ||
            nBodyItemState.value.mId.isNotEmpty() ||
            nLeggingsItemState.value.mId.isNotEmpty() ||
            nBootsItemState.value.mId.isNotEmpty()
        ) {
            nCommandItem += if (!nCommandItem.endsWith("{")) "," else ""
            // The order is boots, leggings, body, head, with an empty slot written as {}.
            // ArmorDropChances follows the same order, with one value for each of the four slots.
            nCommandItem +=
                "ArmorItems:[${if (nBootsItemState.value.mId.isEmpty()) "{}" else nBootsItemState.value.toJsonString()}," +
                        "${if (nLeggingsItemState.value.mId.isEmpty()) "{}" else nLeggingsItemState.value.toJsonString()}," +
                        "${if (nBodyItemState.value.mId.isEmpty()) "{}" else nBodyItemState.value.toJsonString()}," +
                        "${if (nHeadItemState.value.mId.isEmpty()) "{}" else nHeadItemState.value.toJsonString()}], " +
                        "ArmorDropChances:[${nBootsItemState.value.mDropChance}f," +
                        "${nLeggingsItemState.value.mDropChance}f," +
                        "${nBodyItemState.value.mDropChance}f," +
                        "${nHeadItemState.value.mDropChance}f]"
        }

        // Closes the compound. The finished text is built before either callback is called.
        nCommandItem += "}"
        // The mob id and NBT text are passed out first. The dialog is hidden only after that, so
        // the receiver gets the data before the dialog closes.
        additionalData(nMob, nCommandItem)
        setShowDialog(false)
    }
}
