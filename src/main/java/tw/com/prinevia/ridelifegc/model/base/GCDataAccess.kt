/*
 * Exposes the bike computer, record and cycling log DAOs behind one interface, and GCRoomDatabase
 * implements it.
 */
package tw.com.prinevia.ridelifegc.model.base

import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao
import tw.com.prinevia.ridelifegc.model.cycling.RecordDao
import tw.com.prinevia.ridelifegc.model.device.BikeComputerDao

interface GCDataAccess {

    fun getBikeComputerDao(): BikeComputerDao

    fun getRecordDao(): RecordDao

    fun getCyclingDao(): CyclingLogDao
}
