/*
 * Lets Room load a routebook together with every point whose routebook_id matches it. A routebook
 * with no points gets an empty list.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.Embedded
import androidx.room.Relation

data class CyclingRoutebookAndPoint(

    @Embedded
    val cyclingRoutebook: CyclingRoutebook?,

    @Relation(
        parentColumn = "routebook_id",
        entityColumn = "routebook_id",
        entity = CyclingRoutebookPoint::class
    )
    val cyclingRoutebookPoints: List<CyclingRoutebookPoint>
)
