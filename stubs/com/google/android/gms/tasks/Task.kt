// Stand-in for Google Play services' Task API (not served by the registries this project uses):
// the members the app calls. A task here is already finished when it is made, so each listener
// runs at once, on the caller's thread.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T>(private val mResult: T, val exception: Exception? = null) {
    /**
     * This throws a plain RuntimeException, where Play services throws its subclass
     * RuntimeExecutionException.
     */
    val result: T
        get() = if (exception == null) mResult else throw RuntimeException(exception)

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        if (exception == null) listener.onSuccess(mResult)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (exception != null) listener.onFailure(exception)
        return this
    }
}
