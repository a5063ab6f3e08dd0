/*
 * Collects NBT options for a summon command as Compose state. On confirm, SummonNbtDialogAction
 * receives them together with the mob name cut from the command. The form shows every field for
 * every mob: typed numbers are kept as strings, and each dropdown keeps an index into one of the
 * name arrays above. Passengers, effects, tags and the six equipment slots are filled through
 * helper dialogs composed after the main one. DialogChooseEntities picks a passenger and opens a
 * nested SummonNBTDialog for that entity, and one DialogAddDropItem serves every equipment slot.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ixtetec.commandsgenerator.R
import dev.ixtetec.commandsgenerator.data.DropItem
import dev.ixtetec.commandsgenerator.data.Effect
import dev.ixtetec.commandsgenerator.data.Passenger
import dev.ixtetec.unli.preferencesTool

/**
 * Effect names in id order: the effect id is the position plus one.
 */
private val nEffects = arrayOf(
    "speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health", "instant_damage", "jump_boost",
    "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing", "invisibility", "blindness",
    "night_vision", "hunger", "weakness", "poison", "wither", "health_boost", "absorption", "saturation", "glowing",
    "levitation", "luck", "unluck", "slow_falling", "conduit_power", "dolphins_grace", "bad_omen", "hero_of_the_village"
)

// Index 0 is the game's own default and is not written.
private val nBoatTypes = arrayOf("oak", "spruce", "birch", "jungle", "acacia", "dark_oak")

// CatType 0..10; the last entry (11) leaves the type unchanged.
private val nCatTypes = arrayOf(
    "tabby", "tuxedo", "red", "siamese", "british_shorthair", "calico", "persian", "ragdoll", "white", "jellie",
    "all_black", "default"
)

// CollarColor 0..15; 14 (red) is the game's own default and is not written.
private val nCollarColors = arrayOf(
    "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple",
    "blue", "brown", "green", "red", "black"
)

// CanPickUpLoot 0 or 1; the last entry (2) leaves it unchanged.
private val nPickUpLoot = arrayOf("false", "true", "default")

/**
 * Holds the slot name that DialogAddDropItem is editing for; all six slot buttons share it.
 */
internal fun setSummonNbtSlotForItem(state: MutableState<String>, value: String) { state.value = value }

internal fun setSummonNbtHealth(state: MutableState<String>, value: String) { state.value = value }

internal fun setSummonNbtHasStung(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun setSummonNbtIsBaby(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun setSummonNbtExplosionRadius(state: MutableState<String>, value: String) { state.value = value }

internal fun setSummonNbtIsBabyMob(state: MutableState<Boolean>, value: Boolean) { state.value = value }

internal fun setSummonNbtCanBreakDoors(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/**
 * Extension forms of the same plain writes, called on the state itself.
 */
internal fun MutableState<String>.setSummonNbtSize(value: String) { this.value = value }

internal fun MutableState<String>.setSummonNbtXp(value: String) { this.value = value }

internal fun MutableState<Boolean>.setSummonNbtIsPowered(value: Boolean) { this.value = value }

internal fun MutableState<String>.setSummonNbtOwner(value: String) { this.value = value }

internal fun MutableState<String>.setSummonNbtSpeed(value: String) { this.value = value }

/**
 * The cat, boat and collar menus each pair an expanded flag with an Int index into nCatTypes,
 * nBoatTypes or nCollarColors. These accessors neither clamp nor check that index.
 */
internal fun MutableState<Boolean>.setCatTypeExpanded(value: Boolean) { this.value = value }

internal fun MutableState<Int>.setCatType(value: Int) { this.value = value }

internal val MutableState<Int>.selectedCatType get() = value

internal fun MutableState<Boolean>.setBoatTypeExpanded(value: Boolean) { this.value = value }

internal fun MutableState<Int>.setBoatTypeIndex(value: Int) { this.value = value }

internal fun MutableState<Int>.getBoatTypeIndex() = value

internal fun MutableState<Boolean>.setCollarExpanded(value: Boolean) { this.value = value }

internal val MutableState<Int>.selectedCollarColor get() = value

/**
 * Reads or replaces the whole passenger list. Assigning a new list is what makes Compose recompose
 * the passenger rows.
 */
internal fun summonNbtPassengersValue(state: MutableState<List<Passenger>>) = state.value

internal fun setSummonNbtPassengersValue(state: MutableState<List<Passenger>>, value: List<Passenger>) { state.value = value }

/**
 * Used by the effect dialog. Level and duration stay raw text, and the effect index is a position
 * in nEffects, one less than the effect id.
 */
internal fun readLevel(state: MutableState<String>) = state.value

internal fun readDuration(state: MutableState<String>) = state.value

internal fun readChosenEffectIndex(state: MutableState<Int>) = state.value

/**
 * NBT data for a summon command. pCommand is the command so far, e.g. "summon minecraft:pig ~ ~ ~"
 * (or "/summon minecraft:zombie" for a passenger); its second word names the mob. Confirm hands
 * back the mob and the compound, "No NBT" the mob and an empty string.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SummonNBTDialog(
    pCommand: String,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnData: (String, String) -> Unit
) {
    if (showDialog) {
        // Takes the second space-separated word and drops "minecraft:". For example, "summon
        // minecraft:pig ~ ~ ~" gives "pig" and "/summon minecraft:zombie" gives "zombie". A
        // command without a space has no element 1 and throws, and a double space yields an empty
        // word.
        val nMob = pCommand.split(" ")[1].replace("minecraft:", "")
        // Read on every recomposition while the dialog is open. The elvis covers a null from
        // getString, so the version is "1.17" whenever nothing else comes back.
        val nCommandVersion = preferencesTool.preferences.getString("appCommandsVersion", "1.17") ?: "1.17"

        // Created inside the showDialog check, so closing discards every entry and the next
        // opening starts from these defaults.
        val nCustomName = remember { mutableStateOf("") }
        val nCustomNameVisible = remember { mutableStateOf(false) }
        val nHealth = remember { mutableStateOf("") }
        val nIsBaby = remember { mutableStateOf(false) }
        val nIsBabyMob = remember { mutableStateOf(false) }
        val nHasEgg = remember { mutableStateOf(false) }
        val nLeftHanded = remember { mutableStateOf(false) }
        // Starts true, as does nCanBreakDoors, and the explosion radius text starts at "3". These
        // differ from the false or empty defaults around them.
        val nWithPumpkin = remember { mutableStateOf(true) }
        val nIsInvulnerable = remember { mutableStateOf(false) }
        val nPersistenceRequire = remember { mutableStateOf(false) }
        val nNoGravity = remember { mutableStateOf(false) }
        val nExplosionRadius = remember { mutableStateOf("3") }
        val nSize = remember { mutableStateOf("") }
        val nGlowing = remember { mutableStateOf(false) }
        val nJohnny = remember { mutableStateOf(false) }
        val nNoAI = remember { mutableStateOf(false) }
        val nSilent = remember { mutableStateOf(false) }
        val nHasStung = remember { mutableStateOf(false) }
        // Index 2, the "default" entry of nPickUpLoot.
        val nCanPickUpLoot = remember { mutableStateOf(2) }
        val nCanPickUpLootExpanded = remember { mutableStateOf(false) }
        val nIsPowered = remember { mutableStateOf(false) }
        val nIsTame = remember { mutableStateOf(false) }
        // Index 11, the "default" entry of nCatTypes.
        val nCatType = remember { mutableStateOf(11) }
        val nCatTypeExpanded = remember { mutableStateOf(false) }
        val nOwner = remember { mutableStateOf("") }
        val nXp = remember { mutableStateOf("") }
        // Index 14, "red" in nCollarColors.
        val nCollarColor = remember { mutableStateOf(14) }
        val nCollarExpanded = remember { mutableStateOf(false) }
        // Index 0, "oak" in nBoatTypes.
        val nBoatType = remember { mutableStateOf(0) }
        val nBoatTypeExpanded = remember { mutableStateOf(false) }
        val nCanBreakDoors = remember { mutableStateOf(true) }
        val nHasSaddle = remember { mutableStateOf(false) }
        // These states hold read-only lists, so adding or removing must assign a new list. The
        // rows below read .value and recompose on that assignment.
        val nPassengersArray: MutableState<List<Passenger>> = remember { mutableStateOf(listOf()) }
        val nEffectsArray: MutableState<List<Effect>> = remember { mutableStateOf(listOf()) }
        val nTagsArray: MutableState<List<String>> = remember { mutableStateOf(listOf()) }
        val nSpeed = remember { mutableStateOf("") }
        val nFollowRange = remember { mutableStateOf("") }
        // Each slot holds an empty DropItem until DialogAddDropItem returns one for it.
        val nMainHandItem = remember { mutableStateOf(DropItem()) }
        val nSecondHandItem = remember { mutableStateOf(DropItem()) }
        val nHeadItem = remember { mutableStateOf(DropItem()) }
        val nBodyItem = remember { mutableStateOf(DropItem()) }
        val nLeggingsItem = remember { mutableStateOf(DropItem()) }
        val nBootsItem = remember { mutableStateOf(DropItem()) }
        val nSlotForItem = remember { mutableStateOf("") }

        // The flags are remembered, but these setter lambdas are rebuilt on each recomposition;
        // they only write the remembered flags.
        val showAddPassengerDialog = remember { mutableStateOf(false) }
        val showAddEffectDialog = remember { mutableStateOf(false) }
        val showAddTagDialog = remember { mutableStateOf(false) }
        val showAddDropItemDialog = remember { mutableStateOf(false) }
        val setShowAddPassengerDialog: (Boolean) -> Unit = { showAddPassengerDialog.value = it }
        val setShowAddEffectDialog: (Boolean) -> Unit = { showAddEffectDialog.value = it }
        val setShowAddTagDialog: (Boolean) -> Unit = { showAddTagDialog.value = it }
        val setShowAddDropItemDialog: (Boolean) -> Unit = { showAddDropItemDialog.value = it }
        // Only asks the soft keyboard for digits. The fields themselves are not filtered, so other
        // text can still land in the string states.
        val nNumberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)

        CGAlertDialog(
            pTitle = R.string.summon_nbt,
            pContent = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    OutlinedTextField(
                        value = nCustomName.value, onValueChange = SummonNBTCustomNameChange(nCustomName),
                        modifier = Modifier.fillMaxWidth(), label = { CustomNameLabel() }
                    )
                    // The trailing lambda writes the new checkbox value straight into the state.
                    CheckboxWithText(pTextRes = R.string.custom_name_visible, pInitValue = nCustomNameVisible.value) {
                        nCustomNameVisible.value = it
                    }
                    OutlinedTextField(
                        value = nHealth.value, onValueChange = HealthChange(nHealth),
                        modifier = Modifier.fillMaxWidth(), label = { HealthLabel() }, keyboardOptions = nNumberKeyboard
                    )
                    // The state's value goes in as pInitValue. Boxes backed by a true default,
                    // such as nWithPumpkin and nCanBreakDoors, therefore get true as their initial
                    // value.
                    CheckboxWithText(pTextRes = R.string.is_baby, pInitValue = nIsBaby.value, pItemStateChange = IsBabyChange(nIsBaby))
                    CheckboxWithText(pTextRes = R.string.is_baby_mob, pInitValue = nIsBabyMob.value, pItemStateChange = IsBabyMobChange(nIsBabyMob))
                    CheckboxWithText(pTextRes = R.string.has_egg, pInitValue = nHasEgg.value, pItemStateChange = EggToggle(nHasEgg))
                    CheckboxWithText(pTextRes = R.string.left_handed, pInitValue = nLeftHanded.value, pItemStateChange = LeftHandedToggle(nLeftHanded))
                    CheckboxWithText(pTextRes = R.string.with_pumpkin, pInitValue = nWithPumpkin.value, pItemStateChange = PumpkinToggle(nWithPumpkin))
                    CheckboxWithText(pTextRes = R.string.invulnerable, pInitValue = nIsInvulnerable.value, pItemStateChange = SummonNBTInvulnerableChange(nIsInvulnerable))
                    CheckboxWithText(pTextRes = R.string.persistence_required, pInitValue = nPersistenceRequire.value, pItemStateChange = PersistenceRequiredToggle(nPersistenceRequire))
                    CheckboxWithText(pTextRes = R.string.no_gravity, pInitValue = nNoGravity.value, pItemStateChange = SummonNBTNoGravityChange(nNoGravity))
                    OutlinedTextField(
                        value = nExplosionRadius.value, onValueChange = ExplosionRadiusChange(nExplosionRadius),
                        modifier = Modifier.fillMaxWidth(), label = { ExplosionRadiusLabel() }, keyboardOptions = nNumberKeyboard
                    )
                    OutlinedTextField(
                        value = nSize.value, onValueChange = SizeChangeHandler(nSize),
                        modifier = Modifier.fillMaxWidth(), label = { SizeLabel() }, keyboardOptions = nNumberKeyboard
                    )
                    CheckboxWithText(pTextRes = R.string.glowing, pInitValue = nGlowing.value, pItemStateChange = SummonNBTGlowingChange(nGlowing))
                    CheckboxWithText(pTextRes = R.string.johnny, pInitValue = nJohnny.value, pItemStateChange = JohnnyToggle(nJohnny))
                    CheckboxWithText(pTextRes = R.string.no_ai, pInitValue = nNoAI.value, pItemStateChange = SummonNBTNoAIChange(nNoAI))
                    CheckboxWithText(pTextRes = R.string.silent, pInitValue = nSilent.value, pItemStateChange = SummonNBTSilentChange(nSilent))
                    CheckboxWithText(pTextRes = R.string.has_stung, pInitValue = nHasStung.value, pItemStateChange = HasStungChange(nHasStung))

                    // Each dropdown puts its label Text above a Box holding the button and its
                    // DropdownMenu.
                    Text(text = stringResource(R.string.can_pick_up_loot), style = KBTypography.subtitle2)
                    Box {
                        // PickUpLootButton returns a composable that is invoked at once. The
                        // button and the menu share the expanded flag and the index, which is a
                        // position in nPickUpLoot, so "true" is 1.
                        PickUpLootButton(nCanPickUpLootExpanded, nPickUpLoot, nCanPickUpLoot)()
                        DropdownMenu(
                            expanded = nCanPickUpLootExpanded.value, onDismissRequest = CollapsePickUpLootMenu(nCanPickUpLootExpanded),
                            content = { PickUpLootMenuContent(nPickUpLoot, nCanPickUpLoot, nCanPickUpLootExpanded)(this) }
                        )
                    }

                    CheckboxWithText(pTextRes = R.string.is_powered, pInitValue = nIsPowered.value, pItemStateChange = IsPoweredChangeHandler(nIsPowered))
                    CheckboxWithText(pTextRes = R.string.tame, pInitValue = nIsTame.value, pItemStateChange = TameToggle(nIsTame))

                    Text(text = stringResource(R.string.cat_type), style = KBTypography.subtitle2)
                    Box {
                        // CatTypeButton is called directly rather than through a returned lambda.
                        // The menu items get the same index state and expanded flag.
                        CatTypeButton(nCatTypeExpanded, nCatTypes, nCatType)
                        DropdownMenu(expanded = nCatTypeExpanded.value, onDismissRequest = CatTypeMenuDismiss(nCatTypeExpanded)) {
                            CatTypeMenuItems(nCatTypes, nCatType, nCatTypeExpanded)
                        }
                    }

                    OutlinedTextField(
                        value = nOwner.value, onValueChange = OwnerSetter(nOwner),
                        modifier = Modifier.fillMaxWidth(), label = { OwnerLabel() }
                    )
                    OutlinedTextField(
                        value = nXp.value, onValueChange = XpChangeHandler(nXp),
                        modifier = Modifier.fillMaxWidth(), label = { XpLabel() }, keyboardOptions = nNumberKeyboard
                    )

                    Text(text = stringResource(R.string.collar_color), style = KBTypography.subtitle2)
                    Box {
                        CollarButton(nCollarExpanded, nCollarColors, nCollarColor)
                        DropdownMenu(
                            expanded = nCollarExpanded.value, onDismissRequest = CollarDismiss(nCollarExpanded),
                            content = { CollarColorMenu(nCollarColors, nCollarColor, nCollarExpanded)(this) }
                        )
                    }

                    Text(text = stringResource(R.string.boat_type), style = KBTypography.subtitle2)
                    Box {
                        BoatTypeButton(nBoatTypeExpanded, nBoatTypes, nBoatType)
                        DropdownMenu(expanded = nBoatTypeExpanded.value, onDismissRequest = DismissBoatTypeMenu(nBoatTypeExpanded)) {
                            BoatTypeMenuItems(nBoatTypes, nBoatType, nBoatTypeExpanded)
                        }
                    }

                    CheckboxWithText(pTextRes = R.string.can_break_doors, pInitValue = nCanBreakDoors.value, pItemStateChange = CanBreakDoorsChange(nCanBreakDoors))
                    CheckboxWithText(pTextRes = R.string.saddle, pInitValue = nHasSaddle.value, pItemStateChange = SaddleToggle(nHasSaddle))

                    // A tap on a passenger row goes to SummonNbtPassengerClick with both the
                    // dialog setter and the list; the add button only gets the setter.
                    AddListWithAddButton(
                        nPassengersArray.value, R.string.passengers,
                        onClickButton = SummonNbtShowAddPassengerClick(setShowAddPassengerDialog),
                        onClickItem = SummonNbtPassengerClick(setShowAddPassengerDialog, nPassengersArray)
                    ) { PassengerRow(it, nPassengersArray) }

                    AddListWithAddButton(
                        nEffectsArray.value, R.string.effects,
                        onClickButton = ShowAddEffectDialogAction(setShowAddEffectDialog),
                        onClickItem = RemoveEffectAndShowAddEffectDialog(setShowAddEffectDialog, nEffectsArray)
                    ) {
                        // The effect's name (ids count from 1) and a delete icon
                        Column {
                            Row(
                                modifier = Modifier.fillMaxWidth().padding(4.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // mId must be 1 to 32. For example, 1 shows "speed" and 32 shows
                                // "hero_of_the_village", while 0 or 33 would index outside
                                // nEffects and throw.
                                Text(text = nEffects[it.mId - 1], modifier = Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 1)
                                // The icon's click handler is RemoveEffect built for this entry
                                // and the list. The icon has no content description.
                                Icon(Icons.Default.Delete, contentDescription = null, modifier = Modifier.clickable(onClick = RemoveEffect(it, nEffectsArray)))
                            }
                        }
                    }

                    // Rows come from TagRowContent, built with the tag list and invoked at once
                    // with the item scope and the tag.
                    AddListWithAddButton(
                        nTagsArray.value, R.string.tags,
                        onClickButton = ShowAddTagDialogAction(setShowAddTagDialog),
                        onClickItem = RemoveTagAction(setShowAddTagDialog, nTagsArray)
                    ) { TagRowContent(nTagsArray)(this, it) }

                    OutlinedTextField(
                        value = nSpeed.value, onValueChange = SpeedSetter(nSpeed),
                        modifier = Modifier.fillMaxWidth(), label = { SpeedLabel() }, keyboardOptions = nNumberKeyboard
                    )
                    // Follow range is the one numeric field written by an inline lambda rather
                    // than a named handler.
                    OutlinedTextField(
                        value = nFollowRange.value, onValueChange = { nFollowRange.value = it },
                        modifier = Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.follow_range)) },
                        keyboardOptions = nNumberKeyboard
                    )

                    // One DialogAddDropItem serves all six slots. Each click handler gets the
                    // shared open flag and nSlotForItem, whose value is passed to that dialog as
                    // pArmorSlot. EquipmentSetter receives all six item states so the returned
                    // DropItem can be stored under the matching one.
                    AddItemToSlot(R.string.main_hand, nMainHandItem.value, onClick = MainHandClick(setShowAddDropItemDialog, nSlotForItem))
                    AddItemToSlot(R.string.second_hand, nSecondHandItem.value, onClick = SecondHandClick(setShowAddDropItemDialog, nSlotForItem))
                    AddItemToSlot(R.string.head, nHeadItem.value, onClick = HeadClick(setShowAddDropItemDialog, nSlotForItem))
                    AddItemToSlot(R.string.body, nBodyItem.value, onClick = BodyClick(setShowAddDropItemDialog, nSlotForItem))
                    AddItemToSlot(R.string.leggings, nLeggingsItem.value, onClick = LeggingsClick(setShowAddDropItemDialog, nSlotForItem))
                    AddItemToSlot(R.string.boots, nBootsItem.value, onClick = BootsClick(setShowAddDropItemDialog, nSlotForItem))
                }
            },
            dismissButton = {
                Button(onClick = SummonNBTDialogDismissAction(returnData, nMob, setShowDialog), content = SummonNBTDialogDismissLabel)
            },
            confirmButton = {
                Button(
                    onClick = SummonNbtDialogAction(
                        nBoatTypes, nMob, nCommandVersion, returnData, setShowDialog,
                        nCustomName, nCustomNameVisible, nHealth, nIsBaby, nIsBabyMob, nHasEgg, nLeftHanded, nWithPumpkin,
                        nIsInvulnerable, nPersistenceRequire, nNoGravity, nExplosionRadius, nSize, nGlowing, nJohnny, nNoAI,
                        nSilent, nHasStung, nCanPickUpLoot, nIsPowered, nIsTame, nCatType, nOwner, nXp, nCollarColor,
                        nBoatType, nCanBreakDoors, nHasSaddle, nPassengersArray, nEffectsArray, nTagsArray, nSpeed,
                        nFollowRange, nMainHandItem, nSecondHandItem, nHeadItem, nBodyItem, nLeggingsItem, nBootsItem
                    ),
                    content = SummonNBTDialogConfirmLabel
                )
            }
        )

        // Each helper dialog is composed only while its flag is true and hands its result to the
        // adder built for its list.
        DialogChooseEntities(showAddPassengerDialog.value, setShowAddPassengerDialog, PassengerAdder(nPassengersArray))
        DialogAddEffect(showAddEffectDialog.value, setShowAddEffectDialog, EffectAdder(nEffectsArray))
        // Appends by building a new list with plus, which the state needs in order to recompose.
        // The same tag can be added more than once.
        DialogAddTag(showAddTagDialog.value, setShowAddTagDialog) { nTagsArray.value = nTagsArray.value + it }
        // Receives the slot stored by the last slot button. The drop item dialog's state is
        // created only while it is open, so each opening starts empty even for a slot that already
        // has an item.
        DialogAddDropItem(
            nSlotForItem.value, showAddDropItemDialog.value, setShowAddDropItemDialog,
            EquipmentSetter(nMainHandItem, nSecondHandItem, nHeadItem, nBodyItem, nLeggingsItem, nBootsItem)
        )
    }
}

/**
 * Picks a passenger's entity, then opens that entity's own NBT dialog; its result is handed back
 * and this dialog closes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DialogChooseEntities(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnData: (String, String) -> Unit
) {
    // Created while open: the mob string a row chooses and the flag for the nested NBT dialog.
    if (showDialog) {
        val nChosenMob = remember { mutableStateOf("") }
        val showPassengerNBTDialog = remember { mutableStateOf(false) }
        val setShowPassengerNBTDialog: (Boolean) -> Unit = { showPassengerNBTDialog.value = it }

        CGAlertDialog(
            pTitle = R.string.choose_entity,
            pContent = {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Each row builder gets nChosenMob and the nested dialog's setter.
                    DialogChooseEntitiesItems(nMinecraftEntities, setShowPassengerNBTDialog, nChosenMob)(this)
                }
            },
            confirmButton = {
                Button(onClick = DismissDialog(setShowDialog), content = CancelLabel)
            }
        )

        // nChosenMob.value is used as pCommand, so it must contain a second space-separated word
        // whenever the flag is true; the starting "" would throw in nMob. The nested dialog can
        // itself add passengers, but each level is composed only after its own flag is set, so the
        // chain stops. The bound ::invoke turns DialogChooseEntitiesReturn into the function type
        // returnData expects.
        SummonNBTDialog(
            nChosenMob.value, showPassengerNBTDialog.value, setShowPassengerNBTDialog,
            DialogChooseEntitiesReturn(returnData, setShowDialog)::invoke
        )
    }
}

/**
 * Picks an effect by its position in nEffects through a dropdown and takes level and duration as
 * text. The state lives only while the dialog is open and starts at index 0, "speed".
 * EffectConfirm receives the states and the returnEffect callback.
 */
@Composable
private fun DialogAddEffect(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnEffect: (Effect) -> Unit
) {
    if (showDialog) {
        val nChosenEffectExpanded = remember { mutableStateOf(false) }
        val nChosenEffectIndex = remember { mutableStateOf(0) }
        val nLevel = remember { mutableStateOf("") }
        val nDuration = remember { mutableStateOf("") }

        CGAlertDialog(
            pTitle = R.string.add_effect,
            pContent = {
                Column { DialogAddEffectContent(nChosenEffectExpanded, nEffects, nChosenEffectIndex, nLevel, nDuration) }
            },
            dismissButton = {
                Button(onClick = DismissDialog(setShowDialog), content = CancelLabel)
            },
            confirmButton = {
                Button(onClick = EffectConfirm(returnEffect, setShowDialog, nLevel, nDuration, nChosenEffectIndex)) { ConfirmText() }
            }
        )
    }
}

/**
 * A single text field for one tag. The text state is created while the dialog is open, so each
 * opening starts empty, and DialogAddTagConfirmClick gets the state together with returnTag.
 */
@Composable
private fun DialogAddTag(
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit,
    returnTag: (String) -> Unit
) {
    if (showDialog) {
        val nTag = remember { mutableStateOf("") }

        CGAlertDialog(
            pTitle = R.string.add_tag,
            pContent = {
                OutlinedTextField(value = nTag.value, onValueChange = DialogAddTagTagChanged(nTag), label = { DialogAddTagTagLabel()() })
            },
            dismissButton = {
                Button(onClick = DialogAddTagCancelClick(setShowDialog), content = { DialogAddTagCancelLabel()(this) })
            },
            confirmButton = {
                Button(onClick = DialogAddTagConfirmClick(returnTag, setShowDialog, nTag), content = { DialogAddTagConfirmLabel()(this) })
            }
        )
    }
}
