package dev.ixtetec.commandsgenerator.ui
import androidx.compose.runtime.Composable
@Composable fun SummonNBTDialog(pCommand: String, showDialog: Boolean, setShowDialog: (Boolean) -> Unit, returnData: (String, String) -> Unit) {}
@Composable fun GiveNBTDialog(showDialog: Boolean, setShowDialog: (Boolean) -> Unit, pItem: String, returnData: (String, String) -> Unit) {}
