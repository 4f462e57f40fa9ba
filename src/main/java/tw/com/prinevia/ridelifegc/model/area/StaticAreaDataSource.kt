/*
 * Source of province lists for both area kinds, without the enclosing area.
 */
package tw.com.prinevia.ridelifegc.model.area

interface StaticAreaDataSource {
    fun getProvinces(): List<Province>
    fun getStoreProvinces(): List<StoreProvince>
}
