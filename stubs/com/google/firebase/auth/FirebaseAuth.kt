// Stand-in for Firebase's sign-in service, which is not rebuilt here: no user is ever signed in.
package com.google.firebase.auth

class FirebaseUser(val displayName: String?)

class FirebaseAuth private constructor() {
    val currentUser: FirebaseUser? = null

    companion object {
        private val INSTANCE = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = INSTANCE
    }
}
