/*
 * Gson type token used to deserialize invitation JSON into StoreInvitation.
 */
package tw.com.prinevia.ridelifegc.model.store

import com.google.gson.reflect.TypeToken

class StoreInvitationTypeToken : TypeToken<StoreInvitation>()
