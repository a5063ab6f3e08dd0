package dev.ixtetec.commandsgenerator.ui

/**
 * Item ids the item choosers offer (equipment, drop items, item frame contents).
 */
val nMinecraftItems = arrayListOf(
    "minecraft:apple", "minecraft:bow", "minecraft:arrow", "minecraft:diamond_sword", "minecraft:iron_sword",
    "minecraft:diamond_helmet", "minecraft:diamond_chestplate", "minecraft:diamond_leggings", "minecraft:diamond_boots",
    "minecraft:iron_helmet", "minecraft:leather_boots", "minecraft:shield", "minecraft:carved_pumpkin",
    "minecraft:player_head", "minecraft:item_frame", "minecraft:stone", "minecraft:torch", "minecraft:golden_apple"
)

/**
 * Entity ids the entity choosers offer (passengers, @e types).
 */
val nMinecraftEntities = arrayListOf(
    "minecraft:pig", "minecraft:cow", "minecraft:sheep", "minecraft:chicken", "minecraft:zombie", "minecraft:skeleton",
    "minecraft:creeper", "minecraft:spider", "minecraft:cat", "minecraft:wolf", "minecraft:horse", "minecraft:bee",
    "minecraft:villager", "minecraft:boat", "minecraft:item_frame", "minecraft:armor_stand", "minecraft:player"
)
