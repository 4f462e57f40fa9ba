/*
 * Seven consecutive, distinct integer request codes, so the results of different requests can be
 * told apart.
 */
package tw.com.prinevia.ridelifegc.share.constants

object RequestCodes {
    const val requestCodeA = 0x11

    const val requestCodeB = 0x12

    const val requestCodeC = 0x13

    const val requestCodeD = 0x14

    const val requestCodeE = 0x15

    const val requestCodeF = 0x16

    const val requestCodeG = 0x17
}
