/*
 * Generic over a RawData type R and its store C; handle(state) returns a Boolean.
 */
package tw.com.prinevia.cycling.state

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

interface Controller<R : RawData, C : RawDataStore<R>> {

    fun handle(state: C): Boolean

    fun reset()
}
