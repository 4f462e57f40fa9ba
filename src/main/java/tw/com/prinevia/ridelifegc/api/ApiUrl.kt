@file:JvmName("ApiUrl")

package tw.com.prinevia.ridelifegc.api

/**
 * The API base address every Retrofit client uses: the system property ridelifegc.api.url when set
 * (e.g. "http://127.0.0.1:8080/apis/"), else the code's own address.
 */
fun apiBaseUrl(codeUrl: String): String = System.getProperty("ridelifegc.api.url", codeUrl)

/**
 * The address the update package downloads from: the system property ridelifegc.apk.url when set
 * (e.g. "http://127.0.0.1:8080/apis/apk/app-web.apk"), else the code's own address.
 */
fun apkDownloadUrl(codeUrl: String): String = System.getProperty("ridelifegc.apk.url", codeUrl)
