// Stand-in for the Cloud Firestore client (not served by the registries this project uses): a
// small document store kept in this process's memory, with the members the app calls. Objects are
// stored as maps of their bean properties, as the real client does, and read back through their
// no-argument constructor and setters; enums are stored by name. Every call finishes at once.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class FirebaseFirestore private constructor() {
    internal val mCollections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(mCollections.getOrPut(collectionPath) { LinkedHashMap() })

    companion object {
        private val INSTANCE = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = INSTANCE
    }
}

open class Query internal constructor(
    internal val mDocuments: LinkedHashMap<String, Map<String, Any?>>,
    private val mOrderField: String? = null,
    private val mDirection: Direction = Direction.ASCENDING,
    private val mStartAfter: DocumentSnapshot? = null,
    private val mLimit: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        Query(mDocuments, field, direction, mStartAfter, mLimit)

    fun startAfter(snapshot: DocumentSnapshot): Query =
        Query(mDocuments, mOrderField, mDirection, snapshot, mLimit)

    fun limit(limit: Long): Query = Query(mDocuments, mOrderField, mDirection, mStartAfter, limit)

    fun get(): Task<QuerySnapshot> {
        // A document without the ordered field gives a null key, which compareBy puts before every
        // value, or after them once reversed. Such a document stays in the result, unlike
        // Firestore, which leaves out documents lacking the orderBy field.
        val order = compareBy<DocumentSnapshot>({ orderValue(it) }, { it.id })
        val comparator = if (mDirection == Direction.ASCENDING) order else order.reversed()
        var documents = mDocuments.map { DocumentSnapshot(it.key, it.value) }.sortedWith(comparator)
        if (mStartAfter != null) {
            documents = documents.filter { comparator.compare(it, mStartAfter) > 0 }
        }
        return Task(QuerySnapshot(documents.take(minOf(mLimit, Int.MAX_VALUE.toLong()).toInt())))
    }

    @Suppress("UNCHECKED_CAST")
    private fun orderValue(snapshot: DocumentSnapshot): Comparable<Any>? =
        mOrderField?.let { snapshot.get(it) as Comparable<Any>? }
}

class CollectionReference internal constructor(documents: LinkedHashMap<String, Map<String, Any?>>) :
    Query(documents) {
    fun document(documentPath: String): DocumentReference = DocumentReference(mDocuments, documentPath)
}

class DocumentReference internal constructor(
    private val mDocuments: LinkedHashMap<String, Map<String, Any?>>,
    val id: String
) {
    fun set(data: Any): Task<Void?> {
        mDocuments[id] = toMap(data)
        return Task(null)
    }

    fun get(): Task<DocumentSnapshot> = Task(DocumentSnapshot(id, mDocuments[id]))

    fun delete(): Task<Void?> {
        mDocuments.remove(id)
        return Task(null)
    }

    private fun toMap(data: Any): Map<String, Any?> {
        // Property values are stored as they are, so a nested bean is kept as the object itself.
        // Firestore instead turns nested custom objects into maps too.
        if (data is Map<*, *>) return data.entries.associate { it.key.toString() to it.value }
        return data.javaClass.methods
            .filter { it.parameterCount == 0 && it.name != "getClass" && propertyName(it.name) != null }
            .associate { method ->
                val value = method.invoke(data)
                propertyName(method.name)!! to if (value is Enum<*>) value.name else value
            }
    }

    private fun propertyName(methodName: String): String? {
        val name = when {
            methodName.startsWith("get") -> methodName.substring(3)
            methodName.startsWith("is") -> methodName.substring(2)
            else -> return null
        }
        return if (name.isEmpty()) null else name.replaceFirstChar { it.lowercaseChar() }
    }
}

class DocumentSnapshot internal constructor(val id: String, private val mData: Map<String, Any?>?) {
    fun get(field: String): Any? = mData?.get(field)

    fun getString(field: String): String? = get(field) as String?

    /**
     * Null when the document does not exist.
     */
    fun <T> toObject(valueType: Class<T>): T? {
        val data = mData ?: return null
        val instance = valueType.getDeclaredConstructor().newInstance()
        for (method in valueType.methods) {
            if (!method.name.startsWith("set") || method.parameterCount != 1) continue
            val key = method.name.substring(3).replaceFirstChar { it.lowercaseChar() }
            if (!data.containsKey(key)) continue
            method.invoke(instance, convert(data[key], method.parameterTypes[0]))
        }
        return instance
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value == null -> null
        type.isEnum -> (type.enumConstants as Array<Enum<*>>).first { it.name == value }
        value is Number && (type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType) -> value.toInt()
        value is Number && (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) -> value.toLong()
        value is Number && (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) -> value.toFloat()
        else -> value
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
