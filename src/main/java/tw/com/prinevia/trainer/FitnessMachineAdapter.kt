/*
 * Gives every listener callback shown here an empty body. A subclass then overrides only the
 * readings it needs and ignores the rest.
 */
package tw.com.prinevia.trainer

import tw.com.prinevia.ftms.FitnessMachineListener

/**
 * Abstract, so only subclasses can be created, as CycloSmartTrainerManager expects for its
 * listener type.
 */
abstract class FitnessMachineAdapter : FitnessMachineListener {

    override fun onCadence(cadence: Float) {

    }

    override fun onMetabolicEquivalent(metabolicEquivalent: Float) {

    }

    override fun onHeartRate(heartRate: Int) {

    }

    override fun onAverageSpeed(averageSpeed: Float) {

    }

    override fun onRemainingTime(remainingTime: Int) {

    }

    override fun onElapsedTime(elapsedTime: Int) {

    }

    override fun onAverageCadence(averageCadence: Float) {

    }

    override fun onEnergyPerHour(energyPerHour: Int) {

    }

    override fun onResistanceInt(resistance: Int) {

    }

    override fun onEnergyPerMinute(energyPerMinute: Int) {

    }

    override fun onExpendedEnergy(expendedEnergy: Int) {

    }

    override fun onTotalDistance(totalDistance: Int) {

    }

    /**
     * Readings that are not overridden are discarded without error.
     */
    override fun onAveragePower(averagePower: Int) {

    }
}
