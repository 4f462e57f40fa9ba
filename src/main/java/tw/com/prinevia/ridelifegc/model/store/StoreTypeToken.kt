/*
 * Gson type token whose rawType tells the parser to build a Store.
 */
package tw.com.prinevia.ridelifegc.model.store

import com.google.gson.reflect.TypeToken

class StoreTypeToken : TypeToken<Store>()
