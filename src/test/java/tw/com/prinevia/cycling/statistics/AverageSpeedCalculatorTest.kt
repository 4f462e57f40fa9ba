/*
 * Tests AverageSpeedCalculator against a RawDataStore proxy that turns each setX call into a write
 * of map entry X and each getX call into a read of it, so the test's inputs and outputs live in
 * the map.
 */
package tw.com.prinevia.cycling.statistics

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

class AverageSpeedCalculatorTest {

    private val values = mutableMapOf<String, Any?>()

    // A store whose properties live in the map above.
    @Suppress("UNCHECKED_CAST")
    private val data = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RawDataStore::class.java)) { _, method, args ->
        if (method.name.startsWith("set")) values[method.name.removePrefix("set")] = args[0] else values[method.name.removePrefix("get")]
    } as RawDataStore<RawData>

    /**
     * A strategy that always says yes, so each run depends only on the stored values.
     */
    private val always = object : CalculationStrategy<RawData, RawDataStore<RawData>> {
        override fun shouldCalculate(data: RawDataStore<RawData>) = true
    }

    @Test
    fun averageSpeedIsSportDistanceOverSportTime() {
        values["SportDistance"] = 3000f
        values["SportDuration"] = 600L
        AverageSpeedCalculator<RawData, RawDataStore<RawData>>().calculate(data, always)
        // A sport distance of 3000 over a sport duration of 600 gives 3000 / 600 = 5.
        assertEquals(5f, values["AverageSpeed"])

        // Before any sport time is counted, the previous average stays.
        values["SportDuration"] = 0L
        AverageSpeedCalculator<RawData, RawDataStore<RawData>>().calculate(data, always)
        assertEquals(5f, values["AverageSpeed"])
    }
}
