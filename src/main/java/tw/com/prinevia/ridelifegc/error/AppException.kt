/*
 * Defines a closed set of app exceptions: one variant keyed by a string error code that resolves
 * to a string resource for display, and one that holds only a message. Because the class is
 * sealed, a when over AppException can cover both variants without an else branch.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.R

/**
 * Calls the no-argument RuntimeException constructor, so each variant supplies its text by
 * overriding message.
 */
sealed class AppException: RuntimeException() {
	/**
	 * As a data class, instances with equal message, errorCode and data compare equal; data
	 * defaults to null and holds an untyped payload.
	 */
	data class CodedException(
		override val message: String,
		val errorCode: String,
		val data: Any? = null
	) : AppException() {
		/**
		 * Recomputed on every read by an exact, case-sensitive match on errorCode: "E0301" yields
		 * R.string.error_api_e0301, while "e0301", an empty string or any unlisted code yields
		 * R.string.error_api_unknown.
		 */
		val errorMessageRes: Int
			get() = when (errorCode) {
				"E0001" -> R.string.error_api_e0001
				"E0201" -> R.string.error_api_e0201
				"E0202" -> R.string.error_api_e0202
				"E0301" -> R.string.error_api_e0301
				"E0302" -> R.string.error_api_e0302
				"E0303" -> R.string.error_api_e0303
				"E0304" -> R.string.error_api_e0304
				"E0305" -> R.string.error_api_e0305
				"E0306" -> R.string.error_api_e0306
				"E0308" -> R.string.error_api_e0308
				"E0309" -> R.string.error_api_e0309
				"E0310" -> R.string.error_api_e0310
				"E0311" -> R.string.error_api_e0311
				"E0391" -> R.string.error_api_e0391
				"E0401" -> R.string.error_api_e0401
				"E0402" -> R.string.error_api_e0402
				"E0501" -> R.string.error_api_e0501
				"E0502" -> R.string.error_api_e0502
				"E0503" -> R.string.error_api_e0503
				"E0511" -> R.string.error_api_e0511
				"E0512" -> R.string.error_api_e0512
				"E0513" -> R.string.error_api_e0513
				"E0514" -> R.string.error_api_e0514
				"E0515" -> R.string.error_api_e0515
				"E0516" -> R.string.error_api_e0516
				"E0521" -> R.string.error_api_e0521
				"E0522" -> R.string.error_api_e0522
				"E0523" -> R.string.error_api_e0523
				"E0524" -> R.string.error_api_e0524
				"E0601" -> R.string.error_api_e0601
				"E0602" -> R.string.error_api_e0602
				"E0603" -> R.string.error_api_e0603
				"E0611" -> R.string.error_api_e0611
				"E0612" -> R.string.error_api_e0612
				"E0701" -> R.string.error_api_e0701
				"E0801" -> R.string.error_api_e0801
				"E0802" -> R.string.error_api_e0802
				"E0803" -> R.string.error_api_e0803
				"E0804" -> R.string.error_api_e0804
				"E0805" -> R.string.error_api_e0805
				"E0806" -> R.string.error_api_e0806
				"E0901" -> R.string.error_api_e0901
				"E1301" -> R.string.error_api_e1301
				"E1302" -> R.string.error_api_e1302
				"E1303" -> R.string.error_api_e1303
				"E1502" -> R.string.error_api_e1502
				"E1801" -> R.string.error_api_e1801
				"E9801" -> R.string.error_api_e9801
				"E9997" -> R.string.error_api_e9997
				"E9998" -> R.string.error_api_e9998
				else -> R.string.error_api_unknown
			}
	}

	/**
	 * Holds only display text, so no error code or resource lookup applies.
	 */
	data class MessageException(
		override val message: String
	) : AppException()
}
