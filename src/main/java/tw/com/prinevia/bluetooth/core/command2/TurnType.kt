/*
 * TurnType maps each turn maneuver to a two-byte flag pattern in which exactly one bit is set. The
 * eight turn, sharp, slight and U-turn variants use bits 1 to 128 of the first byte, while
 * straight, the roundabouts, forks, ramps and merge use bits 1 to 128 of the second byte. All 16
 * bits are distinct, so patterns can be told apart or combined bitwise. Each call builds a new
 * array, so callers may change it freely.
 */
package tw.com.prinevia.bluetooth.core.command2

enum class TurnType {
    TURN_LEFT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(1, 0)
        }
    },
    TURN_RIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(2, 0)
        }
    },
    FORK_LEFT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(0, 8)
        }
    },
    FORK_RIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(0, 16.toByte())
        }
    },
    MERGE {
        override fun toBytes(): ByteArray {
            // 128 is outside Kotlin's signed Byte range, so toByte() is needed and stores the bit
            // pattern 0x80.
            return byteArrayOf(0, 128.toByte())
        }
    },
    RAMP_LEFT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(0, 32)
        }
    },
    RAMP_RIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(0, 64)
        }
    },
    ROUND_ABOUT_LEFT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(0, 2)
        }
    },
    ROUND_ABOUT_RIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(0, 4)
        }
    },
    STRAIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(0, 1)
        }
    },
    TURN_SHARP_LEFT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(4, 0)
        }
    },
    TURN_SHARP_RIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(8, 0)
        }
    },
    TURN_SLIGHT_LEFT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(16, 0)
        }
    },
    TURN_SLIGHT_RIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(32, 0)
        }
    },
    UTURN_LEFT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(64, 0)
        }
    },
    UTURN_RIGHT {
        override fun toBytes(): ByteArray {
            return byteArrayOf(128.toByte(), 0)
        }
    };

    /**
     * Every constant overrides this, so callers get the bytes straight from the enum value without
     * a lookup table.
     */
    abstract fun toBytes(): ByteArray
}
