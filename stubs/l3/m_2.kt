package l3

import coil.request.Disposable
import coil.request.ImageRequest

/** Not app code: Coil's ImageLoader under the first commit's obfuscated names (b = enqueue). */
class m_2(loader: coil.ImageLoader) : app.image.ImageLoader, coil.ImageLoader by loader {
    fun b(request: ImageRequest): Disposable = enqueue(request)
}
