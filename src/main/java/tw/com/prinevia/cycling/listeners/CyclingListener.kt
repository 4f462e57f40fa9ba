/*
 * Merges nine listener interfaces, so one implementer receives heart rate, speed, cadence, power,
 * trainer and location callbacks.
 */
package tw.com.prinevia.cycling.listeners

interface CyclingListener :
    HeartRateStatusListener,
    HeartRateListener,
    SpeedCadenceStatusListener,
    SpeedCadenceListener,
    PowerStatusListener,
    PowerListener,
    TrainerDataListener,
    TrainerStatusListener,
    LocationChangeListener
