/*
 * Fluent builder for a UMWeb link: the setters return this for chaining, and build() copies the
 * URL, title, description and an optional thumbnail into a new UMWeb.
 */
package tw.com.prinevia.ridelifegc.imageupload

import com.umeng.socialize.media.UMWeb

class WebBuilder(private val url: String) {


    /**
     * Both stay empty strings when their setters are never called.
     */
    private var title: String = ""
    private var description: String = ""

    var imageBuilder: ImageBuilder? = null
        private set

    fun setDescription(_description: String): WebBuilder {
        this.description = _description
        return this
    }

    fun setTitle(_title: String): WebBuilder {
        this.title = _title
        return this
    }

    fun withImageBuilder(_imageBuilder: ImageBuilder): WebBuilder {
        this.imageBuilder = _imageBuilder
        return this
    }

    fun build(): UMWeb {
        return UMWeb(url).apply {
            setTitle(this@WebBuilder.title)
            setDescription(this@WebBuilder.description)
            // With no image builder set, setThumb receives null.
            setThumb(this@WebBuilder.imageBuilder?.build())
        }
    }
}
