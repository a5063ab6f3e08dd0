package dev.ixtetec.commandsgenerator.ui
import androidx.compose.runtime.Composable
@Composable fun SummonNBTDialog(pCommand: String, showDialog: Boolean, setShowDialog: (Boolean) -> Unit, returnData: (String, String) -> Unit) {}
