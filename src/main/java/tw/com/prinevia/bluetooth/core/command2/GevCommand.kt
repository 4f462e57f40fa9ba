/*
 * Builds the byte frame sent for each GEV command, with each enum constant overriding
 * ByteEncodable.toByteList using its own copy of one recipe. A 16-byte plaintext block holds a
 * command byte, a second byte, any data bytes and zero padding. It is passed to GEVUtil.aesEncrypt
 * with a key from GEVUtil.getAesKey, and the result goes through addAllBytes between the header
 * bytes 0xFB 0x21 and one trailing byte. GEVUtil.checksum over everything so far is then appended
 * as the final byte. Constants share no state, and each call builds a new list and encrypts again.
 */
package tw.com.prinevia.bluetooth.core.command2

import tw.com.prinevia.bluetooth.core.addAllBytes
import tw.com.prinevia.bluetooth.core.codec.GEVUtil

/**
 * Constants differ only in their plaintext bytes and key index. In every entry, the plaintext's
 * second byte, the key index and the trailing byte after the cipher bytes are the same value (0, 1
 * or 3), so changing one of the three alone breaks that match.
 */
enum class GevCommand : ByteEncodable {

    CONNECT_GEV {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                // 0xFB is 251, above Byte's maximum of 127, so it needs toByte(), which wraps it
                // to -5. 0x21 is 33, which fits and is typed as Byte from the list's element type.
                add(0xFB.toByte())
                add(0x21)

                // Exactly one 16-byte block: two set bytes plus 14 zeros.
                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x02)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                // Key index 0 matches the 0x00 second plaintext byte and the 0x00 added on the
                // next line.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                // This second apply runs only after the first has finished, so this already holds
                // the header, the cipher bytes and the trailing byte, and the checksum covers all
                // of them. Moving it into the first block before add(0x00) would leave that byte
                // out.
                add(GEVUtil.checksum(this.toByteArray()))
            }

            // A new list is built on every call, so callers may change the result without
            // affecting later calls.
            return byteList
        }
    },
    DISCONNECT_GEV {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                // Same layout and key 0 as CONNECT_GEV, with only the first plaintext byte changed
                // from 0x02 to 0x20.
                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x20)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    TRIGGER_BUTTON_LIGHT {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                // Five set bytes plus 11 zeros again make 16. All four TRIGGER_BUTTON constants
                // start with 0x1C 0x03 and end their set bytes with 0x00. They differ in bytes
                // three and four: 0x08 0x00 here, 0x02 0x00 for ASSISTANCE_UP, 0x00 0x08 for POWER
                // and 0x01 0x00 for ASSISTANCE_DOWN.
                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1C)
                    add(0x03)
                    add(0x08)
                    add(0x00)
                    add(0x00)
                    repeat(11) {
                        add(0x00)
                    }
                }
                // Key index 3 equals the plaintext's 0x03 second byte and the 0x03 trailing byte
                // added next.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(3)))
                add(0x03)
            }.apply {
                // The checksum is again taken after the trailing 0x03, so it covers 0xFB, 0x21,
                // the cipher bytes and 0x03.
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    TRIGGER_BUTTON_ASSISTANCE_UP {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1C)
                    add(0x03)
                    // Here the third byte is 0x02, while the fourth byte stays 0x00.
                    add(0x02)
                    add(0x00)
                    add(0x00)
                    repeat(11) {
                        add(0x00)
                    }
                }
                // Uses the same key 3 and 0x03 trailer as the other button constants, so keeping
                // the match means changing all four together.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(3)))
                add(0x03)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    TRIGGER_BUTTON_POWER {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1C)
                    add(0x03)
                    add(0x00)
                    // This is the only button constant that sets byte four instead of byte three.
                    add(0x08)
                    add(0x00)
                    repeat(11) {
                        add(0x00)
                    }
                }
                // Key 3, as with the other button frames.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(3)))
                add(0x03)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    TRIGGER_BUTTON_ASSISTANCE_DOWN {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1C)
                    add(0x03)
                    // 0x01 in byte three distinguishes this constant from ASSISTANCE_UP's 0x02.
                    add(0x01)
                    add(0x00)
                    add(0x00)
                    repeat(11) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(3)))
                add(0x03)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    INTO_FITNESS_MODE {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                // Three set bytes plus 13 zeros make 16. The three INTO_ constants share 0x1A 0x01
                // and differ only in the third byte: 0x01 here, 0x02 for navigation and 0x04 for
                // service.
                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1A)
                    add(0x01)
                    add(0x01)
                    repeat(13) {
                        add(0x00)
                    }
                }
                // Key index 1 matches the 0x01 second byte and the 0x01 trailer added next.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(1)))
                add(0x01)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    INTO_NAVIGATION_MODE {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1A)
                    add(0x01)
                    // Third byte 0x02 is the only difference from INTO_FITNESS_MODE.
                    add(0x02)
                    repeat(13) {
                        add(0x00)
                    }
                }
                // Same key index 1 and 0x01 trailer as the other INTO_ constants.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(1)))
                add(0x01)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    INTO_SERVICE_MODE {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1A)
                    add(0x01)
                    // Third byte 0x04 is the only difference from the other two mode frames.
                    add(0x04)
                    repeat(13) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(1)))
                add(0x01)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    DIAGNOSTIC_ENERGY_PAK {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                // The four DIAGNOSTIC_ and two READ_ constants use the two-byte form of
                // CONNECT_GEV with key 0. Only the first byte differs: 0x17 here, 0x16 sync drive,
                // 0x19 display, 0x15 remote button, 0x03 factory data and 0x1B riding data.
                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x17)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                // Key 0, so the trailing byte below is 0x00.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    DIAGNOSTIC_SYNC_DRIVE {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    // 0x16 is the only byte that differs from DIAGNOSTIC_ENERGY_PAK's plaintext.
                    add(0x16)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                // The checksum covers the header, the cipher bytes and the 0x00 trailer.
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    DIAGNOSTIC_RIDE_CONTROL_DISPLAY {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    // The first byte is 0x19, and the remaining 15 bytes are zero.
                    add(0x19)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    DIAGNOSTIC_REMOTE_BUTTON {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    // The first byte is 0x15, and the remaining 15 bytes are zero.
                    add(0x15)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    READ_FACTORY_DATA {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    // The first byte is 0x03. CONNECT_GEV differs from this plaintext only by
                    // using 0x02.
                    add(0x03)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    READ_RIDING_DATA {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    // The first byte is 0x1B, and the rest is the same key-0 layout.
                    add(0x1B)
                    add(0x00)
                    repeat(14) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(0)))
                add(0x00)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    NOTIFY_CALL {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    // The three NOTIFY_ constants share 0x1E 0x01 and use key 1, like the INTO_
                    // constants. They differ in the third byte: 0x04 here, 0x02 for SMS and 0x01
                    // for mail.
                    add(0x1E)
                    add(0x01)
                    add(0x04)
                    repeat(13) {
                        add(0x00)
                    }
                }
                // Key index 1, matching the 0x01 second byte and the trailer added next.
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(1)))
                add(0x01)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    NOTIFY_SMS {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1E)
                    add(0x01)
                    // Third byte 0x02 is the only difference from NOTIFY_CALL.
                    add(0x02)
                    repeat(13) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(1)))
                add(0x01)
            }.apply {
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    },
    NOTIFY_MAIL {
        override fun toByteList(): ArrayList<Byte> {
            val byteList = arrayListOf<Byte>().apply {
                add(0xFB.toByte())
                add(0x21)

                val gPartByteList = arrayListOf<Byte>().apply {
                    add(0x1E)
                    add(0x01)
                    // Third byte 0x01 is the only difference from the other two notification
                    // frames.
                    add(0x01)
                    repeat(13) {
                        add(0x00)
                    }
                }
                addAllBytes(GEVUtil.aesEncrypt(gPartByteList.toByteArray(),GEVUtil.getAesKey(1)))
                add(0x01)
            }.apply {
                // As in every constant, the checksum is the last byte and is computed over all
                // bytes before it.
                add(GEVUtil.checksum(this.toByteArray()))
            }

            return byteList
        }
    }
}
