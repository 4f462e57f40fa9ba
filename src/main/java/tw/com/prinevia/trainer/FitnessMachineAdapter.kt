package tw.com.prinevia.trainer

import tw.com.prinevia.ftms.FitnessMachineListener

/**
 * Every callback has an empty default, so subclasses override only the readings they use and
 * ignore the rest.
 */
abstract class FitnessMachineAdapter : FitnessMachineListener {

    override fun onSpeedFloat(speed: Float) {

    }

    override fun onAverageSpeed(speed: Float) {

    }

    override fun onAverageCadence(cadence: Int) {

    }

    override fun onCadence(cadence: Float) {

    }

    override fun onTotalDistance(totalDistance: Int) {

    }

    override fun onResistanceInt(resistance: Int) {

    }

    override fun onPowerFloat(power: Float) {

    }

    override fun onPowerInt(power: Int) {

    }

    override fun onAveragePower(averagePower: Int) {

    }

    override fun onExpendedEnergy(expendedEnergy: Int) {

    }

    override fun onHeartRate(heartRate: Int) {

    }

    override fun onMetabolicEquivalent(metabolicEquivalent: Int) {

    }

    override fun onElapsedTime(elapsedTime: Int) {

    }
}
