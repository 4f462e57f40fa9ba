/*
 * Checks that EventObserver hands an Event's content to its handler only on the first onChanged,
 * while peekContent still returns it afterwards.
 */
package tw.com.prinevia.ridelifegc

import org.junit.Assert.assertEquals
import org.junit.Test

class EventTest {

    @Test
    fun eventObserverHandlesAnEventOnce() {
        val handled = mutableListOf<String>()
        val observer = EventObserver<String> { handled.add(it) }
        val event = Event("logout")

        observer.onChanged(event)
        observer.onChanged(event)

        assertEquals(listOf("logout"), handled)
        assertEquals("logout", event.peekContent())
    }
}
