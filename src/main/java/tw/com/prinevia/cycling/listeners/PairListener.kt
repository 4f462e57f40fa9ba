package tw.com.prinevia.cycling.listeners

/**
 * onLongIntPair widens only the first element to Long; the second stays Int.
 */
interface PairListener {
    fun onIntPair(first: Int, second: Int)
    fun onLongIntPair(first: Long, second: Int)
}
