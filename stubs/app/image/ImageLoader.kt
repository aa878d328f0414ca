package app.image

/** Not app code: Coil's ImageLoader under the first commit's readable name. */
interface ImageLoader : coil.ImageLoader
