/*
 * Material Shapes with 4 dp corners for small components and 8 dp for medium and large ones.
 */
package dev.ixtetec.commandsgenerator.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val KBShapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(8.dp)
)
