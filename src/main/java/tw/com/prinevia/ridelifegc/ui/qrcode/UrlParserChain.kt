package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable

class UrlParserChain(private val index: Int, private val parsers: List<QrCodeParser>) :
    QrCodeParser.ParserChain {

    // Hands the url to the parser at index, giving it a chain that continues with the next one
    override fun proceed(url: String): Observable<String> = if (index >= parsers.size) {
        // Reached when every parser has passed the url on, or at once if the list is empty.
        throw IllegalStateException("index more than parsers size")
    } else {
        parsers[index].parse(
            UrlParserChain(
                index + 1,
                parsers
            ), url
        )
    }
}
