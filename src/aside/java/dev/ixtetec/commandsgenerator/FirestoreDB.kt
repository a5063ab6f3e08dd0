/*
 * Exposes the app's Firestore instance, read lazily from MainActivity.mFirestore on first use and
 * then cached.
 */
package dev.ixtetec.commandsgenerator

import com.google.firebase.firestore.FirebaseFirestore

val firestoreDB: FirebaseFirestore by lazy { MainActivity.mFirestore }
