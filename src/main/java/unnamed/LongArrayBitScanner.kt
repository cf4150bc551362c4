package unnamed

/**
 * Yields the value of every occupied slot in [set]'s table, storing the slot index in [cursor] before each one.
 */
internal fun elementIterator(set: MutableSetWrapper, cursor: SetCursor): Iterator<Any?> = iterator {
    val words = set.parent.metadata
    val lastWordIndex = words.size - 2
    for (wordIndex in 0..lastWordIndex) {
        var bits = words[wordIndex]
        // Skip words whose eight control bytes are all empty or deleted.
        if (((bits.inv() shl 7) and bits and byteFilterBitMask) != byteFilterBitMask) {
            // This gives 7 bytes for the last scanned word and 8 for the others, for example
            // wordIndex = lastWordIndex: inv(0) = -1, ushr 31 = 1.
            val byteCount = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
            for (byteIndex in 0 until byteCount) {
                // A control byte below 0x80 marks an occupied slot.
                if ((bits and 0xFFL) < 0x80L) {
                    // Word 2, byte 3 gives slot 19.
                    val index = (wordIndex shl 3) + byteIndex
                    // The cursor is set before yielding, so the consumer knows the current slot.
                    cursor.current = index
                    yield(set.parent.elements[index])
                }
                bits = bits shr 8
            }
            // Only the last word is partial, so the scan ends there.
            if (byteCount != 8) return@iterator
        }
    }
}

/**
 * Equals 0x8080808080808080, the high bit of every byte.
 */
private const val byteFilterBitMask = -0x7f7f7f7f7f7f7f80L
