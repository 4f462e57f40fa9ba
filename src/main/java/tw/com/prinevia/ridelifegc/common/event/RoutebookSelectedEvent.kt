/*
 * Event carrying a selected Routebook; inherits sticky-event removal from RoutebookEventBase.
 */
package tw.com.prinevia.ridelifegc.common.event

import tw.com.prinevia.ridelifegc.model.routebook.Routebook

class RoutebookSelectedEvent(val routebook: Routebook) : RoutebookEventBase()
