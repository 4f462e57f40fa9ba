/*
 * Defines the app's Room database at schema version 2 with its entity list and type converters. It
 * implements GCDataAccess, so callers get DAOs through that interface.
 */
package tw.com.prinevia.ridelifegc.model.base

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLog
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebook
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.cycling.CycloSmartTrainerControlParameters
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.Sensor2
import tw.com.prinevia.ridelifegc.model.cycling.SensorConverter
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord
import tw.com.prinevia.ridelifegc.model.device.RecordStatusConverter
import tw.com.prinevia.ridelifegc.ui.cycling.RoutebookPointTypeConverter

/**
 * The version must stay equal to the target of DatabaseMigrations. Room validates every listed
 * entity after migrating, so entities whose tables that migration does not create must already
 * exist in version-1 files.
 */
@Database(
    entities = [
        BikeComputer::class,
        BikeComputerRecord::class,
        Record::class,
        RecordLap::class,
        RoutePoint::class,
        Sensor2::class,
        CyclingRoutebook::class,
        CyclingRoutebookPoint::class,
        CycloSmartTrainerControlParameters::class,
        CyclingLog::class
    ],
    version = 2
)
/**
 * Room uses these converters for entity fields it cannot store as column types directly.
 */
@TypeConverters(
    RecordStatusConverter::class,
    RoutebookPointTypeConverter::class,
    SensorConverter::class
)
/**
 * The class is abstract because Room generates the subclass that supplies the GCDataAccess DAO
 * getters.
 */
abstract class GCRoomDatabase : RoomDatabase(), GCDataAccess
